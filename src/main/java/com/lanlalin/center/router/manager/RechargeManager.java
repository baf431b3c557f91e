/*
 * Thin wrappers over HttpHelper for the server's pay endpoints. Three POST calls send a BuyParam
 * and parse the reply into the given entity class. One GET looks up a product by its sku. Results
 * and errors reach the caller only through the listener it passes in.
 */
package com.lanlalin.center.router.manager;

import android.content.Context;

import com.lanlalin.center.entity.BuyVipEntity;
import com.lanlalin.center.entity.ProductInfo;
import com.lanlalin.center.entity.RechargeEntity;
import com.lanlalin.center.router.moduleInfo.pay.BuyParam;
import com.lanlalin.common.base.web.HttpHelper;
import com.lanlalin.common.base.web.OnResponseListener;

import java.util.Collections;

/**
 * The server's side of store purchases: it credits an order once. Codes: 5001 invalid order, 5002
 * invalid good id, 5003 already credited.
 */
public class RechargeManager {

    public static void recharge(Context context, BuyParam param, OnResponseListener<RechargeEntity> listener) {
        // recharge, buyVip and buyVipExtend all send the same BuyParam; they differ only in path
        // and response class.
        HttpHelper.post("/pay/recharge", param, RechargeEntity.class, listener);
    }

    public static void buyVip(Context context, BuyParam param, OnResponseListener<BuyVipEntity> listener) {
        HttpHelper.post("/pay/vip", param, BuyVipEntity.class, listener);
    }

    public static void buyVipExtend(Context context, BuyParam param, OnResponseListener<BuyVipEntity> listener) {
        HttpHelper.post("/pay/vip/extend", param, BuyVipEntity.class, listener);
    }

    public static void getProductInfo(Context context, String sku, OnResponseListener<ProductInfo> listener) {
        // The sku is sent as the only query parameter, under the key "sku".
        HttpHelper.get("/pay/product", Collections.singletonMap("sku", sku), ProductInfo.class, listener);
    }
}
