package com.lanlalin.indiegame.data;

import android.app.Activity;

import androidx.databinding.ObservableField;

import com.google.gson.JsonObject;
import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.common.base.web.HttpHelper;
import com.lanlalin.common.base.web.OnResponseListener;

/** The signed-in user's profile line and mail status for the home screen. */
public class GameInfoManager {

    private static final GameInfoManager INSTANCE = new GameInfoManager();

    public static GameInfoManager getInstance() {
        return INSTANCE;
    }

    /** Sets userInfo to "nickname  ID: user id" from the server's profile. */
    public void loadUserInfo(Activity activity, ObservableField<String> userInfo) {
        HttpHelper.get("/user/info", null, JsonObject.class, new Listener<JsonObject>() {
            @Override
            public void onSuccess(JsonObject data) {
                String nickName = data.has("nickName") && !data.get("nickName").isJsonNull() ? data.get("nickName").getAsString() : "";
                AccountCenter.getInstance().nickName.set(nickName);
                userInfo.set(nickName + "  ID: " + data.get("userId").getAsLong());
            }
        });
    }

    public void refreshUserInfo(Activity activity, ObservableField<String> userInfo) {
        loadUserInfo(activity, userInfo);
    }

    /** Whether the user has mail at all (read or not). */
    public void loadMailStatus(Activity activity, ObservableField<Boolean> hasMail) {
        HttpHelper.get("/mail/status", null, JsonObject.class, new Listener<JsonObject>() {
            @Override
            public void onSuccess(JsonObject data) {
                hasMail.set(data.get("total").getAsInt() > 0);
            }
        });
    }

    /** Failures leave the fields as they are; the screen keeps its last values. */
    abstract static class Listener<T> implements OnResponseListener<T> {
        @Override
        public void onError(int code, String message) {
        }

        @Override
        public void onServerError(int responseCode) {
        }
    }
}
