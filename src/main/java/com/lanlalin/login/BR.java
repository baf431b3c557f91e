package com.lanlalin.login;

/** Binding variable ids of the login module, in the app's one numbering (IndiegameDataBinderMapper's table). */
public class BR {
    public static final int _all = 0;
    public static final int viewModel = 234;
}
