package com.lanlalin.indiegame.web.handler;

import android.content.Context;

import com.lanlalin.common.utils.AppToastUtils;
import com.lanlalin.common.utils.HttpUtils;

/** Shows the text of a failed game-server call by its code. */
public class HttpErrorHandler {

    public static void onError(Context context, int code) {
        AppToastUtils.showShortNegativeTipToast(context, HttpUtils.getHttpErrorMsg(context, code));
    }
}
