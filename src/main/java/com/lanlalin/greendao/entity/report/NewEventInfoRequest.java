/*
 * Mutable holder of one queued funnel event, filed by table name; each field has a plain getter
 * and setter with no checks, and no defaults beyond Java's own.
 */
package com.lanlalin.greendao.entity.report;

/** A funnel event waiting to be uploaded (table NEW_EVENT_INFO_REQUEST), filed under its funnel table. */
public class NewEventInfoRequest {

    /**
     * Boxed, so it reads null until set, while the primitive fields start at 0.
     */
    private Long id;
    private String tableName;
    private String event;
    private String value;
    /**
     * An int, unlike NewEvent's Integer weight, so copying a null weight from a NewEvent into it
     * fails on unboxing.
     */
    private int weight;
    private long time;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTableName() {
        return tableName;
    }

    public void setTableName(String tableName) {
        this.tableName = tableName;
    }

    public String getEvent() {
        return event;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public int getWeight() {
        return weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
