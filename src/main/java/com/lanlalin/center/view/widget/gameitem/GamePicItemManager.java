package com.lanlalin.center.view.widget.gameitem;

import java.util.HashMap;
import java.util.Map;

/**
 * Download progress shown on game pictures, per game id (the game item views read it).
 */
public class GamePicItemManager {

    private static final Map<String, Integer> PROGRESS = new HashMap<>();

    /** A finished game shows no progress. */
    public static void setProgress(String gameId, int progress, boolean isFinish) {
        if (isFinish) {
            PROGRESS.remove(gameId);
        } else {
            PROGRESS.put(gameId, progress);
        }
    }
}
