package com.lanlalin.googlepay.billing;

import android.content.Context;

import com.lanlalin.center.entity.RechargeEntity;
import com.lanlalin.common.base.web.HttpHelper;
import com.lanlalin.common.base.web.OnResponseListener;

public class PayApi {

    /** The signed-in user's balance. */
    public static void updateMoney(Context context, OnResponseListener<RechargeEntity> listener) {
        HttpHelper.get("/pay/money", null, RechargeEntity.class, listener);
    }

    /** The store products the top-up page offers. */
    public static void getProducts(Context context, OnResponseListener<java.util.List<RechargeProduct>> listener) {
        HttpHelper.get("/pay/products", null, new com.google.gson.reflect.TypeToken<java.util.List<RechargeProduct>>() {
        }.getType(), listener);
    }

    /** The creator whose star code (user id) is given; code 1002 when there is none. */
    public static void getStarCodeUser(Context context, String starCode, OnResponseListener<com.lanlalin.center.entity.StarCodeUser> listener) {
        HttpHelper.get("/pay/star-code", java.util.Collections.singletonMap("code", starCode), com.lanlalin.center.entity.StarCodeUser.class, listener);
    }
}
