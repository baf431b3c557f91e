package com.lanlalin.common.binding.adapter;

import android.os.SystemClock;
import android.view.View;

import com.lanlalin.common.command.ReplyCommand;

/** Binding adapters for any view. */
public class ViewBindingAdapters {

    /**
     * A click runs the command (none: the view stays unclickable by this adapter). With
     * isThrottleFirst, clicks within the next `time` ms after one that ran are dropped.
     */
    public static void clickCommand(View view, ReplyCommand clickCommand, boolean isThrottleFirst, int time) {
        if (clickCommand == null) {
            view.setOnClickListener(null);
            return;
        }
        long[] last = {0L};
        view.setOnClickListener(v -> {
            long now = SystemClock.uptimeMillis();
            if (isThrottleFirst && last[0] != 0 && now - last[0] < time) return;
            last[0] = now;
            clickCommand.execute();
        });
    }
}
