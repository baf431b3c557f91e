/*
 * Recommender whose removal step deletes the dress type's entry from the recommendations
 * collection held by the shared DecorateManager. Adding a dress triggers no action here.
 */
package com.lanlalin.decorate.recommend;

import android.content.Context;

import com.lanlalin.decorate.recommend.dress.base.RecommendBase;
import com.lanlalin.decorate.manager.DressCallback;
import com.lanlalin.decorate.manager.DressConfig;
import com.lanlalin.decorate.manager.DecorateManager;
import com.lanlalin.greendao.entity.dress.SingleDressInfo;

public class DressSetRecommend extends RecommendBase {

    public DressSetRecommend(DecorateManager decorateManager, DressConfig dressConfig, DressCallback dressCallback) {
        super(decorateManager, dressConfig, dressCallback);
    }


    @Override
    protected void removeRecommendation(long dressType) {
        // The long is boxed before the call, so this removes the entry or key equal to that dress
        // type, and leaves the rest untouched.
        decorateManager.recommendations.remove(dressType);
    }

    @Override
    protected void onDressAdded(Context context, SingleDressInfo dress) {}

}
