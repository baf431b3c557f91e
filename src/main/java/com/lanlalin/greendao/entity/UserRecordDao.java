/*
 * Stores UserRecord from the login package as bare ids through IdOnlyDao; the generic bound
 * requires UserRecord to extend IdEntity.
 */
package com.lanlalin.greendao.entity;

import com.lanlalin.greendao.entity.login.UserRecord;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;

/** DAO for table "USER_RECORD". */
public class UserRecordDao extends IdOnlyDao<UserRecord> {

    public static final String TABLENAME = "USER_RECORD";

    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    }

    public UserRecordDao(DaoConfig config, DaoSession daoSession) {
        // readEntity gets a fresh UserRecord from this factory.
        super(config, daoSession, UserRecord::new);
    }
}
