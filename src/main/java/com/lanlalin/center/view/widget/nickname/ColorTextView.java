/*
 * Paints its text from a style string parsed by ViewReturnTextUtils. A missing or invalid style
 * clears any gradient, one colour sets the text colour, and several colours set a horizontal
 * gradient shader on the paint.
 */
package com.lanlalin.center.view.widget.nickname;

import android.content.Context;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.widget.TextView;

import com.lanlalin.center.utils.ViewReturnTextUtils;

/** A nickname in the colours of its style: one colour, or a left-to-right gradient of several. */
public class ColorTextView extends TextView {
    public ColorTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setColorText(String style) {
        int[] colors = ViewReturnTextUtils.parseColors(style);
        if (colors == null) {
            getPaint().setShader(null);
        } else if (colors.length == 1) {
            getPaint().setShader(null);
            setTextColor(colors[0]);
        } else {
            // The gradient spans the measured width of the current text, at least 1 pixel, so set
            // the text before the style or the width will be stale.
            float width = Math.max(1f, getPaint().measureText(String.valueOf(getText())));
            getPaint().setShader(new LinearGradient(0, 0, width, 0, colors, null, Shader.TileMode.CLAMP));
        }
        invalidate();
    }
}
