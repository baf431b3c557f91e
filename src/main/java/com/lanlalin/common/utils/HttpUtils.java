package com.lanlalin.common.utils;

import android.content.Context;

import io.rong.imkit.R;

public class HttpUtils {

    /** The text for a failed server call's code. */
    public static String getHttpErrorMsg(Context context, int code) {
        return context.getString(R.string.connect_error_code, code);
    }
}
