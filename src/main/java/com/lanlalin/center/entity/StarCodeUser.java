package com.lanlalin.center.entity;

/** The creator whose star code a top-up supports. */
public class StarCodeUser {
    private long userId;
    private String nickName;
    private String picUrl;

    public long getUserId() {
        return userId;
    }

    public String getNickName() {
        return nickName;
    }

    public String getPicUrl() {
        return picUrl;
    }
}
