/*
 * Draws a divider under every list item, using a colour resource, a pixel height and left and
 * right insets.
 */
package com.lanlalin.common.binding.adapter;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewBindingAdapters {

    /** A divider line of the colour resource and height (px) under each item, inset left and right. */
    public static void setItemDecoration(RecyclerView view, int colorRes, int height, int paddingLeft, int paddingRight) {
        Paint paint = new Paint();
        // The colour is resolved once, when the decoration is created.
        paint.setColor(ContextCompat.getColor(view.getContext(), colorRes));
        // Each call adds one more decoration alongside any that are already on the RecyclerView.
        view.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View child, RecyclerView parent, RecyclerView.State state) {
                // Reserves height pixels below each child, and onDraw paints the line into that
                // gap.
                outRect.set(0, 0, 0, height);
            }

            @Override
            public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
                for (int i = 0; i < parent.getChildCount(); i++) {
                    View child = parent.getChildAt(i);
                    // Example: RecyclerView width 1080, no RecyclerView padding, paddingLeft 32,
                    // paddingRight 32 gives a line from x 32 to x 1048, running from the child's
                    // bottom down by height pixels.
                    c.drawRect(parent.getPaddingLeft() + paddingLeft, child.getBottom(),
                            parent.getWidth() - parent.getPaddingRight() - paddingRight, child.getBottom() + height, paint);
                }
            }
        });
    }
}
