/*
 * Keeps the shop recommendations in step with piece events. A removed piece clears its type's
 * entry; a swap clears the old piece's type and then, if the config recommends, hands the new
 * piece to onDressAdded; an added piece reaches onDressAdded only when recommending. After each
 * event changed() gives the callback the manager's shared recommendations map.
 */
package com.lanlalin.decorate.recommend.dress.base;

import android.content.Context;

import com.lanlalin.decorate.manager.DecorateManager;
import com.lanlalin.decorate.manager.DressCallback;
import com.lanlalin.decorate.manager.DressConfig;
import com.lanlalin.greendao.entity.dress.SingleDressInfo;

/**
 * A recommender of single pieces: a piece taken off loses its type's recommendation, a piece put
 * on (or in place of another) goes to onDressAdded, when the config recommends. The callback hears
 * the recommendations after each event.
 */
public abstract class RecommendBase implements DecorateManager.DressListener {

    protected final DecorateManager decorateManager;
    protected final DressConfig dressConfig;
    protected final DressCallback dressCallback;

    protected RecommendBase(DecorateManager decorateManager, DressConfig dressConfig, DressCallback dressCallback) {
        this.decorateManager = decorateManager;
        this.dressConfig = dressConfig;
        this.dressCallback = dressCallback;
    }

    protected abstract void removeRecommendation(long dressType);

    protected abstract void onDressAdded(Context context, SingleDressInfo dress);

    protected void onDressRemoved(Context context, SingleDressInfo dress) {
    }

    protected void onDressChanged(Context context, SingleDressInfo dress) {
    }

    @Override
    public void dressAdded(Context context, SingleDressInfo dress) {
        if (dressConfig.isRecommend()) onDressAdded(context, dress);
        changed();
    }

    @Override
    public void dressRemoved(Context context, SingleDressInfo dress) {
        // Removal runs whether or not the config recommends, so a screen that shows no offers
        // still loses stale ones.
        removeRecommendation(dress.getTypeId());
        onDressRemoved(context, dress);
        changed();
    }

    @Override
    public void dressChanged(Context context, SingleDressInfo old, SingleDressInfo dress) {
        // DecorateManager keys pieces by type, so old and new share a type here and onDressAdded
        // always finds that slot cleared.
        removeRecommendation(old.getTypeId());
        if (dressConfig.isRecommend()) onDressAdded(context, dress);
        onDressChanged(context, dress);
        changed();
    }

    private void changed() {
        // The live map is passed, not a copy, so the callback sees later edits too; with a null
        // callback no notice is sent.
        if (dressCallback != null) dressCallback.onRecommendationsChanged(decorateManager.recommendations);
    }
}
