package com.lanlalin.common.widget.rv.datarv;

import com.lanlalin.common.base.viewmodel.ListViewModel;

import java.util.List;

/**
 * A list whose items are loaded (from the server): refresh() marks it refreshing and calls load();
 * the subclass answers with onLoaded or onLoadFailed.
 */
public abstract class DataListViewModel<T> extends ListViewModel<T> {

    protected abstract void load();

    public void refresh() {
        viewStyle.setRefreshing(true);
        load();
    }

    protected void onLoaded(List<T> list) {
        getItemViewModel().clear();
        getItemViewModel().addAll(list);
        viewStyle.setRefreshing(false);
    }

    protected void onLoadFailed(String text) {
        viewStyle.setEmptyText(text);
        viewStyle.setRefreshing(false);
    }
}
