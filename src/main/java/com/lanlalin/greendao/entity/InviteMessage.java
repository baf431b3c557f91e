package com.lanlalin.greendao.entity;

import java.io.Serializable;

/**
 * A friend's invitation to play, carried in a broadcast bundle. A non-empty extra is handed to the
 * engine; otherwise the native invite view shows the captain and the game.
 */
public class InviteMessage implements Serializable {

    private String messageId;
    private String extra;
    private String gameId;
    private String gameName;
    private int gameVersion;
    private int isNewEngine;
    private int isUgc;
    private String captainName;
    private String captainPicUrl;
    private String avatarFrame;
    private String colorfulNickName;

    public String getMessageId() {
        return messageId;
    }

    public String getExtra() {
        return extra;
    }

    public String getGameId() {
        return gameId;
    }

    public String getGameName() {
        return gameName;
    }

    public int getGameVersion() {
        return gameVersion;
    }

    public int getIsNewEngine() {
        return isNewEngine;
    }

    public int getIsUgc() {
        return isUgc;
    }

    public String getCaptainName() {
        return captainName;
    }

    public String getCaptainPicUrl() {
        return captainPicUrl;
    }

    public String getAvatarFrame() {
        return avatarFrame;
    }

    public String getColorfulNickName() {
        return colorfulNickName;
    }
}
