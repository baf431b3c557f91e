/*
 * Gives each NewEvent a numeric weight from two tables kept as shared static maps on
 * FunnelReporter. fillWeightMaps must run first, because until then both maps are empty and
 * applyWeight leaves every weight untouched. applyWeight tries the whole event name, then falls
 * back to substring keys so that names with a suffix still get a weight.
 */
package com.lanlalin.report.funnel;

import com.lanlalin.greendao.entity.report.NewEvent;

import java.util.List;
import java.util.Map;

public final class EventWeights {
    /**
     * Repeat calls only rewrite the same values. Weights 1 to 16 are whole event names and 17 to
     * 22 are substring keys.
     */
    public static void fillWeightMaps(FunnelReporter reporter) {
        FunnelReporter.exactWeights.put("app_start", 1);
        FunnelReporter.exactWeights.put("home_startapp", 2);
        FunnelReporter.exactWeights.put("home_view", 3);
        FunnelReporter.exactWeights.put("home_game", 4);
        FunnelReporter.exactWeights.put("click_enter_game", 5);
        FunnelReporter.exactWeights.put("game_start", 6);
        FunnelReporter.exactWeights.put("game_enter_success", 7);
        FunnelReporter.exactWeights.put("new_app_start", 8);
        FunnelReporter.exactWeights.put("new_home_startapp", 9);
        FunnelReporter.exactWeights.put("new_home_view", 10);
        FunnelReporter.exactWeights.put("new_loginpage_buildwin", 11);
        FunnelReporter.exactWeights.put("new_useroage_suc", 12);
        FunnelReporter.exactWeights.put("new_home_game", 13);
        FunnelReporter.exactWeights.put("new_click_enter_game", 14);
        FunnelReporter.exactWeights.put("new_game_start", 15);
        FunnelReporter.exactWeights.put("new_game_enter_success", 16);
        FunnelReporter.prefixWeights.put("new_home_game_", 17);
        FunnelReporter.prefixWeights.put("new_click_enter_game_", 18);
        FunnelReporter.prefixWeights.put("new_game_release_", 19);
        FunnelReporter.prefixWeights.put("new_game_MD5_", 20);
        FunnelReporter.prefixWeights.put("new_connect_dispatch_success_", 21);
        FunnelReporter.prefixWeights.put("new_game_enter_success_", 22);
    }

    public static void applyWeight(FunnelReporter reporter, NewEvent event) {
        Integer weight = FunnelReporter.exactWeights.get(event.getEvent());

        // For example, "new_home_game" hits the exact table and gets 13, while
        // "new_game_release_abc" misses it, reaches this loop and gets 19.
        if (weight == null) {
            // fall back to the first key contained in the event name
            for (Map.Entry<String, Integer> entry : FunnelReporter.prefixWeights.entrySet()) {
                // prefixWeights is a HashMap, so "first" follows hash iteration order, not the
                // order of the puts. contains matches anywhere in the name, not only at its start.
                // If nothing matches, the weight stays as it was.
                if (event.getEvent().contains(entry.getKey())) {
                    event.setWeight(entry.getValue());
                    return;
                }
            }
        } else {
            event.setWeight(weight);
        }
    }

    public static int defaultCount(FunnelReporter reporter) {
        return 0;
    }

    public static void processBatch(FunnelReporter reporter, List requests) {
        // no-op
    }
}
