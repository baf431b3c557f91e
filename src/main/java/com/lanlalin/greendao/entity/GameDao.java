/*
 * Maps Game to the GAME table by hand, keyed by its text gameId rather than by SQLite's rowid. The
 * scalar fields bind and read as integers. The two nested objects are turned into JSON strings
 * with one shared Gson on write and parsed back into their classes on read, with NULL standing for
 * a null object. Properties, the CREATE TABLE columns and the bind and read indices share one
 * order and must change together.
 */
package com.lanlalin.greendao.entity;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.google.gson.Gson;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** DAO for table "GAME"; the two nested objects are stored as JSON text. */
public class GameDao extends AbstractDao<Game, String> {

    public static final String TABLENAME = "GAME";

    /**
     * A single Gson instance is shared by every read and write; Gson is thread-safe, so concurrent
     * DAO calls can use it.
     */
    private static final Gson GSON = new Gson();

    public static class Properties {
        /**
         * The key is the text GAME_ID column, not _id, so SQLite's rowid plays no part in
         * identifying a game.
         */
        public final static Property GameId = new Property(0, String.class, "gameId", true, "GAME_ID");
        public final static Property IsNewEngine = new Property(1, int.class, "isNewEngine", false, "IS_NEW_ENGINE");
        public final static Property IsUgc = new Property(2, int.class, "isUgc", false, "IS_UGC");
        public final static Property GameMode = new Property(3, int.class, "gameMode", false, "GAME_MODE");
        public final static Property TurntableStatus = new Property(4, int.class, "turntableStatus", false, "TURNTABLE_STATUS");
        public final static Property TurntableRemainCount = new Property(5, int.class, "turntableRemainCount", false, "TURNTABLE_REMAIN_COUNT");
        public final static Property LatestResVersions = new Property(6, String.class, "latestResVersions", false, "LATEST_RES_VERSIONS");
        public final static Property WarmUpResponse = new Property(7, String.class, "warmUpResponse", false, "WARM_UP_RESPONSE");
    }

    public GameDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // Only the two JSON columns may be NULL; every other column is NOT NULL.
        db.execSQL("CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "") + "\"GAME\" (" +
                "\"GAME_ID\" TEXT PRIMARY KEY NOT NULL ," +
                "\"IS_NEW_ENGINE\" INTEGER NOT NULL ," +
                "\"IS_UGC\" INTEGER NOT NULL ," +
                "\"GAME_MODE\" INTEGER NOT NULL ," +
                "\"TURNTABLE_STATUS\" INTEGER NOT NULL ," +
                "\"TURNTABLE_REMAIN_COUNT\" INTEGER NOT NULL ," +
                "\"LATEST_RES_VERSIONS\" TEXT," +
                "\"WARM_UP_RESPONSE\" TEXT);");
    }

    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"GAME\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Game entity) {
        // Clears first so that JSON from an earlier entity does not linger in slot 7 or 8 when
        // this game's object is null.
        stmt.clearBindings();
        // Bound unconditionally into a NOT NULL primary key, so a Game without a gameId cannot be
        // stored.
        stmt.bindString(1, entity.getGameId());
        stmt.bindLong(2, entity.getIsNewEngine());
        stmt.bindLong(3, entity.getIsUgc());
        stmt.bindLong(4, entity.getGameMode());
        stmt.bindLong(5, entity.getTurntableStatus());
        stmt.bindLong(6, entity.getTurntableRemainCount());
        // A non-null object is written as its Gson JSON string; a null one leaves the slot
        // unbound, so the column holds NULL.
        if (entity.getLatestResVersions() != null) {
            stmt.bindString(7, GSON.toJson(entity.getLatestResVersions()));
        }
        if (entity.getWarmUpResponse() != null) {
            stmt.bindString(8, GSON.toJson(entity.getWarmUpResponse()));
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Game entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Read without a null check, since the key column is declared NOT NULL.
        return cursor.getString(offset);
    }

    @Override
    public Game readEntity(Cursor cursor, int offset) {
        Game entity = new Game();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Game entity, int offset) {
        entity.setGameId(cursor.getString(offset));
        entity.setIsNewEngine(cursor.getInt(offset + 1));
        entity.setIsUgc(cursor.getInt(offset + 2));
        entity.setGameMode(cursor.getInt(offset + 3));
        entity.setTurntableStatus(cursor.getInt(offset + 4));
        entity.setTurntableRemainCount(cursor.getInt(offset + 5));
        // NULL reads back as null; otherwise the text is parsed into the named class, reversing
        // the Gson write in bindValues.
        entity.setLatestResVersions(cursor.isNull(offset + 6) ? null
                : GSON.fromJson(cursor.getString(offset + 6), LatestResVersions.class));
        entity.setWarmUpResponse(cursor.isNull(offset + 7) ? null
                : GSON.fromJson(cursor.getString(offset + 7), GameWarmUpResponse.class));
    }

    @Override
    protected final String updateKeyAfterInsert(Game entity, long rowId) {
        // The rowId is ignored, because the key is the game's own ID and insert does not change
        // it.
        return entity.getGameId();
    }

    @Override
    public String getKey(Game entity) {
        return entity == null ? null : entity.getGameId();
    }

    @Override
    public boolean hasKey(Game entity) {
        // A Game with a null gameId counts as new, so save tries to insert it, and that insert
        // then fails on the NOT NULL key.
        return entity.getGameId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
