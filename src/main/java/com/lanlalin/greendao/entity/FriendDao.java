/*
 * Maps Friend to the FRIEND table by hand. bindValues writes the four fields into statement slots
 * 1 to 4, readEntity reads them back from cursor columns offset to offset+3 in the same order, and
 * the key methods treat userId as SQLite's rowid, filling it after insert. The Properties order,
 * the CREATE TABLE column order and both bind and read indices must stay in step.
 */
package com.lanlalin.greendao.entity;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** DAO for table "FRIEND". */
public class FriendDao extends AbstractDao<Friend, Long> {

    public static final String TABLENAME = "FRIEND";

    public static class Properties {
        /**
         * userId maps to _id, declared INTEGER PRIMARY KEY, which makes it an alias of SQLite's
         * rowid.
         */
        public final static Property UserId = new Property(0, Long.class, "userId", true, "_id");
        public final static Property NickName = new Property(1, String.class, "nickName", false, "NICK_NAME");
        public final static Property Status = new Property(2, int.class, "status", false, "STATUS");
        public final static Property LogoutTime = new Property(3, long.class, "logoutTime", false, "LOGOUT_TIME");
    }

    public FriendDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // STATUS and LOGOUT_TIME are NOT NULL because they come from primitives; NICK_NAME may be
        // NULL.
        db.execSQL("CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "") + "\"FRIEND\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," +
                "\"NICK_NAME\" TEXT," +
                "\"STATUS\" INTEGER NOT NULL ," +
                "\"LOGOUT_TIME\" INTEGER NOT NULL );");
    }

    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FRIEND\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Friend entity) {
        // Clears first so that a statement reused from an earlier entity does not keep a value in
        // a slot skipped below.
        stmt.clearBindings();
        // A null id is left unbound, so it goes in as NULL and SQLite assigns a new rowid on
        // insert.
        if (entity.getUserId() != null) {
            stmt.bindLong(1, entity.getUserId());
        }
        if (entity.getNickName() != null) {
            stmt.bindString(2, entity.getNickName());
        }
        stmt.bindLong(3, entity.getStatus());
        stmt.bindLong(4, entity.getLogoutTime());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Friend entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // A NULL key column reads as null rather than as 0.
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public Friend readEntity(Cursor cursor, int offset) {
        Friend entity = new Friend();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Friend entity, int offset) {
        // The offset lets the same reader start partway along a cursor, as when a query returns
        // other columns before these four.
        entity.setUserId(readKey(cursor, offset));
        entity.setNickName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setStatus(cursor.getInt(offset + 2));
        entity.setLogoutTime(cursor.getLong(offset + 3));
    }

    @Override
    protected final Long updateKeyAfterInsert(Friend entity, long rowId) {
        // After inserting a Friend whose userId was null, the new rowId is stored in it; for
        // example, rowId 42 becomes userId 42.
        entity.setUserId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(Friend entity) {
        return entity == null ? null : entity.getUserId();
    }

    @Override
    public boolean hasKey(Friend entity) {
        // A Friend with a null userId counts as new, so save inserts it instead of updating it.
        return entity.getUserId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
