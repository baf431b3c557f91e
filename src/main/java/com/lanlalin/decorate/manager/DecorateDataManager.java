package com.lanlalin.decorate.manager;

import com.lanlalin.greendao.entity.dress.SingleDressInfo;
import com.lanlalin.greendao.entity.dress.SuitDressInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * What the user is dressed in, as the server last said: the pieces in use and the suit (base
 * dress) in use, if any. DecorateManager starts each dress session from it.
 */
public class DecorateDataManager {

    private static final DecorateDataManager INSTANCE = new DecorateDataManager();

    private final List<SingleDressInfo> usingDresses = new ArrayList<>();
    private SuitDressInfo currentSuit;

    public static DecorateDataManager getInstance() {
        return INSTANCE;
    }

    public synchronized List<SingleDressInfo> getUsingDresses() {
        return new ArrayList<>(usingDresses);
    }

    /** The suit in use, or null when the user wears single pieces. */
    public synchronized SuitDressInfo getCurrentSuit() {
        return currentSuit;
    }

    public synchronized void setUserDress(List<SingleDressInfo> dresses, SuitDressInfo suit) {
        usingDresses.clear();
        if (dresses != null) usingDresses.addAll(dresses);
        currentSuit = suit;
    }
}
