/*
 * Defines the database schema and builds sessions over it. Six tables have their own DAO schemas,
 * and eighteen more are created and dropped through IdOnlyDao, each by its TABLENAME. The
 * constructor registers all twenty-four DAO classes, and newSession hands their configs to a
 * DaoSession. DevOpenHelper opens the file at SCHEMA_VERSION, creates the tables on first open,
 * and on a version change drops everything and creates it again empty.
 */
package com.lanlalin.greendao.entity;

import android.content.Context;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/** Master of DAO (schema version 1): creates the tables and builds DaoSessions. */
public class DaoMaster extends AbstractDaoMaster {

    /**
     * Passed both to the master and to DevOpenHelper; raising it makes every existing install drop
     * and recreate all of its tables on the next open.
     */
    public static final int SCHEMA_VERSION = 1;

    /**
     * When ifNotExists is true, the own-schema DAOs emit CREATE TABLE IF NOT EXISTS, so running
     * this against a database that already has the tables does not fail.
     */
    public static void createAllTables(Database db, boolean ifNotExists) {
        FloatViewInfoDao.createTable(db, ifNotExists);
        FriendDao.createTable(db, ifNotExists);
        GameDao.createTable(db, ifNotExists);
        SingleDressInfoDao.createTable(db, ifNotExists);
        SuitDressInfoDao.createTable(db, ifNotExists);
        NewEventInfoRequestDao.createTable(db, ifNotExists);
        // All of these tables come from the same IdOnlyDao.createTable and differ only in the name
        // passed in. A new table of this kind needs a line here, one in dropAllTables and a
        // registerDaoClass call.
        IdOnlyDao.createTable(db, FriendPartyStatusDao.TABLENAME, ifNotExists);
        IdOnlyDao.createTable(db, GameDiskCacheInfoDao.TABLENAME, ifNotExists);
        IdOnlyDao.createTable(db, GameRecommendDao.TABLENAME, ifNotExists);
        IdOnlyDao.createTable(db, JoinVideoListDao.TABLENAME, ifNotExists);
        IdOnlyDao.createTable(db, PartyMemberInfoDao.TABLENAME, ifNotExists);
        IdOnlyDao.createTable(db, ScrapTreasureRewardInfoDao.TABLENAME, ifNotExists);
        IdOnlyDao.createTable(db, TeamUIMessageDao.TABLENAME, ifNotExists);
        IdOnlyDao.createTable(db, TribeMemberDao.TABLENAME, ifNotExists);
        IdOnlyDao.createTable(db, UserCacheDao.TABLENAME, ifNotExists);
        IdOnlyDao.createTable(db, UserGameRecordInfoDao.TABLENAME, ifNotExists);
        IdOnlyDao.createTable(db, UserInfoDao.TABLENAME, ifNotExists);
        IdOnlyDao.createTable(db, VideoDetailInfoDao.TABLENAME, ifNotExists);
        IdOnlyDao.createTable(db, VideoInfoDao.TABLENAME, ifNotExists);
        IdOnlyDao.createTable(db, JoinGameListWithGamesDao.TABLENAME, ifNotExists);
        IdOnlyDao.createTable(db, HomeDataDao.TABLENAME, ifNotExists);
        IdOnlyDao.createTable(db, UserRecordDao.TABLENAME, ifNotExists);
        IdOnlyDao.createTable(db, EventInfoRequestDao.TABLENAME, ifNotExists);
        IdOnlyDao.createTable(db, PingEventDao.TABLENAME, ifNotExists);
    }

