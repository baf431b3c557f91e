/*
 * Every accessor goes through the same private preferences file, so all keys share one namespace.
 */
package com.lanlalin.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's small saved values (one SharedPreferences file).
 */
public class SharedUtils {

    private static SharedPreferences prefs(Context context) {
        // Values saved under one file name cannot be read back under another.
        return context.getSharedPreferences("app_shared", Context.MODE_PRIVATE);
    }

    public static long getLong(Context context, String key) {
        // An absent key reads as 0. The getters below read absent keys as 0, false or the given
        // default. A key stored with a different type throws ClassCastException.
        return prefs(context).getLong(key, 0L);
    }

    public static void putLong(Context context, String key, long value) {
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // following get already sees the new value.
        prefs(context).edit().putLong(key, value).apply();
    }

    public static int getInt(Context context, String key) {
        return prefs(context).getInt(key, 0);
    }

    public static void putInt(Context context, String key, int value) {
        prefs(context).edit().putInt(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key) {
        return prefs(context).getBoolean(key, false);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    public static String getString(Context context, String key) {
        // An absent key reads as "" here, not null.
        return getString(context, key, "");
    }

    public static String getString(Context context, String key, String defaultValue) {
        return prefs(context).getString(key, defaultValue);
    }

    public static void putString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }
}
