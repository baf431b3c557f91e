/*
 * Maps FloatViewInfo objects to rows of the FLOAT_VIEW_INFO table through greenDAO's AbstractDao,
 * keyed by userId stored in the "_id" column. createTable and dropTable run the schema SQL.
 * bindValues writes userId, locationX and locationY as statement parameters 1 to 3, and readEntity
 * reads them back from cursor columns offset, offset+1 and offset+2. The column order in
 * Properties, the CREATE statement, the binding and the reading must therefore stay aligned. After
 * an insert, the row id is written back into userId.
 */
package com.lanlalin.greendao.entity;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "FLOAT_VIEW_INFO".
*/
public class FloatViewInfoDao extends AbstractDao<FloatViewInfo, Long> {

    public static final String TABLENAME = "FLOAT_VIEW_INFO";

    /**
     * Properties of entity FloatViewInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * userId is the primary key stored in "_id"; as a primitive long it can never be null.
         */
        public final static Property UserId = new Property(0, long.class, "userId", true, "_id");
        public final static Property LocationX = new Property(1, int.class, "locationX", false, "LOCATION_X");
        public final static Property LocationY = new Property(2, int.class, "locationY", false, "LOCATION_Y");
    }


    public FloatViewInfoDao(DaoConfig config) {
        super(config);
    }
    
    public FloatViewInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists set, the statement gains IF NOT EXISTS, so calling it when the table
        // already exists does not fail.
        db.execSQL("CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "") + "\"FLOAT_VIEW_INFO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: userId
                "\"LOCATION_X\" INTEGER NOT NULL ," + // 1: locationX
                "\"LOCATION_Y\" INTEGER NOT NULL );"); // 2: locationY
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FLOAT_VIEW_INFO\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, FloatViewInfo entity) {
        // Clearing first ensures no parameter value left from a previously bound entity survives
        // on a reused statement.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getUserId());
        stmt.bindLong(2, entity.getLocationX());
        stmt.bindLong(3, entity.getLocationY());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, FloatViewInfo entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getUserId());
        stmt.bindLong(2, entity.getLocationX());
        stmt.bindLong(3, entity.getLocationY());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first of this entity's columns, so with offset 3 it is read from column
        // 3.
        return cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public FloatViewInfo readEntity(Cursor cursor, int offset) {
        FloatViewInfo entity = new FloatViewInfo();
        readEntity(cursor, entity, offset);
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, FloatViewInfo entity, int offset) {
        // Columns are read at offset 0, 1 and 2, matching bind positions 1, 2 and 3.
        entity.setUserId(cursor.getLong(offset + 0));
        entity.setLocationX(cursor.getInt(offset + 1));
        entity.setLocationY(cursor.getInt(offset + 2));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(FloatViewInfo entity, long rowId) {
        // The row id SQLite returns becomes userId, which for an INTEGER PRIMARY KEY column is the
        // same value.
        entity.setUserId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(FloatViewInfo entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getUserId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(FloatViewInfo entity) {
        // Every call throws, since the primitive userId leaves no null-key state to test.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base class run updates for these entities.
        return true;
    }
    
}
