package com.lanlalin.login.web;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.reflect.TypeToken;
import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.common.base.web.HttpHelper;
import com.lanlalin.common.base.web.OnResponseListener;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * The game server's sign-in calls: register, password login, guest entry, role creation and the
 * accounts this device has signed in with. Wrong password and empty fields come back as codes.
 */
public class LoginApi {

    public static final int CODE_ACCOUNT_EXISTS = 1001;
    public static final int CODE_NO_ACCOUNT = 1002;
    public static final int CODE_WRONG_PASSWORD = 1003;

    /** A signed-in account as the server answers it; password only after a register. */
    public static class LoginResult {
        public long userId;
        public String account;
        public String password;
        public String accessToken;
        public String nickName;
        public String email;
        public int sex;
        public long golds;
        public long diamonds;
        public long gDiamonds;
        public int vip;
        public long expireDate;
    }

    /** An account this device has signed in with. */
    public static class AccountRecord {
        public long userId;
        public String account;
        public String nickName;
    }

    public static void register(String account, OnResponseListener<LoginResult> listener) {
        Map<String, Object> body = device();
        body.put("account", account);
        HttpHelper.post("/user/register", body, LoginResult.class, listener);
    }

    public static void login(String account, String password, OnResponseListener<LoginResult> listener) {
        Map<String, Object> body = device();
        body.put("account", account);
        body.put("password", password);
        HttpHelper.post("/user/login", body, LoginResult.class, listener);
    }

    /** fresh: a new guest account; otherwise this device's guest account again. */
    public static void guest(boolean fresh, OnResponseListener<LoginResult> listener) {
        Map<String, Object> body = device();
        body.put("fresh", fresh);
        HttpHelper.post("/user/guest", body, LoginResult.class, listener);
    }

    public static void createRole(String nickName, OnResponseListener<LoginResult> listener) {
        HttpHelper.post("/user/role", Collections.singletonMap("nickName", nickName), LoginResult.class, listener);
    }

    public static void accounts(OnResponseListener<List<AccountRecord>> listener) {
        HttpHelper.get("/user/accounts", device(), new TypeToken<List<AccountRecord>>() { }.getType(), listener);
    }

    public static Map<String, Object> device() {
        SharedPreferences prefs = BaseApplication.getContext().getSharedPreferences("login_device", Context.MODE_PRIVATE);
        String id = prefs.getString("device.id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString("device.id", id).apply();
        }
        Map<String, Object> body = new HashMap<>();
        body.put("deviceId", id);
        return body;
    }
}
