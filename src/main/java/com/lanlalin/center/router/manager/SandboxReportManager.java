package com.lanlalin.center.router.manager;

import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.common.interfaces.ReportDataAdapter;

/**
 * Reports an event of the sandbox funnel, under its category.
 */
public class SandboxReportManager {

    public static void onEvent(String event, String category, String value) {
        ReportDataAdapter.onEvent(BaseApplication.getContext(), category + "." + event, value);
    }
}
