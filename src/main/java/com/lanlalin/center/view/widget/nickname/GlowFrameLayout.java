/*
 * Pulses its own alpha from 1 to 0.6 and back every 1.5 seconds, repeating without end while
 * shimmer is on.
 */
package com.lanlalin.center.view.widget.nickname;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Holds a styled nickname; with shimmer on, its content pulses. */
public class GlowFrameLayout extends FrameLayout {
    private ObjectAnimator shimmer;

    public GlowFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setShimmer(boolean on) {
        // Turning shimmer on again keeps the running animator, and turning it off twice does
        // nothing. Cancelling leaves alpha wherever the pulse stopped, so it is reset to 1.
        if (on && shimmer == null) {
            shimmer = ObjectAnimator.ofFloat(this, "alpha", 1f, 0.6f, 1f);
            shimmer.setDuration(1500);
            shimmer.setRepeatCount(ValueAnimator.INFINITE);
            shimmer.start();
        } else if (!on && shimmer != null) {
            shimmer.cancel();
            shimmer = null;
            setAlpha(1f);
        }
    }

    public boolean isShimmering() {
        return shimmer != null;
    }
}
