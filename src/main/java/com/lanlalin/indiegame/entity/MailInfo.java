/*
 * Holds one mail as a serializable object with plain getters and setters. It adds display helpers:
 * content indented by four spaces, the send date as month/day, and a title with a localized
 * prefix. The attachment checks treat a null list the same as an empty one.
 */
package com.lanlalin.indiegame.entity;

import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.common.utils.DateUtils;

import io.rong.imkit.R;

import java.io.Serializable;
import java.util.List;

public class MailInfo implements Serializable {
    private long id;

    /**
     * May be null; the attachment checks below treat null as empty.
     */
    private List<Attachment> attachment;

    private String content;

    private int status;

    private int type;

    private long sendDate;

    private int index;

    private String title;

    private boolean isFirst;

    public List<Attachment> getAttachment() {
        return attachment;
    }

    /**
     * Prepends four spaces for display; through string concatenation, a null content gives four
     * spaces followed by "null".
     */
    public String getContent() {
        return "    "+content;
    }

    /**
     * Formats sendDate with the pattern MM/dd through DateUtils, so year and time are left out.
     */
    public String getDateText(){
        return DateUtils.timeStamp2Date(sendDate,"MM/dd");
    }

    public boolean getFirst(){
        return isFirst;
    }

    public long getId() {
        return id;
    }

    public int getIndex() {
        return index;
    }

    public long getSendDate() {
        return sendDate;
    }

    public int getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    /**
     * Whether the given mail has at least one attachment.
     * @param info mail to check, may be null
     * @return true if the mail has attachments
     */
    public boolean hasAttachment(MailInfo info){
        return info!=null&&info.attachment!=null&&info.attachment.size()>0;
    }

    /**
     * True only when status equals 1 and the list is non-null and non-empty. It reads this mail,
     * whereas hasAttachment reads its argument.
     */
    public boolean isReadHasAttachmentEmail() {
        return status == 1 && attachment != null && attachment.size() != 0;
    }

    public void setAttachment(List<Attachment> attachment) {
        this.attachment = attachment;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setFirst(boolean first){
        isFirst=first;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setSendDate(long sendDate) {
        this.sendDate = sendDate;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Prefixes the localized email_title string read through the application context; a null title
     * is appended as "null".
     */
    public String titleText(){
        return BaseApplication.getContext().getString(R.string.email_title)+title;
    }

}
