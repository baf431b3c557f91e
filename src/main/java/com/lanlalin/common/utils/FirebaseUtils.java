package com.lanlalin.common.utils;

import android.content.Context;

import com.lanlalin.common.interfaces.ReportDataAdapter;

/**
 * Firebase analytics events; they go the way of the app's other analytics.
 */
public class FirebaseUtils {

    public static void onEvent(Context context, String event) {
        ReportDataAdapter.onEvent(context, "firebase_" + event);
    }
}
