/*
 * Stacks two full-size image views in a frame layout, head first and frame second, so the frame
 * draws over the head. setAvatar loads both through the shared binding adapter, and only the head
 * is given default and error images.
 */
package com.lanlalin.center.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.lanlalin.common.binding.adapter.ImageViewBindingAdapters;

/** A user's head picture with the frame drawn over it. */
public class AvatarLayout extends FrameLayout {
    private final ImageView head;
    private final ImageView frame;

    public AvatarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        head = new ImageView(context);
        frame = new ImageView(context);
        addView(head, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(frame, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setAvatar(String headUrl, String frameUrl, int defaultHeadId, int errorHeadId) {
        ImageViewBindingAdapters.loadImage(head, 0, headUrl, defaultHeadId, errorHeadId, true, false, false, false, 0f, false, null);
        ImageViewBindingAdapters.loadImage(frame, 0, frameUrl, 0, 0, false, false, false, false, 0f, false, null);
    }

    /**
     * Exposes the head view so callers can work on it directly, apart from the frame.
     */
    public ImageView getHeadView() {
        return head;
    }
}
