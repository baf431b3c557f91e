/*
 * Plain Serializable bean that GameDao maps to one GAME row. The six int fields go to NOT NULL
 * integer columns, and the two object fields are kept as nullable JSON text.
 */
package com.lanlalin.greendao.entity;

import java.io.Serializable;

/**
 * A game as the server describes it (table GAME, keyed by gameId). isNewEngine/isUgc pick the
 * engine; the resource versions and warm-up text travel as JSON columns.
 */
public class Game implements Serializable {

    /**
     * Primary key of the row; GameDao binds it without a null check, so it must be set before the
     * game is stored.
     */
    private String gameId;
    private int isNewEngine;
    private int isUgc;
    private int gameMode;
    private int turntableStatus;
    private int turntableRemainCount;
    /**
     * GameDao converts this to and from JSON with Gson, and a null here is stored as NULL.
     */
    private LatestResVersions latestResVersions;
    /**
     * Java serialization of a Game also writes this and latestResVersions, so both types must be
     * serializable for it to succeed.
     */
    private GameWarmUpResponse warmUpResponse;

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

    public int getGameMode() {
        return gameMode;
    }

    public void setGameMode(int gameMode) {
        this.gameMode = gameMode;
    }

    public int getTurntableStatus() {
        return turntableStatus;
    }

    public void setTurntableStatus(int turntableStatus) {
        this.turntableStatus = turntableStatus;
    }

    public int getTurntableRemainCount() {
        return turntableRemainCount;
    }

    public void setTurntableRemainCount(int turntableRemainCount) {
        this.turntableRemainCount = turntableRemainCount;
    }

    public LatestResVersions getLatestResVersions() {
        return latestResVersions;
    }

    public void setLatestResVersions(LatestResVersions latestResVersions) {
        this.latestResVersions = latestResVersions;
    }

    public GameWarmUpResponse getWarmUpResponse() {
        return warmUpResponse;
    }

    public void setWarmUpResponse(GameWarmUpResponse warmUpResponse) {
        this.warmUpResponse = warmUpResponse;
    }
}
