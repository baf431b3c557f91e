/*
 * Copies a billing library Purchase into final fields at construction: its SKU list, order id,
 * purchase token, package name and quantity. Later changes to the Purchase object don't reach
 * these fields, and only the SKU list has a getter.
 */
package com.lanlalin.center.router.moduleInfo.pay;

import com.android.billingclient.api.Purchase;

import java.util.List;

/**
 * What the server needs to credit a store purchase.
 */
public class BuyParam {
    private final List<String> sku;
    private final String orderId;
    private final String purchaseToken;
    private final String packageName;
    private final int quantity;

    public BuyParam(Purchase purchase) {
        this.sku = purchase.getSkus();
        this.orderId = purchase.getOrderId();
        this.purchaseToken = purchase.getPurchaseToken();
        this.packageName = purchase.getPackageName();
        this.quantity = purchase.getQuantity();
    }

    public List<String> getSku() {
        return sku;
    }
}
