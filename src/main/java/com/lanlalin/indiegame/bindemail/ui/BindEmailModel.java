package com.lanlalin.indiegame.bindemail.ui;

import android.content.Context;

import com.lanlalin.center.entity.EmailBindForm;
import com.lanlalin.common.base.web.HttpHelper;
import com.lanlalin.common.base.web.OnResponseListener;

import java.util.HashMap;
import java.util.Map;

/** The server calls of the bind-email screen. */
public class BindEmailModel {

    /** Mails a verification code to the address. */
    public void sendVerifyCode(Context context, String email, OnResponseListener listener) {
        Map<String, String> body = new HashMap<>();
        body.put("email", email);
        HttpHelper.post("/user/email/code", body, Object.class, listener);
    }

    /** type "email.bind" binds the form's address with its code; "unbind.email" (no form) unbinds. */
    public void changeBinding(Context context, String type, EmailBindForm form, OnResponseListener listener) {
        Map<String, String> body = new HashMap<>();
        body.put("type", type);
        if (form != null) {
            body.put("email", form.getEmail());
            body.put("verifyCode", form.getVerifyCode());
        }
        HttpHelper.post("/user/email/binding", body, Object.class, listener);
    }
}
