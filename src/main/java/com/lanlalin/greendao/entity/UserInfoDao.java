/*
 * Maps UserInfo to the single-column USER_INFO table through the shared IdOnlyDao code.
 */
package com.lanlalin.greendao.entity;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;

/** DAO for table "USER_INFO". */
public class UserInfoDao extends IdOnlyDao<UserInfo> {

    public static final String TABLENAME = "USER_INFO";

    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    }

    public UserInfoDao(DaoConfig config, DaoSession daoSession) {
        // IdOnlyDao uses UserInfo::new when it needs a new entity for a row.
        super(config, daoSession, UserInfo::new);
    }
}
