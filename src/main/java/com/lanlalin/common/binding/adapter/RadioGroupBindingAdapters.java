package com.lanlalin.common.binding.adapter;

import android.widget.RadioGroup;

import com.lanlalin.common.command.ReplyCommand;

public class RadioGroupBindingAdapters {

    /** The checked button's id, as the command receives it. */
    public static class CheckedDataWrapper {
        private final RadioGroup group;
        private final int checkedId;

        public CheckedDataWrapper(RadioGroup group, int checkedId) {
            this.group = group;
            this.checkedId = checkedId;
        }

        public RadioGroup getGroup() {
            return group;
        }

        public int getCheckedId() {
            return checkedId;
        }
    }

    /** Checks checkedId (0: leaves the group as it is); a change of the checked button runs the command. */
    public static void onCheckedChangeListener(RadioGroup group, ReplyCommand<CheckedDataWrapper> command, int checkedId) {
        group.setOnCheckedChangeListener(command == null ? null : (g, id) -> {
            if (id != -1) command.execute(new CheckedDataWrapper(g, id));
        });
        if (checkedId != 0 && group.getCheckedRadioButtonId() != checkedId) group.check(checkedId);
    }
}
