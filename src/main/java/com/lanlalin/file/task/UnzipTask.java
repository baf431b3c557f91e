/*
 * Works as one link of a TaskChain. start hands run to FetchTask.POOL, and run handles every
 * UnzipInfo in order: it unzips, checks checksums if asked, and may delete the zip. cancel may run
 * on another thread than run, so the cancelled flag is volatile; it is read between zips, not
 * inside one. The first exception stops the loop and sets status -1. Success sets status 4, and
 * the next link is then started from the main thread.
 */
package com.lanlalin.file.task;

import android.os.Handler;
import android.os.Looper;

import com.lanlalin.file.builder.UnzipBuilder;
import com.lanlalin.file.chain.TaskChain;
import com.lanlalin.file.entity.Progress;
import com.lanlalin.file.entity.UnzipInfo;
import com.lanlalin.file.listener.StateListener;
import com.lanlalin.file.util.FileChecker;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.util.Enumeration;
import java.util.Map;
import java.util.function.Consumer;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * The unzip node of a chain: unzips each fromDir/zipName into baseDir + resultDir on a background
 * thread. With checkMd5 on, a zip that carries a checksums.md5 ("md5*path" lines) has each listed
 * file checked after unzipping, and a file that fails its check is deleted. The listener hears
 * progress, success and error on the main thread.
 */
public class UnzipTask extends TaskChain {

    private static final String CHECKSUMS = "checksums.md5";

    private final UnzipInfo[] infos;
    private final int mode;
    private final StateListener listener;
    private final Handler main = new Handler(Looper.getMainLooper());
    private volatile boolean cancelled;

    public UnzipTask(UnzipInfo[] infos, int mode, StateListener listener) {
        this.infos = infos;
        this.mode = mode;
        this.listener = listener;
    }

    @Override
    public void start() {
        FetchTask.POOL.execute(this::run);
    }

    @Override
    public void cancel() {
        cancelled = true;
        // Cancelling also cascades, so later links are cancelled as well instead of waiting to be
        // started.
        setStatus(3);
        if (getNext() != null) getNext().cancel();
    }

    private void run() {
        try {
            for (UnzipInfo info : infos) {
                if (cancelled) return;
                File zip = new File(info.getFromDir(), info.getZipName());
                File outDir = new File(info.getBaseDir(), info.getResultDir());
                // Progress is computed on the worker thread, but each update is posted to the main
                // looper because the listener is only called there.
                boolean hasChecksums = unzip(zip, outDir, p -> main.post(() -> listener.progress(p)));
                // A zip without a checksums.md5 entry is accepted unchecked, even with checkMd5
                // on.
                if (info.isCheckMd5() && hasChecksums) check(outDir);
                // Reached only when the check passed, because a failed check throws first; a bad
                // archive is kept.
                if (mode == UnzipBuilder.MODE_DELETE_ZIP) zip.delete();
            }
        } catch (Exception e) {
            setStatus(-1);
            main.post(() -> listener.error(e));
            return;
        }
        // A cancel that arrives during the last zip still suppresses both success and the next
        // link.
        if (cancelled) return;
        setStatus(4);
        main.post(() -> {
            listener.success();
            // Status is read again inside the posted block, because listener.success may cancel
            // the chain, which sets status 3.
            if (getStatus() == 4 && getNext() != null) getNext().start();
        });
    }

    private static void check(File outDir) throws Exception {
        String dir = outDir.getPath() + "/";
        // Keys are used as paths relative to outDir and values as the expected MD5 strings.
        Map<String, String> sums = FileChecker.readPrivilegeMap(null, outDir.getPath(), CHECKSUMS);
        // One digest instance is shared by every file checked in this call.
        MessageDigest digest = MessageDigest.getInstance("MD5");
        String failed = null;
        for (Map.Entry<String, String> sum : sums.entrySet()) {
            if (!FileChecker.checkUnzipMd5(sum.getValue(), dir, sum.getKey(), digest)) {
                // Every failing file is deleted before the throw. Only the last failing path ends
                // up in the message.
                new File(dir, sum.getKey()).delete();
                failed = sum.getKey();
            }
        }
        if (failed != null) throw new IOException("md5 check failed: " + failed);
    }

    /**
     * Unzips zip into outDir, reporting bytes written of the entries' total after each entry.
     * Returns whether the zip carries a checksums.md5. Entries that would land outside outDir fail.
     */
    public static boolean unzip(File zip, File outDir, Consumer<Progress> progress) throws IOException {
        boolean hasChecksums = false;
        try (ZipFile zipFile = new ZipFile(zip)) {
            long total = 0;
            for (Enumeration<? extends ZipEntry> e = zipFile.entries(); e.hasMoreElements(); ) {
                // getSize gives -1 for an unknown size, and Math.max keeps such entries from
                // lowering the total.
                total += Math.max(0, e.nextElement().getSize());
            }
            long done = 0;
            // The trailing separator keeps a sibling such as "out2" from passing the prefix test
            // for "out".
            String root = outDir.getCanonicalPath() + File.separator;
            for (Enumeration<? extends ZipEntry> e = zipFile.entries(); e.hasMoreElements(); ) {
                ZipEntry entry = e.nextElement();
                File target = new File(outDir, entry.getName());
                // For example, an entry "../x" resolves outside root, and the whole unzip stops
                // with an IOException.
                if (!target.getCanonicalPath().startsWith(root)) throw new IOException("bad entry " + entry.getName());
                // Matches only a top-level entry; a checksums.md5 inside a folder does not count.
                hasChecksums |= entry.getName().equals(CHECKSUMS);
                if (entry.isDirectory()) {
                    target.mkdirs();
                    continue;
                }
                // Parent folders are created here too, since an entry can come before, or without,
                // its directory entry.
                target.getParentFile().mkdirs();
                try (InputStream in = zipFile.getInputStream(entry); OutputStream out = new FileOutputStream(target)) {
                    done += in.transferTo(out);
                }
                // The first argument is never below the second. With unknown sizes the total is 0,
                // so after a 500-byte entry this reports (500, 500).
                progress.accept(new Progress(Math.max(total, done), done));
            }
        }
        return hasChecksums;
    }
}
