package com.lanlalin.file.entity;

/**
 * One CDN mirror of a download.
 */
public class CdnConfigDetail {
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
