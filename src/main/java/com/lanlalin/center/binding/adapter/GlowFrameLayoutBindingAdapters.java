/*
 * Lets a binding layout switch a GlowFrameLayout's shimmer on or off.
 */
package com.lanlalin.center.binding.adapter;

import com.lanlalin.center.view.widget.nickname.GlowFrameLayout;

public class GlowFrameLayoutBindingAdapters {

    public static void setShimmer(GlowFrameLayout view, boolean on) {
        view.setShimmer(on);
    }
}
