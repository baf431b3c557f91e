/*
 * Data-binding model of the login screen. The layout's fields write through the text commands, and
 * its buttons call onLogin, onSwitchMode, onGuest, onAccountList or an info dialog. Every sign-in
 * path sets LoginViewState.loginState true before its request, and signInListener sets it false on
 * every outcome. A success passes to LoginManager.signIn, reports the account type, and finishes
 * the activity.
 */
package com.lanlalin.login.view.activity.login;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.Toast;

import androidx.databinding.ObservableField;

import com.lanlalin.center.router.manager.LoginManager;
import com.lanlalin.common.base.viewmodel.ViewModel;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.indiegame.helper.ActionManager;
import com.lanlalin.login.R;
import com.lanlalin.login.databinding.LoginActivityBindingBase;
import com.lanlalin.login.platform.TransferReporter;
import com.lanlalin.login.web.LoginApi;

import java.util.List;

/**
 * The login screen. Login mode signs in with account and password; register mode (password box
 * off) signs up the typed account and the server makes its password; the guest texts and button
 * enter as a guest (a fresh one for "guest register"); the arrow opens the accounts this device
 * used. Tips go under the boxes; a sign-in keeps the account and closes the screen.
 */
public class LoginViewModel extends ViewModel {

    /**
     * Toggled by registerCommand; guestVisible is kept as its inverse.
     */
    public final ObservableField<Boolean> registerMode = new ObservableField<>(false);
    public final ObservableField<Boolean> guestVisible = new ObservableField<>(true);
    /**
     * True while the account list is loading or open.
     */
    public final ObservableField<Boolean> selectIconExpanded = new ObservableField<>(false);
    public final ObservableField<String> password = new ObservableField<>("");
    public final ObservableField<String> accountName = new ObservableField<>("");

    public final ReplyCommand<String> accountNameTextChangedCommand = new ReplyCommand<>(accountName::set);
    public final ReplyCommand<String> passwordTextChangedCommand = new ReplyCommand<>(password::set);
    public final ReplyCommand<Object> loginCommand = new ReplyCommand<>(this::onLogin);
    public final ReplyCommand<Object> registerCommand = new ReplyCommand<>(this::onSwitchMode);
    /**
     * guestLoginCommand and guestButtonCommand both enter with an existing guest; only
     * guestRegisterCommand asks for a fresh one.
     */
    public final ReplyCommand<Object> guestLoginCommand = new ReplyCommand<>(() -> onGuest(false));
    public final ReplyCommand<Object> guestButtonCommand = new ReplyCommand<>(() -> onGuest(false));
    public final ReplyCommand<Object> guestRegisterCommand = new ReplyCommand<>(() -> onGuest(true));
    public final ReplyCommand<Object> selectIconCommand = new ReplyCommand<>(this::onAccountList);
    public final ReplyCommand<Object> agreementCommand = new ReplyCommand<>(() -> ActionManager.getInstance().openUserAgreement(activity()));
    public final ReplyCommand<Object> privacyCommand = new ReplyCommand<>(() -> info(R.string.login_privacy_title, R.string.login_privacy_text));
    public final ReplyCommand<Object> helpCommand = new ReplyCommand<>(() -> info(R.string.login_help_title, R.string.login_help_text));
    public final ReplyCommand<Object> teenageModeCommand = new ReplyCommand<>(() -> info(R.string.login_teenage_title, R.string.login_teenage_text));

    private final LoginActivityBindingBase binding;

    public LoginViewModel(LoginActivityBindingBase binding) {
        this.binding = binding;
        // Resets any loading state left true from before.
        LoginViewState.loginState.set(false);
    }

    /**
     * Casts the binding root's context to Activity, so the layout must be inflated with an
     * activity context.
     */
    private Activity activity() {
        return (Activity) binding.getRoot().getContext();
    }

    private void onSwitchMode() {
        // A null mode counts as login mode; each switch clears the password and tips.
        boolean register = !Boolean.TRUE.equals(registerMode.get());
        registerMode.set(register);
        guestVisible.set(!register);
        password.set("");
        clearTips();
    }

