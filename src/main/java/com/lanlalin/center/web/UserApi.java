/*
 * Wraps three server calls over HttpHelper: a GET for the app config, a GET for the more-games
 * banners that sends two flags as query values and parses the answer into a list, and a POST for
 * the daily sign-in.
 */
package com.lanlalin.center.web;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.lanlalin.center.entity.AppConfig;
import com.lanlalin.center.entity.BannerInfo;
import com.lanlalin.center.entity.RechargeEntity;
import com.lanlalin.common.base.web.HttpHelper;
import com.lanlalin.common.base.web.OnResponseListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserApi {

    public static void loadIndieGameAppConfig(Context context, OnResponseListener<AppConfig> listener) {
        HttpHelper.get("/app/config", null, AppConfig.class, listener);
    }

    /** The more-games banners; needShow and isForce go along so the server can count showings. */
    public static void getMoreDialogBanner(Context context, boolean needShow, boolean isForce, OnResponseListener<List<BannerInfo>> listener) {
        Map<String, Object> query = new HashMap<>();
        query.put("needShow", needShow);
        query.put("isForce", isForce);
        // The TypeToken carries the list's element type, which a plain class object can't, so the
        // answer can be built as List<BannerInfo>.
        HttpHelper.get("/user/more-game/banners", query, new TypeToken<List<BannerInfo>>() {}.getType(), listener);
    }

    /** Today's sign-in reward (once a day), with the new balance. */
    public static void newSignIn(Context context, OnResponseListener<RechargeEntity> listener) {
        // Sends no parameters; the answer is parsed as a RechargeEntity.
        HttpHelper.post("/user/sign-in", null, RechargeEntity.class, listener);
    }
}
