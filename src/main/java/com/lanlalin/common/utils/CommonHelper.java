package com.lanlalin.common.utils;

import android.content.Context;

import java.io.File;

public class CommonHelper {

    /**
     * The folder downloads are saved in, without a trailing "/".
     */
    public static String getApkOrSoDownloadPath(Context context) {
        File dir = new File(context.getCacheDir(), "download");
        dir.mkdirs();
        return dir.getAbsolutePath();
    }
}
