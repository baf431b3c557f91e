/*
 * Holds the request and the three stage builders of one merge. Chained setters return this, so a
 * merge can be assembled in one expression. Each getter hands back the stored object itself.
 */
package com.lanlalin.center.download.entity;

import com.lanlalin.file.builder.DownloadBuilder;
import com.lanlalin.file.builder.TaskInfo;
import com.lanlalin.file.builder.UnzipBuilder;

/**
 * One merge for DownloadClient: download, then verify, then unzip. Verify and unzip are optional.
 */
public class MergeBuilder {
    private GameReqParam reqParam;
    private DownloadBuilder downloadBuilder;
    /**
     * The verify stage is typed as TaskInfo, not as a builder class of its own. It stays null when
     * no verify step is set, as does the unzip stage.
     */
    private TaskInfo verifyBuilder;
    private UnzipBuilder unzipBuilder;

    public GameReqParam getReqParam() {
        return reqParam;
    }

    public MergeBuilder setReqParam(GameReqParam reqParam) {
        this.reqParam = reqParam;
        return this;
    }

    public DownloadBuilder getDownloadBuilder() {
        return downloadBuilder;
    }

    public MergeBuilder setDownloadBuilder(DownloadBuilder downloadBuilder) {
        this.downloadBuilder = downloadBuilder;
        return this;
    }

    public TaskInfo getVerifyBuilder() {
        return verifyBuilder;
    }

    public MergeBuilder setVerifyBuilder(TaskInfo verifyBuilder) {
        this.verifyBuilder = verifyBuilder;
        return this;
    }

    public UnzipBuilder getUnzipBuilder() {
        return unzipBuilder;
    }

    public MergeBuilder setUnzipBuilder(UnzipBuilder unzipBuilder) {
        this.unzipBuilder = unzipBuilder;
        return this;
    }
}
