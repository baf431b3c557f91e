/*
 * Runs one download as a fixed sequence. It posts onStarted, copies the response to a file on the
 * app thread pool and posts progress after each chunk. Then it asks the subclass's check whether
 * the file is usable. Success posts onSuccess. A non-200 status, an I/O error or a failed check
 * deletes the file and posts the subclass's fail, so each subclass picks its validation and its
 * failure callback.
 */
package com.lanlalin.indiegame.helper.download;

import android.os.Handler;
import android.os.Looper;

import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.common.utils.CommonHelper;
import com.lanlalin.indiegame.entity.DownloadProgress;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads one URL on a background thread into the APK/SO download folder, under the URL's last
 * path segment, telling the callback on the main thread.
 */
abstract class FileDownloadTask {

    /**
     * Every callback goes through this handler, so listeners always run on the main thread.
     */
    private final Handler main = new Handler(Looper.getMainLooper());
    protected final DownloadCallback callback;

    FileDownloadTask(DownloadCallback callback) {
        this.callback = callback;
    }

    /** Whether the downloaded file may be used. */
    protected abstract boolean check(File file) throws Exception;

    /** Reports a failed download to the callback. */
    protected abstract void fail();

    public void execute(String url) {
        main.post(callback::onStarted);
        BaseApplication.getThreadPool().execute(() -> {
            // The name is the text after the last '/'; for example, ".../v2/app.apk" saves as
            // "app.apk", replacing any earlier file of that name.
            File file = new File(CommonHelper.getApkOrSoDownloadPath(BaseApplication.getContext()), url.substring(url.lastIndexOf('/') + 1));
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                // A status other than 200 throws into the catch below, so it is reported like any
                // other failure.
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    throw new IllegalStateException("HTTP " + connection.getResponseCode());
                }
                long total = connection.getContentLengthLong();
                long done = 0;
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[16384];
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                        done += n;
                        // When the server gives no length, total is taken as the bytes so far, so
                        // getProgress reads 100 throughout; for example, after 4096 bytes the
                        // progress is (4096, 4096), which is 100%.
                        DownloadProgress progress = new DownloadProgress(total > 0 ? total : done, done);
                        main.post(() -> callback.onProgress(progress));
                    }
                }
                if (!check(file)) {
                    throw new IllegalStateException("bad file " + file);
                }
                main.post(callback::onSuccess);
            } catch (Exception e) {
                // Removes the partial or rejected file before reporting, so no bad file stays
                // under that name.
                file.delete();
                main.post(this::fail);
            }
        });
    }
}
