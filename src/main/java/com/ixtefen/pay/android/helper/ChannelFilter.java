package com.ixtefen.pay.android.helper;

import com.ixtefen.pay.android.data.GGPayment;

import java.util.ArrayList;
import java.util.List;

/**
 * Chooses between the plain and the rebate denominations of each channel; a channel left with
 * none is dropped. A null list stays null.
 */
public class ChannelFilter {

    public static List<GGPayment.PaymentChannel> filterWithoutRebate(List<GGPayment.PaymentChannel> channels) {
        return filter(channels, false);
    }

    public static List<GGPayment.PaymentChannel> filterWithRebate(List<GGPayment.PaymentChannel> channels) {
        return filter(channels, true);
    }

    private static List<GGPayment.PaymentChannel> filter(List<GGPayment.PaymentChannel> channels, boolean rebate) {
        if (channels == null) {
            return null;
        }
        List<GGPayment.PaymentChannel> kept = new ArrayList<>();
        for (GGPayment.PaymentChannel channel : channels) {
            channel.getItems().removeIf(item -> (item.getRebateId() != 0) != rebate);
            if (!channel.getItems().isEmpty()) {
                kept.add(channel);
            }
        }
        return kept;
    }
}
