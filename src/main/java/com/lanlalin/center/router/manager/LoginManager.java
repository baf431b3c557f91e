package com.lanlalin.center.router.manager;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.jailbreak.app.R;
import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.entity.AppInfoCenter;
import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.login.databinding.AccountInputBinding;
import com.lanlalin.login.page.account.input.AccountViewModel;
import com.lanlalin.login.web.LoginApi;

/** The app's sign-in door: keeps a signed-in account and makes a visitor's role. */
public class LoginManager {

    /** Request code of the third-party sign-in screen. */
    public static final int REQUEST_THIRD_SIGN_IN = 9001;

    /** A third-party sign-in screen that answers OK signs the user in ("token.login.success"). */
    public static void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_THIRD_SIGN_IN && resultCode == Activity.RESULT_OK) {
            Messenger.getDefault().sendNoMsg("token.login.success");
        }
    }

    /**
     * Role creation for a visitor (signed in, no nickname yet): a dialog with the name box; the
     * name goes to the server, and once it is taken the start page is told to check again.
     */
    public static void initRoleInfo(Activity activity) {
        if (activity == null) return;
        Context themed = new ContextThemeWrapper(activity, R.style.Theme_MaterialComponents_Light_Dialog);
        AccountInputBinding binding = DataBindingUtil.inflate(LayoutInflater.from(themed), R.layout.login_fragment_set_account, null, false);
        AccountViewModel viewModel = new AccountViewModel(binding);
        binding.setViewModel(viewModel);
        binding.executePendingBindings();
        AlertDialog dialog = new AlertDialog.Builder(themed)
                .setTitle(R.string.login_make_role_title)
                .setView(binding.getRoot())
                .setPositiveButton(android.R.string.ok, null)
                .setCancelable(false)
                .create();
        dialog.setOnShowListener(d -> dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                .setOnClickListener(v -> viewModel.submit(dialog::dismiss)));
        dialog.show();
    }

    /** Keeps the token and the account, then sends "token.login.success". */
    public static void signIn(LoginApi.LoginResult result) {
        AppInfoCenter.getInstance().setAuthToken(result.accessToken);
        AccountCenter account = AccountCenter.getInstance();
        account.userId.set(result.userId);
        account.accessToken.set(result.accessToken);
        account.nickName.set(result.nickName);
        account.email.set(result.email);
        account.sex.set(result.sex);
        account.golds.set(result.golds);
        account.diamonds.set(result.diamonds);
        account.gDiamonds.set(result.gDiamonds);
        account.vip.set(result.vip);
        account.expireDate.set(result.expireDate);
        account.login.set(true);
        AccountCenter.putAccountInfo();
        Messenger.getDefault().sendNoMsg("token.login.success");
    }
}
