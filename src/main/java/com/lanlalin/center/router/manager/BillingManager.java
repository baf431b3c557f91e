package com.lanlalin.center.router.manager;

import android.content.Context;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.jailbreak.stub.PlayBilling;
import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.entity.RechargeEntity;
import com.lanlalin.center.router.moduleInfo.pay.PayOrder;
import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.googlepay.billing.PayApi;
import com.lanlalin.oversea.billing.PurchaseHandler;

/**
 * The app's door to Play Billing: purchase flows go out through the billing connection, and each
 * paid purchase it reports is handed to PurchaseHandler. At connection, the purchases the store
 * still holds unconsumed (a credit that failed before) are handed to the server consume.
 */
public class BillingManager {

    /** Connects to the billing service; the Application calls this once. */
    public static void init() {
        PlayBilling.connect((result, purchases) -> {
            if (result.getResponseCode() != BillingClient.BillingResponseCode.OK || purchases == null) {
                return;
            }
            for (Purchase purchase : purchases) {
                if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                    PurchaseHandler.handlePayOrder(BaseApplication.getContext(), new PayOrder(purchase, 1));
                }
            }
        });
        PlayBilling.queryPurchases((result, purchases) -> {
            for (Purchase purchase : purchases) {
                if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                    PurchaseHandler.handleServerConsume(BaseApplication.getContext(), purchase);
                }
            }
        });
    }

    public static void launchPurchase(String sku) {
        PlayBilling.launchBillingFlow(sku);
    }

    public static void consumeAsync(Purchase purchase, boolean silent) {
        PlayBilling.consume(purchase);
    }

    public static void acknowledgePurchase(Purchase purchase, boolean autoRenewing) {
        if (!purchase.isAcknowledged()) {
            PlayBilling.acknowledge(purchase);
        }
    }

    /** Reads the balance from the server into AccountCenter and saves it. */
    public static void updateUserMoney(Context context) {
        PayApi.updateMoney(context, new OnResponseListener<RechargeEntity>() {
            @Override
            public void onSuccess(RechargeEntity entity) {
                AccountCenter.getInstance().golds.set(entity.getGolds());
                AccountCenter.getInstance().diamonds.set(entity.getDiamonds());
                AccountCenter.getInstance().gDiamonds.set(entity.getgDiamonds());
                AccountCenter.putAccountInfo();
            }

            @Override
            public void onError(int code, String message) {
            }

            @Override
            public void onServerError(int code) {
            }
        });
    }
}
