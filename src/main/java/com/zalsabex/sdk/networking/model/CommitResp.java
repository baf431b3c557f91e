package com.zalsabex.sdk.networking.model;

/** The payment server's record of a committed purchase; its event can be cancelled. */
public class CommitResp extends BaseResp {
    public String orderId;
    public String productId;
    public String eventId;
    public long amount;

    public static CommitResp parse(String body) {
        return GSON.fromJson(body, CommitResp.class);
    }
}
