package com.lanlalin.indiegame.helper;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.common.utils.SharedUtils;
import com.lanlalin.indiegame.interfaces.ResultCallback;

/**
 * App-wide helpers: entry mode, login mode, store and web links.
 */
public class AppHelper {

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
        boolean login = Boolean.TRUE.equals(AccountCenter.newInstance().login.get());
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
