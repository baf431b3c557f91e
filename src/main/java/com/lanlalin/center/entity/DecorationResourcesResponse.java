package com.lanlalin.center.entity;

/**
 * The server's answer on the dress resource pack: whether the app's pack is older than the
 * server's, and where the newer pack is (URL, size, MD5 hash, version).
 */
public class DecorationResourcesResponse {
    private String url;
    private long fileSize;
    private String hash;
    private long version;
    private boolean needUpdate;

    public String getUrl() {
        return url;
    }

    public long getFileSize() {
        return fileSize;
    }

    public String getHash() {
        return hash;
    }

    public long getVersion() {
        return version;
    }

    public boolean isNeedUpdate() {
        return needUpdate;
    }
}
