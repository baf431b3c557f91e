/*
 * A plain Serializable holder of join data. It is filled through setters and read through getters,
 * with no checks on any value. Because it is Serializable it can be passed in an Intent or Bundle.
 * At runtime the Game object in it must also be serializable, or writing the whole object fails.
 */
package com.lanlalin.center.router.moduleInfo.game;

import com.lanlalin.greendao.entity.Game;

import java.io.Serializable;

/** What the game host needs to join a game: server address, ticket, user, game and map. */
public class EnterRealmsResult implements Serializable {
    private String gameAddr;
    private String userName;
    /**
     * As a primitive long, userId reads 0 until it is set. The String and Game fields read null
     * until set.
     */
    private long userId;
    private String userToken;
    private Game game;
    /**
     * The timestamp is kept as text, so callers parse it themselves if they need a number.
     */
    private String timestamp;
    /**
     * gameMode reads 0 until it is set.
     */
    private int gameMode;
    private String chatRoomId;
    private String mapName;
    private String mapUrl;
    private String mapId;
    private String requestId;

    public String getGameAddr() { return gameAddr; }
    public void setGameAddr(String gameAddr) { this.gameAddr = gameAddr; }
    public String getUserName() { return userName; }
    public void setUserName(String userName) { this.userName = userName; }
    public long getUserId() { return userId; }
    public void setUserId(long userId) { this.userId = userId; }
    public String getUserToken() { return userToken; }
    public void setUserToken(String userToken) { this.userToken = userToken; }
    public Game getGame() { return game; }
    public void setGame(Game game) { this.game = game; }
    public String getTimestamp() { return timestamp; }
    public void setTimestamp(String timestamp) { this.timestamp = timestamp; }
    public int getGameMode() { return gameMode; }
    public void setGameMode(int gameMode) { this.gameMode = gameMode; }
    public String getChatRoomId() { return chatRoomId; }
    public void setChatRoomId(String chatRoomId) { this.chatRoomId = chatRoomId; }
    public String getMapName() { return mapName; }
    public void setMapName(String mapName) { this.mapName = mapName; }
    public String getMapUrl() { return mapUrl; }
    public void setMapUrl(String mapUrl) { this.mapUrl = mapUrl; }
    public String getMapId() { return mapId; }
    public void setMapId(String mapId) { this.mapId = mapId; }
    public String getRequestId() { return requestId; }
    public void setRequestId(String requestId) { this.requestId = requestId; }
}
