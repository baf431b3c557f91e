package com.lanlalin.file.listener;

import com.lanlalin.file.entity.Progress;

/**
 * Default body of StateListener.progress: progress is ignored.
 */
public final class StateListenerDefaults {

    private StateListenerDefaults() {
    }

    public static void progress(StateListener listener, Progress progress) {
    }
}
