package com.lanlalin.center.utils;

import com.jailbreak.stub.AnalyticsStub;

import java.util.Collections;

/** The app's AppsFlyer events, handed to the analytics host. */
public class AppsFlyerReportUtils {

    public static void LoginTrackEvent() {
        AnalyticsStub.logEvent("af_login", Collections.emptyMap());
    }
}
