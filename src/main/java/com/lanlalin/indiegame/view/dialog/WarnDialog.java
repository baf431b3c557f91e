/*
 * Holds a title, message, button label and optional confirm listener, and builds a new AlertDialog
 * on every show call, so values set after show apply only to the next call.
 */
package com.lanlalin.indiegame.view.dialog;

import android.app.AlertDialog;
import android.content.Context;

import com.lanlalin.common.listener.OnViewClickListener;

/** A one-button warning that can't be cancelled: title, text and the button's word. */
public class WarnDialog {

    private final Context context;
    private String title;
    private String content;
    private String button;
    private OnViewClickListener confirmListener;

    public WarnDialog(Context context) {
        this.context = context;
    }

    public void setContent(String title, String content, String button) {
        this.title = title;
        this.content = content;
        this.button = button;
    }

    public void setOnConfirmListener(OnViewClickListener listener) {
        this.confirmListener = listener;
    }

    /**
     * Fields that were never set reach the builder as null. setCancelable(false) means back
     * presses and outside taps can't dismiss the dialog.
     */
    public void show() {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(content)
                .setCancelable(false)
                .setPositiveButton(button, (dialog, which) -> {
                    if (confirmListener != null) confirmListener.onClick();
                })
                .show();
    }
}
