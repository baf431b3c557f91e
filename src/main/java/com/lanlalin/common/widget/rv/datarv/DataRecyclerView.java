/*
 * Holds the data-list binding; setup wires layout manager, adapter and model, applies them at once
 * and may start a load.
 */
package com.lanlalin.common.widget.rv.datarv;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlalin.googlepay.R;
import com.lanlalin.googlepay.databinding.DataListBinding;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/** A list that loads its data: a page-loading cover over a RecyclerView (layout pay_data_list), bound to a DataListViewModel. */
public class DataRecyclerView extends FrameLayout {
    private final DataListBinding binding;

    public DataRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // attachToParent true makes this FrameLayout the inflated layout's parent, so no extra
        // addView is needed.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.pay_data_list, this, true);
    }

    /** Binds the model and adapter; spanCount above 1 gives a grid; refreshes the model when asked. */
    public void setup(DataListViewModel<?> model, BindingRecyclerViewAdapter<?> adapter, RecyclerView.LayoutManager layoutManager,
                      boolean refresh, int spanCount, boolean horizontal) {
        int orientation = horizontal ? RecyclerView.HORIZONTAL : RecyclerView.VERTICAL;
        // A supplied layoutManager wins, and spanCount and horizontal are then ignored; otherwise
        // spanCount 3 with horizontal false gives a 3-column vertical grid, while 1, 0 or any
        // negative value gives a linear list.
        binding.recyclerView.setLayoutManager(layoutManager != null ? layoutManager : spanCount > 1
                ? new GridLayoutManager(getContext(), spanCount, orientation, false)
                : new LinearLayoutManager(getContext(), orientation, false));
        binding.setAdapter(adapter);
        binding.setViewModel(model);
        // Applies the bindings now rather than on the next frame, so adapter and model are in
        // place before refresh starts load.
        binding.executePendingBindings();
        // A null model is still bound but never refreshed.
        if (refresh && model != null) model.refresh();
    }

    public RecyclerView getRecyclerView() {
        return binding.recyclerView;
    }
}
