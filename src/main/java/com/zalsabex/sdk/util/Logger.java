/*
 * Sends SDK messages to the Android log under one tag.
 */
package com.zalsabex.sdk.util;

import android.util.Log;

/** The SDK's log. */
public class Logger {
    private static final String TAG = "GGSDK";

    public static void info(String format, Object... args) {
        // Formatting happens before the call, even when info logging is off.
        Log.i(TAG, String.format(format, args));
    }

    public static void exception(Throwable throwable) {
        Log.w(TAG, throwable);
    }
}
