package com.lanlalin.blockmango.entity;

/** Stand-in for the engine's settings-panel position (JSON): fractions of the screen size. */
public class ActionTriggerSettingViewPosition {
    private double minX;
    private double minY;

    public double getMinX() {
        return minX;
    }

    public double getMinY() {
        return minY;
    }
}
