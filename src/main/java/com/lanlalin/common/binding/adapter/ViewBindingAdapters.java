package com.lanlalin.common.binding.adapter;

import android.os.SystemClock;

import android.view.View;

import com.lanlalin.common.command.ReplyCommand;

public class ViewBindingAdapters {

    /** A click runs the command; with throttle set, clicks within intervalMs of the last run are dropped. */
    public static void clickCommand(View view, ReplyCommand command, boolean throttle, int intervalMs) {
        if (command == null) {
            view.setOnClickListener(null);
            return;
        }
        long[] last = {-1L};
        view.setOnClickListener(v -> {
            long now = SystemClock.uptimeMillis();
            if (throttle && last[0] >= 0 && now - last[0] < intervalMs) return;
            last[0] = now;
            command.execute();
        });
    }
}
