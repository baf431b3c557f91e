/*
 * Static helpers that ask DressManager to check the resource files a single dress item needs, and
 * that supply fallback resource names for each dress type id. prepareDressResource is the entry
 * point. It ignores null input, refreshes colour data for type 6, and then passes the item to
 * checkDressResource. checkDressResource looks up the resource through DressResourceManager and
 * passes it on with a category code. getDefaultZeroResourceName overrides a few types with a ".0"
 * name and otherwise defers to getDefaultResourceName.
 */
package com.lanlalin.decorate.util;

import com.lanlalin.center.entity.AppInfoCenter;
import com.lanlalin.center.entity.FaceInfo;
import com.lanlalin.center.router.manager.DressManager;
import com.lanlalin.decorate.manager.DressResourceManager;
import com.lanlalin.greendao.entity.dress.SingleDressInfo;

public class DressResourceUtils {

    /**
     * Types 5 and 7 each look up a single string and call checkRes with code 2 or 3 and an empty
     * second argument. Every other type expects a model array, and its two entries become the two
     * arguments under code 1.
     */
    private static void checkDressResource(SingleDressInfo singleDressInfo) {
        long typeId = singleDressInfo.getTypeId();

        if (typeId == 5L) {
            String action = DressResourceManager.getActionResource(singleDressInfo.getResourceId());
            if (action != null) {
                DressManager.checkRes(2, action, "");
            }
        } else if (typeId == 7L) {
            String bgRes = DressResourceManager.getBackgroundResource(singleDressInfo.getResourceId());
            if (bgRes != null) {
                DressManager.checkRes(3, bgRes, "");
            }
        } else {
            String[] modelRes = DressResourceManager.getModelResource(singleDressInfo.getResourceId());
            // A missing array, or one without exactly two entries, skips the check with no error.
            if (modelRes == null || modelRes.length != 2) {
                return;
            }
            DressManager.checkRes(1, modelRes[0], modelRes[1]);
        }
    }

    /**
     * A null dress or a null resource id returns at once and does nothing.
     */
    public static void prepareDressResource(SingleDressInfo singleDressInfo) {
        if (singleDressInfo != null && singleDressInfo.getResourceId() != null) {
            // The colour update runs before the check. Type 6 then falls into the model branch of
            // checkDressResource.
            if (singleDressInfo.getTypeId() == 6L) {
                DressResourceManager.updateColorResource(singleDressInfo.getResourceId(), true);
            }
            checkDressResource(singleDressInfo);
        }
    }

    public static String getDefaultResourceName(long dressTypeId) {
        // The cast keeps only the low 32 bits, so an id beyond the int range can land on an
        // unrelated case.
        switch ((int) dressTypeId) {
            case 2:
                return "custom_hair.1";
            case 4:
                return "custom_face.1";
            case 5:
                return "animation_action.0";
            case 6:
                return "0-0-0-0";
            case 7:
                return "decorate_default_bg.png";
            case 8:
                return "clothes_tops.1";
            case 9:
                return "clothes_pants.1";
            case 10:
                return "custom_shoes.1";
            case 11:
                return "custom_hat.0";
            case 12:
                return "custom_glasses.0";
            case 13:
                return "custom_scarf.0";
            case 14:
                return "custom_wing.0";
            case 15:
                return "custom_crown.0";
            case 16:
                return "custom_suits.0";
            case 25:
                // Types 24 to 29 read the stored face settings from the app config. If none are
                // stored, they use a new FaceInfo, and the result is whatever that default
                // instance returns.
                return (AppInfoCenter.getInstance().getAppConfig().getFaceInfo() == null ? new FaceInfo() : AppInfoCenter.getInstance().getAppConfig().getFaceInfo()).getEyebrowId();
            case 26:
                return (AppInfoCenter.getInstance().getAppConfig().getFaceInfo() == null ? new FaceInfo() : AppInfoCenter.getInstance().getAppConfig().getFaceInfo()).getNoseId();
            case 28:
                return (AppInfoCenter.getInstance().getAppConfig().getFaceInfo() == null ? new FaceInfo() : AppInfoCenter.getInstance().getAppConfig().getFaceInfo()).getCosmeticsId();
            case 27:
                return (AppInfoCenter.getInstance().getAppConfig().getFaceInfo() == null ? new FaceInfo() : AppInfoCenter.getInstance().getAppConfig().getFaceInfo()).getMouthId();
            case 24:
                return (AppInfoCenter.getInstance().getAppConfig().getFaceInfo() == null ? new FaceInfo() : AppInfoCenter.getInstance().getAppConfig().getFaceInfo()).getEyeId();
            case 29:
                return (AppInfoCenter.getInstance().getAppConfig().getFaceInfo() == null ? new FaceInfo() : AppInfoCenter.getInstance().getAppConfig().getFaceInfo()).getTattooId();
            // An unknown type gives an empty string rather than null.
            default:
                return "";
        }
    }

    /**
     * Example: type 2 gives custom_hair.0 here but custom_hair.1 from getDefaultResourceName. Type
     * 7 is not listed here, so it still gets decorate_default_bg.png.
     */
    public static String getDefaultZeroResourceName(long dressTypeId) {
        switch ((int) dressTypeId) {
            case 2:
                return "custom_hair.0";
            case 4:
                return "custom_face.0";
            case 8:
                return "clothes_tops.0";
            case 9:
                return "clothes_pants.0";
            case 10:
                return "custom_shoes.0";
            default:
                return getDefaultResourceName(dressTypeId);
        }
    }
}
