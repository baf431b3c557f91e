/*
 * Wraps one AlertDialog built in the constructor: the positive button opens the top-up fragment,
 * the negative one just closes, and any dismissal calls the optional close listener.
 */
package com.lanlalin.recharge.dialog.rechargeshop;

import android.app.Activity;
import android.app.AlertDialog;

import com.jailbreak.app.R;
import com.lanlalin.common.listener.OnViewClickListener;
import com.lanlalin.indiegame.helper.ActivityNavigator;
import com.lanlalin.indiegame.ui.page.recharge.BcubeFragment;

/** The game's top-up prompt: what the game asks for, and a button to the top-up page. */
public class RechargeShopDialog {

    private final AlertDialog dialog;

    public RechargeShopDialog(Activity activity, String request, OnViewClickListener onClose) {
        // Opens BcubeFragment through ActivityNavigator with no arguments and the top-up title.
        dialog = new AlertDialog.Builder(activity).setTitle(R.string.top_up_bcube).setMessage(request)
                .setPositiveButton(R.string.top_up_bcube, (d, w) -> ActivityNavigator.startFragment(activity, BcubeFragment.class, null, activity.getString(R.string.top_up_bcube)))
                .setNegativeButton(R.string.home_close, null)
                .setOnDismissListener(d -> {
                    // Runs on every dismissal (either button, back or outside tap), and onClose
                    // may be null.
                    if (onClose != null) onClose.onClick();
                }).create();
    }

    public void show() {
        // Shows the same dialog each time; it is never rebuilt.
        dialog.show();
    }
}
