/*
 * Connects JoinVideoList to a table of ids alone; IdOnlyDao supplies the binding, the reading and
 * the schema SQL.
 */
package com.lanlalin.greendao.entity;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;

/** DAO for table "JOIN_VIDEO_LIST". */
public class JoinVideoListDao extends IdOnlyDao<JoinVideoList> {

    /**
     * greenDAO reads this constant to learn which table the DAO works on.
     */
    public static final String TABLENAME = "JOIN_VIDEO_LIST";

    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    }

    public JoinVideoListDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession, JoinVideoList::new);
    }
}
