/*
 * Contract for running database work behind a readiness check, as an async task, a sync task or a
 * plain runnable.
 */
package com.lanlalin.greendao.executor;

import com.lanlalin.greendao.db.DbGate;

public interface DbExecutor {

    <T> void postAsync(final DbTask<T> task, final DbGate.DbInitCheck initCheck);

    <T> void postSync(final DbSyncTask<T> task, final DbGate.DbInitCheck initCheck);

    void postRunnable(final Runnable runnable, final DbGate.DbInitCheck initCheck);
}
