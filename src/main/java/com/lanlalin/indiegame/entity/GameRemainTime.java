package com.lanlalin.indiegame.entity;

/** The play time an ad added (seconds) and the game time the user now has. */
public class GameRemainTime {
    private long addTime;
    private long gameTime;

    public long getAddTime() {
        return addTime;
    }

    public long getGameTime() {
        return gameTime;
    }
}
