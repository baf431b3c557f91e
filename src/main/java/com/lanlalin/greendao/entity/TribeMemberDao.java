/*
 * Maps TribeMember to TRIBE_MEMBER, a table of autoincrement ids, through IdOnlyDao.
 */
package com.lanlalin.greendao.entity;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;

/** DAO for table "TRIBE_MEMBER". */
public class TribeMemberDao extends IdOnlyDao<TribeMember> {

    public static final String TABLENAME = "TRIBE_MEMBER";

    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    }

    public TribeMemberDao(DaoConfig config, DaoSession daoSession) {
        // IdOnlyDao calls this factory, then sets the id read from the cursor.
        super(config, daoSession, TribeMember::new);
    }
}
