/*
 * Stores PingEvent entities as bare ids in PING_EVENT via IdOnlyDao; the generic bound requires
 * PingEvent to extend IdEntity.
 */
package com.lanlalin.greendao.entity;

import com.lanlalin.greendao.entity.report.PingEvent;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;

/** DAO for table "PING_EVENT". */
public class PingEventDao extends IdOnlyDao<PingEvent> {

    public static final String TABLENAME = "PING_EVENT";

    public static class Properties {
        /**
         * Id is the only property, so the table has no column besides _id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    }

    public PingEventDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession, PingEvent::new);
    }
}
