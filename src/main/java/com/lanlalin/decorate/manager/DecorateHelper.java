package com.lanlalin.decorate.manager;

import com.lanlalin.center.router.manager.DressManager;
import com.lanlalin.greendao.entity.dress.SingleDressInfo;
import com.lanlalin.greendao.entity.dress.SuitDressInfo;

/** Puts dress pieces and suits on the engine's actor. */
public class DecorateHelper {

    public static void applyDress(SingleDressInfo dress) {
        if (dress != null) {
            DressManager.clothTypes(dress.getResourceId());
        }
    }

    public static void applySuit(SuitDressInfo suit) {
        if (suit != null) {
            DressManager.clothTypes("suit_" + suit.getId());
        }
    }
}
