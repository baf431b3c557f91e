package com.engine.resource.copy;

import android.app.Activity;
import android.content.res.AssetManager;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the game engine's resource copier (the engine can't be had here). Made with an
 * asset folder name, it copies that folder of the app's assets, on a background thread, into the
 * engine's resource root (app_resources under the app's data folder), telling the callback the
 * bytes copied. When the room left is less than the resources need, or a write fails, it calls
 * onMemoryLow and stops. Tests may set usableSpace to the room the device reports.
 */
public class ResCopier {

    /** When set, the room (bytes) the device reports instead of the real one. */
    public static volatile Long usableSpace;

    private final Handler main = new Handler(Looper.getMainLooper());

    public ResCopier(Activity activity, String key, ResCopyCallback callback) {
        AssetManager assets = activity.getAssets();
        File root = new File(activity.getFilesDir().getParentFile(), "app_resources");
        new Thread(() -> {
            try {
                List<String> files = new ArrayList<>();
                list(assets, key, files);
                List<byte[]> contents = new ArrayList<>();
                int total = 0;
                for (String file : files) {
                    byte[] data = read(assets, file);
                    contents.add(data);
                    total += data.length;
                }
                root.mkdirs();
                long room = usableSpace != null ? usableSpace : root.getUsableSpace();
                if (room < total) {
                    main.post(callback::onMemoryLow);
                    return;
                }
                int copied = 0;
                for (int i = 0; i < files.size(); i++) {
                    File out = new File(root, files.get(i).substring(key.length() + 1));
                    out.getParentFile().mkdirs();
                    try (OutputStream stream = new FileOutputStream(out)) {
                        stream.write(contents.get(i));
                    }
                    copied += contents.get(i).length;
                    int progress = copied, sum = total, index = i;
                    main.post(() -> callback.onCopyProgress(progress, sum, index));
                }
                main.post(callback::onCopyFinished);
            } catch (IOException e) {
                main.post(callback::onMemoryLow);
            }
        }, "res-copier").start();
    }

    private static void list(AssetManager assets, String path, List<String> into) throws IOException {
        String[] children = assets.list(path);
        if (children == null || children.length == 0) {
            into.add(path);
            return;
        }
        for (String child : children) list(assets, path + "/" + child, into);
    }

    private static byte[] read(AssetManager assets, String path) throws IOException {
        try (InputStream in = assets.open(path)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            return out.toByteArray();
        }
    }
}
