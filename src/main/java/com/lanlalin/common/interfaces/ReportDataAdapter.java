package com.lanlalin.common.interfaces;

import android.content.Context;

import com.jailbreak.stub.AnalyticsStub;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** The app's door to analytics: every event goes to the analytics host with its parameters. */
public class ReportDataAdapter {

    public static void onEvent(Context context, String event) {
        onEvent(context, event, Collections.emptyMap());
    }

    public static void onEvent(Context context, String event, String value) {
        onEvent(context, event, Collections.<String, Object>singletonMap("value", value));
    }

    public static void onEvent(Context context, String event, Map<String, Object> params) {
        AnalyticsStub.logEvent(event, new HashMap<>(params));
    }
}
