/*
 * Binds layout dialog_party_guide, which has no variables, so all binding hooks do nothing and the
 * class only gives typed access to the inflated root through inflate and bind.
 */
package com.lanlalin.imchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lanlalin.imchat.R;

/** Binding of layout dialog_party_guide, which has no variables. */
public class DialogPartyGuideBinding extends ViewDataBinding {
    public DialogPartyGuideBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        // Lets DataBindingUtil.getBinding on the root return this instance later.
        setRootTag(root);
    }

    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override public void invalidateAll() { }

    public static DialogPartyGuideBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_party_guide, parent, attach);
    }

    public static DialogPartyGuideBinding bind(View view) {
        // The cast relies on the binder mapper returning this class for this layout id; the view
        // must be the root of a dialog_party_guide layout.
        return (DialogPartyGuideBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_party_guide);
    }
}
