package com.lanlalin.indiegame.web;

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
}
