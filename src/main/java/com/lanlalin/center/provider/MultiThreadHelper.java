package com.lanlalin.center.provider;

import android.os.Handler;
import android.os.Looper;

/** Runs work on the main thread from any thread. */
public class MultiThreadHelper {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /** Runs at once when called on the main thread, else posts it there. */
    public static void postOnMainThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            MAIN.post(runnable);
        }
    }
}
