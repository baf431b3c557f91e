/*
 * Holds one SINGLE_DRESS_INFO row for SingleDressInfoDao, which copies each field to and from its
 * column.
 */
package com.lanlalin.greendao.entity.dress;

/** One dress item of the shop (table SINGLE_DRESS_INFO). typeId 6 is a colour; hasPurchase 0 means not owned. */
public class SingleDressInfo {

    /**
     * Boxed so it can be null: a null id leaves the row id to SQLite on insert, and
     * SingleDressInfoDao then writes that id back here.
     */
    private Long id;
    /**
     * Primitive fields default to 0 and are always written to their NOT NULL columns; only
     * resourceId may be null.
     */
    private long typeId;
    private int hasPurchase;
    private String resourceId;
    private long currency;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getTypeId() {
        return typeId;
    }

    public void setTypeId(long typeId) {
        this.typeId = typeId;
    }

    public int getHasPurchase() {
        return hasPurchase;
    }

    public void setHasPurchase(int hasPurchase) {
        this.hasPurchase = hasPurchase;
    }

    public String getResourceId() {
        return resourceId;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }

    public long getCurrency() {
        return currency;
    }

    public void setCurrency(long currency) {
        this.currency = currency;
    }
}
