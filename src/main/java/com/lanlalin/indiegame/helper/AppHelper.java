package com.lanlalin.indiegame.helper;

import com.jailbreak.app.R;
import com.lanlalin.common.base.app.BaseApplication;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import com.lanlalin.center.entity.AppConfig;
import com.lanlalin.center.entity.AppInfoCenter;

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
        AppConfig config = AppInfoCenter.newInstance().getAppConfig();
        return config == null ? 0 : config.getEntryMode();
    }

    /** Opens this app's page in the store, or on the web when no store app is there. */
    public static void openAppStore(Activity activity) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
        } catch (ActivityNotFoundException e) {
            openUrl(activity, "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
        }
    }

    public static void openUrl(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
