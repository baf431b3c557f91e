/*
 * Binds HomeData to the id-only HOME_DATA table through IdOnlyDao; the generic bound requires
 * HomeData to extend IdEntity.
 */
package com.lanlalin.greendao.entity;

import com.lanlalin.greendao.entity.homedata.HomeData;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;

/** DAO for table "HOME_DATA". */
public class HomeDataDao extends IdOnlyDao<HomeData> {

    public static final String TABLENAME = "HOME_DATA";

    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    }

    public HomeDataDao(DaoConfig config, DaoSession daoSession) {
        // Passing the constructor reference lets IdOnlyDao create HomeData entities without
        // reflection.
        super(config, daoSession, HomeData::new);
    }
}
