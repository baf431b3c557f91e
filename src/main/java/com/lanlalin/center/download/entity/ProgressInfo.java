/*
 * Holds eight ObservableField values, each created once with a starting value: false flags, zero
 * progress, empty text, "0%", an empty Progress and a size of 0. The getters return the field
 * objects themselves, so bindings and writers share the same instances. A change made through any
 * getter reaches every bound view.
 */
package com.lanlalin.center.download.entity;

import androidx.databinding.ObservableField;

import com.lanlalin.file.entity.Progress;

/**
 * Observable state of one downloaded part (engine resources, a game package, a map), bound by the
 * screens that show downloads. The fields are never replaced, only set.
 */
public class ProgressInfo {
    /**
     * The three flags start false, so a fresh instance reads as not downloading, not finished and
     * not in error.
     */
    private final ObservableField<Boolean> isDownload = new ObservableField<>(false);
    private final ObservableField<Boolean> isFinish = new ObservableField<>(false);
    private final ObservableField<Boolean> isError = new ObservableField<>(false);
    private final ObservableField<Integer> progressValue = new ObservableField<>(0);
    private final ObservableField<String> progressText = new ObservableField<>("");
    /**
     * Starts as "0%" so a bound label shows a percentage before the first update arrives.
     */
    private final ObservableField<String> progressPercentStr = new ObservableField<>("0%");
    /**
     * Starts with a new Progress, so readers get a non-null value until a caller sets another.
     */
    private final ObservableField<Progress> progress = new ObservableField<>(new Progress());
    /**
     * A boxed Long starting at 0L, so unboxing it before any set does not throw.
     */
    private final ObservableField<Long> totalSize = new ObservableField<>(0L);

    public ObservableField<Boolean> getIsDownload() {
        return isDownload;
    }

    public ObservableField<Boolean> getIsFinish() {
        return isFinish;
    }

    public ObservableField<Boolean> getIsError() {
        return isError;
    }

    public ObservableField<Integer> getProgressValue() {
        return progressValue;
    }

    public ObservableField<String> getProgressText() {
        return progressText;
    }

    public ObservableField<String> getProgressPercentStr() {
        return progressPercentStr;
    }

    public ObservableField<Progress> getProgress() {
        return progress;
    }

    public ObservableField<Long> getTotalSize() {
        return totalSize;
    }
}
