/*
 * Passes a page's empty text and its has-items, refreshing and empty flags to PageLoadingView.show
 * unchanged.
 */
package com.lanlalin.common.binding.adapter;

import com.lanlalin.common.widget.PageLoadingView;

public class PageLoadingViewBindingAdapters {

    public static void initPageLoadingView(PageLoadingView view, String emptyText, boolean hasItems, boolean refreshing, boolean isEmpty) {
        view.show(emptyText, hasItems, refreshing, isEmpty);
    }
}
