package com.lanlalin.center.utils;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import com.lanlalin.common.interfaces.ReportDataAdapter;
import java.util.HashMap;
import java.util.Map;

/**
 * Helpers about games.
 */
public class CommonUtils {

    /**
     * Whether the game is a new-engine "common game", whose package is the one shared common-game
     * package. This launcher knows no such game: its games bring their own package.
     */
    public static boolean isNewEngineCommonGame(String gameId) {
        return false;
    }

    /** Reports which package and version the app runs as (event "app_package"). */
    public static void reportAppPackage(Activity activity) {
        if (activity == null) return;
        Map<String, Object> params = new HashMap<>();
        params.put("package", activity.getPackageName());
        try {
            PackageInfo info = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0);
            params.put("version", info.versionName);
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        ReportDataAdapter.onEvent(activity, "app_package", params);
    }
}
