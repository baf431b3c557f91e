/*
 * Copies unzipped dress media from the app's private download folder into the Media folder under
 * both engine resource roots, v1 first, then v2. copyDirectory walks the tree recursively,
 * creating each target folder and copying every regular file through copyFile, which replaces
 * existing files when overwrite is true. moveDressResources reports through the callback:
 * onComplete with the new version after both copies, or onError followed by onComplete(0) on any
 * exception.
 */
package com.lanlalin.indiegame.dress.resource;

import android.content.Context;
import android.util.Log;

import com.lanlalin.center.router.moduleInfo.game.EngineEnv;
import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.indiegame.interfaces.DressDownloadCallback;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class DressResourceMover {
    /**
     * Root paths are read once when the mover is constructed, and each successful unzip creates a
     * new mover.
     */
    private String primaryResRootPath = EngineEnv.v1().getResRootPath();
    private String secondaryResRootPath = EngineEnv.v2().getResRootPath();
    private String downloadDirPath = BaseApplication.getContext()
            .getDir("download", Context.MODE_PRIVATE)
            .getPath() + "/";

    private void copyDirectory(String sourceDir, String targetDir, boolean overwrite) throws IOException {
        String[] files = new File(sourceDir).list();
        // The target folder is made before the source is checked, so a missing or empty source
        // still leaves an empty target; mkdir creates one level only, so its parent must exist.
        if (!new File(targetDir).exists())
            new File(targetDir).mkdir();
        // list() gives null for a missing source or one that is not a directory, which ends the
        // copy quietly without an exception.
        if (files == null || files.length == 0)
            return;

        for (String file : files) {
            if (new File(sourceDir + File.separator + file).isDirectory())
                copyDirectory(sourceDir + File.separator + file, targetDir + File.separator + file, overwrite);
            if (new File(sourceDir + File.separator + file).isFile())
                copyFile(sourceDir + File.separator + file, targetDir + File.separator + file, overwrite);
        }
    }

    private void copyFile(String oldPath, String newPath, boolean overwrite) throws IOException {
        File oldFile = new File(oldPath);
        File file = new File(newPath);
        // An existing target is kept when overwrite is false. Otherwise it is deleted and
        // recreated before copying.
        if (file.exists()) {
            if (!overwrite) {
                return;
            } else {
                file.delete();
            }
        }
        file.createNewFile();
        try (FileInputStream in = new FileInputStream(oldFile);
             FileOutputStream out = new FileOutputStream(file)) {
            // A 2 MiB (2097152-byte) buffer; each write sends only the bytes just read, so a 5 MiB
            // file goes out as 2, 2 and 1 MiB.
            byte[] buffer = new byte[2097152];
            int readByte = 0;
            while ((readByte = in.read(buffer)) != -1) {
                out.write(buffer, 0, readByte);
            }
        }
    }

    private void copyFolder(String oldPath, String newPath, boolean overwrite) throws IOException {
        copyDirectory(oldPath, newPath, overwrite);
    }

    public void moveDressResources(Context context, long version, DressDownloadCallback callback) {
        try {
            // The v1 copy runs first; an exception there skips the v2 copy and goes straight to
            // the error path.
            copyFolder(downloadDirPath + "/resources/Media", primaryResRootPath + "Media", true);
            copyFolder(downloadDirPath + "/resources/Media", secondaryResRootPath + "Media", true);
            // With a null callback both success and failure pass silently.
            if (callback != null) {
                callback.onComplete(version);
                Log.d("DressDownload&Unzip", "Move dress success");
            }
        } catch (Exception e) {
            // A failed copy keeps the old version, so the pack is downloaded again next time.
            if (callback != null) {
                callback.onError(e);
                callback.onComplete(0);
                Log.d("DressDownload&Unzip", "Move dress failed");
            }
        }
    }
}
