/*
 * Fetches the latest app version with a GET to /app/version, sending the game id as the only query
 * parameter and answering the listener with a LatestVersion.
 */
package com.lanlalin.center.web;

import android.content.Context;

import com.lanlalin.center.entity.LatestVersion;
import com.lanlalin.common.base.web.HttpHelper;
import com.lanlalin.common.base.web.OnResponseListener;

import java.util.Collections;

public class FixedApi {

    public static void checkAppVersion(Context context, String gameId, OnResponseListener<LatestVersion> listener) {
        HttpHelper.get("/app/version", Collections.singletonMap("gameId", gameId), LatestVersion.class, listener);
    }
}
