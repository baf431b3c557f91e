package com.lanlalin.indiegame.binding;

import com.lanlalin.indiegame.view.widget.DressLoadingView;

/** The indiegame screens' own binding adapters. */
public class BindingAdapters {

    public static void setLoading(DressLoadingView view, boolean loading) {
        view.setLoading(loading);
    }
}
