/*
 * Reports store-purchase analytics through ReportDataAdapter using the application context. Each
 * call builds a new parameter map.
 */
package com.lanlalin.center.router.manager;

import com.android.billingclient.api.Purchase;
import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.common.interfaces.ReportDataAdapter;

import java.util.HashMap;
import java.util.Map;

/**
 * Analytics of store purchases: each event carries the purchase's sku and order.
 */
public class GooglePayReportManager {

    public static void onEvent(String event, Purchase purchase) {
        Map<String, Object> params = new HashMap<>();
        // Only the first sku is reported. A purchase that has no skus reports an empty string.
        params.put("sku", purchase.getSkus().isEmpty() ? "" : purchase.getSkus().get(0));
        params.put("orderId", purchase.getOrderId());
        ReportDataAdapter.onEvent(BaseApplication.getContext(), event, params);
    }

    /**
     * This takes the sku and quantity directly instead of a Purchase, and it always uses the event
     * name "payment".
     */
    public static void onReportPayment(int quantity, String sku) {
        Map<String, Object> params = new HashMap<>();
        params.put("sku", sku);
        params.put("quantity", quantity);
        ReportDataAdapter.onEvent(BaseApplication.getContext(), "payment", params);
    }
}
