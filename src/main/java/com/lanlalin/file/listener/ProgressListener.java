package com.lanlalin.file.listener;

import com.lanlalin.file.entity.Progress;

/**
 * Progress of a download. All calls come on the download thread; onComplete may block, and the
 * verify step waits for it to return.
 */
public interface ProgressListener {

    /** The download starts: null at first, or the failure of the mirror it moves away from. */
    default void onSubscribe(Throwable retryCause) {
        ProgressListenerDefaults.onSubscribe(this, retryCause);
    }

    default void onNext(Progress progress) {
        ProgressListenerDefaults.onNext(this, progress);
    }

    void onComplete(Progress progress);

    default void onError(Throwable throwable) {
        ProgressListenerDefaults.onError(this, throwable);
    }
}
