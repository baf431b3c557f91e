package com.lanlalin.center.utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanlalin.center.entity.BannerInfo;
import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.common.utils.SharedUtils;

import java.util.ArrayList;
import java.util.List;

/** App data kept in settings as JSON. */
public class AppSharedUtils {

    private static final AppSharedUtils INSTANCE = new AppSharedUtils();

    public static AppSharedUtils newInstance() {
        return INSTANCE;
    }

    /** The cached more-games banners; empty when none are cached. */
    public List<BannerInfo> getMoreGameDialogInfo() {
        String json = SharedUtils.getString(BaseApplication.getContext(), "more.game.dialog.info");
        List<BannerInfo> list = json == null || json.isEmpty() ? null : new Gson().fromJson(json, new TypeToken<List<BannerInfo>>() {}.getType());
        return list == null ? new ArrayList<>() : list;
    }

    public void putMoreGameDialogInfo(String json) {
        SharedUtils.putString(BaseApplication.getContext(), "more.game.dialog.info", json);
    }
}
