/*
 * Fetches the signed-in user's account information by sending the current session's auth token as
 * the access_token field to the account-info URL through the shared NetworkClient, returning its
 * JSON.
 */
package com.zalsabex.sdk.networking.service;

import com.zalsabex.sdk.GGLoginSession;
import com.zalsabex.sdk.SDKConstants;
import com.zalsabex.sdk.networking.NetworkClient;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class AccountService
{
    public static JSONObject getAccountInfo() {
        Map<String, String> params = new HashMap<>();
        params.put("access_token", GGLoginSession.getCurrentSession().getToken().getAuthToken());

        return NetworkClient.getInstance().fetch(SDKConstants.getAccountInfoUrl(), params, true);

    }
}
