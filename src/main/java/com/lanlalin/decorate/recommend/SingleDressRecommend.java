/*
 * Single-item recommendation strategy that writes to and clears the recommendations map shared on
 * DecorateManager. The map is keyed by dress type id, so each type holds at most one
 * recommendation; the remove and change hooks do nothing.
 */
package com.lanlalin.decorate.recommend;

import android.content.Context;

import com.lanlalin.center.entity.ShopRecommendDecorationInfo;
import com.lanlalin.decorate.recommend.dress.base.SingleDressRecommendBase;
import com.lanlalin.decorate.manager.DressCallback;
import com.lanlalin.decorate.manager.DressConfig;
import com.lanlalin.decorate.manager.DecorateManager;
import com.lanlalin.greendao.entity.dress.SingleDressInfo;

public class SingleDressRecommend extends SingleDressRecommendBase {

    public SingleDressRecommend(DecorateManager decorateManager, DressConfig dressConfig, DressCallback dressCallback) {
        super(decorateManager, dressConfig, dressCallback);
    }

    @Override
    protected void addRecommendation(SingleDressInfo singleDressInfo) {
        // type 6 (colour) is never recommended
        if (singleDressInfo.getTypeId() != 6L && singleDressInfo.getHasPurchase() == 0) {
            decorateManager.recommendations.put(singleDressInfo.getTypeId(), new ShopRecommendDecorationInfo(singleDressInfo));
        }
    }

    @Override
    protected void removeRecommendation(long dressType) {
        decorateManager.recommendations.remove(dressType);
    }


    @Override
    protected void onDressRemoved(Context context, SingleDressInfo removedDress) {}

    @Override
    protected void onDressChanged(Context context, SingleDressInfo changedDress) {}

}
