/*
 * Binds layout dialog_game_count_down, which declares no variables, so there is never anything to
 * observe or rebind; callers get an instance from inflate or bind.
 */
package com.lanlalin.imchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lanlalin.imchat.R;

/** Binding of layout dialog_game_count_down, which has no variables. */
public class DialogGameCountDownBinding extends ViewDataBinding {
    public DialogGameCountDownBinding(DataBindingComponent component, View root) {
        // No observed fields, so onFieldChange has nothing to report.
        super(component, root, 0);
        setRootTag(root);
    }

    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() { }
    /**
     * Never reports pending work, so executePendingBindings has nothing to run.
     */
    @Override public boolean hasPendingBindings() { return false; }
    @Override public void invalidateAll() { }

    public static DialogGameCountDownBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // With attach true the inflated root is added to parent; with false parent only supplies
        // layout params, and may then be null.
        return DataBindingUtil.inflate(inflater, R.layout.dialog_game_count_down, parent, attach);
    }

    public static DialogGameCountDownBinding bind(View view) {
        return (DialogGameCountDownBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_game_count_down);
    }
}
