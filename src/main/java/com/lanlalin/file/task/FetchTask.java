/*
 * Downloads the files of one chain node on a shared daemon pool, then starts the next node. start
 * queues run, which sums the known sizes and fetches each file in order through fetchWithMirrors.
 * Along the way it reports start, throttled progress, completion or error to the listener on that
 * pool thread. The running counters total and done are shared by run, fetchWithMirrors and fetch.
 * cancel, which may come from any thread, raises a volatile flag that the read loop checks, and it
 * also cancels later nodes.
 */
package com.lanlalin.file.task;

import com.lanlalin.file.chain.TaskChain;
import com.lanlalin.file.entity.CdnConfigDetail;
import com.lanlalin.file.entity.DownloadInfo;
import com.lanlalin.file.entity.Progress;
import com.lanlalin.file.listener.ProgressListener;
import com.lanlalin.file.util.CdnSwitcher;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The download node of a chain: fetches each file over HTTP into savePath/saveName, one after the
 * other, on a background thread. A failed file is tried again on each CDN mirror of its
 * DownloadInfo (CdnSwitcher) before the chain fails. Status: 4 done, -1 error, 3 cancelled.
 */
public class FetchTask extends TaskChain {

    /**
     * Cached pool shared with UnzipTask; its daemon threads do not keep the process alive.
     */
    static final ExecutorService POOL = Executors.newCachedThreadPool(r -> {
        Thread thread = new Thread(r, "file-task");
        thread.setDaemon(true);
        return thread;
    });
    private static final long REPORT_INTERVAL_MS = 100;

    private final DownloadInfo[] infos;
    private final ProgressListener listener;
    private volatile boolean cancelled;
    private long total;
    private long done;
    private long lastReport;

    public FetchTask(DownloadInfo[] infos, ProgressListener listener) {
        this.infos = infos;
        this.listener = listener;
    }

    @Override
    public void start() {
        POOL.execute(this::run);
    }

    @Override
    public void cancel() {
        cancelled = true;
        setStatus(3);
        // Cascades down the chain so that later nodes are marked 3 as well.
        if (getNext() != null) getNext().cancel();
    }

    private void run() {
        // Sizes of zero or less count as unknown and add nothing; fetch adds the server's length
        // for those files. Example: sizes 1000 and -1 give 1000, and a 500-byte length on the
        // second reply raises the total to 1500.
        for (DownloadInfo info : infos) total += Math.max(0, info.getSize());
        listener.onSubscribe(null);
        try {
            for (DownloadInfo info : infos) fetchWithMirrors(info);
        } catch (IOException e) {
            // After a cancel the failure is dropped rather than passed to onError.
            if (cancelled) return;
            setStatus(-1);
            listener.onError(e);
            return;
        }
        if (cancelled) return;
        // Keeps the final total at least the bytes fetched, so the percent cannot exceed 100 when
        // sizes were understated.
        total = Math.max(total, done);
        Progress progress = new Progress(total, done);
        listener.onNext(progress);
        setStatus(4);
        listener.onComplete(progress);
        // Checked after onComplete, which may block, so a cancel made meanwhile (status 3) keeps
        // the next node from starting.
        if (getStatus() == 4 && getNext() != null) getNext().start();
    }

    private void fetchWithMirrors(DownloadInfo info) throws IOException {
        List<CdnConfigDetail> cdns = info.getCdns();
        // Allows up to mirrors + 1 tries: the first with the given url, then one per mirror. With
        // no mirrors the first failure is final.
        int mirrors = cdns == null ? 0 : cdns.size();
        for (int attempt = 0; ; attempt++) {
            long totalBefore = total;
            long doneBefore = done;
            try {
                fetch(info);
                return;
            } catch (IOException e) {
                if (cancelled || attempt >= mirrors) throw e;
                // Rolls back what the failed try added, so its partial bytes and content length
                // are not counted twice.
                total = totalBefore;
                done = doneBefore;
                // attempt 0 used the url as given; then the mirrors after the first, wrapping round
                CdnSwitcher.applyCdnToAll(attempt + 1, new DownloadInfo[]{info});
                listener.onSubscribe(e);
            }
        }
    }

    private void fetch(DownloadInfo info) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(info.getUrl()).openConnection();
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(30000);
        try {
            int code = connection.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + code + " for " + info.getUrl());
            }
            // Only applies to sizes unknown up front; known sizes were already summed in run.
            if (info.getSize() <= 0 && connection.getContentLengthLong() > 0) {
                total += connection.getContentLengthLong();
            }
            File file = new File(info.getSavePath(), info.getSaveName());
            // Bytes go to a .part file, so the target name only ever holds a finished download.
            File part = new File(file.getPath() + ".part");
            File parent = file.getParentFile();
            if (parent != null) parent.mkdirs();
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(part)) {
                byte[] buffer = new byte[16384];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    if (cancelled) throw new IOException("cancelled");
                    out.write(buffer, 0, n);
                    done += n;
                    long now = System.currentTimeMillis();
                    // lastReport starts at 0, so the first chunk reports at once; after that there
                    // is at most one update per 100 ms.
                    if (now - lastReport >= REPORT_INTERVAL_MS) {
                        lastReport = now;
                        listener.onNext(new Progress(Math.max(total, done), done));
                    }
                }
            }
            // Any existing file is removed first, since renameTo is not guaranteed to replace its
            // target.
            file.delete();
            if (!part.renameTo(file)) throw new IOException("cannot save " + file);
        } finally {
            connection.disconnect();
        }
    }
}
