package com.lanlalin.center.entity;

/**
 * The app's config from the server.
 */
public class AppConfig {
    private boolean showMoreGame;
    private AdsCdConfig adsCdConfig;
    private FaceInfo faceInfo;
    private int entryMode;

    public boolean isShowMoreGame() {
        return showMoreGame;
    }

    public AdsCdConfig getAdsCdConfig() {
        return adsCdConfig;
    }

    public FaceInfo getFaceInfo() {
        return faceInfo;
    }

    /** 0: the app opens its home page when ready; otherwise it goes straight into the game. */
    public int getEntryMode() {
        return entryMode;
    }
}
