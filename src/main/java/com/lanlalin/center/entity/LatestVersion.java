package com.lanlalin.center.entity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The server's word on the app's versions: the newest, which are forced to update, and where each
 * package is downloaded from.
 */
public class LatestVersion {
    private int newVersionCode;
    private int smallerThanVersion;
    private int forceUpdateMinVersionCode;
    private int forceUpdateMaxVersionCode;
    private List<String> needTobeForceUpdateVersions = new ArrayList<>();
    private Map<String, DownInfo> downInfoMap = new HashMap<>();

    public int getNewVersionCode() {
        return newVersionCode;
    }

    public int getSmallerThanVersion() {
        return smallerThanVersion;
    }

    public int getForceUpdateMinVersionCode() {
        return forceUpdateMinVersionCode;
    }

    public int getForceUpdateMaxVersionCode() {
        return forceUpdateMaxVersionCode;
    }

    public List<String> getNeedTobeForceUpdateVersions() {
        return needTobeForceUpdateVersions;
    }

    public Map<String, DownInfo> getDownInfoMap() {
        return downInfoMap;
    }
}
