/*
 * Runs on the main looper; a what other than 1 or 2 is dropped, and the edit box sends its text
 * only when OK is pressed and a surface view instance exists.
 */
package com.lanlalin.blockmango;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.EditText;

/**
 * Stand-in for the engine's main-thread handler: what 1 shows the engine's dialog, what 2 its
 * edit box (the text typed goes back to the engine's surface view as action 2).
 */
public class EchoesHandler extends Handler {

    public static class DialogMessage {
        public final String title;
        public final String message;

        public DialogMessage(String title, String message) {
            this.title = title;
            this.message = message;
        }
    }

    public static class EditBoxMessage {
        public final String title;
        public final String text;
        public final int x, y, width, height;

        public EditBoxMessage(String title, String text, int x, int y, int width, int height) {
            this.title = title;
            this.text = text;
            this.x = x;
            this.y = y;
            this.width = width;
            this.height = height;
        }
    }

    private final Activity activity;

    public EchoesHandler(Activity activity) {
        super(Looper.getMainLooper());
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 1) {
            DialogMessage dialog = (DialogMessage) msg.obj;
            new AlertDialog.Builder(activity).setTitle(dialog.title).setMessage(dialog.message)
                    .setPositiveButton(android.R.string.ok, null).show();
        } else if (msg.what == 2) {
            EditBoxMessage box = (EditBoxMessage) msg.obj;
            EditText edit = new EditText(activity);
            edit.setText(box.text);
            new AlertDialog.Builder(activity).setTitle(box.title).setView(edit)
                    .setPositiveButton(android.R.string.ok, (d, w) -> {
                        if (EchoesGLSurfaceView.getInstance() != null) {
                            EchoesGLSurfaceView.getInstance().onGameActionTrigger(2, edit.getText().toString());
                        }
                    }).show();
        }
    }
}
