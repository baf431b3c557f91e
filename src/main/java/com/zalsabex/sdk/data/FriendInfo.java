package com.zalsabex.sdk.data;

/** A friend as the SDK server describes one. */
public class FriendInfo {
    public long uid;
    public String openId;
    public String nickname;
    public String avatar;
}
