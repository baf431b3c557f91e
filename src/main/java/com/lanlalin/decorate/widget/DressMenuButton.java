package com.lanlalin.decorate.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioButton;

/** A first-level dress menu button; each stands for one menu item. */
public class DressMenuButton extends RadioButton {

    public enum MenuItem {
        SUIT, CLOTH, DEC, MAN, FACE
    }

    public DressMenuButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
