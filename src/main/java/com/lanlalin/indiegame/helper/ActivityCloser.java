/*
 * Static helpers an activity calls to open the dress screen, close the app or a screen, and show
 * the mailbox. openInbox fetches the mail list through HttpHelper, builds a dialog from it, and
 * lets its read button post back and then broadcast over Messenger. Both requests use the private
 * Listener, which drops failures, so callers supply only onSuccess. No state is kept between
 * calls.
 */
package com.lanlalin.indiegame.helper;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.jailbreak.app.R;
import com.lanlalin.common.base.web.HttpHelper;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.indiegame.BaseApp;
import com.lanlalin.indiegame.entity.MailInfo;
import com.lanlalin.indiegame.view.activity.dress.DressActivity;

import java.util.List;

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
        // The loading dialog is dismissed before all activities finish; the activity argument is
        // not used here.
        ActionManager.getInstance().dismissLoadingDialog();
        BaseApp.getInstance().finishAllActivities();
    }

    /** The mailbox: the user's mails (title, date, content); reading marks them read and clears the red point. */
    public static void openInbox(Activity activity) {
        HttpHelper.get("/mail/list", null, new TypeToken<List<MailInfo>>() {}.getType(), new Listener<List<MailInfo>>() {
            @Override
            public void onSuccess(List<MailInfo> mails) {
                AlertDialog.Builder builder = new AlertDialog.Builder(activity).setTitle(R.string.home_inbox)
                        .setNegativeButton(R.string.home_close, null);
                // An empty list shows only a message, with no rows and no read button, so nothing
                // can be marked read.
                if (mails.isEmpty()) {
                    builder.setMessage(R.string.inbox_empty).show();
                    return;
                }
                // One row per mail, formatted by inbox_item from title, date and content in that
                // order.
                String[] items = new String[mails.size()];
                for (int i = 0; i < items.length; i++) {
                    items[i] = activity.getString(R.string.inbox_item, mails.get(i).getTitle(), mails.get(i).getDateText(), mails.get(i).getContent());
                }
                // Rows have no click listener; only the positive button acts, posting /mail/read
                // with no body, so the server decides which mails become read.
                builder.setItems(items, null)
                        .setPositiveButton(R.string.inbox_read, (d, w) -> HttpHelper.post("/mail/read", null, JsonObject.class, new Listener<JsonObject>() {
                            @Override
                            public void onSuccess(JsonObject read) {
                                // Sent only after the server confirms; a failed post leaves the
                                // flag as it was, because Listener ignores errors.
                                Messenger.getDefault().send(false, "token.is.has.new.email");
                            }
                        }))
                        .show();
            }
        });
    }

    /** The close button of a screen: it leaves at once, without the back button's slide. */
    public static void onClose(Activity activity) {
        // A null or already finishing activity returns early, so finish and the transition
        // override never run twice.
        if (activity == null || activity.isFinishing()) return;
        activity.finish();
        // Called right after finish, so the exit runs with no animation.
        activity.overridePendingTransition(0, 0);
    }

    /**
     * Empty error handlers mean a failed mail list shows nothing and a failed read changes
     * nothing.
     */
    private abstract static class Listener<T> implements OnResponseListener<T> {
        @Override
        public void onError(int code, String message) {
        }

        @Override
        public void onServerError(int responseCode) {
        }
    }
}
