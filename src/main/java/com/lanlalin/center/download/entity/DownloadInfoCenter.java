package com.lanlalin.center.download.entity;

import java.util.HashMap;
import java.util.Map;

/**
 * Where download progress lives: per game package, the shared common-game package, per map, and
 * the per-game totals the screens bind. Written on the main thread.
 */
public class DownloadInfoCenter {
    private static final DownloadInfoCenter INSTANCE = new DownloadInfoCenter();

    private final HashMap<String, GameProgressInfo> totalGameProgressInfoMap = new HashMap<>();
    private final Map<String, GameProgressInfo> gameProgressInfoMap = new HashMap<>();
    private final Map<String, MapProgressInfo> mapProgressInfoMap = new HashMap<>();
    private final ProgressInfo commonGameProgressInfo = new ProgressInfo();

    public static DownloadInfoCenter getInstance() {
        return INSTANCE;
    }

    public HashMap<String, GameProgressInfo> getTotalGameProgressInfoMap() {
        return totalGameProgressInfoMap;
    }

    public Map<String, GameProgressInfo> getGameProgressInfoMap() {
        return gameProgressInfoMap;
    }

    public Map<String, MapProgressInfo> getMapProgressInfoMap() {
        return mapProgressInfoMap;
    }

    public ProgressInfo getCommonGameProgressInfo() {
        return commonGameProgressInfo;
    }
}
