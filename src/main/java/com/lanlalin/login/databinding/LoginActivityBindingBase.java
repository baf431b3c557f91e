/*
 * Holds the login screen's views and the login view model for a subclass that implements
 * setViewModel. Each view arrives through the constructor by position and is kept in a public
 * final field, so callers reach views such as loginButton or passwordEditText directly and these
 * never change for the life of the binding. mViewModel is the only mutable field and stays null
 * until a subclass stores a model.
 */
package com.lanlalin.login.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.login.view.activity.login.LoginViewModel;
import com.lanlalin.login.view.widget.InputTipsTextView;

/** Base of the login screen's binding (layout login_activity_login): its views and view model. */
public abstract class LoginActivityBindingBase extends ViewDataBinding {

    public final TextView agreementText;
    public final TextView privacyText;
    public final CheckBox agreementCheck;
    public final AppCompatEditText accountNameEditText;
    public final AppCompatEditText passwordEditText;
    public final ImageButton guestButton;
    public final InputTipsTextView inputName;
    public final InputTipsTextView inputPassword;
    public final ImageView loadingImage;
    public final ImageView splashImage;
    public final TextView guestRegisterText;
    public final TextView loginButton;
    public final TextView teenageModeText;
    public final TextView guestLoginText;
    public final TextView registerText;
    public final TextView tipText;
    public final TextView helpText;
    public final View background;
    /**
     * Set only by a subclass; getViewModel returns it as stored, so code reading it before
     * setViewModel gets null.
     */
    protected LoginViewModel mViewModel;

    /**
     * Several neighbouring parameters share a type, such as the run of TextView from
     * guestRegisterText through helpText, so a subclass that passes them out of order still
     * compiles and silently wires the wrong views; keep this exact order.
     */
    protected LoginActivityBindingBase(Object component, View root, int localFieldCount,
            TextView agreementText, TextView privacyText, CheckBox agreementCheck,
            AppCompatEditText accountNameEditText, AppCompatEditText passwordEditText, ImageButton guestButton,
            InputTipsTextView inputName, InputTipsTextView inputPassword, ImageView loadingImage,
            ImageView splashImage, TextView guestRegisterText, TextView loginButton, TextView teenageModeText,
            TextView guestLoginText, TextView registerText, TextView tipText, TextView helpText, View background) {
        // The component is cast before reaching ViewDataBinding; null passes the cast, any
        // non-DataBindingComponent object throws ClassCastException.
        super((DataBindingComponent) component, root, localFieldCount);
        this.agreementText = agreementText;
        this.privacyText = privacyText;
        this.agreementCheck = agreementCheck;
        this.accountNameEditText = accountNameEditText;
        this.passwordEditText = passwordEditText;
        this.guestButton = guestButton;
        this.inputName = inputName;
        this.inputPassword = inputPassword;
        this.loadingImage = loadingImage;
        this.splashImage = splashImage;
        this.guestRegisterText = guestRegisterText;
        this.loginButton = loginButton;
        this.teenageModeText = teenageModeText;
        this.guestLoginText = guestLoginText;
        this.registerText = registerText;
        this.tipText = tipText;
        this.helpText = helpText;
        this.background = background;
    }

    public LoginViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(LoginViewModel viewModel);
}
