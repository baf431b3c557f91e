package com.lanlalin.center.listener;

/** Hears the cancel button of a two-button dialog. */
public interface OnCancelViewClickListener {
    void onCancel();
}
