/*
 * Stacks a centred progress wheel and a centred empty-state text in one FrameLayout, and show
 * decides which of them, and the cover itself, is visible.
 */
package com.lanlalin.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/** Covers a list while it loads (a progress wheel) or when it is empty (the empty text); hidden once there are items. */
public class PageLoadingView extends FrameLayout {
    private final ProgressBar progress;
    private final TextView emptyText;

    public PageLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        progress = new ProgressBar(context);
        emptyText = new TextView(context);
        addView(progress, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        addView(emptyText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    /**
     * Refreshing wins: the wheel shows, the text hides and the cover stays visible even with
     * items. Example: hasItems=false, refreshing=false, isEmpty=true shows only the text;
     * hasItems=true, refreshing=false hides the cover; hasItems=false with isEmpty=false leaves it
     * visible but blank.
     */
    public void show(String empty, boolean hasItems, boolean refreshing, boolean isEmpty) {
        emptyText.setText(empty);
        progress.setVisibility(refreshing ? VISIBLE : GONE);
        emptyText.setVisibility(isEmpty && !refreshing ? VISIBLE : GONE);
        setVisibility(hasItems && !refreshing ? GONE : VISIBLE);
    }

    public TextView getEmptyTextView() {
        return emptyText;
    }
}
