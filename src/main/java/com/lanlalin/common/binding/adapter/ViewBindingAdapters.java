package com.lanlalin.common.binding.adapter;

import android.os.SystemClock;
import android.view.View;

import com.lanlalin.common.command.ReplyCommand;

/** Binding adapters for any view. */
public class ViewBindingAdapters {

    /**
     * A click runs the command. With throttle on, clicks closer than interval ms (1000 when 0) to
     * the last one that ran are dropped.
     */
    public static void clickCommand(View view, ReplyCommand<?> command, boolean throttle, int interval) {
        if (command == null) {
            view.setOnClickListener(null);
            return;
        }
        long gap = interval > 0 ? interval : 1000;
        long[] last = {-gap};
        view.setOnClickListener(v -> {
            long now = SystemClock.uptimeMillis();
            if (throttle && now - last[0] < gap) return;
            last[0] = now;
            command.execute();
        });
    }
}
