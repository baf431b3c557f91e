/*
 * Turns a Play Billing purchase, together with the game server and role ids, into the flat string
 * form sent to the commit endpoint. It adds the current session's access token when a session is
 * set.
 */
package com.zalsabex.sdk.networking.model;

import com.android.billingclient.api.Purchase;
import com.zalsabex.sdk.GGLoginSession;

import java.util.HashMap;
import java.util.Map;

/** The form of a purchase commit: the store purchase, the game server and role, the user's token. */
public class CommitReq {
    public static Map<String, String> toParams(Purchase purchase, int appServerId, int roleId) {
        Map<String, String> params = new HashMap<>();
        params.put("order_id", purchase.getOrderId());
        // Only the first product id is sent; a purchase with none sends an empty string.
        params.put("product_id", purchase.getSkus().isEmpty() ? "" : purchase.getSkus().get(0));
        params.put("purchase_token", purchase.getPurchaseToken());
        params.put("package_name", purchase.getPackageName());
        params.put("purchase_time", String.valueOf(purchase.getPurchaseTime()));
        params.put("signature", purchase.getSignature());
        params.put("app_server_id", String.valueOf(appServerId));
        params.put("role_id", String.valueOf(roleId));
        GGLoginSession session = GGLoginSession.getCurrentSession();
        // Without a session, the form has no access_token key at all.
        if (session != null) {
            params.put("access_token", session.getToken().getAuthToken());
        }
        return params;
    }
}
