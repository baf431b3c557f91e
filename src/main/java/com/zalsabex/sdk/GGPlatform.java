package com.zalsabex.sdk;

import android.content.Context;

import com.zalsabex.sdk.utils.AppUtils;

/** Facts about the SDK and the device it runs on. */
public class GGPlatform {

    public static final String SDK_VERSION = "3.2.0";

    /** App type of the GAS app (full or lite). */
    public static final int APP_GAS = 1;

    /** Where the SDK runs, sent with logins as "source". */
    public enum Source {
        ANDROID;

        @Override
        public String toString() {
            return name().toLowerCase();
        }
    }

    public static Source getSource() {
        return Source.ANDROID;
    }

    public static String getSDKVersion() {
        return SDK_VERSION;
    }

    public static boolean isAppInstalled(Context context, int appType) {
        if (appType == APP_GAS) {
            return AppUtils.isPackageInstalled(AppUtils.GAS_PACKAGE, context)
                    || AppUtils.isPackageInstalled(AppUtils.GAS_LITE_PACKAGE, context);
        }
        return false;
    }
}
