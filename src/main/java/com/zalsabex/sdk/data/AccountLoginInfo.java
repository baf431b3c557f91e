package com.zalsabex.sdk.data;

/** A sign-in with a stored account: its token, its password and the app and source asking. */
public class AccountLoginInfo {
    public String token;
    public String password;
    public long appId;
    public int source;
}
