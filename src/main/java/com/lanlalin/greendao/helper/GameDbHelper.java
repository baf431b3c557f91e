package com.lanlalin.greendao.helper;

import android.os.Handler;
import android.os.Looper;

import com.lanlalin.greendao.callback.OnDaoResponseListener;
import com.lanlalin.greendao.db.DbGate;
import com.lanlalin.greendao.entity.Game;
import com.lanlalin.greendao.executor.DbHandler;
import com.lanlalin.greendao.executor.DbTask;

/** Reads and stores games in the local database on the DB thread. */
public class GameDbHelper {

    private static final GameDbHelper INSTANCE = new GameDbHelper();

    public static GameDbHelper getInstance() {
        return INSTANCE;
    }

    /** Gives the stored game, or null when none is stored under that id, on the main thread. */
    public void getGame(String gameId, OnDaoResponseListener<Game> listener) {
        DbGate gate = DbGate.getInstance();
        DbHandler.getInstance().postAsync(new DbTask<Game>() {
            @Override
            public Game onExecute() {
                return gate.getDaoSession().getGameDao().load(gameId);
            }

            @Override
            public void onSuccess(Game result) {
                listener.onSuccess(result);
            }

            @Override
            public void onError(Exception e) {
                // a refusal by the gate arrives on the DB thread
                new Handler(Looper.getMainLooper()).post(() -> listener.onError(-1, e.getMessage()));
            }
        }, gate::isReady);
    }

    /** Stores the game, replacing the row of its id, on the DB thread. */
    public void saveGame(Game game) {
        DbGate gate = DbGate.getInstance();
        DbHandler.getInstance().postRunnable(() -> gate.getDaoSession().getGameDao().insertOrReplace(game), gate::isReady);
    }
}
