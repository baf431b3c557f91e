/*
 * Gives GameRecommend its single-column table by naming that table for greenDAO and inheriting
 * every read, write and schema step from IdOnlyDao.
 */
package com.lanlalin.greendao.entity;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;

/** DAO for table "GAME_RECOMMEND". */
public class GameRecommendDao extends IdOnlyDao<GameRecommend> {

    public static final String TABLENAME = "GAME_RECOMMEND";

    public static class Properties {
        /**
         * The key is the only property, so an insert stores nothing but the row id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    }

    public GameRecommendDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession, GameRecommend::new);
    }
}
