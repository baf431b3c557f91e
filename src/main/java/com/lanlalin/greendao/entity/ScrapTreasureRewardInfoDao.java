/*
 * Gives ScrapTreasureRewardInfo an id-only table; creating, dropping, writing and reading rows all
 * come from IdOnlyDao.
 */
package com.lanlalin.greendao.entity;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;

/** DAO for table "SCRAP_TREASURE_REWARD_INFO". */
public class ScrapTreasureRewardInfoDao extends IdOnlyDao<ScrapTreasureRewardInfo> {

    public static final String TABLENAME = "SCRAP_TREASURE_REWARD_INFO";

    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    }

    public ScrapTreasureRewardInfoDao(DaoConfig config, DaoSession daoSession) {
        // IdOnlyDao.readEntity starts from ScrapTreasureRewardInfo::new and then sets the id.
        super(config, daoSession, ScrapTreasureRewardInfo::new);
    }
}
