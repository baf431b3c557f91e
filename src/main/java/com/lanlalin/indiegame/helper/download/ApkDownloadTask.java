package com.lanlalin.indiegame.helper.download;

import java.io.File;

/** Downloads the app's new package; a failed transfer is reported with onFailed. */
public class ApkDownloadTask extends FileDownloadTask {

    public ApkDownloadTask(DownloadCallback callback) {
        super(callback);
    }

    @Override
    protected boolean check(File file) {
        return file.length() > 0;
    }

    @Override
    protected void fail() {
        callback.onFailed();
    }
}
