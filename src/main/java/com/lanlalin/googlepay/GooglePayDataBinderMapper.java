/*
 * Maps three layouts to their bindings by position. Index i ties together a layout id in LAYOUTS,
 * its root tag in TAGS and a case of the switch in getDataBinder. All three must keep the same
 * order. BR_NAMES turns binding variable ids back into names.
 */
package com.lanlalin.googlepay;

import android.view.View;
import android.util.SparseArray;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.googlepay.databinding.DataListBinding;
import com.lanlalin.googlepay.databinding.NewRechargeBindingImpl;
import com.lanlalin.googlepay.databinding.PayItemRechargeBinding;

/** Data-binding mapper of the googlepay module: the top-up page, its data list and its product rows. */
public class GooglePayDataBinderMapper extends DataBinderMapper {
    private static final String[] TAGS = {"layout/pay_new_recharge_0", "layout/pay_data_list_0", "layout/pay_item_recharge_0"};
    private static final int[] LAYOUTS = {R.layout.pay_new_recharge, R.layout.pay_data_list, R.layout.pay_item_recharge};
    private static final SparseArray<String> BR_NAMES = new SparseArray<>();

    static {
        BR_NAMES.put(BR._all, "_all");
        BR_NAMES.put(BR.emptyText, "emptyText");
        BR_NAMES.put(BR.refreshing, "refreshing");
        BR_NAMES.put(BR.viewModel, "viewModel");
        BR_NAMES.put(BR.adapter, "adapter");
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        for (int i = 0; i < LAYOUTS.length; i++) {
            if (LAYOUTS[i] != layoutId) continue;
            Object tag = view.getTag();
            // The root tag must match the layout's own tag, so a view from another layout is
            // refused instead of being bound wrongly.
            if (tag == null) throw new RuntimeException("view must have a tag");
            if (!TAGS[i].equals(tag)) throw new IllegalArgumentException("The tag for " + TAGS[i] + " is invalid. Received: " + tag);
            switch (i) {
                case 0: return new NewRechargeBindingImpl(component, view);
                case 1: return new DataListBinding(component, view);
                // default covers index 2 only; a fourth layout needs its own case.
                default: return new PayItemRechargeBinding(component, view);
            }
        }
        // Null tells the caller the layout id is not one of this module's.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Always null: none of the three layouts is mapped for multiple root views.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        for (int i = 0; i < TAGS.length; i++) {
            if (TAGS[i].equals(tag)) return LAYOUTS[i];
        }
        // An unknown tag gives 0.
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Any id not put in the static block gives null.
        return BR_NAMES.get(localId);
    }
}
