package com.lanlalin.decorate.manager;

import com.lanlalin.center.router.manager.DressManager;
import com.lanlalin.decorate.util.DressResourceUtils;
import com.lanlalin.greendao.entity.dress.SingleDressInfo;
import com.lanlalin.greendao.entity.dress.SuitDressInfo;

/**
 * Puts pieces and suits on the engine's actor: the engine is asked to have the resources, then
 * the piece goes on (a background is set as the scene, a colour is taken by the resource manager).
 */
public class DecorateHelper {

    public static void applySuit(SuitDressInfo suit) {
        if (suit == null || suit.getResourceId() == null) return;
        String[] model = DressResourceManager.getModelResource(suit.getResourceId());
        if (model != null) DressManager.checkRes(1, model[0], model[1]);
        DressManager.clothTypes(suit.getResourceId());
    }

    public static void applyDress(SingleDressInfo dress) {
        if (dress == null || dress.getResourceId() == null) return;
        DressResourceUtils.prepareDressResource(dress);
        if (dress.getTypeId() == 7L) {
            DressManager.changeBackground(dress.getResourceId());
        } else if (dress.getTypeId() != 6L) {
            DressManager.clothTypes(dress.getResourceId());
        }
    }
}
