package com.lanlalin.center.utils;

import com.lanlalin.greendao.entity.Game;

/** The resource versions a game has on this device. */
public class GameResVersionManager {

    /** The game resource version the game record holds (0 when it has none). */
    public static long getOldGameResVersion(Game game, String gameId) {
        if (game == null || game.getLatestResVersions() == null || game.getLatestResVersions().getGresVersion() == null) {
            return 0;
        }
        return game.getLatestResVersions().getGresVersion();
    }
}
