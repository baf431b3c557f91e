package com.lanlalin.center.entity;

/** One file of a resource update: its URL, size and MD5; type is set by the client (COMMON/GAME). */
public class AppEngineResourceUpdateItem {
    private String type;
    private String url;
    private long fileSize;
    private String hash;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public long getFileSize() {
        return fileSize;
    }

    public String getHash() {
        return hash;
    }
}
