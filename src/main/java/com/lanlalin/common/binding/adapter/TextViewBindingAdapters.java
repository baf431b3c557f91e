/*
 * Sets a TextView's selected state, which selector drawables and colour state lists read through
 * state_selected.
 */
package com.lanlalin.common.binding.adapter;

import android.widget.TextView;

public class TextViewBindingAdapters {

    public static void onSelect(TextView view, boolean selected) {
        view.setSelected(selected);
    }
}
