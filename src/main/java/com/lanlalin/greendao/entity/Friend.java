/*
 * Plain bean that FriendDao maps field by field onto one FRIEND row.
 */
package com.lanlalin.greendao.entity;

/** A friend of the signed-in user (table FRIEND). Status 10, 15 and 30 are ranked by FriendSortUtils. */
public class Friend {

    /**
     * Boxed so it can stay null before insert; FriendDao then writes the SQLite row id back into
     * it.
     */
    private Long userId;
    private String nickName;
    private int status;
    /**
     * A primitive, so an unset value is 0 and is stored as 0, never as NULL.
     */
    private long logoutTime;

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getLogoutTime() {
        return logoutTime;
    }

    public void setLogoutTime(long logoutTime) {
        this.logoutTime = logoutTime;
    }
}
