package com.lanlalin.center.entity;

/**
 * The account's VIP level and end date after a VIP purchase, and its gold cubes.
 */
public class BuyVipEntity {
    private Integer vip = 0;
    private Long expireDate = 0L;
    private Long gDiamonds = 0L;

    public Integer getVip() {
        return vip;
    }

    public Long getExpireDate() {
        return expireDate;
    }

    public Long getgDiamonds() {
        return gDiamonds;
    }
}
