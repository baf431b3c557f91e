package com.lanlalin.common.interfaces;

import android.content.Context;
import android.util.Log;

/**
 * The app's door to its analytics: one event with a value.
 */
public class ReportDataAdapter {

    public static void onEvent(Context context, String event, String value) {
        Log.i("ReportDataAdapter", event + " = " + value);
    }
}
