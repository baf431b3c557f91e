/*
 * A share request whose fields are set once in the constructor and read back through getters. The
 * image array is stored and returned as the same reference, so changes the caller makes to it
 * afterwards show through.
 */
package com.zalsabex.sdk;

/** Text or a link to share, with an optional image given as bytes. */
public class ShareContentItem {
    private final String mediaTagName;
    private final String title;
    private final String description;
    private final String url;
    private final int shareTo;
    private final byte[] imgData;
    private final String gameId;

    public ShareContentItem(String mediaTagName, String title, String description, String url,
                            int shareTo, byte[] imgData, String gameId) {
        this.mediaTagName = mediaTagName;
        this.title = title;
        this.description = description;
        this.url = url;
        this.shareTo = shareTo;
        this.imgData = imgData;
        this.gameId = gameId;
    }

    public String getMediaTagName() {
        return mediaTagName;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getUrl() {
        return url;
    }

    public int getShareTo() {
        return shareTo;
    }

    public byte[] getImgData() {
        return imgData;
    }

    /**
     * Gives 0 when no image was given, so callers can check for an image without a null test;
     * otherwise gives the array's length.
     */
    public int getImgDataLength() {
        return imgData == null ? 0 : imgData.length;
    }

    public String getGameId() {
        return gameId;
    }
}
