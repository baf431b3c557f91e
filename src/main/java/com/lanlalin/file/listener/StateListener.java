package com.lanlalin.file.listener;

import com.lanlalin.file.entity.Progress;

/**
 * End state of a merge (download, verify, unzip), given on the main thread: success once the last
 * step is done, error when any step fails, and unzip progress on the way.
 */
public interface StateListener {

    void success();

    void error(Throwable throwable);

    default void progress(Progress progress) {
        StateListenerDefaults.progress(this, progress);
    }
}
