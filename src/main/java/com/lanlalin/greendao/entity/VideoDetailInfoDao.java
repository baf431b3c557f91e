/*
 * Keeps VideoDetailInfo entities in a table of ids alone, with every database step inherited from
 * IdOnlyDao.
 */
package com.lanlalin.greendao.entity;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;

/** DAO for table "VIDEO_DETAIL_INFO". */
public class VideoDetailInfoDao extends IdOnlyDao<VideoDetailInfo> {

    public static final String TABLENAME = "VIDEO_DETAIL_INFO";

    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    }

    public VideoDetailInfoDao(DaoConfig config, DaoSession daoSession) {
        // This factory builds the empty entity that IdOnlyDao fills from a cursor.
        super(config, daoSession, VideoDetailInfo::new);
    }
}
