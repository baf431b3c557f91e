/*
 * Holds a verify task's settings through chained setters that each return the builder. Only the
 * files and the callback can be set here; verifyType and threadType keep their default of 1.
 */
package com.lanlalin.file.builder;

import com.lanlalin.file.callback.TaskCallback;
import com.lanlalin.file.entity.VerifyInfo;

/**
 * The verify builder: the files to check, how (type 1: MD5) and on which thread results arrive
 * (1 main, 2 background).
 */
public class VerifyBuilder {

    /**
     * A shared no-op callback, so getCallback never returns null and callers can call success or
     * error without checking.
     */
    private static final TaskCallback NONE = new TaskCallback() {
        @Override
        public void success() {
        }

        @Override
        public void error(Throwable throwable) {
        }
    };

    /**
     * Null until one of the two setters runs, and getInfo returns null until then.
     */
    private VerifyInfo[] info;
    private int verifyType = 1;
    private int threadType = 1;
    private TaskCallback callback = NONE;

    public VerifyInfo[] getInfo() {
        return info;
    }

    public VerifyBuilder setVerifyInfos(VerifyInfo[] infos) {
        this.info = infos;
        return this;
    }

    public VerifyBuilder setVerifyInfo(VerifyInfo info) {
        // Wraps a single file in a one-element array, replacing any list set earlier.
        this.info = new VerifyInfo[]{info};
        return this;
    }

    public int getVerifyType() {
        return verifyType;
    }

    public int getThreadType() {
        return threadType;
    }

    public TaskCallback getCallback() {
        return callback;
    }

    public VerifyBuilder setCallback(TaskCallback callback) {
        // Passing null puts the no-op callback back in place.
        this.callback = callback == null ? NONE : callback;
        return this;
    }
}
