package com.lanlalin.decorate.manager;

/**
 * How a recommender works: with recommend off it only takes recommendations away (a screen that
 * shows no shop offers).
 */
public class DressConfig {
    private final boolean recommend;

    public DressConfig(boolean recommend) {
        this.recommend = recommend;
    }

    public boolean isRecommend() {
        return recommend;
    }
}
