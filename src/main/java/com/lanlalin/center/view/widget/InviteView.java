package com.lanlalin.center.view.widget;

import android.content.Context;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jailbreak.app.R;

/**
 * A friend's invitation over the game: who invites, to what, and accept/refuse buttons. Shown,
 * it dismisses itself after DISMISS_MS and then runs the dismiss callback.
 */
public class InviteView extends LinearLayout {

    public static final long DISMISS_MS = 15000;
    private final TextView title;
    private final TextView text;
    private final Button sure;
    private final Button cancel;
    private Runnable pendingDismiss;

    public InviteView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setBackgroundColor(0xCC33475B);
        title = new TextView(context);
        text = new TextView(context);
        sure = new Button(context);
        sure.setText(R.string.invite_accept);
        cancel = new Button(context);
        cancel.setText(R.string.invite_refuse);
        addView(title);
        addView(text);
        addView(sure);
        addView(cancel);
    }

    public void setCancelListener(OnClickListener listener) {
        cancel.setOnClickListener(listener);
    }

    public void setSureListener(OnClickListener listener) {
        sure.setOnClickListener(listener);
    }

    /** avatar and color are the captain's avatar frame and picture (no image loading here). */
    public void updateView(String avatar, String color, String nickName, String captainName, String gameName, String message, Runnable onDismiss) {
        title.setText(nickName == null || nickName.isEmpty() ? captainName : nickName);
        text.setText(message);
        if (pendingDismiss != null) removeCallbacks(pendingDismiss);
        pendingDismiss = onDismiss;
        postDelayed(onDismiss, DISMISS_MS);
    }
}
