package com.lanlalin.login.view.dialog.safesetting;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jailbreak.app.R;

/** Account-safety panel of the in-game settings. The game host places it and shows one panel at a time. */
public class SafeSettingView extends LinearLayout {

    public SafeSettingView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setBackgroundColor(0xCC33475B);
        TextView title = new TextView(context);
        title.setText(R.string.settings_safe);
        addView(title);
    }
}
