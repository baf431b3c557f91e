package com.lanlalin.report.funnel;

/**
 * Writes to app_funnel like AppFunnelReport; the first step weight, 8, is the weight of
 * new_app_start and the last step weight, 16, that of new_game_enter_success.
 */
public class NewAppFunnelReport extends FunnelReport {
    public NewAppFunnelReport(boolean isOversea) {
        super(isOversea);
    }

    @Override
    public String getFunnelName() {
        return "funnel_new_app_number";
    }

    @Override
    public int getLastStepWeight() {
        return 16;
    }

    @Override
    public String getTableName() {
        return "app_funnel";
    }

    @Override
    public int getFirstStepWeight() {
        return 8;
    }
}
