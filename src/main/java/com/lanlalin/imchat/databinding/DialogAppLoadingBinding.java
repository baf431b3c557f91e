/*
 * Binds layout dialog_app_loading, which has no variables and no observed fields, so every binding
 * step is a no-op; instances come from inflate or bind, and both go through DataBindingUtil with
 * its default component.
 */
package com.lanlalin.imchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lanlalin.imchat.R;

/** Binding of layout dialog_app_loading, which has no variables. */
public class DialogAppLoadingBinding extends ViewDataBinding {
    public DialogAppLoadingBinding(DataBindingComponent component, View root) {
        // The 0 is the count of observed local fields; none are registered.
        super(component, root, 0);
        // Tags the root with this binding, so DataBindingUtil.getBinding on that root finds it.
        setRootTag(root);
    }

    /**
     * Returns false for every id, telling the caller that no variable with that id exists here.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override public void invalidateAll() { }

    public static DialogAppLoadingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_app_loading, parent, attach);
    }

    public static DialogAppLoadingBinding bind(View view) {
        return (DialogAppLoadingBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_app_loading);
    }
}
