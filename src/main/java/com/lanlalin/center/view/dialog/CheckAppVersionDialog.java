/*
 * Builds a version dialog whose layout binds to a small view model holding the texts, a
 * close-button flag and two commands. The force flag decides three things: whether the close
 * button shows, whether the back key can cancel, and whether confirming dismisses. Touching
 * outside never cancels.
 */
package com.lanlalin.center.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;

import com.lanlalin.center.databinding.BaseDialogAppCheckAppVersionBinding;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.listener.OnViewClickListener;

/**
 * The app-version dialog: a title, a text and one confirm button; when it forces the update it
 * has no close button, can't be cancelled and stays up after confirming.
 */
public class CheckAppVersionDialog extends Dialog {

    /**
     * Immutable values the layout reads; showClose is the inverse of force.
     */
    public static class CheckAppVersionDialogViewModel {
        public final String title;
        public final String content;
        public final String confirmText;
        public final boolean showClose;
        public final ReplyCommand confirmCommand;
        public final ReplyCommand closeCommand;

        CheckAppVersionDialogViewModel(String title, String content, String confirmText, boolean showClose,
                                       ReplyCommand confirmCommand, ReplyCommand closeCommand) {
            this.title = title;
            this.content = content;
            this.confirmText = confirmText;
            this.showClose = showClose;
            this.confirmCommand = confirmCommand;
            this.closeCommand = closeCommand;
        }
    }

    public CheckAppVersionDialog(Context context, String title, String content, String confirmText, boolean force,
                                 OnViewClickListener confirmListener) {
        super(context);
        BaseDialogAppCheckAppVersionBinding binding = BaseDialogAppCheckAppVersionBinding.inflate(LayoutInflater.from(context));
        binding.setCheckAppVersionDialogViewModel(new CheckAppVersionDialogViewModel(title, content, confirmText, !force,
                new ReplyCommand(() -> {
                    if (!force) dismiss();
                    if (confirmListener != null) confirmListener.onClick();
                }),
                new ReplyCommand(this::dismiss)));
        binding.executePendingBindings();
        setContentView(binding.getRoot());
        // With force set, setCancelable(false) also blocks the back key.
        setCancelable(!force);
        setCanceledOnTouchOutside(false);
    }
}
