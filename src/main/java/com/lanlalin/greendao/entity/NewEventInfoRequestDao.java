/*
 * Maps each NewEventInfoRequest to one row of a six-column table: an autoincrement id, three
 * nullable text columns and two NOT NULL integer columns. greenDAO writes an entity through
 * bindValues and rebuilds one through readEntity. Both walk the columns in Properties order, so
 * ordinal n is bind slot n+1 and cursor column offset+n. After an insert, updateKeyAfterInsert
 * stores the new row id in the entity.
 */
package com.lanlalin.greendao.entity;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.lanlalin.greendao.entity.report.NewEventInfoRequest;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** DAO for table "NEW_EVENT_INFO_REQUEST". */
public class NewEventInfoRequestDao extends AbstractDao<NewEventInfoRequest, Long> {

    public static final String TABLENAME = "NEW_EVENT_INFO_REQUEST";

    /**
     * The ordinals must match the column order in createTable and the positions used in bindValues
     * and readEntity, so adding a column means changing all three together.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property TableName = new Property(1, String.class, "tableName", false, "TABLE_NAME");
        public final static Property Event = new Property(2, String.class, "event", false, "EVENT");
        public final static Property Value = new Property(3, String.class, "value", false, "VALUE");
        public final static Property Weight = new Property(4, int.class, "weight", false, "WEIGHT");
        public final static Property Time = new Property(5, long.class, "time", false, "TIME");
    }

    public NewEventInfoRequestDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // AUTOINCREMENT keeps the ids of deleted rows from being handed out again. WEIGHT and TIME
        // are NOT NULL, matching property types int and long, which always carry a value.
        db.execSQL("CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "") + "\"NEW_EVENT_INFO_REQUEST\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"TABLE_NAME\" TEXT," +
                "\"EVENT\" TEXT," +
                "\"VALUE\" TEXT," +
                "\"WEIGHT\" INTEGER NOT NULL ," +
                "\"TIME\" INTEGER NOT NULL );");
    }

    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"NEW_EVENT_INFO_REQUEST\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, NewEventInfoRequest entity) {
        // The compiled insert statement is reused across entities, so the last bind's values are
        // cleared first and any null field then stays NULL.
        stmt.clearBindings();
        // For example, an entity with a null id, event set and value null binds only slots 3, 5
        // and 6.
        if (entity.getId() != null) {
            stmt.bindLong(1, entity.getId());
        }
        if (entity.getTableName() != null) {
            stmt.bindString(2, entity.getTableName());
        }
        if (entity.getEvent() != null) {
            stmt.bindString(3, entity.getEvent());
        }
        if (entity.getValue() != null) {
            stmt.bindString(4, entity.getValue());
        }
        // Weight and time are always bound without a null check, since their columns forbid NULL.
        stmt.bindLong(5, entity.getWeight());
        stmt.bindLong(6, entity.getTime());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, NewEventInfoRequest entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public NewEventInfoRequest readEntity(Cursor cursor, int offset) {
        NewEventInfoRequest entity = new NewEventInfoRequest();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, NewEventInfoRequest entity, int offset) {
        entity.setId(readKey(cursor, offset));
        // Each nullable text column is tested with isNull, mirroring the null checks in
        // bindValues. WEIGHT and TIME are read directly because the schema forbids NULL there.
        entity.setTableName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setEvent(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setValue(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setWeight(cursor.getInt(offset + 4));
        entity.setTime(cursor.getLong(offset + 5));
    }

    @Override
    protected final Long updateKeyAfterInsert(NewEventInfoRequest entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(NewEventInfoRequest entity) {
        return entity == null ? null : entity.getId();
    }

    @Override
    public boolean hasKey(NewEventInfoRequest entity) {
        // Callers must pass a non-null entity; only getKey tolerates null.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
