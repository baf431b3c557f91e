/*
 * Data holder for one chest reward with plain accessors; only getVipDay adds logic, turning the
 * day count into display text.
 */
package com.lanlalin.indiegame.entity;

import com.lanlalin.common.base.app.BaseApplication;

import io.rong.imkit.R;

public class ChestBoxChange {
    private int days;

    private String imgUrl;

    private int integral;

    private String name;

    private String type;

    private int vip;

    public int getDays() {
        return days;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public int getIntegral() {
        return integral;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public int getVip() {
        return vip;
    }

    /**
     * Formats days into the chest_vip_day string resource through the application context, so the
     * application context must be available when this is called.
     */
    public String getVipDay(){
        return BaseApplication.getContext().getString(R.string.chest_vip_day,days);
    }

    public void setDays(int days) {
        this.days = days;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setVip(int vip) {
        this.vip = vip;
    }
}
