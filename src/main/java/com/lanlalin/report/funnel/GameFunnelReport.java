package com.lanlalin.report.funnel;

/**
 * The first step weight, 17, equals the prefix weight of new_home_game_; the last step weight,
 * 22, equals that of new_game_enter_success_.
 */
public class GameFunnelReport extends FunnelReport {
    public GameFunnelReport(boolean isOversea) {
        super(isOversea);
    }

    @Override
    public String getFunnelName() {
        return "funnel_game_number";
    }

    @Override
    public int getLastStepWeight() {
        return 22;
    }

    @Override
    public String getTableName() {
        return "game_funnel";
    }

    @Override
    public int getFirstStepWeight() {
        return 17;
    }
}
