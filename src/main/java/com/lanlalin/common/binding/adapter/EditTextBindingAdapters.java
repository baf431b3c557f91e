package com.lanlalin.common.binding.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.lanlalin.common.command.ReplyCommand;

import java.util.Map;
import java.util.WeakHashMap;

/** Binding adapters for text boxes. */
public class EditTextBindingAdapters {

    private static final Map<EditText, TextWatcher> WATCHERS = new WeakHashMap<>();

    /**
     * Each edit hands the box's new text to textChangedCommand; the before/on commands get the
     * text's state before and during the change. Binding again replaces the earlier watcher.
     */
    public static void editTextCommand(EditText editText, ReplyCommand<String> beforeTextChangedCommand,
                                       ReplyCommand<String> onTextChangedCommand, ReplyCommand<String> textChangedCommand) {
        TextWatcher old = WATCHERS.remove(editText);
        if (old != null) editText.removeTextChangedListener(old);
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (beforeTextChangedCommand != null) beforeTextChangedCommand.execute(s.toString());
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (onTextChangedCommand != null) onTextChangedCommand.execute(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (textChangedCommand != null) textChangedCommand.execute(s.toString());
            }
        };
        WATCHERS.put(editText, watcher);
        editText.addTextChangedListener(watcher);
    }
}
