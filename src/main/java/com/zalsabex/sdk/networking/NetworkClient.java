package com.zalsabex.sdk.networking;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Blocking calls to the SDK server that answer with its JSON object, or null when the call failed,
 * timed out or the answer is not JSON. Call off the main thread.
 */
public class NetworkClient {

    private static final NetworkClient INSTANCE = new NetworkClient();

    public static NetworkClient getInstance() {
        return INSTANCE;
    }

    public JSONObject post(String url, Map<String, String> params) {
        return request(url, null, params, true, null);
    }

    public JSONObject get(String url, Map<String, String> params) {
        return request(url, null, params, false, null);
    }

    /** Reads a signed-in user's data; post chooses POST over GET. */
    public JSONObject fetch(String url, Map<String, String> params, boolean post) {
        return request(url, null, params, post, null);
    }

    /**
     * Sends params with the given headers; a non-empty token goes as the Authorization bearer.
     */
    public JSONObject request(String url, Map<String, String> headers, Map<String, String> params,
                              boolean post, String token) {
        Map<String, String> allHeaders = headers == null ? new HashMap<>() : new HashMap<>(headers);
        if (!TextUtils.isEmpty(token)) {
            allHeaders.put("Authorization", "Bearer " + token);
        }
        HttpRequestTask.Response response = HttpRequestTask.send(url, post, params, allHeaders);
        if (response == null || response.timedOut || response.body == null) {
            return null;
        }
        try {
            return new JSONObject(response.body);
        } catch (JSONException e) {
            return null;
        }
    }
}
