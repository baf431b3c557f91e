/*
 * Reads the mail status endpoint once per call and broadcasts a boolean through the default
 * Messenger under the new-email token. The value is true when unread is above zero. Both failure
 * callbacks do nothing, so failures send no message.
 */
package com.lanlalin.indiegame.view.activity.inbox;

import android.app.Activity;

import com.google.gson.JsonObject;
import com.lanlalin.common.base.web.HttpHelper;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.messenger.Messenger;

/** Asks the server for unread mail and tells the screens by "token.is.has.new.email". */
public class InboxManager {

    public void checkNewEmail(Activity activity) {
        HttpHelper.get("/mail/status", null, JsonObject.class, new OnResponseListener<JsonObject>() {
            @Override
            public void onSuccess(JsonObject data) {
                Messenger.getDefault().send(data.get("unread").getAsInt() > 0, "token.is.has.new.email");
            }

            @Override
            public void onError(int code, String message) {
            }

            @Override
            public void onServerError(int responseCode) {
            }
        });
    }
}
