package com.jailbreak.stub;

import android.app.Activity;

/**
 * Stand-in for the ads network SDK (it can't be had here): it follows the activity the ads would
 * show over.
 */
public class AdsNetwork {

    private static Activity current;

    public static void onResume(Activity activity) {
        current = activity;
    }

    public static void onPause(Activity activity) {
        if (current == activity) current = null;
    }

    public static Activity current() {
        return current;
    }
}
