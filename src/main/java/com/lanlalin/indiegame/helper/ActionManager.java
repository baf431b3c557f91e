package com.lanlalin.indiegame.helper;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import com.jailbreak.app.R;
import com.lanlalin.center.router.manager.LoginManager;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.login.view.activity.login.LoginActivity;
import com.lanlalin.login.web.LoginApi;

/**
 * The app's dialogs and actions, one instance.
 */
public class ActionManager {

    private static final ActionManager INSTANCE = new ActionManager();

    public static ActionManager getInstance() {
        return INSTANCE;
    }

    /** The user agreement, in a dialog. */
    public void openUserAgreement(Activity activity) {
        if (activity == null) return;
        new AlertDialog.Builder(activity).setTitle(R.string.user_agreement_title)
                .setMessage(R.string.user_agreement_text).setPositiveButton(android.R.string.ok, null).show();
    }

    /** Not signed in: log in (the login screen) or play as this device's guest. */
    public void showLoginDialog(Activity activity) {
        if (activity == null) return;
        new AlertDialog.Builder(activity).setTitle(R.string.login_dialog_title).setMessage(R.string.login_dialog_message)
                .setCancelable(false)
                .setPositiveButton(R.string.login_btn_login, (d, w) -> startLogin(activity))
                .setNegativeButton(R.string.login_guest_login, (d, w) -> LoginApi.guest(false, new OnResponseListener<LoginApi.LoginResult>() {
                    @Override
                    public void onSuccess(LoginApi.LoginResult result) {
                        LoginManager.signIn(result);
                    }

                    @Override
                    public void onError(int code, String message) {
                        showLoginDialog(activity);
                    }

                    @Override
                    public void onServerError(int code) {
                        showLoginDialog(activity);
                    }
                }))
                .show();
    }

    public void startLogin(Activity activity) {
        if (activity != null) activity.startActivity(new Intent(activity, LoginActivity.class));
    }

    public void showNoticeDialog(Activity activity, String title, String content) {
        if (activity == null) return;
        new AlertDialog.Builder(activity).setTitle(title).setMessage(content).setPositiveButton(android.R.string.ok, null).show();
    }
}
