package com.lanlalin.file.entity;

import java.util.Locale;

/**
 * How far a download (or an unzip) has come: bytes done of the total.
 */
public class Progress {
    private final long totalSize;
    private final long downloadSize;

    public Progress() {
        this(0, 0);
    }

    public Progress(long totalSize, long downloadSize) {
        this.totalSize = totalSize;
        this.downloadSize = downloadSize;
    }

    public long getTotalSize() {
        return totalSize;
    }

    public long getDownloadSize() {
        return downloadSize;
    }

    /** Percent done, 0 while the total is unknown. */
    public Number percent() {
        return totalSize <= 0 ? 0.0 : downloadSize * 100.0 / totalSize;
    }

    /** "done/total" in readable units, e.g. "1.50 KB/3.00 KB". */
    public String formatString() {
        return size(downloadSize) + "/" + size(totalSize);
    }

    private static String size(long bytes) {
        if (bytes < 1024) return bytes + " B";
        int unit = (63 - Long.numberOfLeadingZeros(bytes)) / 10;
        return String.format(Locale.US, "%.2f %sB", bytes / Math.pow(1024, unit), "KMGTPE".charAt(unit - 1));
    }
}
