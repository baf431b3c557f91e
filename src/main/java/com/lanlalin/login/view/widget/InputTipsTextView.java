/*
 * Text view for an input box's tip: it starts hidden, shows when given text, and hides again when
 * the text is null or empty.
 */
package com.lanlalin.login.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

/** The tip under an input box: hidden until a tip is shown. */
public class InputTipsTextView extends AppCompatTextView {

    public InputTipsTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Hidden from the start, so an unused tip takes no space.
        setVisibility(View.GONE);
    }

    public void showTip(CharSequence tip) {
        setText(tip);
        // Null or "" hides the view, which is how clearTip works.
        setVisibility(tip == null || tip.length() == 0 ? View.GONE : View.VISIBLE);
    }

    public void clearTip() {
        showTip(null);
    }
}
