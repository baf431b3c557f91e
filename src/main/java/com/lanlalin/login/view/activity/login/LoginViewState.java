package com.lanlalin.login.view.activity.login;

import androidx.databinding.ObservableField;

/** Whether a sign-in request is under way; the login button and its loading image follow it. */
public class LoginViewState {

    public static final ObservableField<Boolean> loginState = new ObservableField<>(false);
}
