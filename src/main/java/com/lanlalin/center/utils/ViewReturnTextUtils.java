package com.lanlalin.center.utils;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import androidx.core.content.ContextCompat;
import com.jailbreak.app.R;
import com.lanlalin.common.base.app.BaseApplication;

/** Nickname styles: a style is one colour or several, as "#RRGGBB" texts joined by commas. */
public class ViewReturnTextUtils {

    public static boolean hasStyle(String style) {
        return parseColors(style) != null;
    }

    /** The style's colours, or null when it is empty or not a colour list. */
    public static int[] parseColors(String style) {
        if (style == null || style.trim().isEmpty()) return null;
        String[] parts = style.split(",");
        int[] colors = new int[parts.length];
        try {
            for (int i = 0; i < parts.length; i++) colors[i] = Color.parseColor(parts[i].trim());
        } catch (IllegalArgumentException e) {
            return null;
        }
        return colors;
    }


    /** The arrow beside the account name: up while the account list is open. */
    public static Drawable getAccountSelectIcon(boolean expanded) {
        return ContextCompat.getDrawable(BaseApplication.getContext(),
                expanded ? R.drawable.login_ic_account_up : R.drawable.login_ic_account_down);
    }
}
