package com.lanlalin.decorate.manager;

import com.lanlalin.greendao.entity.dress.SuitDressInfo;

/** The dress data the wardrobe loaded: the suit being worn, if any. */
public class DecorateDataManager {

    private static final DecorateDataManager INSTANCE = new DecorateDataManager();
    private SuitDressInfo currentSuit;

    public static DecorateDataManager getInstance() {
        return INSTANCE;
    }

    public SuitDressInfo getCurrentSuit() {
        return currentSuit;
    }
}
