package com.jailbreak.stub;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in server, app part: the app's version record and config, held in memory. Tests and the
 * start command may change the fields; the answers are built from them per request.
 */
public class AppRoutes {

    /** The app's version record: what the newest version is and which are forced to update. */
    public int newVersionCode = 4122;
    public int smallerThanVersion = 0;
    public int forceUpdateMinVersionCode = 0;
    public int forceUpdateMaxVersionCode = 0;
    /** The download of com.jailbreak.app: status 0 normal, 1 link, 2 in-app APK; null for none. */
    public Integer downStatus = null;
    public String downUrl = "";
    /** Whether the version check answers success with an empty body instead of the record. */
    public boolean emptyRecord = false;
    public boolean showMoreGame = true;
    /** 0: the app opens its home page when ready; 1: it goes straight into the game. */
    public int entryMode = 0;
    public int adsVideoTimes = 5;

    void register(StubServer server) {
        server.route("/app/version", request -> {
            String gameId = request.param("gameId");
            if (gameId == null || gameId.isEmpty()) {
                return StubServer.Reply.fail(1001, "gameId is required");
            }
            if (emptyRecord) return StubServer.Reply.ok(null);
            Map<String, Object> version = new HashMap<>();
            version.put("newVersionCode", newVersionCode);
            version.put("smallerThanVersion", smallerThanVersion);
            version.put("forceUpdateMinVersionCode", forceUpdateMinVersionCode);
            version.put("forceUpdateMaxVersionCode", forceUpdateMaxVersionCode);
            Map<String, Object> downInfoMap = new HashMap<>();
            if (downStatus != null) {
                Map<String, Object> downInfo = new HashMap<>();
                downInfo.put("status", downStatus);
                downInfo.put("url", downUrl.startsWith("/") ? server.baseUrl() + downUrl : downUrl);
                downInfoMap.put("com.jailbreak.app", downInfo);
            }
            version.put("downInfoMap", downInfoMap);
            return StubServer.Reply.ok(version);
        });
        server.route("/app/config", request -> {
            Map<String, Object> config = new HashMap<>();
            config.put("showMoreGame", showMoreGame);
            config.put("entryMode", entryMode);
            config.put("adsCdConfig", java.util.Collections.singletonMap("adsVideoTimes", adsVideoTimes));
            return StubServer.Reply.ok(config);
        });
    }
}
