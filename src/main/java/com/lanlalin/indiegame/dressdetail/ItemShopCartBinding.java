/*
 * Ties the item_shop_cart layout to an empty data binding: inflate builds the row and its binding
 * together, bind wraps a row built elsewhere, and no method afterwards touches the views.
 */
package com.lanlalin.indiegame.dressdetail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.jailbreak.app.R;

/** Binding of layout item_shop_cart, which has no variables. */
public class ItemShopCartBinding extends ViewDataBinding {
    public ItemShopCartBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        // Records this binding in the root's tag, so the row view alone is enough to find it again
        // via DataBindingUtil.getBinding.
        setRootTag(root);
    }

    /**
     * Rejects every id with false.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override public void invalidateAll() { }

    public static ItemShopCartBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.item_shop_cart, parent, attach);
    }

    public static ItemShopCartBinding bind(View view) {
        return (ItemShopCartBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_shop_cart);
    }
}
