/*
 * Holds the name input layout and its edit text for the account-name screen, plus the account view
 * model, and leaves applying that model to a subclass through the abstract setViewModel. The views
 * are fixed once in the constructor; mViewModel is the only state that changes.
 */
package com.lanlalin.login.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lanlalin.login.page.account.input.AccountViewModel;

/** Base of the account-name binding (layout login_fragment_set_account). */
public abstract class AccountInputBindingBase extends ViewDataBinding {

    public final TextInputLayout nameInputLayout;
    public final TextInputEditText nameEditText;
    /**
     * Null until a subclass's setViewModel stores a model; getViewModel hands it back unchanged,
     * null included.
     */
    protected AccountViewModel mViewModel;

    protected AccountInputBindingBase(Object component, View root, int localFieldCount,
            TextInputLayout nameInputLayout, TextInputEditText nameEditText) {
        // A component of any other type than DataBindingComponent makes this cast throw
        // ClassCastException, while null passes through.
        super((DataBindingComponent) component, root, localFieldCount);
        this.nameInputLayout = nameInputLayout;
        this.nameEditText = nameEditText;
    }

    public AccountViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(AccountViewModel viewModel);
}
