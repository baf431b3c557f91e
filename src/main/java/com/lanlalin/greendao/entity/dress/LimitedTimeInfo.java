package com.lanlalin.greendao.entity.dress;

/** A limited-time offer of a suit. */
public class LimitedTimeInfo {

    private long price;

    public long getPrice() {
        return price;
    }

    public void setPrice(long price) {
        this.price = price;
    }
}
