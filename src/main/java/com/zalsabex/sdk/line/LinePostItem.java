package com.zalsabex.sdk.line;

/** A post for LINE: text with a link, or an image file. */
public class LinePostItem {
    public enum PostType {
        TEXT_LINK, IMAGE
    }

    public PostType postType;
    public String text;
    public String link;
    public String imagePath;
}
