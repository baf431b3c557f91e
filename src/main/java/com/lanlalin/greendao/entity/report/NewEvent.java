package com.lanlalin.greendao.entity.report;

/** One analytics event of a funnel: its name, an optional value and the step weight given to it. */
public class NewEvent {

    private final String event;
    private final String value;
    private Integer weight;

    public NewEvent(String event, String value) {
        this.event = event;
        this.value = value;
    }

    public String getEvent() {
        return event;
    }

    public String getValue() {
        return value;
    }

    public Integer getWeight() {
        return weight;
    }

    public void setWeight(Integer weight) {
        this.weight = weight;
    }
}
