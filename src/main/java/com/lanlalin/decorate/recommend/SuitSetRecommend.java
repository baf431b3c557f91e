/*
 * Recommender that uses createSetRecommend to supply a DressSetRecommend as its sub-recommender
 * and shares its manager, config and callback. Adding a suit triggers no action here.
 */
package com.lanlalin.decorate.recommend;

import android.content.Context;

import com.lanlalin.decorate.recommend.dress.base.DressRecommendBase;
import com.lanlalin.decorate.manager.DressCallback;
import com.lanlalin.decorate.manager.DressConfig;
import com.lanlalin.decorate.manager.DecorateManager;
import com.lanlalin.greendao.entity.dress.SuitDressInfo;

public class SuitSetRecommend extends DressRecommendBase {

    public SuitSetRecommend(DecorateManager decorateManager, DressConfig dressConfig, DressCallback dressCallback) {
        super(decorateManager, dressConfig, dressCallback);
    }

    @Override
    protected void createSetRecommend() {
        // Each call replaces any earlier subRecommend. The child works on the same
        // DecorateManager, so its removals affect this recommender's data too.
        subRecommend = new DressSetRecommend(decorateManager, dressConfig, dressCallback);
    }

    @Override
    protected void onSuitAdded(Context context, SuitDressInfo suit) {}
}
