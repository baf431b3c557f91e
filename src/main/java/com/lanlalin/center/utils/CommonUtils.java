package com.lanlalin.center.utils;

/**
 * Helpers about games.
 */
public class CommonUtils {

    /**
     * Whether the game is a new-engine "common game", whose package is the one shared common-game
     * package. This launcher knows no such game: its games bring their own package.
     */
    public static boolean isNewEngineCommonGame(String gameId) {
        return false;
    }
}
