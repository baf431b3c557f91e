/*
 * Suit-level recommender that uses createSingleRecommend to supply a SingleDressRecommend as its
 * sub-recommender. The sub-recommender gets the same manager, config and callback, so both
 * recommenders act on one set of shared state. The suit added, changed and removed hooks take no
 * action.
 */
package com.lanlalin.decorate.recommend;

import android.content.Context;

import com.lanlalin.decorate.recommend.dress.base.SuitDressRecommendBase;
import com.lanlalin.decorate.manager.DressCallback;
import com.lanlalin.decorate.manager.DressConfig;
import com.lanlalin.decorate.manager.DecorateManager;
import com.lanlalin.greendao.entity.dress.SuitDressInfo;

public class SuitDressRecommend extends SuitDressRecommendBase {

    public SuitDressRecommend(DecorateManager decorateManager, DressConfig dressConfig, DressCallback dressCallback) {
        super(decorateManager, dressConfig, dressCallback);
    }

    @Override
    protected void createSingleRecommend() {
        // Each call replaces any earlier subRecommend with a new instance built from the same
        // three collaborators.
        subRecommend = new SingleDressRecommend(decorateManager, dressConfig, dressCallback);
    }

    @Override
    protected void onSuitAdded(Context context, SuitDressInfo suit) {}

    @Override
    protected void onSuitChanged(Context context, SuitDressInfo suit) {}

    @Override
    protected void onSuitRemoved(Context context, SuitDressInfo suit) {}
}
