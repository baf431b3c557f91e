/*
 * Maps SuitDressInfo to a three-column table with greenDAO. Properties, createTable, bindValues
 * and readEntity must agree on the column order: id at 0, limitedTimes at 1 and resourceId at 2.
 * limitedTimes is a List<LimitedTimeInfo> in the entity. bindValues writes it as JSON with Gson,
 * and readEntity parses it back using LIMITED_TIMES. A null field is left unbound and reads back
 * as null.
 */
package com.lanlalin.greendao.entity;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanlalin.greendao.entity.dress.LimitedTimeInfo;
import com.lanlalin.greendao.entity.dress.SuitDressInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import java.lang.reflect.Type;
import java.util.List;

/** DAO for table "SUIT_DRESS_INFO"; limitedTimes is stored as JSON text. */
public class SuitDressInfoDao extends AbstractDao<SuitDressInfo, Long> {

    public static final String TABLENAME = "SUIT_DRESS_INFO";

    private static final Gson GSON = new Gson();
    /**
     * The TypeToken keeps the generic element type, so Gson builds LimitedTimeInfo objects rather
     * than plain maps.
     */
    private static final Type LIMITED_TIMES = new TypeToken<List<LimitedTimeInfo>>() {}.getType();

    public static class Properties {
        /**
         * The true flag marks the primary key, stored in column _id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Typed String because the column holds the JSON text, not the list.
         */
        public final static Property LimitedTimes = new Property(1, String.class, "limitedTimes", false, "LIMITED_TIMES");
        public final static Property ResourceId = new Property(2, String.class, "resourceId", false, "RESOURCE_ID");
    }

    public SuitDressInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists set, an existing table is left as it is.
        db.execSQL("CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "") + "\"SUIT_DRESS_INFO\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," +
                "\"LIMITED_TIMES\" TEXT," +
                "\"RESOURCE_ID\" TEXT);");
    }

    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SUIT_DRESS_INFO\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SuitDressInfo entity) {
        // Clearing first makes a field skipped as null bind as NULL instead of keeping an earlier
        // value. Bind indices are 1-based, one more than the Property ordinals.
        stmt.clearBindings();
        if (entity.getId() != null) {
            // A null id stays unbound, so SQLite assigns the row id on insert.
            stmt.bindLong(1, entity.getId());
        }
        if (entity.getLimitedTimes() != null) {
            // An empty list is stored as "[]", while a null list stores NULL.
            stmt.bindString(2, GSON.toJson(entity.getLimitedTimes()));
        }
        if (entity.getResourceId() != null) {
            stmt.bindString(3, entity.getResourceId());
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SuitDressInfo entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor, and the key comes first.
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public SuitDressInfo readEntity(Cursor cursor, int offset) {
        SuitDressInfo entity = new SuitDressInfo();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, SuitDressInfo entity, int offset) {
        entity.setId(readKey(cursor, offset));
        // offset + 1 and offset + 2 must follow the column order above.
        entity.setLimitedTimes(cursor.isNull(offset + 1) ? null : GSON.fromJson(cursor.getString(offset + 1), LIMITED_TIMES));
        entity.setResourceId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
    }

    @Override
    protected final Long updateKeyAfterInsert(SuitDressInfo entity, long rowId) {
        // Copies SQLite's row id into the entity, so a newly inserted entity gets its key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(SuitDressInfo entity) {
        // A null entity gives a null key.
        return entity == null ? null : entity.getId();
    }

    @Override
    public boolean hasKey(SuitDressInfo entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Allows update calls on rows that already exist.
        return true;
    }
}
