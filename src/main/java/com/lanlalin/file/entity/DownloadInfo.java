/*
 * Holds the settings for one download as a chainable bean: the target URL, the save name and
 * folder, the expected size, several option flags, a caller tag of type T, and an optional CDN
 * list. The CDN list is stored as a JSON string and parsed back into CdnConfigDetail objects on
 * each read. CdnSwitcher reads that list to replace the URL.
 */
package com.lanlalin.file.entity;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.common.utils.CommonHelper;

import java.util.List;

public class DownloadInfo<T> {
    private String saveName = "";
    /**
     * Resolved when the object is built, so BaseApplication must already hold a context;
     * setSavePath overrides it.
     */
    private String savePath = CommonHelper.getApkOrSoDownloadPath(BaseApplication.getContext());
    private String url = "";
    private long size;
    private Boolean overwrite = false;
    /**
     * Boxed and null by default, so this flag has an unset state apart from true and false.
     */
    private Boolean rangeFlag = null;
    private Boolean enableNotification = false;
    private Boolean autoStart = false;
    private T tag;
    private String cdns;

    public Boolean getAutoStart() {
        return autoStart;
    }

    public List<CdnConfigDetail> getCdns() {
        try {
            if (!TextUtils.isEmpty(cdns)) {
                // Parses a new list on every call; null comes back when nothing was stored or the
                // JSON fails to parse.
                return new Gson().fromJson(cdns, new TypeToken<List<CdnConfigDetail>>(){}.getType());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public Boolean getEnableNotification() {
        return enableNotification;
    }

    public Boolean getOverwrite() {
        return overwrite;
    }

    public Boolean getRangeFlag() {
        return rangeFlag;
    }

    public String getSaveName() {
        return saveName;
    }

    public String getSavePath() {
        return savePath;
    }

    public long getSize() {
        return size;
    }

    public T getTag() {
        return tag;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Setters return the raw DownloadInfo type, so the type argument T is lost after a chained
     * call.
     */
    public DownloadInfo setAutoStart(Boolean autoStart) {
        this.autoStart = autoStart;
        return this;
    }

    public void setCdns(List<CdnConfigDetail> cdns) {
        // A null or empty list is ignored and leaves any earlier JSON in place, so the list cannot
        // be cleared this way.
        if (cdns != null && cdns.size() > 0) {
            this.cdns = new Gson().toJson(cdns);
        }
    }

    public DownloadInfo setEnableNotification(Boolean enableNotification) {
        this.enableNotification = enableNotification;
        return this;
    }

    public DownloadInfo setOverwrite(Boolean overwrite) {
        this.overwrite = overwrite;
        return this;
    }

    public DownloadInfo setRangeFlag(Boolean rangeFlag) {
        this.rangeFlag = rangeFlag;
        return this;
    }

    public DownloadInfo setSaveName(String saveName) {
        this.saveName = saveName;
        return this;
    }

    public DownloadInfo setSavePath(String savePath) {
        this.savePath = savePath;
        return this;
    }

    public DownloadInfo setSize(long size) {
        this.size = size;
        return this;
    }

    public DownloadInfo setTag(T tag) {
        this.tag = tag;
        return this;
    }

    public DownloadInfo setUrl(String url) {
        this.url = url;
        return this;
    }
}
