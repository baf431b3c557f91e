package com.lanlalin.decorate.manager;

import com.lanlalin.center.entity.ShopRecommendDecorationInfo;

import java.util.Map;

/** Hears that the shop recommendations changed after a dress event. */
public interface DressCallback {
    void onRecommendationsChanged(Map<Long, ShopRecommendDecorationInfo> recommendations);
}
