package com.zalsabex.sdk.utils;

import android.content.Context;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

/** Content URIs for files the SDK shares with other apps, through the app's FileProvider. */
public class FileProviderUtils {

    /** Throws IllegalArgumentException for a file outside the provider's paths. */
    public static Uri getUriForFile(Context context, File file) {
        return FileProvider.getUriForFile(context, context.getPackageName() + ".sdk.fileprovider", file);
    }
}
