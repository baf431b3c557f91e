package com.lanlalin.center.entity;

/**
 * The app's config from the server.
 */
public class AppConfig {
    private boolean showMoreGame;
    private AdsCdConfig adsCdConfig;
    private FaceInfo faceInfo;

    public boolean isShowMoreGame() {
        return showMoreGame;
    }

    public AdsCdConfig getAdsCdConfig() {
        return adsCdConfig;
    }

    public FaceInfo getFaceInfo() {
        return faceInfo;
    }
}
