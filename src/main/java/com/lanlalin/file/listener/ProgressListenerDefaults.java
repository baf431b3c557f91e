package com.lanlalin.file.listener;

import com.lanlalin.file.entity.Progress;

/**
 * Default bodies of ProgressListener, for listeners that only want some of its calls: they ignore
 * the call.
 */
public final class ProgressListenerDefaults {

    private ProgressListenerDefaults() {
    }

    public static void onSubscribe(ProgressListener listener, Throwable retryCause) {
    }

    public static void onNext(ProgressListener listener, Progress progress) {
    }

    public static void onError(ProgressListener listener, Throwable throwable) {
    }
}
