/*
 * Reads the device's Android id from secure settings through the context's content resolver.
 */
package com.zalsabex.sdk.util;

import android.content.Context;
import android.provider.Settings;

public class DeviceUtils {
    /** The device's Android id. */
    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
