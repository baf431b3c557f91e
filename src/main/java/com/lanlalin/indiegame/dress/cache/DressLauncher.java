/*
 * Static hooks for dress caching that do nothing here: prepare, startActivity and reset have empty
 * bodies, and isEnabled always returns true.
 */
package com.lanlalin.indiegame.dress.cache;

import android.content.Context;

public class DressLauncher extends DressCacheBase {
    public static void prepare(Context context) {
    }

    public static void startActivity(final Context context, final Class activityClass) {
    }

    public static boolean isEnabled() {
        return true;
    }

    public static void reset() {
    }

}
