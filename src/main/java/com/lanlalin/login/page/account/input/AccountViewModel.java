/*
 * Holds the name typed into the box, kept current by onTextChangedCommand, and submits it. submit
 * trims the name and calls LoginApi.createRole. On success it stores the server's nickname in
 * AccountCenter, saves it, runs done and then broadcasts a login success. Every failure shows as
 * an error on nameInputLayout.
 */
package com.lanlalin.login.page.account.input;

import androidx.databinding.ObservableField;

import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.common.base.viewmodel.ViewModel;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.login.R;
import com.lanlalin.login.databinding.AccountInputBindingBase;
import com.lanlalin.login.web.LoginApi;

/** Setting the account's name (role creation): the name box's text, sent to the server. */
public class AccountViewModel extends ViewModel {

    public final ObservableField<String> name = new ObservableField<>("");
    /**
     * Each text change is written into name, which submit reads.
     */
    public final ReplyCommand<String> onTextChangedCommand = new ReplyCommand<>(name::set);
    private final AccountInputBindingBase binding;

    public AccountViewModel(AccountInputBindingBase binding) {
        this.binding = binding;
    }

    /** An empty name gives a tip; otherwise the server takes it and done runs. */
    public void submit(Runnable done) {
        // A null or blank name counts as empty, and the trimmed form is what gets sent.
        String nickName = name.get() == null ? "" : name.get().trim();
        if (nickName.isEmpty()) {
            binding.nameInputLayout.setError(binding.getRoot().getContext().getString(R.string.login_nickname_is_empty));
            return;
        }
        // Clears a previous error before the request.
        binding.nameInputLayout.setError(null);
        LoginApi.createRole(nickName, new OnResponseListener<LoginApi.LoginResult>() {
            @Override
            public void onSuccess(LoginApi.LoginResult result) {
                // Stores the nickname the server returns, not the typed text.
                AccountCenter.getInstance().nickName.set(result.nickName);
                AccountCenter.putAccountInfo();
                // done runs before the broadcast, so its work finishes before listeners react.
                done.run();
                Messenger.getDefault().sendNoMsg("token.login.success");
            }

            @Override
            public void onError(int code, String message) {
                // The server's message is shown as it comes.
                binding.nameInputLayout.setError(message);
            }

            @Override
            public void onServerError(int code) {
                binding.nameInputLayout.setError(binding.getRoot().getContext().getString(R.string.login_network_error));
            }
        });
    }
}
