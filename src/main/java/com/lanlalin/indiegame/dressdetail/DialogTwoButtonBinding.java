/*
 * Binds dialog_two_button with no variables, child view fields or observed fields, so its only
 * role is to return the tagged root through a typed class.
 */
package com.lanlalin.indiegame.dressdetail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.jailbreak.app.R;

/** Binding of layout dialog_two_button, which has no variables. */
public class DialogTwoButtonBinding extends ViewDataBinding {
    /**
     * The zero tells the base class to keep no observer slots.
     */
    public DialogTwoButtonBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        setRootTag(root);
    }

    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() { }
    /**
     * Reports nothing pending, so executePendingBindings never has work here.
     */
    @Override public boolean hasPendingBindings() { return false; }
    @Override public void invalidateAll() { }

    /**
     * parent supplies layout params for the root; attach decides whether the root is also added to
     * it.
     */
    public static DialogTwoButtonBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_two_button, parent, attach);
    }

    public static DialogTwoButtonBinding bind(View view) {
        return (DialogTwoButtonBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_two_button);
    }
}
