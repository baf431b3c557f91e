/*
 * Plain bean holding a floating view's on-screen position for one user ID; it is stored through
 * FloatViewInfoDao.
 */
package com.lanlalin.greendao.entity;

/** Where the floating view sits for one user (table FLOAT_VIEW_INFO). */
public class FloatViewInfo {

    /**
     * A primitive long, so an instance that was never set reads as user 0.
     */
    private long userId;
    private int locationX;
    /**
     * Coordinates are kept exactly as set, with no range or bounds check here.
     */
    private int locationY;

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public int getLocationX() {
        return locationX;
    }

    public void setLocationX(int locationX) {
        this.locationX = locationX;
    }

    public int getLocationY() {
        return locationY;
    }

    public void setLocationY(int locationY) {
        this.locationY = locationY;
    }
}
