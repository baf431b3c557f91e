/*
 * Typed ViewDataBinding for item_dress_buy_suit_piece with no variables, no observed fields and
 * empty binding logic; the static helpers inflate or wrap the layout through DataBindingUtil.
 */
package com.lanlalin.decorate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lanlalin.decorate.R;

/** Binding of layout item_dress_buy_suit_piece, which has no variables. */
public class ItemDressBuySuitPieceBinding extends ViewDataBinding {
    public ItemDressBuySuitPieceBinding(DataBindingComponent component, View root) {
        // Zero observable fields go to the base class, so there is nothing for change tracking to
        // follow.
        super(component, root, 0);
        setRootTag(root);
    }

    /**
     * Refuses every variable id by returning false.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override public void invalidateAll() { }

    public static ItemDressBuySuitPieceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.item_dress_buy_suit_piece, parent, attach);
    }

    public static ItemDressBuySuitPieceBinding bind(View view) {
        // Wraps an inflated view with the default component; a binding of another class from the
        // mapper makes the cast throw ClassCastException.
        return (ItemDressBuySuitPieceBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_dress_buy_suit_piece);
    }
}
