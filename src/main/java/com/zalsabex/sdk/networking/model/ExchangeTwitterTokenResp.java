/*
 * Parses a Twitter token-exchange answer into the fields that TokenResp declares.
 */
package com.zalsabex.sdk.networking.model;

public class ExchangeTwitterTokenResp extends TokenResp {
    public static ExchangeTwitterTokenResp parse(String body) {
        return GSON.fromJson(body, ExchangeTwitterTokenResp.class);
    }
}
