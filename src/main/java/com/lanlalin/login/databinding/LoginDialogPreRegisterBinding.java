/*
 * Binds the login_dialog_pre_register layout, which has no variables. The overridden hooks reject
 * variables, ignore field changes and report no pending work, so once built through inflate or
 * bind the binding never updates its views.
 */
package com.lanlalin.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lanlalin.login.R;

/** Binding of layout login_dialog_pre_register, which has no variables. */
public class LoginDialogPreRegisterBinding extends ViewDataBinding {
    public LoginDialogPreRegisterBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        // Tags the root so the same binding is found again from the view through
        // DataBindingUtil.getBinding.
        setRootTag(root);
    }

    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() { }
    /**
     * Always false, so executePendingBindings never has work here.
     */
    @Override public boolean hasPendingBindings() { return false; }
    @Override public void invalidateAll() { }

    public static LoginDialogPreRegisterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.login_dialog_pre_register, parent, attach);
    }

    public static LoginDialogPreRegisterBinding bind(View view) {
        // The cast throws ClassCastException when the view was inflated from a layout other than
        // login_dialog_pre_register.
        return (LoginDialogPreRegisterBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.login_dialog_pre_register);
    }
}
