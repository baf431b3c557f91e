package com.lanlalin.indiegame.web;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.lanlalin.center.entity.AppEngineResourceUpdateResult;
import com.lanlalin.common.base.web.HttpHelper;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.greendao.entity.Game;
import android.app.Activity;
import com.lanlalin.center.entity.Dispatch;
import com.lanlalin.indiegame.entity.AdsTurntableInfo;
import com.lanlalin.indiegame.entity.GameRemainTime;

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

    private static Map<String, Object> game(String gameId) {
        Map<String, Object> query = new HashMap<>();
        query.put("gameId", gameId);
        return query;
    }

    /** The game server to join and the ticket for it. */
    public static void dispatchGame(Context context, String gameId, OnResponseListener<Dispatch> listener) {
        HttpHelper.post("/game/dispatch", game(gameId), Dispatch.class, listener);
    }

    public static void getGameDetail(Activity activity, String gameId, OnResponseListener<Game> listener) {
        HttpHelper.get("/game/detail", game(gameId), Game.class, listener);
    }

    /** Adds the play time an ad earns. */
    public static void addGameRemainTime(Context context, String gameId, OnResponseListener<GameRemainTime> listener) {
        HttpHelper.post("/game/remain-time", game(gameId), GameRemainTime.class, listener);
    }

    /** The reward for watching an ad after a won game (diamonds given). */
    public static void getWinReward(Context context, OnResponseListener<Long> listener) {
        HttpHelper.post("/game/win-reward", null, Long.class, listener);
    }

    /** What the next ad on the turntable would give, as text; empty when no spin is left. */
    public static void getAdsReward(Context context, String gameId, boolean isForce, OnResponseListener<String> listener) {
        Map<String, Object> query = game(gameId);
        query.put("isForce", isForce);
        HttpHelper.get("/game/ads-reward", query, String.class, listener);
    }

    public static void getTurntableInfos(Context context, String gameId, boolean isForce, OnResponseListener<List<AdsTurntableInfo>> listener) {
        Map<String, Object> query = game(gameId);
        query.put("isForce", isForce);
        HttpHelper.get("/game/turntable", query, new TypeToken<List<AdsTurntableInfo>>() {}.getType(), listener);
    }

    /** Spins the turntable after an ad: the slot won, already credited. */
    public static void spinTurntable(Context context, String gameId, OnResponseListener<AdsTurntableInfo> listener) {
        HttpHelper.post("/game/turntable/spin", game(gameId), AdsTurntableInfo.class, listener);
    }
}
