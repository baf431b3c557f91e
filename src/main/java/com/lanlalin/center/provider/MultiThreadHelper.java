package com.lanlalin.center.provider;

import android.os.Handler;
import android.os.Looper;

/** Work split across threads. */
public class MultiThreadHelper {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /** onExecute runs on a background thread; onSuccess or onError then runs on the main thread. */
    public interface AsyncRun<T> {
        T onExecute();

        void onSuccess(T result);

        void onError(Throwable e);
    }

    /** Runs at once when called on the main thread, else posts it there. */
    public static void postOnMainThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            MAIN.post(runnable);
        }
    }
}
