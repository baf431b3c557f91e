package com.lanlalin.indiegame.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/** The spinner over the actor while it loads: shown while loading, gone otherwise. */
public class DressLoadingView extends ProgressBar {

    public DressLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLoading(boolean loading) {
        setVisibility(loading ? VISIBLE : GONE);
    }

    public boolean isLoading() {
        return getVisibility() == VISIBLE;
    }
}
