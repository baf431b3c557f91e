/*
 * Static calls for the game server's shop endpoints, built on HttpHelper. Purchase and dress calls
 * wrap the caller's listener in a Relay, which passes errors through unchanged. On success the
 * Relay applies its side effect before forwarding: the balance goes into AccountCenter, and the
 * dress list is split into single pieces and one suit for DecorateDataManager. Because of that
 * order, the caller's onSuccess already sees the updated stores.
 */
package com.lanlalin.indiegame.web;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.common.base.web.HttpHelper;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.decorate.manager.DecorateDataManager;
import com.lanlalin.greendao.entity.dress.SingleDressInfo;
import com.lanlalin.greendao.entity.dress.SuitDressInfo;
import com.lanlalin.indiegame.entity.ShopDecorationInfo;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * The game server's shop calls: the decorations of a menu type, buying (the answer is the new
 * balance, which goes into AccountCenter) and the user's dress (which goes into
 * DecorateDataManager: a piece of type 16 is the suit).
 */
public class ShopApi {

    public static final long TYPE_SUIT = 16L;
    /**
     * Gson types are built once and reused by every call.
     */
    private static final Type LIST = new TypeToken<List<ShopDecorationInfo>>() {}.getType();
    private static final Type BALANCE = new TypeToken<Map<String, Long>>() {}.getType();

    public static void getDecorations(Context context, int menuType, OnResponseListener<List<ShopDecorationInfo>> listener) {
        // menuType is the only request parameter.
        HttpHelper.get("/shop/decorations", Collections.singletonMap("menuType", menuType), LIST, listener);
    }

    public static void purchaseDecorations(Context context, List<Long> decorationIds, OnResponseListener<Map<String, Long>> listener) {
        HttpHelper.post("/shop/buy", Collections.singletonMap("decorationIds", decorationIds), BALANCE, new Relay<Map<String, Long>>(listener) {
            @Override
            public void onSuccess(Map<String, Long> balance) {
                AccountCenter account = AccountCenter.getInstance();
                // Each currency is read from the map by its key name; the listener then gets the
                // same map.
                account.golds.set(balance.get("golds"));
                account.diamonds.set(balance.get("diamonds"));
                account.gDiamonds.set(balance.get("gDiamonds"));
                listener.onSuccess(balance);
            }
        });
    }

    /** Loads the pieces the user has on. */
    public static void getUserDress(Context context, OnResponseListener<List<ShopDecorationInfo>> listener) {
        // DressRelay stores the dress before the listener runs.
        HttpHelper.get("/shop/user/dress", null, LIST, new DressRelay(listener));
    }

    /** Puts an owned piece on or takes it off; the answer is the user's dress. */
    public static void useDecoration(Context context, long id, boolean use, OnResponseListener<List<ShopDecorationInfo>> listener) {
        // The body carries the piece id and whether to wear it.
        Map<String, Object> body = new java.util.HashMap<>();
        body.put("id", id);
        body.put("use", use);
        HttpHelper.post("/shop/user/dress", body, LIST, new DressRelay(listener));
    }

    /**
     * Copies five fields into a new SingleDressInfo and leaves the rest at their defaults.
     * ShopFraViewModel and DressRelay both use it.
     */
    public static SingleDressInfo toDress(ShopDecorationInfo info) {
        SingleDressInfo dress = new SingleDressInfo();
        dress.setId(info.getId());
        dress.setTypeId(info.getTypeId());
        dress.setHasPurchase(info.getHasPurchase());
        dress.setResourceId(info.getResourceId());
        dress.setCurrency(info.getCurrency());
        return dress;
    }

    private static class DressRelay extends Relay<List<ShopDecorationInfo>> {
        DressRelay(OnResponseListener<List<ShopDecorationInfo>> listener) {
            super(listener);
        }

        @Override
        public void onSuccess(List<ShopDecorationInfo> list) {
            List<SingleDressInfo> dresses = new ArrayList<>();
            SuitDressInfo suit = null;
            // A null list is walked as empty, so the store gets an empty list and no suit, while
            // the listener still receives null.
            for (ShopDecorationInfo info : list == null ? Collections.<ShopDecorationInfo>emptyList() : list) {
                // Type 16 pieces become the suit; if several come back, the last one wins.
                // Example: hat(3), suitA(16), suitB(16) gives dresses [hat] and suit suitB.
                if (info.getTypeId() == TYPE_SUIT) {
                    suit = new SuitDressInfo();
                    suit.setId(info.getId());
                    suit.setResourceId(info.getResourceId());
                } else {
                    dresses.add(toDress(info));
                }
            }
            // Runs on every success, even an empty one, so the stored dress is replaced rather
            // than merged.
            DecorateDataManager.getInstance().setUserDress(dresses, suit);
            listener.onSuccess(list);
        }
    }

    /**
     * Subclasses must call listener.onSuccess themselves; the base forwards only the two error
     * paths.
     */
    private abstract static class Relay<T> implements OnResponseListener<T> {
        final OnResponseListener<T> listener;

        Relay(OnResponseListener<T> listener) {
            this.listener = listener;
        }

        @Override
        public void onError(int code, String message) {
            listener.onError(code, message);
        }

        @Override
        public void onServerError(int code) {
            listener.onServerError(code);
        }
    }
}
