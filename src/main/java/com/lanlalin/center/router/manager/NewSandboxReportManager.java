package com.lanlalin.center.router.manager;

import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.common.interfaces.ReportDataAdapter;
import com.lanlalin.report.funnel.AppFunnelReport;
import com.lanlalin.report.funnel.FunnelReport;
import com.lanlalin.report.funnel.GameFunnelReport;
import com.lanlalin.report.funnel.NewAppFunnelReport;

import java.util.HashMap;
import java.util.Map;

/**
 * Reports a game event of the new funnel (e.g. "funnel_game_number"), with the game it is for. An
 * event given with a funnel's name is also stored by that funnel and flushed to /report/{table}.
 */
public class NewSandboxReportManager {

    private static final Map<String, FunnelReport> FUNNELS = new HashMap<>();

    static {
        for (FunnelReport funnel : new FunnelReport[]{new AppFunnelReport(false), new NewAppFunnelReport(false), new GameFunnelReport(false)}) {
            FUNNELS.put(funnel.getFunnelName(), funnel);
        }
    }

    public static void onGameEvent(String funnel, String event, String gameId) {
        ReportDataAdapter.onEvent(BaseApplication.getContext(), funnel + "." + event, gameId);
        FunnelReport report = FUNNELS.get(funnel);
        if (report != null) {
            report.report(event, gameId);
            report.flush();
        }
    }

    /**
     * A step of the app funnels: the step itself to funnel_app_number, its new_ form to funnel_new_app_number.
     * home_startapp, home_game, new_loginpage_buildwin and new_useroage_suc are not reported.
     */
    public static void onAppStep(String step) {
        onGameEvent("funnel_app_number", step, "");
        onGameEvent("funnel_new_app_number", "new_" + step, "");
    }
}
