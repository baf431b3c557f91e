package com.lanlalin.center.router.manager;

/** The distribution channel this build is for; the beta channel gets test builds of games. */
public class ChannelManager {

    private static final String CHANNEL = "official";

    public static boolean isBeta() {
        return "beta".equals(CHANNEL);
    }

}
