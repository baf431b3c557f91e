/*
 * Binding adapters for EditText. editTextCommand keeps exactly one of its own watchers on each
 * view, replacing the previous one on every rebind, and passes the current text to whichever
 * commands are set. onSoftKeySearchCommand runs its command when the keyboard's search action
 * fires.
 */
package com.lanlalin.common.binding.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.lanlalin.common.command.ReplyCommand;

import java.util.Map;
import java.util.WeakHashMap;

public class EditTextBindingAdapters {

    /**
     * Weak keys let an entry disappear once its EditText is garbage-collected. The stored watcher
     * is what allows a rebind to remove the previous one.
     */
    private static final Map<EditText, TextWatcher> WATCHERS = new WeakHashMap<>();

    /** Each edit hands the text to the commands: before the change, on it, and after it (null ones are skipped). */
    public static void editTextCommand(EditText view, ReplyCommand<String> beforeTextChanged, ReplyCommand<String> onTextChanged, ReplyCommand<String> afterTextChanged) {
        // Without this removal, every binding update would add another watcher, and each edit
        // would run the commands once per stacked watcher.
        TextWatcher old = WATCHERS.remove(view);
        if (old != null) view.removeTextChangedListener(old);
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // At this point s still holds the text from before the edit.
                if (beforeTextChanged != null) beforeTextChanged.execute(s.toString());
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (onTextChanged != null) onTextChanged.execute(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (afterTextChanged != null) afterTextChanged.execute(s.toString());
            }
        };
        WATCHERS.put(view, watcher);
        view.addTextChangedListener(watcher);
    }

    /** The keyboard's search key runs the command. */
    public static void onSoftKeySearchCommand(EditText view, ReplyCommand command) {
        view.setOnEditorActionListener((v, actionId, event) -> {
            // Returning false for other actions leaves them to the default handling. Returning
            // true consumes the search action.
            if (actionId != EditorInfo.IME_ACTION_SEARCH || command == null) return false;
            command.execute();
            return true;
        });
    }
}
