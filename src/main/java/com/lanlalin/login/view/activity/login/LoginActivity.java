/*
 * Login screen activity: it supplies its layout, builds a LoginViewModel over the screen's
 * binding, and sets that view model on the binding.
 */
package com.lanlalin.login.view.activity.login;

import com.lanlalin.common.base.app.BaseActivity;
import com.lanlalin.login.R;
import com.lanlalin.login.databinding.LoginActivityBinding;

/** The login screen (ActionManager.startLogin opens it). */
public class LoginActivity extends BaseActivity<LoginViewModel, LoginActivityBinding> {

    @Override
    protected int getLayoutId() {
        // The layout whose binding class is LoginActivityBinding.
        return R.layout.login_activity_login;
    }

    @Override
    protected LoginViewModel getViewModel() {
        // Reads the inherited binding field, so the binding must already be set when this is
        // called, or the view model gets null.
        return new LoginViewModel(binding);
    }

    @Override
    protected void bindViewModel(LoginActivityBinding binding, LoginViewModel viewModel) {
        // Links the layout's expressions and click handlers to the view model's fields and
        // commands.
        binding.setViewModel(viewModel);
    }
}
