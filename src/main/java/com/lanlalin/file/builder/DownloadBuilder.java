/*
 * Holds the inputs of a download step: the DownloadInfo array and its ProgressListener. Both are
 * set through chained setters that each return this and are read back by getters. Nothing is
 * checked or copied, so whatever array is set is handed on as it is.
 */
package com.lanlalin.file.builder;

import com.lanlalin.file.entity.DownloadInfo;
import com.lanlalin.file.listener.ProgressListener;

/**
 * The download step of a merge: the files to fetch and who hears their progress.
 */
public class DownloadBuilder {
    private DownloadInfo[] infos;
    private ProgressListener listener;

    public DownloadInfo[] getInfos() {
        return infos;
    }

    public DownloadBuilder setDownloadInfos(DownloadInfo[] infos) {
        this.infos = infos;
        return this;
    }

    /**
     * Wraps the single info in a new one-element array, replacing any array set before.
     */
    public DownloadBuilder setDownloadInfo(DownloadInfo info) {
        this.infos = new DownloadInfo[]{info};
        return this;
    }

    public ProgressListener getListener() {
        return listener;
    }

    public DownloadBuilder setListener(ProgressListener listener) {
        this.listener = listener;
        return this;
    }
}
