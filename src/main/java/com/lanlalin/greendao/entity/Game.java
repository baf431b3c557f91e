package com.lanlalin.greendao.entity;

/**
 * A game the launcher knows (only the members the download pipeline uses).
 */
public class Game {
    private String gameId;
    private int isNewEngine;
    private int isUgc;

    public String getGameId() {
        return gameId;
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public int getIsNewEngine() {
        return isNewEngine;
    }

    public void setIsNewEngine(int isNewEngine) {
        this.isNewEngine = isNewEngine;
    }

    public int getIsUgc() {
        return isUgc;
    }

    public void setIsUgc(int isUgc) {
        this.isUgc = isUgc;
    }
}
