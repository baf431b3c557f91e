package com.lanlalin.center.router.moduleInfo.pay;

import com.android.billingclient.api.Purchase;

/**
 * A store purchase as the billing connection reports it; code 1 is a paid purchase.
 */
public class PayOrder {
    public Purchase purchase;
    public int code;

    public PayOrder(Purchase purchase, int code) {
        this.purchase = purchase;
        this.code = code;
    }
}
