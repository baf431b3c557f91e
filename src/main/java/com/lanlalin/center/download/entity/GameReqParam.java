/*
 * Chainable holder for the game a merge serves and two server version strings. The merge takes
 * engine flags and the game id from the game. After a successful unzip, it parses the matching
 * version as a long: the game version for types 2 and 3, the common version for type 4.
 */
package com.lanlalin.center.download.entity;

import com.lanlalin.greendao.entity.Game;

/**
 * The game a merge is for, with the resource versions the server announced.
 */
public class GameReqParam {
    private Game game;
    /**
     * Leaving a version null makes the merge skip recording it.
     */
    private String commonResVersion;
    private String gameResVersion;

    public Game getGame() {
        return game;
    }

    public GameReqParam setGame(Game game) {
        this.game = game;
        return this;
    }

    public String getCommonResVersion() {
        return commonResVersion;
    }

    public String getGameResVersion() {
        return gameResVersion;
    }

    public GameReqParam setCommonResVersion(String commonResVersion) {
        this.commonResVersion = commonResVersion;
        return this;
    }

    public GameReqParam setGameResVersion(String gameResVersion) {
        this.gameResVersion = gameResVersion;
        return this;
    }
}
