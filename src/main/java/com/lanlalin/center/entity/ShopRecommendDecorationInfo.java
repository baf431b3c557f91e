package com.lanlalin.center.entity;

import com.lanlalin.greendao.entity.dress.SingleDressInfo;

/**
 * A shop recommendation: a piece the user tried on but has not bought.
 */
public class ShopRecommendDecorationInfo {
    private final SingleDressInfo dress;

    public ShopRecommendDecorationInfo(SingleDressInfo dress) {
        this.dress = dress;
    }

    public SingleDressInfo getDress() {
        return dress;
    }
}
