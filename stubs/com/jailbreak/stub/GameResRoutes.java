package com.jailbreak.stub;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in server, game part: the game catalog (engine flags and the newest resource version of
 * each game), the newest engine-common resource version per engine, and the resource-update answer
 * computed from the versions the client sends. The files are FileRoutes' zips: engine_common.zip
 * and GAMEID.zip.
 */
public class GameResRoutes {

    /** A game of the catalog. */
    public static class GameEntry {
        public int isNewEngine;
        public int isUgc;
        public int gameMode;
        public long resVersion;

        public GameEntry(int isNewEngine, int isUgc, int gameMode, long resVersion) {
            this.isNewEngine = isNewEngine;
            this.isUgc = isUgc;
            this.gameMode = gameMode;
            this.resVersion = resVersion;
        }
    }

    public final Map<String, GameEntry> games = new HashMap<>();
    /** Newest engine-common resource version per engine ("v1", "v2"); a client engine below it must update. */
    public final Map<String, Long> commonVersions = new HashMap<>();
    /** Result types answered first, each offering engine_common.zip: types a client may not know, or null. */
    public final List<String> otherTypes = new ArrayList<>();

    GameResRoutes() {
        games.put("g1014", new GameEntry(0, 0, 1, 3));
        commonVersions.put("v1", 1L);
        commonVersions.put("v2", 1L);
    }

    void register(StubServer server) {
        server.route("/game/info", request -> {
            GameEntry entry = games.get(request.param("gameId"));
            if (entry == null) return StubServer.Reply.fail(2, "game not found");
            Map<String, Object> game = new HashMap<>();
            game.put("gameId", request.param("gameId"));
            game.put("isNewEngine", entry.isNewEngine);
            game.put("isUgc", entry.isUgc);
            game.put("gameMode", entry.gameMode);
            game.put("latestResVersions", java.util.Collections.singletonMap("gresVersion", entry.resVersion));
            return StubServer.Reply.ok(game);
        });
        server.route("/game/resource/update", request -> {
            String gameId = request.param("gameId");
            GameEntry entry = games.get(gameId);
            Long common = commonVersions.get(request.param("engine"));
            if (entry == null || common == null) return StubServer.Reply.fail(2, "unknown game or engine");
            long engineVersion = Long.parseLong(request.param("engineVersion"));
            long gameResVersion = Long.parseLong(request.param("gameResVersion"));
            List<Map<String, Object>> results = new ArrayList<>();
            for (String type : otherTypes) results.add(result(server, type, 1, true, "engine_common.zip"));
            results.add(result(server, "ENGINE_COMMON_" + request.param("engine").toUpperCase(), common, engineVersion < common, "engine_common.zip"));
            results.add(result(server, "GAME", entry.resVersion, gameResVersion < entry.resVersion, gameId + ".zip"));
            return StubServer.Reply.ok(results);
        });
    }

    private static Map<String, Object> result(StubServer server, String type, long version, boolean needUpdate, String file) throws Exception {
        List<Map<String, Object>> updates = new ArrayList<>();
        byte[] data = needUpdate ? FileRoutes.file(file) : null;
        if (data != null) {
            Map<String, Object> item = new HashMap<>();
            item.put("url", server.baseUrl() + "/files/" + file);
            item.put("fileSize", data.length);
            item.put("hash", md5(data));
            updates.add(item);
        }
        Map<String, Object> result = new HashMap<>();
        result.put("resourceType", type);
        result.put("resVersion", version);
        result.put("needUpdate", needUpdate);
        result.put("updates", updates);
        return result;
    }

    static String md5(byte[] data) throws Exception {
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(data)) hex.append(String.format("%02x", b));
        return hex.toString();
    }
}
