/*
 * Persists entities whose table holds nothing but an id. greenDAO calls bindValues to put an
 * entity into a reused statement and readKey or readEntity to rebuild one from a cursor. After an
 * insert, updateKeyAfterInsert copies the new row id back into the entity.
 */
package com.lanlalin.greendao.entity;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.function.Supplier;

/**
 * DAO shape shared by the tables that hold only an autoincrement "_id" column. Each subclass
 * names its TABLENAME and Properties (read by DaoConfig) and how to make its entity.
 */
public abstract class IdOnlyDao<T extends IdEntity> extends AbstractDao<T, Long> {

    /**
     * Makes the blank entity that readEntity(cursor, offset) fills; each subclass passes a
     * constructor reference.
     */
    private final Supplier<T> factory;

    protected IdOnlyDao(DaoConfig config, DaoSession daoSession, Supplier<T> factory) {
        super(config, daoSession);
        this.factory = factory;
    }

    public static void createTable(Database db, String table, boolean ifNotExists) {
        // For example, createTable(db, "USER_INFO", true) runs CREATE TABLE IF NOT EXISTS
        // "USER_INFO" ("_id" INTEGER PRIMARY KEY AUTOINCREMENT ); and AUTOINCREMENT keeps SQLite
        // from reusing the ids of deleted rows.
        db.execSQL("CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "") + "\"" + table
                + "\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT );");
    }

    public static void dropTable(Database db, String table, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"" + table + "\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, T entity) {
        // greenDAO reuses compiled statements, so clearing first stops a previous entity's id from
        // staying bound when this entity has none.
        stmt.clearBindings();
        // A null id leaves slot 1 NULL, so SQLite assigns the next row id on insert.
        if (entity.getId() != null) {
            stmt.bindLong(1, entity.getId());
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, T entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public T readEntity(Cursor cursor, int offset) {
        T entity = factory.get();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, T entity, int offset) {
        entity.setId(readKey(cursor, offset));
    }

    @Override
    protected final Long updateKeyAfterInsert(T entity, long rowId) {
        // Stores the row id SQLite chose, so later updates and deletes of this entity find its
        // row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(T entity) {
        return entity == null ? null : entity.getId();
    }

    @Override
    public boolean hasKey(T entity) {
        // The entity must not be null here, unlike in getKey, which returns null for a null
        // entity.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
