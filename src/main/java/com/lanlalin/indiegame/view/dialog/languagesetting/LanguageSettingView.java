package com.lanlalin.indiegame.view.dialog.languagesetting;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jailbreak.app.R;

/** Language panel of the in-game settings. The game host places it and shows one panel at a time. */
public class LanguageSettingView extends LinearLayout {

    public LanguageSettingView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setBackgroundColor(0xCC33475B);
        TextView title = new TextView(context);
        title.setText(R.string.settings_language);
        addView(title);
    }
}
