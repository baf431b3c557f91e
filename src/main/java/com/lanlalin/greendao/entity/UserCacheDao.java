/*
 * Lets greenDAO store UserCache entities as bare ids; IdOnlyDao does all the statement binding and
 * cursor reading.
 */
package com.lanlalin.greendao.entity;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;

/** DAO for table "USER_CACHE". */
public class UserCacheDao extends IdOnlyDao<UserCache> {

    public static final String TABLENAME = "USER_CACHE";

    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    }

    public UserCacheDao(DaoConfig config, DaoSession daoSession) {
        // Supplies the blank UserCache that readEntity fills.
        super(config, daoSession, UserCache::new);
    }
}
