package com.lanlalin.center.entity;

/** A native-resource (SO) patch to download: where, and the MD5 the file must have. */
public class ResCheckEntity {
    private String url;
    private String md5;

    public ResCheckEntity(String url, String md5) {
        this.url = url;
        this.md5 = md5;
    }

    public String getUrl() {
        return url;
    }

    public String getMd5() {
        return md5;
    }
}
