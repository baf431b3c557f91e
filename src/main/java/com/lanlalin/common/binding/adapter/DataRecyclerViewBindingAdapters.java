package com.lanlalin.common.binding.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.lanlalin.common.widget.rv.datarv.DataListViewModel;
import com.lanlalin.common.widget.rv.datarv.DataRecyclerView;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public class DataRecyclerViewBindingAdapters {

    /**
     * Sets the list up once per model: the layout manager (null: linear, or a grid of spanCount),
     * the item decoration, and a first load when refresh is set. Load-more is not offered by
     * these lists.
     */
    public static void setDataRecyclerView(DataRecyclerView view, DataListViewModel<?> model, BindingRecyclerViewAdapter<?> adapter,
                                           RecyclerView.LayoutManager layoutManager, boolean refresh, RecyclerView.ItemDecoration decoration,
                                           boolean loadMore, int spanCount, boolean horizontal) {
        if (model == null || view.getTag() == model) return;
        view.setTag(model);
        if (decoration != null) view.getRecyclerView().addItemDecoration(decoration);
        view.setup(model, adapter, layoutManager, refresh, spanCount, horizontal);
    }
}
