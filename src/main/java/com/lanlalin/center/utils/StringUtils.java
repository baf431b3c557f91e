package com.lanlalin.center.utils;

public class StringUtils {

    /** Orders text ignoring case; null sorts before any text. */
    public static int compare(String a, String b) {
        if (a == null || b == null) {
            return a == null ? (b == null ? 0 : -1) : 1;
        }
        return a.compareToIgnoreCase(b);
    }

    /** A game is in beta testing when this build is on the beta channel. */
    public static boolean isBetaTestingGame(String gameId) {
        return gameId != null && com.lanlalin.center.router.manager.ChannelManager.isBeta();
    }
}
