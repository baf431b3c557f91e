/*
 * Routes a session's dress events: a suit put on goes to the subclass's onSuitAdded, while every
 * piece put on, taken off or swapped is passed unchanged to subRecommend, the RecommendBase built
 * by createSetRecommend during construction. Suit changes and removals fall to the listener's
 * empty defaults, so this class ignores them unless a subclass overrides them.
 */
package com.lanlalin.decorate.recommend.dress.base;

import android.content.Context;

import com.lanlalin.decorate.manager.DecorateManager;
import com.lanlalin.decorate.manager.DressCallback;
import com.lanlalin.decorate.manager.DressConfig;
import com.lanlalin.greendao.entity.dress.SingleDressInfo;
import com.lanlalin.greendao.entity.dress.SuitDressInfo;

/**
 * A set recommender: a suit put on goes to onSuitAdded, piece events to the set recommender that
 * createSetRecommend makes.
 */
public abstract class DressRecommendBase implements DecorateManager.DressListener {

    protected final DecorateManager decorateManager;
    protected final DressConfig dressConfig;
    protected final DressCallback dressCallback;
    protected RecommendBase subRecommend;

    protected DressRecommendBase(DecorateManager decorateManager, DressConfig dressConfig, DressCallback dressCallback) {
        this.decorateManager = decorateManager;
        this.dressConfig = dressConfig;
        this.dressCallback = dressCallback;
        // Runs before any subclass field initializer or constructor body, so createSetRecommend
        // can rely only on the three fields set above and must assign subRecommend, which the
        // piece methods call without a null check.
        createSetRecommend();
    }

    protected abstract void createSetRecommend();

    protected abstract void onSuitAdded(Context context, SuitDressInfo suit);

    @Override
    public void suitAdded(Context context, SuitDressInfo suit) {
        onSuitAdded(context, suit);
    }

    @Override
    public void dressAdded(Context context, SingleDressInfo dress) {
        // The sub-recommender applies the config and notifies the callback, so nothing more
        // happens here.
        subRecommend.dressAdded(context, dress);
    }

    @Override
    public void dressRemoved(Context context, SingleDressInfo dress) {
        subRecommend.dressRemoved(context, dress);
    }

    @Override
    public void dressChanged(Context context, SingleDressInfo old, SingleDressInfo dress) {
        subRecommend.dressChanged(context, old, dress);
    }
}
