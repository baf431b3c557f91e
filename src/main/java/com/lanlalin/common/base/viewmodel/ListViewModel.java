package com.lanlalin.common.base.viewmodel;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.lanlalin.common.widget.rv.ListViewStyle;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

/** A view model that shows a list: its items, how each item is bound, and the list's look (empty text, refreshing). */
public class ListViewModel<T> extends ViewModel {
    public final ListViewStyle viewStyle = new ListViewStyle();
    public ItemBinding<T> itemBinding;
    private final ObservableList<T> items = new ObservableArrayList<>();

    public ObservableList<T> getItemViewModel() {
        return items;
    }
}
