/*
 * Saves TeamUIMessage rows, each only an id, using the schema and mapping code in IdOnlyDao.
 */
package com.lanlalin.greendao.entity;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;

/** DAO for table "TEAM_UI_MESSAGE". */
public class TeamUIMessageDao extends IdOnlyDao<TeamUIMessage> {

    public static final String TABLENAME = "TEAM_UI_MESSAGE";

    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    }

    public TeamUIMessageDao(DaoConfig config, DaoSession daoSession) {
        // The constructor reference is how IdOnlyDao creates a new TeamUIMessage for a row it
        // reads.
        super(config, daoSession, TeamUIMessage::new);
    }
}
