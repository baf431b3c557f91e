/*
 * Keeps one background thread on which database work queued by other code runs in post order, with
 * a second handler for replies on the main thread. Each post method first asks the given gate
 * whether the database is ready. postAsync delivers success and execution errors on the main
 * thread. postSync calls back on the background thread.
 */
package com.lanlalin.greendao.executor;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import com.lanlalin.greendao.db.DbGate;

public class DbHandler implements DbExecutor {

    private static DbHandler instance = null;

    private final Handler asyncHandler;
    private final Handler mainHandler;

    /**
     * Both handlers are built once, and the background thread is started and never quit, so every
     * task from the shared instance runs one at a time on it.
     */
    private DbHandler() {
        HandlerThread handlerThread = new HandlerThread("BlockyModsDbHandler");
        handlerThread.start();
        asyncHandler = new Handler(handlerThread.getLooper());
        mainHandler = new Handler(Looper.getMainLooper());
    }

    public static DbHandler getInstance() {
        if (instance == null) {
            synchronized (DbHandler.class) {
                if (instance == null) {
                    instance = new DbHandler();
                }
            }
        }

        return instance;
    }

    /**
     * A gate that is not ready calls onError on the background thread, not the main one, and skips
     * onExecute.
     */
    @Override
    public <T> void postAsync(final DbTask<T> task, final DbGate.DbInitCheck gate) {
        asyncHandler.post(() -> {
            if (!gate.isReady()) {
                task.onError(new Exception("postAsync Database no init ok"));
                return;
            }

            try {
                T result = task.onExecute();
                mainHandler.post(() -> task.onSuccess(result));
            } catch (Exception e) {
                e.printStackTrace();
                mainHandler.post(() -> task.onError(e));
            }
        });
    }

    /**
     * Unlike postAsync, onSuccess and onError both run on the background thread, so callers must
     * not touch views from them.
     */
    @Override
    public <T> void postSync(final DbSyncTask<T> syncTask, final DbGate.DbInitCheck gate) {
        asyncHandler.post(() -> {
            if (!gate.isReady()) {
                syncTask.onError(new Exception("postSync Database no init ok"));
                return;
            }
            try {
                syncTask.onSuccess(syncTask.onExecute());
            } catch (Exception e) {
                e.printStackTrace();
                syncTask.onError(e);
            }
        });
    }

    /**
     * If the gate is not ready the runnable is dropped without any callback.
     */
    @Override
    public void postRunnable(final Runnable runnable, final DbGate.DbInitCheck gate) {
        asyncHandler.post(() -> {
            if (gate.isReady()) {
                runnable.run();
            }
        });
    }
}
