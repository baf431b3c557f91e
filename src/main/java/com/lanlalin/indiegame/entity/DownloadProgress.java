package com.lanlalin.indiegame.entity;

/** Bytes of a file download so far, of its total, and the percent done. */
public class DownloadProgress {
    private final long totalSize;
    private final long currentSize;

    public DownloadProgress(long totalSize, long currentSize) {
        this.totalSize = totalSize;
        this.currentSize = currentSize;
    }

    public long getTotalSize() {
        return totalSize;
    }

    public long getCurrentSize() {
        return currentSize;
    }

    public int getProgress() {
        return totalSize <= 0 ? 0 : (int) (currentSize * 100 / totalSize);
    }
}
