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

    /**
     * Renames dir/oldName to dir/newName, replacing a file of the new name.
     */
    public static boolean renameFile(String dir, String oldName, String newName) {
        File target = new File(dir, newName);
        target.delete();
        return new File(dir, oldName).renameTo(target);
    }

    /** Whether the text is an e-mail address: name@domain with a dotted domain. */
    public static boolean isEmail(String text) {
        return text != null && text.matches("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");
    }
}
