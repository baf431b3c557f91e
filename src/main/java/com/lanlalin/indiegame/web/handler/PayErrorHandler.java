package com.lanlalin.indiegame.web.handler;

import android.content.Context;

import com.jailbreak.app.R;
import com.lanlalin.common.utils.AppToastUtils;

/** Shows why a balance or payment call failed. */
public class PayErrorHandler {

    public static void onError(Context context, int code) {
        AppToastUtils.showShortNegativeTipToast(context, context.getString(R.string.pay_error_code, code));
    }
}
