/*
 * Holds UserGameRecordInfo rows in an id-only table, relying on IdOnlyDao for the schema SQL,
 * binding and reading.
 */
package com.lanlalin.greendao.entity;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;

/** DAO for table "USER_GAME_RECORD_INFO". */
public class UserGameRecordInfoDao extends IdOnlyDao<UserGameRecordInfo> {

    public static final String TABLENAME = "USER_GAME_RECORD_INFO";

    public static class Properties {
        /**
         * The key is the sole property, so an insert stores nothing but a row id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    }

    public UserGameRecordInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession, UserGameRecordInfo::new);
    }
}
