package com.lanlalin.greendao.entity.dress;

import java.util.List;

/** A dress suit of the shop (table SUIT_DRESS_INFO); its limited-time offers are stored as JSON. */
public class SuitDressInfo {

    private Long id;
    private List<LimitedTimeInfo> limitedTimes;
    private String resourceId;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public List<LimitedTimeInfo> getLimitedTimes() {
        return limitedTimes;
    }

    public void setLimitedTimes(List<LimitedTimeInfo> limitedTimes) {
        this.limitedTimes = limitedTimes;
    }

    /** The suit's model resource, which dresses the whole actor. */
    public String getResourceId() {
        return resourceId;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }
}
