package com.lanlalin.common.binding.adapter;

import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

/** Binding adapters for images. */
public class ImageViewBindingAdapters {

    /** While start is true the image turns round once every duration ms; false stops it. */
    public static void isStartRoundAnim(ImageView imageView, boolean start, int duration) {
        if (!start) {
            imageView.clearAnimation();
            return;
        }
        RotateAnimation rotate = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(duration);
        rotate.setRepeatCount(Animation.INFINITE);
        rotate.setInterpolator(new LinearInterpolator());
        imageView.startAnimation(rotate);
    }
}
