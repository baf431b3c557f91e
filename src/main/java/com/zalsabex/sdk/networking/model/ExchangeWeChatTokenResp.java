/*
 * Parses a WeChat token-exchange answer into the fields that TokenResp declares.
 */
package com.zalsabex.sdk.networking.model;

public class ExchangeWeChatTokenResp extends TokenResp {
    public static ExchangeWeChatTokenResp parse(String body) {
        return GSON.fromJson(body, ExchangeWeChatTokenResp.class);
    }
}
