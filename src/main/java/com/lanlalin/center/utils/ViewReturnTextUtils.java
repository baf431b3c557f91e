package com.lanlalin.center.utils;

import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.jailbreak.app.R;
import com.lanlalin.common.base.app.BaseApplication;

/** Images and texts that views pick by state. */
public class ViewReturnTextUtils {

    /** The arrow beside the account name: up while the account list is open. */
    public static Drawable getAccountSelectIcon(boolean expanded) {
        return ContextCompat.getDrawable(BaseApplication.getContext(),
                expanded ? R.drawable.login_ic_account_up : R.drawable.login_ic_account_down);
    }
}
