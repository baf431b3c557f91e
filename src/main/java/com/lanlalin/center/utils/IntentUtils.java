package com.lanlalin.center.utils;

import android.app.AlertDialog;
import android.content.Context;

import com.jailbreak.app.R;

public class IntentUtils {

    /** Tells the user the gold cubes a VIP purchase gave, with one button. */
    public static void startVipGcubeGiftOneButtonDialog(Context context, Long gCubes) {
        new AlertDialog.Builder(context)
                .setMessage(context.getString(R.string.vip_gcube_gift, gCubes == null ? 0L : gCubes))
                .setPositiveButton(R.string.sure, null)
                .show();
    }
}
