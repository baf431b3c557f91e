package com.lanlalin.indiegame.helper;

import com.jailbreak.app.R;
import com.lanlalin.common.base.app.BaseApplication;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import com.lanlalin.center.entity.AppConfig;
import com.lanlalin.center.entity.AppInfoCenter;
import android.content.pm.PackageManager;
import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.common.utils.SharedUtils;
import com.lanlalin.indiegame.interfaces.ResultCallback;
import com.lanlalin.login.platform.StoreUrlProvider;

/**
 * App-wide helpers: entry mode, login mode, store and web links.
 */
public class AppHelper {

    /** Whether this app is the launcher of the given game (res/values app_game_id). */
    public static boolean isGame(String gameId) {
        return BaseApplication.getContext().getString(R.string.app_game_id).equals(gameId);
    }

    /** Where the app goes once its resources are ready, as the app config says: 0 the home page, else straight into the game. */
    public static int getEntryMode() {
        AppConfig config = AppInfoCenter.getInstance().getAppConfig();
        return config == null ? 0 : config.getEntryMode();
    }

    /** Opens this app's store page (StoreUrlProvider's), in the store app when there is one, else on the web. */
    public static void openAppStore(Activity activity) {
        openUrl(activity, StoreUrlProvider.Companion.resolveStoreUrl(null));
    }

    public static void openUrl(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
    private static int loginMode;

    /** Reads the login mode (0 sign-in on the start page, 1 sign-in inside the game) the app keeps. */
    public static void initialize(Activity activity) {
        loginMode = SharedUtils.getInt(activity, "app.login.mode");
    }

    public static int getLoginMode() {
        return loginMode;
    }

    /** Answers whether a user is signed in; if not and showLogin, asks the visitor to sign in. */
    public static void checkLogin(Activity activity, boolean showLogin, ResultCallback<Boolean> callback) {
        boolean login = Boolean.TRUE.equals(AccountCenter.getInstance().login.get());
        if (!login && showLogin) {
            ActionManager.getInstance().showVisitorLogin(activity);
        }
        if (callback != null) callback.onSuccess(login);
    }

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
