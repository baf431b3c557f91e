/*
 * Tests the greendao data layer under Robolectric in three parts. It stores and reloads a row
 * through a directly opened DaoMaster, and reads a Game through GameDbHelper with answers
 * delivered on the main looper. It also covers the DbHandler queue, which runs tasks on its worker
 * thread and refuses work whose readiness check returns false. The shared log and answers lists
 * are copy-on-write because both the worker thread and the main thread append to them. The static
 * await and openDb helpers poll while draining the main looper.
 */
package com.lanlalin.greendao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.greendao.callback.OnDaoResponseListener;
import com.lanlalin.greendao.db.DbGate;
import com.lanlalin.greendao.entity.DaoMaster;
import com.lanlalin.greendao.entity.DaoSession;
import com.lanlalin.greendao.entity.FloatViewInfo;
import com.lanlalin.greendao.entity.Game;
import com.lanlalin.greendao.entity.LatestResVersions;
import com.lanlalin.greendao.executor.DbHandler;
import com.lanlalin.greendao.executor.DbTask;
import com.lanlalin.greendao.helper.GameDbHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class DataStoreTest {

    private final List<String> log = new CopyOnWriteArrayList<>();
    private final List<String> answers = new CopyOnWriteArrayList<>();

    /**
     * Checks the condition up to 500 times, 10 ms apart, draining the main looper between checks
     * so posted callbacks run. It then asserts the condition, failing the test after about five
     * seconds.
     */
    public static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /** Opens the app database through DbGate and waits until it is ready. */
    public static DaoSession openDb() throws InterruptedException {
        DbGate.getInstance().init(BaseApplication.getContext());
        await(DbGate.getInstance()::isReady);
        return DbGate.getInstance().getDaoSession();
    }

    @Test
    public void floatViewPositionIsStoredAndReadBack() {
        // Uses its own database file through DevOpenHelper instead of DbGate, so this test needs
        // no DbGate initialisation.
        DaoSession session = new DaoMaster(new DaoMaster.DevOpenHelper(BaseApplication.getContext(), "float.db")
                .getWritableDb()).newSession();
        FloatViewInfo info = new FloatViewInfo();
        info.setUserId(42L);
        info.setLocationX(10);
        info.setLocationY(20);
        session.getFloatViewInfoDao().insertOrReplace(info);
        info.setLocationY(35);
        // The second insertOrReplace with the same user id overwrites the row, so one row remains
        // and it carries the new Y.
        session.getFloatViewInfoDao().insertOrReplace(info);
        // Clearing the session's identity scope makes load read from the database instead of
        // returning the cached object.
        session.clear();

        FloatViewInfo read = session.getFloatViewInfoDao().load(42L);
        assertEquals(10, read.getLocationX());
        assertEquals(35, read.getLocationY());
        assertEquals(1, session.getFloatViewInfoDao().count());
    }

    @Test
    public void gameIsReadThroughGameDbHelperOnTheMainThread() throws Exception {
        Game game = new Game();
        game.setGameId("g1014");
        game.setIsNewEngine(1);
        LatestResVersions versions = new LatestResVersions();
        versions.setGresVersion(7L);
        game.setLatestResVersions(versions);
        DaoSession session = openDb();
        session.getGameDao().insertOrReplace(game);
        session.clear();

        // found is indexed by how many answers have arrived. The log assert below shows answers
        // come back in request order, so slot 0 holds g1014 and slot 1 holds the unknown id.
        Game[] found = new Game[2];
        for (String id : new String[]{"g1014", "g9999"}) {
            GameDbHelper.getInstance().getGame(id, new OnDaoResponseListener<Game>() {
                @Override
                public void onSuccess(Game result) {
                    found[log.size()] = result;
                    log.add(id + (Looper.myLooper() == Looper.getMainLooper() ? ":main" : ":worker"));
                }

                @Override
                public void onError(int code, String message) {
                    log.add("error");
                }
            });
        }
        await(() -> log.size() == 2);
        assertEquals(List.of("g1014:main", "g9999:main"), log);
        assertEquals(1, found[0].getIsNewEngine());
        assertEquals(Long.valueOf(7), found[0].getLatestResVersions().getGresVersion());
        // An id with no row is answered through onSuccess with null, not through onError.
        assertNull(found[1]);
    }

    private DbTask<String> task(String name) {
        return new DbTask<String>() {
            @Override
            public String onExecute() {
                // Logs the thread name so the test can check that every task ran on the same named
                // worker thread.
                log.add(name + " on " + Thread.currentThread().getName());
                if (name.equals("bad")) {
                    // Throwing here must reach onError with this message, delivered on the main
                    // looper.
                    throw new IllegalStateException("broken");
                }
                return name;
            }

            @Override
            public void onSuccess(String result) {
                answers.add(result + (Looper.myLooper() == Looper.getMainLooper() ? " back on main" : " elsewhere"));
            }

            @Override
            public void onError(Exception e) {
                answers.add(e.getMessage() + (Looper.myLooper() == Looper.getMainLooper() ? " on main" : " on worker"));
            }
        };
    }

    @Test
    public void dbHandlerRunsTasksInOrderAndAnswersOnMain() throws Exception {
        DbHandler handler = DbHandler.getInstance();
        // The always-true readiness checks let each task run. They must run in post order, and the
        // failing one must not stop the next.
        handler.postAsync(task("first"), () -> true);
        handler.postAsync(task("bad"), () -> true);
        handler.postAsync(task("second"), () -> true);
        await(() -> answers.size() == 3);
        assertEquals(List.of("first on BlockyModsDbHandler", "bad on BlockyModsDbHandler",
                "second on BlockyModsDbHandler"), log);
        assertEquals(List.of("first back on main", "broken on main", "second back on main"), answers);
    }

    @Test
    public void workIsRefusedWhileTheDatabaseIsNotReady() throws Exception {
        DbHandler handler = DbHandler.getInstance();
        // A false readiness check skips the runnable silently, but postAsync answers through
        // onError with a fixed message delivered off the main looper. The later runnable with a
        // true check still runs.
        handler.postRunnable(() -> log.add("runnable ran"), () -> false);
        handler.postAsync(task("never"), () -> false);
        handler.postRunnable(() -> log.add("done"), () -> true);
        await(() -> log.size() == 1);
        assertEquals(List.of("done"), log);
        assertEquals(List.of("postAsync Database no init ok on worker"), answers);
    }
}
