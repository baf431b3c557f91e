package com.lanlalin.center.entity;

import java.util.List;

/**
 * The server's answer for one kind of resource (ENGINE_COMMON_V1/V2/V3 or GAME): its newest
 * version, whether the client's copy is older, and the files to fetch.
 */
public class AppEngineResourceUpdateResult {
    private String resourceType;
    private long resVersion;
    private boolean needUpdate;
    private List<AppEngineResourceUpdateItem> updates;

    public String getResourceType() {
        return resourceType;
    }

    public long getResVersion() {
        return resVersion;
    }

    public boolean isNeedUpdate() {
        return needUpdate;
    }

    public List<AppEngineResourceUpdateItem> getUpdates() {
        return updates;
    }
}
