package com.lanlalin.indiegame.entity;

/** One slot of the ads turntable: its currency (1 diamonds, 2 golds) and quantity. */
public class AdsTurntableInfo {
    private int id;
    private int currency;
    private long quantity;

    public int getId() {
        return id;
    }

    public int getCurrency() {
        return currency;
    }

    public long getQuantity() {
        return quantity;
    }
}
