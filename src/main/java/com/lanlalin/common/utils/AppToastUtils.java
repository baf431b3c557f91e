/*
 * Shows a text or string resource as a Toast. The negative and positive forms differ only in their
 * names and lengths, and every form ends in show.
 */
package com.lanlalin.common.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Tips shown as toasts; "negative" ones tell of a failure, "positive" ones of a success.
 */
public class AppToastUtils {

    public static void showShortNegativeTipToast(Context context, int resId) {
        // getString runs before show's null check, so the resource forms need a non-null context.
        show(context, context.getString(resId), Toast.LENGTH_SHORT);
    }

    public static void showShortNegativeTipToast(Context context, String text) {
        show(context, text, Toast.LENGTH_SHORT);
    }

    public static void showLongNegativeTipToast(Context context, int resId) {
        show(context, context.getString(resId), Toast.LENGTH_LONG);
    }

    public static void showShortPositiveTipToast(Context context, int resId) {
        show(context, context.getString(resId), Toast.LENGTH_SHORT);
    }

    private static void show(Context context, String text, int duration) {
        // A null context or null text shows nothing and does not throw.
        if (context != null && text != null) {
            Toast.makeText(context, text, duration).show();
        }
    }
}
