package com.lanlalin.blockmango;

import android.app.Activity;

/** Stand-in for the engine's native helper: init binds it to the host activity. */
public class EchoesHelper {

    private static Activity host;

    public static void init(Activity activity) {
        host = activity;
    }

    public static Activity getHost() {
        return host;
    }
}
