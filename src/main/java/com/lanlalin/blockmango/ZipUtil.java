package com.lanlalin.blockmango;

import android.os.RecoverySystem;
import android.util.Log;

import com.lanlalin.file.task.UnzipTask;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

/**
 * Unzips a game zip into its folder, and merges an update zip into the zip it updates. Progress
 * goes to a RecoverySystem.ProgressListener in percent.
 */
public class ZipUtil {

    public enum ZipStatus {
        /** The merge failed; the original zip is left as it was. */
        FAILURE,
        /** The update brought nothing the original did not already hold. */
        SUCCESS,
        /** The update's files were merged into the original. */
        MERGE_SUCCESS
    }

    private final String zipPath;
    private final String outDir;
    private RecoverySystem.ProgressListener listener;

    public ZipUtil(String zipPath, String outDir) {
        this.zipPath = zipPath;
        this.outDir = outDir;
    }

    public void setListener(RecoverySystem.ProgressListener listener) {
        this.listener = listener;
    }

    public boolean unzip() {
        try {
            UnzipTask.unzip(new File(zipPath), new File(outDir), p -> {
                if (listener != null) listener.onProgress(p.percent().intValue());
            });
            return true;
        } catch (IOException e) {
            Log.e("ZipUtil", "unzip " + zipPath + " failed", e);
            return false;
        }
    }

    /**
     * Writes a new original holding every entry of the update and the original's other entries,
     * then puts it in the original's place.
     */
    public ZipStatus zipMerge(String originalPath, String updatePath, RecoverySystem.ProgressListener progressListener) {
        File original = new File(originalPath);
        File merged = new File(originalPath + ".merge");
        try (ZipFile orig = new ZipFile(original); ZipFile update = new ZipFile(updatePath)) {
            if (holdsAll(orig, update)) return ZipStatus.SUCCESS;
            int total = orig.size() + update.size();
            int[] copied = {0};
            try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(merged))) {
                copy(update, null, out, copied, total, progressListener);
                copy(orig, update, out, copied, total, progressListener);
            }
        } catch (IOException e) {
            Log.e("ZipUtil", "merge " + updatePath + " failed", e);
            merged.delete();
            return ZipStatus.FAILURE;
        }
        if (!original.delete() || !merged.renameTo(original)) return ZipStatus.FAILURE;
        return ZipStatus.MERGE_SUCCESS;
    }

    private static boolean holdsAll(ZipFile orig, ZipFile update) {
        for (Enumeration<? extends ZipEntry> e = update.entries(); e.hasMoreElements(); ) {
            ZipEntry entry = e.nextElement();
            ZipEntry old = orig.getEntry(entry.getName());
            if (old == null || old.getCrc() != entry.getCrc()) return false;
        }
        return true;
    }

    private static void copy(ZipFile from, ZipFile skip, ZipOutputStream out, int[] copied, int total,
                             RecoverySystem.ProgressListener progressListener) throws IOException {
        for (Enumeration<? extends ZipEntry> e = from.entries(); e.hasMoreElements(); ) {
            ZipEntry entry = e.nextElement();
            copied[0]++;
            if (skip != null && skip.getEntry(entry.getName()) != null) continue;
            out.putNextEntry(new ZipEntry(entry.getName()));
            try (InputStream in = from.getInputStream(entry)) {
                in.transferTo(out);
            }
            out.closeEntry();
            if (progressListener != null) progressListener.onProgress(copied[0] * 100 / total);
        }
    }
}
