/*
 * Maps GameDiskCacheInfo rows to a table holding only an autoincrement id, and takes all SQL and
 * cursor handling from IdOnlyDao.
 */
package com.lanlalin.greendao.entity;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;

/** DAO for table "GAME_DISK_CACHE_INFO". */
public class GameDiskCacheInfoDao extends IdOnlyDao<GameDiskCacheInfo> {

    public static final String TABLENAME = "GAME_DISK_CACHE_INFO";

    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    }

    public GameDiskCacheInfoDao(DaoConfig config, DaoSession daoSession) {
        // GameDiskCacheInfo::new builds the blank entity that IdOnlyDao.readEntity fills from a
        // row.
        super(config, daoSession, GameDiskCacheInfo::new);
    }
}
