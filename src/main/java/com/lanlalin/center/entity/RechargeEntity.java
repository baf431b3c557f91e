package com.lanlalin.center.entity;

/**
 * The balance after a recharge or a reward; currency 1 is diamonds, rewardQuantity what was given.
 */
public class RechargeEntity {
    private Long golds = 0L;
    private Long diamonds = 0L;
    private Long gDiamonds = 0L;
    private int currency;
    private long rewardQuantity;

    public Long getGolds() {
        return golds;
    }

    public Long getDiamonds() {
        return diamonds;
    }

    public Long getgDiamonds() {
        return gDiamonds;
    }

    public int getCurrency() {
        return currency;
    }

    public long getRewardQuantity() {
        return rewardQuantity;
    }
}
