/*
 * Shows a reward notice whose views (icon, text, OK button) are built in code rather than from a
 * layout. setIntData fills in the icon and a formatted amount, and setOnViewClick registers what
 * runs after OK. Both setters return the dialog so they can be chained before show().
 */
package com.lanlalin.blocky.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jailbreak.app.R;
import com.lanlalin.common.listener.OnViewClickListener;

/** In-game reward notice: the reward's icon and amount, and an OK button. */
public class CampaignGetIntegralRewardDialog extends Dialog {

    private final ImageView icon;
    private final TextView text;
    private OnViewClickListener onViewClick;

    public CampaignGetIntegralRewardDialog(Activity activity) {
        super(activity);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        icon = new ImageView(activity);
        text = new TextView(activity);
        Button ok = new Button(activity);
        ok.setText(R.string.sure);
        // The dialog is dismissed before the listener runs, and when no listener is set OK only
        // closes it.
        ok.setOnClickListener(v -> {
            dismiss();
            if (onViewClick != null) onViewClick.onClick();
        });
        root.addView(icon);
        root.addView(text);
        root.addView(ok);
        setContentView(root);
    }

    /**
     * The quantity string is put into the reward_received format string, so "50" appears wherever
     * that resource places its argument.
     */
    public CampaignGetIntegralRewardDialog setIntData(int iconRes, String quantity) {
        icon.setImageResource(iconRes);
        text.setText(getContext().getString(R.string.reward_received, quantity));
        return this;
    }

    public CampaignGetIntegralRewardDialog setOnViewClick(OnViewClickListener onViewClick) {
        this.onViewClick = onViewClick;
        return this;
    }
}
