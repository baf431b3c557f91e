package com.lanlalin.login.view.dialog.system;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jailbreak.app.R;

/** System panel of the in-game settings (sound, graphics). The game host places it and shows one panel at a time. */
public class SystemSettingView extends LinearLayout {

    public SystemSettingView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setBackgroundColor(0xCC33475B);
        TextView title = new TextView(context);
        title.setText(R.string.settings_system);
        addView(title);
    }
}