    /**
     * Mirrors createAllTables table for table. With ifExists true, as onUpgrade passes it, a table
     * absent from the old file does not make the drop fail.
     */
    public static void dropAllTables(Database db, boolean ifExists) {
        FloatViewInfoDao.dropTable(db, ifExists);
        FriendDao.dropTable(db, ifExists);
        GameDao.dropTable(db, ifExists);
        SingleDressInfoDao.dropTable(db, ifExists);
        SuitDressInfoDao.dropTable(db, ifExists);
        NewEventInfoRequestDao.dropTable(db, ifExists);
        IdOnlyDao.dropTable(db, FriendPartyStatusDao.TABLENAME, ifExists);
        IdOnlyDao.dropTable(db, GameDiskCacheInfoDao.TABLENAME, ifExists);
        IdOnlyDao.dropTable(db, GameRecommendDao.TABLENAME, ifExists);
        IdOnlyDao.dropTable(db, JoinVideoListDao.TABLENAME, ifExists);
        IdOnlyDao.dropTable(db, PartyMemberInfoDao.TABLENAME, ifExists);
        IdOnlyDao.dropTable(db, ScrapTreasureRewardInfoDao.TABLENAME, ifExists);
        IdOnlyDao.dropTable(db, TeamUIMessageDao.TABLENAME, ifExists);
        IdOnlyDao.dropTable(db, TribeMemberDao.TABLENAME, ifExists);
        IdOnlyDao.dropTable(db, UserCacheDao.TABLENAME, ifExists);
        IdOnlyDao.dropTable(db, UserGameRecordInfoDao.TABLENAME, ifExists);
        IdOnlyDao.dropTable(db, UserInfoDao.TABLENAME, ifExists);
        IdOnlyDao.dropTable(db, VideoDetailInfoDao.TABLENAME, ifExists);
        IdOnlyDao.dropTable(db, VideoInfoDao.TABLENAME, ifExists);
        IdOnlyDao.dropTable(db, JoinGameListWithGamesDao.TABLENAME, ifExists);
        IdOnlyDao.dropTable(db, HomeDataDao.TABLENAME, ifExists);
        IdOnlyDao.dropTable(db, UserRecordDao.TABLENAME, ifExists);
        IdOnlyDao.dropTable(db, EventInfoRequestDao.TABLENAME, ifExists);
        IdOnlyDao.dropTable(db, PingEventDao.TABLENAME, ifExists);
    }

    /**
     * registerDaoClass records each DAO's config in daoConfigMap, which newSession passes to every
     * DaoSession; a DAO left out here has no config in any session.
     */
    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(FloatViewInfoDao.class);
        registerDaoClass(FriendDao.class);
        registerDaoClass(GameDao.class);
        registerDaoClass(SingleDressInfoDao.class);
        registerDaoClass(SuitDressInfoDao.class);
        registerDaoClass(NewEventInfoRequestDao.class);
        registerDaoClass(FriendPartyStatusDao.class);
        registerDaoClass(GameDiskCacheInfoDao.class);
        registerDaoClass(GameRecommendDao.class);
        registerDaoClass(JoinVideoListDao.class);
        registerDaoClass(PartyMemberInfoDao.class);
        registerDaoClass(ScrapTreasureRewardInfoDao.class);
        registerDaoClass(TeamUIMessageDao.class);
        registerDaoClass(TribeMemberDao.class);
        registerDaoClass(UserCacheDao.class);
        registerDaoClass(UserGameRecordInfoDao.class);
        registerDaoClass(UserInfoDao.class);
        registerDaoClass(VideoDetailInfoDao.class);
        registerDaoClass(VideoInfoDao.class);
        registerDaoClass(JoinGameListWithGamesDao.class);
        registerDaoClass(HomeDataDao.class);
        registerDaoClass(UserRecordDao.class);
        registerDaoClass(EventInfoRequestDao.class);
        registerDaoClass(PingEventDao.class);
    }

    @Override
    public DaoSession newSession() {
        // The default Session scope caches entities by key, so loading the same key twice in one
        // session returns the same object. DbGate.init uses this variant.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        // Lets the caller pick the identity scope, for example IdentityScopeType.None to turn off
        // that per-session entity cache.
        return new DaoSession(db, type, daoConfigMap);
    }

    /** Creates the tables on first open; an older schema is dropped and created anew. */
    public static class DevOpenHelper extends DatabaseOpenHelper {

        public DevOpenHelper(Context context, String name) {
            // The version is stored in the database file; opening a file with a different stored
            // version triggers onUpgrade on the first getWritableDb.
            super(context, name, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            // A plain CREATE TABLE is enough here, because onCreate runs on an empty database, or
            // from onUpgrade after every table has been dropped.
            createAllTables(db, false);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            // Both version numbers are ignored and no data is migrated; for example, moving from
            // version 1 to 2 drops all twenty-four tables and recreates them empty.
            dropAllTables(db, true);
            onCreate(db);
        }
    }
}
