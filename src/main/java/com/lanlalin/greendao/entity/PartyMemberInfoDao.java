/*
 * Keeps PartyMemberInfo rows, which hold only an id, through the shared IdOnlyDao code.
 */
package com.lanlalin.greendao.entity;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;

/** DAO for table "PARTY_MEMBER_INFO". */
public class PartyMemberInfoDao extends IdOnlyDao<PartyMemberInfo> {

    public static final String TABLENAME = "PARTY_MEMBER_INFO";

    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    }

    public PartyMemberInfoDao(DaoConfig config, DaoSession daoSession) {
        // This factory lets IdOnlyDao build a new PartyMemberInfo when it reads a row.
        super(config, daoSession, PartyMemberInfo::new);
    }
}
