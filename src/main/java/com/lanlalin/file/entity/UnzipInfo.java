/*
 * Holds the settings for one unzip job as a chainable bean: the source folder and zip name, the
 * target and result folders, a base folder, a type string, the size, replace and MD5-check flags,
 * and a caller tag of type T. The folder defaults are taken from the application context when the
 * object is built.
 */
package com.lanlalin.file.entity;

import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.common.utils.CommonHelper;

public class UnzipInfo<T> {
    private String url = "";
    private String type = "";
    private String fromDir = CommonHelper.getApkOrSoDownloadPath(BaseApplication.getContext());
    private boolean isReplace;
    /**
     * MD5 checking stays on unless setCheckMd5(false) is called.
     */
    private boolean isCheckMd5 = true;
    /**
     * Removes every "/files" from the app's files folder path and appends a slash, e.g.
     * "/data/user/0/app/files" gives "/data/user/0/app/".
     */
    private String baseDir = BaseApplication.getContext().getFilesDir().getAbsolutePath().replace("/files","")+"/";
    private String resultDir;
    private T tag;
    private long fileSize;
    private String zipName;
    private String toDir;

    public String getBaseDir() {
        return baseDir;
    }

    public long getFileSize() {
        return fileSize;
    }

    public String getFromDir() {
        return fromDir;
    }

    public String getResultDir() {
        return resultDir;
    }

    public T getTag() {
        return tag;
    }

    public String getToDir() {
        return toDir;
    }

    public String getType() {
        // A type set to null still reads as the empty string.
        return type == null ? "" : type;
    }

    public String getUrl() {
        return url;
    }

    public String getZipName() {
        return zipName;
    }

    public boolean isCheckMd5() {
        return isCheckMd5;
    }

    public boolean isReplace() {
        return isReplace;
    }

    public UnzipInfo setBaseDir(String baseDir) {
        this.baseDir = baseDir;
        return this;
    }

    /**
     * Unlike most setters here, this one and setReplace return nothing and cannot be chained;
     * setIsReplace sets the same flag and returns this.
     */
    public void setCheckMd5(boolean checkMd5) {
        isCheckMd5 = checkMd5;
    }

    public UnzipInfo setFileSize(long fileSize) {
        this.fileSize = fileSize;
        return this;
    }

    public UnzipInfo setFromDir(String fromDir) {
        this.fromDir = fromDir;
        return this;
    }

    public UnzipInfo setIsReplace(boolean replace) {
        isReplace = replace;
        return this;
    }

    public void setReplace(boolean replace) {
        isReplace = replace;
    }

    public UnzipInfo setResultDir(String resultDir) {
        this.resultDir = resultDir;
        return this;
    }

    public UnzipInfo setTag(T tag) {
        this.tag = tag;
        return this;
    }

    public UnzipInfo setToDir(String toDir) {
        this.toDir = toDir;
        return this;
    }

    public UnzipInfo setType(String type) {
        this.type = type;
        return this;
    }

    public UnzipInfo setUrl(String url) {
        this.url = url;
        return this;
    }

    public UnzipInfo setZipName(String zipName) {
        this.zipName = zipName;
        return this;
    }
}
