/*
 * Binds layout item_team_add, which has no variables and observes nothing, so the binding only
 * wraps the root that inflate or bind returns.
 */
package com.lanlalin.imchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lanlalin.imchat.R;

/** Binding of layout item_team_add, which has no variables. */
public class ItemTeamAddBinding extends ViewDataBinding {
    public ItemTeamAddBinding(DataBindingComponent component, View root) {
        // The 0 is the count of observed local fields; there are none.
        super(component, root, 0);
        setRootTag(root);
    }

    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() { }
    @Override public boolean hasPendingBindings() { return false; }
    /**
     * With nothing to mark dirty, no rebind is requested.
     */
    @Override public void invalidateAll() { }

    public static ItemTeamAddBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // With attach true the root is added to parent; otherwise parent supplies only layout
        // params.
        return DataBindingUtil.inflate(inflater, R.layout.item_team_add, parent, attach);
    }

    public static ItemTeamAddBinding bind(View view) {
        return (ItemTeamAddBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_team_add);
    }
}
