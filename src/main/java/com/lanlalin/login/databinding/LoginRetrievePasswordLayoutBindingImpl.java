/*
 * Concrete binding for the retrieve-password layout; every hook is a no-op because the layout has
 * no variables or observed fields.
 */
package com.lanlalin.login.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/** Binding of layout login_retrieve_password_layout, which has no variables. */
public class LoginRetrievePasswordLayoutBindingImpl extends LoginRetrievePasswordLayoutBinding {
    public LoginRetrievePasswordLayoutBindingImpl(DataBindingComponent component, View root) {
        // Passes 0 observed fields, so onFieldChange has nothing to handle.
        super(component, root, 0);
        // Tags the root with this binding for DataBindingUtil.getBinding.
        setRootTag(root);
    }

    /**
     * No variable id is accepted.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override public void invalidateAll() { }
}
