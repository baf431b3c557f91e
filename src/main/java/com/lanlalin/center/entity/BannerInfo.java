package com.lanlalin.center.entity;

/** One entry of the more-games dialog: a game to promote, its picture and its store link. */
public class BannerInfo {
    private String gameId;
    private String title;
    private String imageUrl;
    private String linkUrl;

    public String getGameId() {
        return gameId;
    }

    public String getTitle() {
        return title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getLinkUrl() {
        return linkUrl;
    }
}
