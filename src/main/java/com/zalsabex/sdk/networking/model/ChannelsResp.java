package com.zalsabex.sdk.networking.model;

import com.ixtefen.pay.android.GGErrorCode;
import com.ixtefen.pay.android.data.GGPayment;
import com.ixtefen.pay.android.helper.ChannelFilter;

import java.util.List;

/** The payment channels the server offers. */
public class ChannelsResp extends BaseResp {
    List<GGPayment.PaymentChannel> channels;

    public static ChannelsResp parse(String body) {
        return GSON.fromJson(body, ChannelsResp.class);
    }

    /**
     * The v1 API leaves the rebate choice to the client: null or 0 keeps the plain denominations,
     * -1 every rebate one, any other id only that rebate's.
     */
    public static ChannelsResp parseV1(String body, Long rebateId) {
        ChannelsResp resp = parse(body);
        if (resp.errorCode != GGErrorCode.SUCCESS.getCode()) {
            return resp;
        }
        if (rebateId == null || rebateId == 0) {
            resp.channels = ChannelFilter.filterWithoutRebate(resp.channels);
        } else {
            resp.channels = ChannelFilter.filterWithRebate(resp.channels);
            if (rebateId != -1 && resp.channels != null) {
                for (GGPayment.PaymentChannel channel : resp.channels) {
                    channel.getItems().removeIf(item -> item.getRebateId() != rebateId);
                }
                resp.channels.removeIf(channel -> channel.getItems().isEmpty());
            }
        }
        return resp;
    }

    public List<GGPayment.PaymentChannel> getChannels() {
        return channels;
    }

    public void setChannels(List<GGPayment.PaymentChannel> channels) {
        this.channels = channels;
    }
}
