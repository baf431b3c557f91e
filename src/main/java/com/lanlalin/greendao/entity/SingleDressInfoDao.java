/*
 * Maps SingleDressInfo to a five-column table. Its key is a plain INTEGER PRIMARY KEY, not an
 * autoincrement one, so an id already set on the entity is stored as given and SQLite picks one
 * only when the id is null. bindValues and readEntity walk the columns in Properties order:
 * ordinal n is bind slot n+1 and cursor column offset+n. For example, Currency, ordinal 4, goes to
 * slot 5 and comes back from offset+4.
 */
package com.lanlalin.greendao.entity;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.lanlalin.greendao.entity.dress.SingleDressInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** DAO for table "SINGLE_DRESS_INFO". */
public class SingleDressInfoDao extends AbstractDao<SingleDressInfo, Long> {

    public static final String TABLENAME = "SINGLE_DRESS_INFO";

    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property TypeId = new Property(1, long.class, "typeId", false, "TYPE_ID");
        public final static Property HasPurchase = new Property(2, int.class, "hasPurchase", false, "HAS_PURCHASE");
        public final static Property ResourceId = new Property(3, String.class, "resourceId", false, "RESOURCE_ID");
        public final static Property Currency = new Property(4, long.class, "currency", false, "CURRENCY");
    }

    public SingleDressInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // TYPE_ID, HAS_PURCHASE and CURRENCY are NOT NULL to match the primitive fields; only
        // RESOURCE_ID may hold NULL.
        db.execSQL("CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "") + "\"SINGLE_DRESS_INFO\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," +
                "\"TYPE_ID\" INTEGER NOT NULL ," +
                "\"HAS_PURCHASE\" INTEGER NOT NULL ," +
                "\"RESOURCE_ID\" TEXT," +
                "\"CURRENCY\" INTEGER NOT NULL );");
    }

    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SINGLE_DRESS_INFO\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SingleDressInfo entity) {
        // Clearing matters because the compiled statement is reused: a null id or resourceId would
        // otherwise keep the previous entity's value.
        stmt.clearBindings();
        if (entity.getId() != null) {
            stmt.bindLong(1, entity.getId());
        }
        // Primitive fields are bound without a null check, so an unset currency is stored as 0.
        stmt.bindLong(2, entity.getTypeId());
        stmt.bindLong(3, entity.getHasPurchase());
        if (entity.getResourceId() != null) {
            stmt.bindString(4, entity.getResourceId());
        }
        stmt.bindLong(5, entity.getCurrency());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SingleDressInfo entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public SingleDressInfo readEntity(Cursor cursor, int offset) {
        SingleDressInfo entity = new SingleDressInfo();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, SingleDressInfo entity, int offset) {
        // Mirrors bindValues column by column; only _id and RESOURCE_ID can be NULL, so only those
        // two are tested with isNull.
        entity.setId(readKey(cursor, offset));
        entity.setTypeId(cursor.getLong(offset + 1));
        entity.setHasPurchase(cursor.getInt(offset + 2));
        entity.setResourceId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCurrency(cursor.getLong(offset + 4));
    }

    @Override
    protected final Long updateKeyAfterInsert(SingleDressInfo entity, long rowId) {
        // With an explicit id, rowId equals that id; with a null id, rowId is the value SQLite
        // assigned.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(SingleDressInfo entity) {
        return entity == null ? null : entity.getId();
    }

    @Override
    public boolean hasKey(SingleDressInfo entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