    private void onLogin() {
        clearTips();
        String account = accountName.get() == null ? "" : accountName.get().trim();
        // Checks run in order: account, agreement, then mode. Register mode skips the password
        // check.
        if (account.isEmpty()) {
            binding.inputName.showTip(text(R.string.login_account_is_empty));
            return;
        }
        if (!binding.agreementCheck.isChecked()) {
            binding.tipText.setText(R.string.login_agree_first);
            return;
        }
        if (Boolean.TRUE.equals(registerMode.get())) {
            LoginViewState.loginState.set(true);
            // registered true makes the success handler toast the account and its server-made
            // password.
            LoginApi.register(account, signInListener(true, "account"));
            return;
        }
        // The password is checked and sent untrimmed.
        if (password.get() == null || password.get().isEmpty()) {
            binding.inputPassword.showTip(text(R.string.login_password_is_empty));
            return;
        }
        LoginViewState.loginState.set(true);
        LoginApi.login(account, password.get(), signInListener(false, "account"));
    }

    private void onGuest(boolean fresh) {
        clearTips();
        LoginViewState.loginState.set(true);
        LoginApi.guest(fresh, signInListener(false, "guest"));
    }

    private void onAccountList() {
        // A second tap while open only collapses it, with no request.
        if (Boolean.TRUE.equals(selectIconExpanded.get())) {
            selectIconExpanded.set(false);
            return;
        }
        selectIconExpanded.set(true);
        // The device id is reported each time the list opens, before the request.
        TransferReporter.Companion.reportDeviceId(String.valueOf(LoginApi.device().get("deviceId")));
        LoginApi.accounts(new OnResponseListener<List<LoginApi.AccountRecord>>() {
            @Override
            public void onSuccess(List<LoginApi.AccountRecord> records) {
                // No records collapses the arrow and shows a tip under the account box.
                if (records == null || records.isEmpty()) {
                    selectIconExpanded.set(false);
                    binding.inputName.showTip(text(R.string.login_no_account_record));
                    return;
                }
                String[] names = new String[records.size()];
                for (int i = 0; i < names.length; i++) names[i] = records.get(i).account;
                new AlertDialog.Builder(activity())
                        .setTitle(R.string.login_account_list_title)
                        .setItems(names, (d, which) -> {
                            // Picking a record returns to login mode with that account and an
                            // empty password.
                            registerMode.set(false);
                            guestVisible.set(true);
                            accountName.set(names[which]);
                            password.set("");
                        })
                        .setOnDismissListener(d -> selectIconExpanded.set(false))
                        .show();
            }

            @Override
            public void onError(int code, String message) {
                selectIconExpanded.set(false);
                binding.inputName.showTip(message);
            }

            @Override
            public void onServerError(int code) {
                selectIconExpanded.set(false);
                binding.inputName.showTip(text(R.string.login_network_error));
            }
        });
    }

    private OnResponseListener<LoginApi.LoginResult> signInListener(boolean registered, String accountType) {
        return new OnResponseListener<LoginApi.LoginResult>() {
            @Override
            public void onSuccess(LoginApi.LoginResult result) {
                // Cleared first on every outcome so the loading state never sticks.
                LoginViewState.loginState.set(false);
                if (registered) {
                    Toast.makeText(activity(), activity().getString(R.string.login_register_success, result.account, result.password), Toast.LENGTH_LONG).show();
                }
                LoginManager.signIn(result);
                TransferReporter.Companion.reportAccountType(accountType);
                // The screen closes only after signIn has stored the result.
                activity().finish();
            }

            @Override
            public void onError(int code, String message) {
                LoginViewState.loginState.set(false);
                // Three known codes go under the matching box; any other code shows the server
                // message in tipText.
                if (code == LoginApi.CODE_WRONG_PASSWORD) {
                    binding.inputPassword.showTip(text(R.string.login_password_wrong));
                } else if (code == LoginApi.CODE_NO_ACCOUNT) {
                    binding.inputName.showTip(text(R.string.login_account_not_exist));
                } else if (code == LoginApi.CODE_ACCOUNT_EXISTS) {
                    binding.inputName.showTip(text(R.string.login_account_exists));
                } else {
                    binding.tipText.setText(message);
                }
            }

            @Override
            public void onServerError(int code) {
                LoginViewState.loginState.set(false);
                binding.tipText.setText(R.string.login_network_error);
            }
        };
    }

    private void info(int title, int message) {
        new AlertDialog.Builder(activity()).setTitle(title).setMessage(message).setPositiveButton(android.R.string.ok, null).show();
    }

    /**
     * Clears both box tips and the general tip line.
     */
    private void clearTips() {
        binding.inputName.clearTip();
        binding.inputPassword.clearTip();
        binding.tipText.setText(null);
    }

    private String text(int id) {
        return activity().getString(id);
    }
}
