package com.lanlalin.login.view.dialog.settingbindthird;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jailbreak.app.R;

/** Panel of the in-game settings that links third-party accounts. The game host places it and shows one panel at a time. */
public class BindThirdSettingView extends LinearLayout {

    public BindThirdSettingView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setBackgroundColor(0xCC33475B);
        TextView title = new TextView(context);
        title.setText(R.string.settings_bind_third);
        addView(title);
    }
}
