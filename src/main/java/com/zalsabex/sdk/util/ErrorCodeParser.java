package com.zalsabex.sdk.util;

import com.ixtefen.pay.android.GGErrorCode;

import org.json.JSONObject;

/**
 * Reads the SDK server's "error": none gives null, a known name (the code's lower-case name, e.g.
 * "error_token_session") gives that code, any other gives UNKNOWN_ERROR.
 */
public class ErrorCodeParser {
    public static GGErrorCode parse(JSONObject json) {
        String error = json.optString("error", "");
        if (error.isEmpty()) {
            return null;
        }
        for (GGErrorCode code : GGErrorCode.values()) {
            if (code.name().equalsIgnoreCase(error)) {
                return code;
            }
        }
        return GGErrorCode.UNKNOWN_ERROR;
    }
}
