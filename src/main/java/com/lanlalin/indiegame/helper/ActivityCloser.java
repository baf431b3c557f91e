package com.lanlalin.indiegame.helper;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.jailbreak.app.R;
import com.lanlalin.common.base.web.HttpHelper;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.indiegame.BaseApp;
import com.lanlalin.indiegame.view.activity.dress.DressActivity;

/**
 * Opens and closes the app's screens.
 */
public class ActivityCloser {

    /** The dress screen. */
    public static void openAvatar(Activity activity) {
        activity.startActivity(new Intent(activity, DressActivity.class));
    }

    /** Closes every screen of the app. */
    public static void stop(Activity activity) {
        ActionManager.getInstance().dismissLoadingDialog();
        BaseApp.getInstance().finishAllActivities();
    }

    /** The mailbox: how much mail is unread; reading marks it read and clears the red point. */
    public static void openInbox(Activity activity) {
        HttpHelper.get("/mail/status", null, JsonObject.class, new Listener() {
            @Override
            public void onSuccess(JsonObject data) {
                new AlertDialog.Builder(activity).setTitle(R.string.home_inbox)
                        .setMessage(activity.getString(R.string.inbox_unread, data.get("unread").getAsInt()))
                        .setPositiveButton(R.string.inbox_read, (d, w) -> HttpHelper.post("/mail/read", null, JsonObject.class, new Listener() {
                            @Override
                            public void onSuccess(JsonObject read) {
                                Messenger.getDefault().send(false, "token.is.has.new.email");
                            }
                        }))
                        .setNegativeButton(R.string.home_close, null).show();
            }
        });
    }

    /** The close button of a screen: it leaves at once, without the back button's slide. */
    public static void onClose(Activity activity) {
        if (activity == null || activity.isFinishing()) return;
        activity.finish();
        activity.overridePendingTransition(0, 0);
    }

    private abstract static class Listener implements OnResponseListener<JsonObject> {
        @Override
        public void onError(int code, String message) {
        }

        @Override
        public void onServerError(int responseCode) {
        }
    }
}
