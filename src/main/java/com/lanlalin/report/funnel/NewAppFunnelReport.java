/*
 * Configures one FunnelReport subclass with constant values: name "funnel_new_app_number", id 16,
 * step 8, and the same "app_funnel" table that AppFunnelReport returns. The oversea flag goes to
 * the superclass.
 */
package com.lanlalin.report.funnel;

public class NewAppFunnelReport extends FunnelReport {
    public NewAppFunnelReport(boolean isOversea) {
        super(isOversea);
    }

    @Override
    public String getFunnelName() {
        return "funnel_new_app_number";
    }

    @Override
    public int getFunnelId() {
        return 16;
    }

    @Override
    public String getTableName() {
        return "app_funnel";
    }

    @Override
    public int getFunnelStep() {
        return 8;
    }
}
