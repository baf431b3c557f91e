package com.lanlalin.center.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.lanlalin.center.entity.DecorationResourcesResponse;
import com.lanlalin.common.base.app.BaseApplication;

/**
 * The center module's saved answers (one SharedPreferences file).
 */
public class AppSharedUtils {

    private static final AppSharedUtils INSTANCE = new AppSharedUtils();

    public static AppSharedUtils newInstance() {
        return INSTANCE;
    }

    private SharedPreferences prefs() {
        return BaseApplication.getContext().getSharedPreferences("app_center_shared", Context.MODE_PRIVATE);
    }

    /** Keeps the last dress pack answer (as JSON). */
    public void putDecorationResourcesResponse(DecorationResourcesResponse response) {
        prefs().edit().putString("decoration.resources.response", new Gson().toJson(response)).apply();
    }
}
