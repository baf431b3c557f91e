package com.zalsabex.sdk.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/** What the installed companion apps can do, from the package manager. */
public class AppUtils {

    public static final String GAS_PACKAGE = "com.ixtefen.gas";
    public static final String GAS_LITE_PACKAGE = "com.ixtefen.gaslite";
    /** The first GAS version that takes game shares. */
    public static final long GAS_SHARE_MIN_VERSION = 300;
    /** The first GAS version that reads a shared image through a content URI. */
    public static final long GAS_FILE_URI_MIN_VERSION = 320;

    public static boolean isPackageInstalled(String packageName, Context context) {
        return packageInfo(packageName, context) != null;
    }

    public static boolean isGasShareSupported(Context context) {
        return gasVersion(context) >= GAS_SHARE_MIN_VERSION;
    }

    public static boolean isFileUriShareSupported(Context context) {
        return gasVersion(context) >= GAS_FILE_URI_MIN_VERSION;
    }

    /** The version of the GAS app a share goes to (the full app first), -1 without one. */
    private static long gasVersion(Context context) {
        PackageInfo info = packageInfo(GAS_PACKAGE, context);
        if (info == null) {
            info = packageInfo(GAS_LITE_PACKAGE, context);
        }
        return info == null ? -1 : info.getLongVersionCode();
    }

    private static PackageInfo packageInfo(String packageName, Context context) {
        try {
            return context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
