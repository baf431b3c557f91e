/*
 * Turns game call failures into short negative toasts: app codes are formatted into the
 * game_error_code string, and HTTP response codes are turned into text by HttpUtils.
 */
package com.lanlalin.indiegame.web.handler;

import android.content.Context;

import com.jailbreak.app.R;
import com.lanlalin.common.utils.AppToastUtils;
import com.lanlalin.common.utils.HttpUtils;

/** Shows why a game call (detail, rewards, turntable) failed. */
public class GameErrorHandler {

    public static void onError(Context context, int code) {
        AppToastUtils.showShortNegativeTipToast(context, context.getString(R.string.game_error_code, code));
    }

    public static void onServerError(Context context, int responseCode) {
        AppToastUtils.showShortNegativeTipToast(context, HttpUtils.getHttpErrorMsg(context, responseCode));
    }
}
