/*
 * Logs at error level under a tag chosen per call.
 */
package com.lanlalin.common.utils;

import android.util.Log;

/**
 * Tagged logging: SandboxLogUtils.tag("X").e("text").
 */
public class SandboxLogUtils {

    private final String tag;

    private SandboxLogUtils(String tag) {
        this.tag = tag;
    }

    public static SandboxLogUtils tag(String tag) {
        // Each call creates a new logger bound to that tag.
        return new SandboxLogUtils(tag);
    }

    public void e(String message) {
        Log.e(tag, message);
    }
}
