/*
 * Typed ViewDataBinding for decorate_list_view_dress_buy with no variables; its hooks do nothing
 * or report nothing, and its static helpers obtain instances through DataBindingUtil rather than
 * the constructor.
 */
package com.lanlalin.decorate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lanlalin.decorate.R;

/** Binding of layout decorate_list_view_dress_buy, which has no variables. */
public class DecorateListViewDressBuyBinding extends ViewDataBinding {
    public DecorateListViewDressBuyBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        // Tagging the root with this binding lets DataBindingUtil.getBinding recover it from the
        // view.
        setRootTag(root);
    }

    /**
     * False for any id: the generic setVariable path never stores a value here.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override public void invalidateAll() { }

    public static DecorateListViewDressBuyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.decorate_list_view_dress_buy, parent, attach);
    }

    public static DecorateListViewDressBuyBinding bind(View view) {
        // Binds through the default component; a mismatched binding class from the mapper makes
        // the cast throw ClassCastException.
        return (DecorateListViewDressBuyBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.decorate_list_view_dress_buy);
    }
}
