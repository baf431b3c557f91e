package com.jailbreak.stub;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the Play Billing connection (Google Play's billing service can't be had here). It
 * speaks the billing library's types. A purchase flow always answers unpaid (USER_CANCELED); only
 * a test's own call to deliver() reports a paid purchase. The store holds a delivered purchase
 * until it is consumed or acknowledged, and answers the query of owned purchases from those.
 * Consumed and acknowledged purchase tokens are kept for reading.
 */
public class PlayBilling {

    private static PurchasesUpdatedListener listener;
    public static final List<String> consumed = Collections.synchronizedList(new ArrayList<>());
    public static final List<String> acknowledged = Collections.synchronizedList(new ArrayList<>());
    private static final Map<String, Purchase> owned = Collections.synchronizedMap(new LinkedHashMap<>());

    public static void connect(PurchasesUpdatedListener purchasesListener) {
        listener = purchasesListener;
    }

    public static void launchBillingFlow(String sku) {
        if (listener != null) {
            listener.onPurchasesUpdated(result(BillingClient.BillingResponseCode.USER_CANCELED), null);
        }
    }

    /** Only a test calls this: the store reports a paid purchase. */
    public static void deliver(Purchase purchase) {
        owned.put(purchase.getPurchaseToken(), purchase);
        if (listener != null) {
            listener.onPurchasesUpdated(result(BillingClient.BillingResponseCode.OK), Collections.singletonList(purchase));
        }
    }

    /** The owned purchases not yet consumed or acknowledged. */
    public static void queryPurchases(PurchasesResponseListener responseListener) {
        responseListener.onQueryPurchasesResponse(result(BillingClient.BillingResponseCode.OK), new ArrayList<>(owned.values()));
    }

    public static void consume(Purchase purchase) {
        owned.remove(purchase.getPurchaseToken());
        consumed.add(purchase.getPurchaseToken());
    }

    public static void acknowledge(Purchase purchase) {
        owned.remove(purchase.getPurchaseToken());
        acknowledged.add(purchase.getPurchaseToken());
    }

    private static BillingResult result(int code) {
        return BillingResult.newBuilder().setResponseCode(code).build();
    }
}
