package com.lanlalin.greendao.db;

import android.content.Context;

import com.lanlalin.greendao.entity.DaoMaster;
import com.lanlalin.greendao.entity.DaoSession;
import com.lanlalin.greendao.executor.DbHandler;

/**
 * Owns the app's database: init opens it on the DB thread, and isReady answers true once the
 * session exists (pass {@code DbGate.getInstance()::isReady} as the DbInitCheck). Work posted to DbHandler before that is refused.
 */
public class DbGate {

    public static final String DB_NAME = "blockymods.db";

    /** Tells DbHandler whether the database may be used yet. */
    public interface DbInitCheck {
        boolean isReady();
    }

    private static final DbGate INSTANCE = new DbGate();

    private volatile DaoSession daoSession;

    public static DbGate getInstance() {
        return INSTANCE;
    }

    /**
     * Opens the database (creating its tables) on the DB thread, ahead of any work posted after; a
     * database opened before is closed first.
     * Until it is open the gate answers not ready.
     */
    public void init(Context context) {
        Context app = context.getApplicationContext();
        DaoSession previous = daoSession;
        daoSession = null;
        DbHandler.getInstance().postRunnable(() -> {
            if (previous != null) previous.getDatabase().close();
            DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(app, DB_NAME);
            daoSession = new DaoMaster(helper.getWritableDb()).newSession();
        }, () -> true);
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }

    public boolean isReady() {
        return daoSession != null;
    }
}
