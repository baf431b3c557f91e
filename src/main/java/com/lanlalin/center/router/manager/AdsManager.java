package com.lanlalin.center.router.manager;

import android.app.Activity;

import com.jailbreak.stub.AdsNetwork;

/**
 * The app's door to the ads network: the screens hand it their lifecycle.
 */
public class AdsManager {

    public static void onResume(Activity activity) {
        AdsNetwork.onResume(activity);
    }

    public static void onPause(Activity activity) {
        AdsNetwork.onPause(activity);
    }

    public static void onDestroy(Activity activity) {
        AdsNetwork.onPause(activity);
    }
}
