/*
 * Keeps app-wide server data in memory and the auth token in the SharedPreferences file
 * "app_info_center". The single instance is made on the first getInstance call, which reads the
 * saved token once; setAuthToken then updates memory and storage together. setAppConfig replaces
 * the ads config only when the new config carries one, so getAdsCdConfig never returns null.
 */
package com.lanlalin.center.entity;

import android.content.Context;
import android.content.SharedPreferences;

import com.lanlalin.common.base.app.BaseApplication;

/**
 * What the app knows of itself, one per app: the latest version and the config from the server
 * (held while the app runs), and the sign-in token (saved).
 */
public class AppInfoCenter {

    private static AppInfoCenter instance;

    private LatestVersion latestVersion;
    private AppConfig appConfig;
    /**
     * Default until a config with an ads part arrives; a later config without one keeps the
     * previous value.
     */
    private AdsCdConfig adsCdConfig = new AdsCdConfig();
    private String authToken;

    public static synchronized AppInfoCenter getInstance() {
        if (instance == null) {
            instance = new AppInfoCenter();
            instance.authToken = prefs().getString("auth.token", null);
        }
        return instance;
    }

    public LatestVersion getLatestVersion() {
        return latestVersion;
    }

    public void setLatestVersion(LatestVersion latestVersion) {
        this.latestVersion = latestVersion;
    }

    public AppConfig getAppConfig() {
        return appConfig;
    }

    public void setAppConfig(AppConfig appConfig) {
        this.appConfig = appConfig;
        if (appConfig != null && appConfig.getAdsCdConfig() != null) {
            adsCdConfig = appConfig.getAdsCdConfig();
        }
    }

    public AdsCdConfig getAdsCdConfig() {
        return adsCdConfig;
    }

    public String getAuthToken() {
        return authToken;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
        // Storing null through putString acts as removing the key, so a null token also reads back
        // as null on the next start.
        prefs().edit().putString("auth.token", authToken).apply();
    }

    public boolean isAuthTokenSuccess() {
        return authToken != null && !authToken.isEmpty();
    }

    private static SharedPreferences prefs() {
        return BaseApplication.getContext().getSharedPreferences("app_info_center", Context.MODE_PRIVATE);
    }
}
