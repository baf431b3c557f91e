/*
 * Stores JoinGameListWithGames, an IdEntity from the gamedb package, in the id-only
 * JOIN_GAME_LIST_WITH_GAMES table, and leaves every SQL and cursor step to IdOnlyDao.
 */
package com.lanlalin.greendao.entity;

import com.lanlalin.greendao.entity.gamedb.JoinGameListWithGames;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;

/** DAO for table "JOIN_GAME_LIST_WITH_GAMES". */
public class JoinGameListWithGamesDao extends IdOnlyDao<JoinGameListWithGames> {

    public static final String TABLENAME = "JOIN_GAME_LIST_WITH_GAMES";

    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    }

    public JoinGameListWithGamesDao(DaoConfig config, DaoSession daoSession) {
        // IdOnlyDao.readEntity calls this factory for a new entity, then sets its id from the
        // cursor.
        super(config, daoSession, JoinGameListWithGames::new);
    }
}
