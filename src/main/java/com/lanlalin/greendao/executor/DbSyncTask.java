package com.lanlalin.greendao.executor;

/** Database work for DbHandler.postSync: onExecute and both callbacks run on the DB thread. */
public interface DbSyncTask<T> {

    T onExecute() throws Exception;

    void onSuccess(T result);

    void onError(Exception e);
}
