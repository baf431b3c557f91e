package com.lanlalin.center.web;

import android.content.Context;

import com.lanlalin.center.entity.AppConfig;
import com.lanlalin.common.base.web.HttpHelper;
import com.lanlalin.common.base.web.OnResponseListener;

public class UserApi {

    public static void loadIndieGameAppConfig(Context context, OnResponseListener<AppConfig> listener) {
        HttpHelper.get("/app/config", null, AppConfig.class, listener);
    }
}
