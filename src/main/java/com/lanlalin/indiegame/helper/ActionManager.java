package com.lanlalin.indiegame.helper;

import android.app.Activity;
import android.app.AlertDialog;

import com.jailbreak.app.R;
import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.common.utils.AppToastUtils;
import com.lanlalin.indiegame.entity.ShopDecorationInfo;

import java.util.List;
import android.content.Intent;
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

    /**
     * The shop cart dialog: the items with their prices and the totals; Buy sends
     * "token.clear.shop.cart", which buys the cart. An empty cart only says so.
     */
    public AlertDialog purchase(Activity activity, List<ShopDecorationInfo> items, Long coins, Long gems) {
        if (items == null || items.isEmpty()) {
            AppToastUtils.showShortNegativeTipToast(activity, R.string.shop_cart_empty);
            return null;
        }
        StringBuilder text = new StringBuilder();
        for (ShopDecorationInfo item : items) {
            text.append(activity.getString(R.string.shop_cart_item, item.getName(), item.getStringPrice())).append('\n');
        }
        text.append(activity.getString(R.string.shop_cart_total, gems == null ? 0L : gems, coins == null ? 0L : coins));
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle(R.string.shop_cart_title)
                .setMessage(text.toString())
                .setPositiveButton(R.string.shop_cart_buy, (d, which) -> Messenger.getDefault().sendNoMsg("token.clear.shop.cart"))
                .setNegativeButton(R.string.shop_cart_cancel, null)
                .create();
        dialog.show();
        return dialog;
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
