package com.lanlalin.report.funnel;

/**
 * Shares table app_funnel with NewAppFunnelReport; the first step weight equals the weight of app_start.
 */
public class AppFunnelReport extends FunnelReport {
    public AppFunnelReport(boolean isOversea) {
        super(isOversea);
    }

    @Override
    public String getFunnelName() {
        return "funnel_app_number";
    }

    @Override
    public int getLastStepWeight() {
        return 7;
    }

    @Override
    public String getTableName() {
        return "app_funnel";
    }

    @Override
    public int getFirstStepWeight() {
        return 1;
    }
}
