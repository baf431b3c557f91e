/*
 * Keeps server answers of the center module as JSON strings in preferences, behind a single shared
 * instance. Readers rebuild typed lists from that JSON with Gson.
 */
package com.lanlalin.center.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanlalin.center.entity.BannerInfo;
import com.lanlalin.center.entity.DecorationResourcesResponse;
import com.lanlalin.common.base.app.BaseApplication;

import java.util.ArrayList;
import java.util.List;

/**
 * The center module's saved answers (one SharedPreferences file).
 */
public class AppSharedUtils {

    private static final AppSharedUtils INSTANCE = new AppSharedUtils();

    public static AppSharedUtils getInstance() {
        return INSTANCE;
    }

    /**
     * Looked up on each call instead of being held, so only the application context has to exist
     * at that time; writes use apply(), which saves in the background.
     */
    private SharedPreferences prefs() {
        return BaseApplication.getContext().getSharedPreferences("app_center_shared", Context.MODE_PRIVATE);
    }

    /** Keeps the last dress pack answer (as JSON). */
    public void putDecorationResourcesResponse(DecorationResourcesResponse response) {
        prefs().edit().putString("decoration.resources.response", new Gson().toJson(response)).apply();
    }

    /** The cached more-games banners; empty when none are cached. */
    public List<BannerInfo> getMoreGameDialogInfo() {
        String json = prefs().getString("more.game.dialog.info", "");
        // An empty string means nothing is stored. Gson also gives null for a stored "null", and
        // the next line turns either case into a new empty list.
        List<BannerInfo> list = json.isEmpty() ? null : new Gson().fromJson(json, new TypeToken<List<BannerInfo>>() {}.getType());
        return list == null ? new ArrayList<>() : list;
    }

    /**
     * The JSON is stored as given, without parsing, so its shape is only checked when
     * getMoreGameDialogInfo reads it back.
     */
    public void putMoreGameDialogInfo(String json) {
        prefs().edit().putString("more.game.dialog.info", json).apply();
    }
}
