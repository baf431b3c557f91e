package com.lanlalin.indiegame.helper;

import com.jailbreak.app.R;
import com.lanlalin.common.base.app.BaseApplication;

/**
 * App-wide helpers: entry mode, login mode, store and web links.
 */
public class AppHelper {

    /** Whether this app is the launcher of the given game (res/values app_game_id). */
    public static boolean isGame(String gameId) {
        return BaseApplication.getContext().getString(R.string.app_game_id).equals(gameId);
    }
}
