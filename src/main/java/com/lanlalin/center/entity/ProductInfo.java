package com.lanlalin.center.entity;

/**
 * A product of the store: what it gives.
 */
public class ProductInfo {
    private String productId;
    private Long diamonds = 0L;

    public String getProductId() {
        return productId;
    }

    public Long getDiamonds() {
        return diamonds;
    }
}
