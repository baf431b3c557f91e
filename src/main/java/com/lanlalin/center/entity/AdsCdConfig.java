package com.lanlalin.center.entity;

/**
 * How many reward videos a day the server allows.
 */
public class AdsCdConfig {
    private int adsVideoTimes;

    public int getAdsVideoTimes() {
        return adsVideoTimes;
    }
}
