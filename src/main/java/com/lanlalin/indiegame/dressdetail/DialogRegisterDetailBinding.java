/*
 * Ties dialog_register_detail to a binding that has no variables and no observed fields, so after
 * construction it does no work beyond handing out the root.
 */
package com.lanlalin.indiegame.dressdetail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.jailbreak.app.R;

/** Binding of layout dialog_register_detail, which has no variables. */
public class DialogRegisterDetailBinding extends ViewDataBinding {
    /**
     * A localFieldCount of 0 matches onFieldChange never having a field to react to.
     */
    public DialogRegisterDetailBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        setRootTag(root);
    }

    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    /**
     * Empty, so executePendingBindings finds nothing to apply.
     */
    @Override protected void executeBindings() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override public void invalidateAll() { }

    /**
     * parent supplies layout params for the root even when attach is false.
     */
    public static DialogRegisterDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_register_detail, parent, attach);
    }

    public static DialogRegisterDetailBinding bind(View view) {
        return (DialogRegisterDetailBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_register_detail);
    }
}
