package com.lanlalin.googlepay.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlalin.common.base.viewmodel.ListViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/** Base of a list layout's binding: its RecyclerView, the list view model and the adapter bound to it. */
public abstract class ListBindingBase extends ViewDataBinding {
    public final RecyclerView recyclerView;
    protected ListViewModel viewModel;
    protected BindingRecyclerViewAdapter adapter;

    protected ListBindingBase(DataBindingComponent component, View root, int localFieldCount, RecyclerView recyclerView) {
        super(component, root, localFieldCount);
        this.recyclerView = recyclerView;
    }
}
