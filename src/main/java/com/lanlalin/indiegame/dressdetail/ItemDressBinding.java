/*
 * Provides the item_dress layout with a binding that exposes no views beyond its root; it is built
 * by inflate or bind and never reacts to data, because it declares no variables or observed
 * fields.
 */
package com.lanlalin.indiegame.dressdetail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.jailbreak.app.R;

/** Binding of layout item_dress, which has no variables. */
public class ItemDressBinding extends ViewDataBinding {
    public ItemDressBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        setRootTag(root);
    }

    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override public void invalidateAll() { }

    public static ItemDressBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.item_dress, parent, attach);
    }

    /**
     * Binds an already inflated item_dress view with the default component; the cast assumes the
     * mapper returns this class for this layout id.
     */
    public static ItemDressBinding bind(View view) {
        return (ItemDressBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_dress);
    }
}
