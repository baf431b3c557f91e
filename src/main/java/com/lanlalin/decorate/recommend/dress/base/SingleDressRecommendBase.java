/*
 * Narrows RecommendBase so that each piece put on or swapped in while the config recommends goes
 * straight to addRecommendation; subclasses must also supply onDressRemoved and onDressChanged.
 */
package com.lanlalin.decorate.recommend.dress.base;

import android.content.Context;

import com.lanlalin.decorate.manager.DecorateManager;
import com.lanlalin.decorate.manager.DressCallback;
import com.lanlalin.decorate.manager.DressConfig;
import com.lanlalin.greendao.entity.dress.SingleDressInfo;

/** A recommender that recommends each piece put on through addRecommendation. */
public abstract class SingleDressRecommendBase extends RecommendBase {

    protected SingleDressRecommendBase(DecorateManager decorateManager, DressConfig dressConfig, DressCallback dressCallback) {
        super(decorateManager, dressConfig, dressCallback);
    }

    protected abstract void addRecommendation(SingleDressInfo dress);

    @Override
    protected void onDressAdded(Context context, SingleDressInfo dress) {
        addRecommendation(dress);
    }

    /**
     * Redeclared abstract, so a concrete subclass has to override the empty default from
     * RecommendBase.
     */
    @Override
    protected abstract void onDressRemoved(Context context, SingleDressInfo dress);

    @Override
    protected abstract void onDressChanged(Context context, SingleDressInfo dress);
}
