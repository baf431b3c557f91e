package com.lanlalin.indiegame.helper;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

import com.jailbreak.app.R;
import com.lanlalin.center.download.interfaces.Action;
import com.lanlalin.center.listener.OnCancelViewClickListener;
import com.lanlalin.center.view.dialog.CheckAppVersionDialog;
import com.lanlalin.common.listener.OnViewClickListener;
import com.lanlalin.indiegame.view.fragment.main.MainModel;

/**
 * The app's dialogs and actions, one instance.
 */
public class ActionManager {

    private static final ActionManager INSTANCE = new ActionManager();

    public static ActionManager getInstance() {
        return INSTANCE;
    }

    /**
     * A dialog with a confirm button (confirmText, else "OK") and, when a cancel listener is given,
     * a cancel button (cancelText, else "Cancel"); without one it can't be cancelled.
     */
    public void showChooseDialog(Context context, String title, String content, String cancelText, String confirmText,
                                 OnViewClickListener confirmListener, OnCancelViewClickListener cancelListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(content)
                .setCancelable(false)
                .setPositiveButton(confirmText != null ? confirmText : context.getString(R.string.sure), (dialog, which) -> {
                    if (confirmListener != null) confirmListener.onClick();
                });
        if (cancelListener != null) {
            builder.setNegativeButton(cancelText != null ? cancelText : context.getString(android.R.string.cancel),
                    (dialog, which) -> cancelListener.onCancel());
        }
        builder.show();
    }

    /** The forced app update: one button, no way to close it. */
    public void showForceUpdateDialog(Context context, String title, String content, String confirmText, OnViewClickListener confirmListener) {
        new CheckAppVersionDialog(context, title, content, confirmText, true, confirmListener).show();
    }

    /** A one-button dialog that can't be cancelled. */
    public void showConfirmDialog(Context context, String title, String content, String confirmText, OnViewClickListener confirmListener) {
        showChooseDialog(context, title, content, null, confirmText, confirmListener, null);
    }

    /** Loads the game, asks for storage and enters it through the home page's model; onFail runs when that fails. */
    public void enterGame(Activity activity, String gameId, Action onFail) {
        new MainModel().loadGameAndEnter(activity, gameId, onFail);
    }
}
