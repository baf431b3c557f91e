package com.lanlalin.googlepay.billing;

/** A store product the top-up page offers: its sku, what it gives, and its price text. */
public class RechargeProduct {
    private String productId;
    private String name;
    private long amount;
    private String price;

    public String getProductId() {
        return productId;
    }

    public String getName() {
        return name;
    }

    public long getAmount() {
        return amount;
    }

    public String getPrice() {
        return price;
    }
}
