package com.lanlalin.decorate.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioGroup;

/** The dress menu's second-level tabs. */
public class DressRadioGroup extends RadioGroup {

    /** Which pieces a tab lists: all of the shop's, or the user's own. */
    public enum Tab {
        ALL, OWNED
    }

    public DressRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
