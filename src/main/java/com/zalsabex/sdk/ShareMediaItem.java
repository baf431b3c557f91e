package com.zalsabex.sdk;

/** An image file to share: its path, a tag, the share target and the game it comes from. */
public class ShareMediaItem {
    private final String filePath;
    private final String mediaTagName;
    private final int shareTo;
    private final String messageExt;
    private final String gameId;

    public ShareMediaItem(String filePath, String mediaTagName, int shareTo, String messageExt, String gameId) {
        this.filePath = filePath;
        this.mediaTagName = mediaTagName;
        this.shareTo = shareTo;
        this.messageExt = messageExt;
        this.gameId = gameId;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getMediaTagName() {
        return mediaTagName;
    }

    public int getShareTo() {
        return shareTo;
    }

    public String getMessageExt() {
        return messageExt;
    }

    public String getGameId() {
        return gameId;
    }
}
