/*
 * Parses the rebate list from a server answer; rebates stays null when the answer has no rebates
 * field.
 */
package com.zalsabex.sdk.networking.model;

import com.ixtefen.pay.android.rebate.GGRebateDetail;

import java.util.List;

public class RebatesResp extends BaseResp {
    List<GGRebateDetail> rebates;

    public static RebatesResp parse(String body) {
        return GSON.fromJson(body, RebatesResp.class);
    }

    public List<GGRebateDetail> getRebates() {
        return rebates;
    }
}
