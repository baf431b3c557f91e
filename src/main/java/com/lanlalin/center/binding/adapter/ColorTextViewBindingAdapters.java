/*
 * Lets a binding layout set a ColorTextView's text style from a string attribute.
 */
package com.lanlalin.center.binding.adapter;

import com.lanlalin.center.view.widget.nickname.ColorTextView;

public class ColorTextViewBindingAdapters {

    public static void setColorTextView(ColorTextView view, String style) {
        view.setColorText(style);
    }
}
