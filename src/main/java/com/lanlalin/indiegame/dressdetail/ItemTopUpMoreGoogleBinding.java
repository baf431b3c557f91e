/*
 * Supplies the item_top_up_more_google layout with a data binding that holds only its root;
 * callers create it through inflate or bind, and nothing in it ever writes to a view.
 */
package com.lanlalin.indiegame.dressdetail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.jailbreak.app.R;

/** Binding of layout item_top_up_more_google, which has no variables. */
public class ItemTopUpMoreGoogleBinding extends ViewDataBinding {
    public ItemTopUpMoreGoogleBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        setRootTag(root);
    }

    /**
     * Any variable id yields false, and nothing is stored.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override public void invalidateAll() { }

    /**
     * The layout id must map to this class in the binding mapper for the inferred return type of
     * DataBindingUtil.inflate to hold.
     */
    public static ItemTopUpMoreGoogleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.item_top_up_more_google, parent, attach);
    }

    public static ItemTopUpMoreGoogleBinding bind(View view) {
        return (ItemTopUpMoreGoogleBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_top_up_more_google);
    }
}
