package com.lanlalin.center.download.entity;

import androidx.databinding.ObservableField;

/**
 * Progress of a game: its own package, or (in the total map) all its parts combined by
 * ProgressUtils. The engine flags pick how the parts combine.
 */
public class GameProgressInfo extends ProgressInfo {
    private final ObservableField<Integer> isNewEngine = new ObservableField<>(0);
    private final ObservableField<Integer> isUgc = new ObservableField<>(0);

    public ObservableField<Integer> getIsNewEngine() {
        return isNewEngine;
    }

    public ObservableField<Integer> getIsUgc() {
        return isUgc;
    }
}
