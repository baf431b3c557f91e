/*
 * Static helpers reading the context's display metrics: dp-to-pixel conversion and screen size in
 * pixels.
 */
package com.lanlalin.common.utils;

import android.content.Context;

public class SizeUtil {

    /**
     * Returns an unrounded float: 16 dp at density 2.0 gives 32.0.
     */
    public static float dp2px(Context context, int dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }

    public static int getDeviceWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getDeviceHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
