/*
 * Connects VideoInfo to VIDEO_INFO, an autoincrement-id table, via IdOnlyDao.
 */
package com.lanlalin.greendao.entity;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;

/** DAO for table "VIDEO_INFO". */
public class VideoInfoDao extends IdOnlyDao<VideoInfo> {

    public static final String TABLENAME = "VIDEO_INFO";

    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    }

    public VideoInfoDao(DaoConfig config, DaoSession daoSession) {
        // IdOnlyDao calls VideoInfo::new when it needs a new entity for a row.
        super(config, daoSession, VideoInfo::new);
    }
}
