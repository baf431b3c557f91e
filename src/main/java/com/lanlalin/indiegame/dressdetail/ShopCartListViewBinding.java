/*
 * Gives the shop_cart_list_view layout a binding with no data: inflate creates views and binding
 * together, bind adopts an inflated view, and none of the overridden hooks act.
 */
package com.lanlalin.indiegame.dressdetail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.jailbreak.app.R;

/** Binding of layout shop_cart_list_view, which has no variables. */
public class ShopCartListViewBinding extends ViewDataBinding {
    public ShopCartListViewBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        // The root tag links the view back to this binding for DataBindingUtil.getBinding.
        setRootTag(root);
    }

    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() { }
    /**
     * There is nothing to invalidate, so this requests no rebind.
     */
    @Override public boolean hasPendingBindings() { return false; }
    @Override public void invalidateAll() { }

    public static ShopCartListViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.shop_cart_list_view, parent, attach);
    }

    /**
     * The cast expects the default component's mapper to produce this class for
     * shop_cart_list_view.
     */
    public static ShopCartListViewBinding bind(View view) {
        return (ShopCartListViewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.shop_cart_list_view);
    }
}
