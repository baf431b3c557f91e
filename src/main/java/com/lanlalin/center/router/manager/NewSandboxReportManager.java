package com.lanlalin.center.router.manager;

import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.common.interfaces.ReportDataAdapter;

/**
 * Reports a game event of the new funnel (e.g. "funnel_game_number"), with the game it is for.
 */
public class NewSandboxReportManager {

    public static void onGameEvent(String funnel, String event, String gameId) {
        ReportDataAdapter.onEvent(BaseApplication.getContext(), funnel + "." + event, gameId);
    }
}
