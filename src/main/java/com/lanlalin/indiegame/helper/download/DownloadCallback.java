package com.lanlalin.indiegame.helper.download;

import com.lanlalin.indiegame.entity.DownloadProgress;

/**
 * Hears a file download, on the main thread. A checked download (ResDownloadTask) reports any
 * failure, of the transfer or of its MD5, with onError; an app package download (ApkDownloadTask)
 * reports a failed transfer with onFailed.
 */
public interface DownloadCallback {
    void onProgress(DownloadProgress progress);

    void onError();

    void onFailed();

    void onSuccess();

    void onCanceled();

    void onStarted();
}
