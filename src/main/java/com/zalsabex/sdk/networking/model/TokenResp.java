package com.zalsabex.sdk.networking.model;

/** The tokens a token exchange grants. */
public class TokenResp extends BaseResp {
    public String accessToken;
    public String refreshToken;
    public String openId;
    public long uid;
    public long expiresIn;
}
