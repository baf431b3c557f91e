/*
 * Stores FriendPartyStatus rows through IdOnlyDao, which builds each loaded row with
 * FriendPartyStatus::new.
 */
package com.lanlalin.greendao.entity;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;

/** DAO for table "FRIEND_PARTY_STATUS". */
public class FriendPartyStatusDao extends IdOnlyDao<FriendPartyStatus> {

    public static final String TABLENAME = "FRIEND_PARTY_STATUS";

    public static class Properties {
        /**
         * The Long key maps to column _id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    }

    public FriendPartyStatusDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession, FriendPartyStatus::new);
    }
}
