/*
 * Splits a session's events in two: suit added, changed and removed go to the three abstract suit
 * hooks, and every piece event is forwarded untouched to subRecommend, the
 * SingleDressRecommendBase that createSingleRecommend builds. Unlike DressRecommendBase it hears
 * suit changes and removals too. A suit put on makes DecorateManager drop the face piece without a
 * dressRemoved event, so only the suit hooks hear of it.
 */
package com.lanlalin.decorate.recommend.dress.base;

import android.content.Context;

import com.lanlalin.decorate.manager.DecorateManager;
import com.lanlalin.decorate.manager.DressCallback;
import com.lanlalin.decorate.manager.DressConfig;
import com.lanlalin.greendao.entity.dress.SingleDressInfo;
import com.lanlalin.greendao.entity.dress.SuitDressInfo;

/**
 * A suit-aware recommender: suit events go to its hooks, piece events to the single-piece
 * recommender that createSingleRecommend makes.
 */
public abstract class SuitDressRecommendBase implements DecorateManager.DressListener {

    protected final DecorateManager decorateManager;
    protected final DressConfig dressConfig;
    protected final DressCallback dressCallback;
    protected SingleDressRecommendBase subRecommend;

    protected SuitDressRecommendBase(DecorateManager decorateManager, DressConfig dressConfig, DressCallback dressCallback) {
        this.decorateManager = decorateManager;
        this.dressConfig = dressConfig;
        this.dressCallback = dressCallback;
        // Called from the constructor before subclass field initializers run, so
        // createSingleRecommend may rely only on the three fields just set and must assign
        // subRecommend, which every piece method uses unchecked.
        createSingleRecommend();
    }

    protected abstract void createSingleRecommend();

    protected abstract void onSuitAdded(Context context, SuitDressInfo suit);

    protected abstract void onSuitChanged(Context context, SuitDressInfo suit);

    protected abstract void onSuitRemoved(Context context, SuitDressInfo suit);

    @Override
    public void suitAdded(Context context, SuitDressInfo suit) {
        onSuitAdded(context, suit);
    }

    @Override
    public void suitChanged(Context context, SuitDressInfo suit) {
        // Only the new suit arrives; the suit it replaced is not passed.
        onSuitChanged(context, suit);
    }

    @Override
    public void suitRemoved(Context context, SuitDressInfo suit) {
        onSuitRemoved(context, suit);
    }

    @Override
    public void dressAdded(Context context, SingleDressInfo dress) {
        // Config checks and the callback notice happen in the sub-recommender's RecommendBase
        // logic.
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
