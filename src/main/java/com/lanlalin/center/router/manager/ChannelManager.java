package com.lanlalin.center.router.manager;

import android.content.pm.ApplicationInfo;

import com.lanlalin.common.base.app.BaseApplication;

/**
 * The distribution channel the app was built for, from the manifest's "channel" meta-data
 * (none means the store channel). Beta builds ship their resources inside and skip updates.
 */
public class ChannelManager {

    public static String getChannel() {
        ApplicationInfo info = BaseApplication.getContext().getApplicationInfo();
        return info.metaData == null ? "" : info.metaData.getString("channel", "");
    }

    public static boolean isBeta() {
        return "beta".equalsIgnoreCase(getChannel());
    }
}
