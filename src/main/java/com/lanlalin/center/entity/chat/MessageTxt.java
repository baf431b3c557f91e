package com.lanlalin.center.entity.chat;

/** A chat text message: to, from, its source and type, the payload and its message id. */
public class MessageTxt {
    public final String toId;
    public final String fromId;
    public final String source;
    public final int type;
    public final String extra;
    public final String messageId;

    public MessageTxt(String toId, String fromId, String source, int type, String extra, String messageId) {
        this.toId = toId;
        this.fromId = fromId;
        this.source = source;
        this.type = type;
        this.extra = extra;
        this.messageId = messageId;
    }
}
