/*
 * Binds the item_new_dress_shop_recommend layout with no data: inflate produces the views with
 * their binding, bind adopts views inflated elsewhere, and none of the update hooks does anything.
 */
package com.lanlalin.decorate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lanlalin.decorate.R;

/** Binding of layout item_new_dress_shop_recommend, which has no variables. */
public class ItemNewDressShopRecommendBinding extends ViewDataBinding {
    public ItemNewDressShopRecommendBinding(DataBindingComponent component, View root) {
        // The count of zero means no observable objects are registered or listened to.
        super(component, root, 0);
        setRootTag(root);
    }

    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    /**
     * No field is ever observed, so no change can be reported.
     */
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override public void invalidateAll() { }

    public static ItemNewDressShopRecommendBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.item_new_dress_shop_recommend, parent, attach);
    }

    public static ItemNewDressShopRecommendBinding bind(View view) {
        // The layout id names which layout the views are expected to come from.
        return (ItemNewDressShopRecommendBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_new_dress_shop_recommend);
    }
}
