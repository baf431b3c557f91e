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
}
