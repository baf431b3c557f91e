package com.lanlalin.center.entity;

/**
 * Where a package is had: status 0 normal, 1 open the link, 2 download the APK in the app.
 */
public class DownInfo {
    private String url;
    private int status;

    public String getUrl() {
        return url;
    }

    public int getStatus() {
        return status;
    }
}
