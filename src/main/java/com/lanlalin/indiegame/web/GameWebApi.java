package com.lanlalin.indiegame.web;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.lanlalin.center.entity.AppEngineResourceUpdateResult;
import com.lanlalin.common.base.web.HttpHelper;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.greendao.entity.Game;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The game server's calls for games: detail, dispatch, resources, rewards.
 */
public class GameWebApi {

    /** The signed-in user's game friends. */
    public static void getFriends(android.content.Context context,
                                  com.lanlalin.common.base.web.OnResponseListener<java.util.List<com.lanlalin.greendao.entity.Friend>> listener) {
        com.lanlalin.common.base.web.HttpHelper.get("/friend/list", null,
                new com.google.gson.reflect.TypeToken<java.util.List<com.lanlalin.greendao.entity.Friend>>() {
                }.getType(), listener);
    }

    /**
     * Asks which engine-common and game resources are newer than the client's: engine is "v1" or
     * "v2", engineVersion the client engine's version, gameResVersion the game resources it has.
     */
    public static void getGameResourceUpdate(Context context, long engineVersion, long gameResVersion, String gameId, String engine,
                                             OnResponseListener<List<AppEngineResourceUpdateResult>> listener) {
        Map<String, Object> query = new HashMap<>();
        query.put("engineVersion", engineVersion);
        query.put("gameResVersion", gameResVersion);
        query.put("gameId", gameId);
        query.put("engine", engine);
        HttpHelper.get("/game/resource/update", query, new TypeToken<List<AppEngineResourceUpdateResult>>() {
        }.getType(), listener);
    }

    public static void getGameInfo(Context context, String gameId, OnResponseListener<Game> listener) {
        HttpHelper.get("/game/info", java.util.Collections.singletonMap("gameId", gameId), Game.class, listener);
    }
}
