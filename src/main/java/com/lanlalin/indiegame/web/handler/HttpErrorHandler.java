/*
 * Maps an app-level error code to a short negative toast; FriendViewModel routes friend-list
 * errors here.
 */
package com.lanlalin.indiegame.web.handler;

import android.content.Context;

import com.jailbreak.app.R;
import com.lanlalin.common.utils.AppToastUtils;
import com.lanlalin.common.utils.HttpUtils;

/** Tells the user why the game server refused a call: a tip for the codes it knows, the code itself otherwise. */
public class HttpErrorHandler {

    public static void onError(Context context, int code) {
        // Codes 1002, 3001, 3002, 3003, 6001 and 6002 map to the no-user, email-pattern,
        // email-taken, wrong-code, few-diamonds and few-golds strings. Any other code falls
        // through to HttpUtils for a generic message.
        switch (code) {
            case 1002:
                AppToastUtils.showShortNegativeTipToast(context, R.string.http_error_no_user);
                break;
            case 3001:
                AppToastUtils.showShortNegativeTipToast(context, R.string.login_bind_email_pattern_error);
                break;
            case 3002:
                AppToastUtils.showShortNegativeTipToast(context, R.string.http_error_email_taken);
                break;
            case 3003:
                AppToastUtils.showShortNegativeTipToast(context, R.string.http_error_wrong_code);
                break;
            case 6001:
                AppToastUtils.showShortNegativeTipToast(context, R.string.http_error_few_diamonds);
                break;
            case 6002:
                AppToastUtils.showShortNegativeTipToast(context, R.string.http_error_few_golds);
                break;
            default:
                AppToastUtils.showShortNegativeTipToast(context, HttpUtils.getHttpErrorMsg(context, code));
        }
    }
}
