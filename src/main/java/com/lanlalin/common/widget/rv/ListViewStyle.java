package com.lanlalin.common.widget.rv;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.lanlalin.googlepay.BR;

/** The look of a list: the text shown when it is empty, and whether it is being refreshed. */
public class ListViewStyle extends BaseObservable {
    private String emptyText;
    private boolean refreshing;

    @Bindable
    public String getEmptyText() {
        return emptyText;
    }

    public void setEmptyText(String emptyText) {
        this.emptyText = emptyText;
        notifyPropertyChanged(BR.emptyText);
    }

    @Bindable
    public boolean isRefreshing() {
        return refreshing;
    }

    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
        notifyPropertyChanged(BR.refreshing);
    }
}
