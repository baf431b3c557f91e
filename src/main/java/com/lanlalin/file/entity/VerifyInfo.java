/*
 * Holds one file's URL, expected code, directory and name, plus a tag of any type T for the
 * caller. Each setter returns the same object, so one entry can be built in a single chained
 * expression.
 */
package com.lanlalin.file.entity;

/**
 * One file to verify: its MD5 code and where it lies (fileDir ends with "/").
 */
public class VerifyInfo<T> {
    private String url;
    private String code;
    private String fileDir;
    private String fileName;
    /**
     * Carried through unchanged; nothing in this class reads it.
     */
    private T tag;

    public String getUrl() {
        return url;
    }

    public VerifyInfo<T> setUrl(String url) {
        this.url = url;
        return this;
    }

    public String getCode() {
        return code;
    }

    public VerifyInfo<T> setCode(String code) {
        this.code = code;
        return this;
    }

    public String getFileDir() {
        return fileDir;
    }

    public VerifyInfo<T> setFileDir(String fileDir) {
        this.fileDir = fileDir;
        return this;
    }

    public String getFileName() {
        return fileName;
    }

    public VerifyInfo<T> setFileName(String fileName) {
        this.fileName = fileName;
        return this;
    }

    public T getTag() {
        return tag;
    }

    public VerifyInfo<T> setTag(T tag) {
        this.tag = tag;
        return this;
    }
}
