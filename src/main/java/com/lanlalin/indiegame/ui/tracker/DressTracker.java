package com.lanlalin.indiegame.ui.tracker;

import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.common.interfaces.ReportDataAdapter;

/** Reports taps on the dress slots (tops, pants, ... crown) of the dress and shop screens. */
public class DressTracker {

    public void reportClick(String slot) {
        ReportDataAdapter.onEvent(BaseApplication.getContext(), "dress_slot_click", slot);
    }
}
