package com.lanlalin.center.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

/** A button whose text sits in its centre. */
public class CenterButton extends android.widget.Button {

    public CenterButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }
}
