/*
 * Stores EventInfoRequest rows through IdOnlyDao, which receives EventInfoRequest::new to build
 * each loaded row.
 */
package com.lanlalin.greendao.entity;

import com.lanlalin.greendao.entity.report.EventInfoRequest;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;

/** DAO for table "EVENT_INFO_REQUEST". */
public class EventInfoRequestDao extends IdOnlyDao<EventInfoRequest> {

    public static final String TABLENAME = "EVENT_INFO_REQUEST";

    public static class Properties {
        /**
         * The Long key maps to column _id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    }

    public EventInfoRequestDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession, EventInfoRequest::new);
    }
}
