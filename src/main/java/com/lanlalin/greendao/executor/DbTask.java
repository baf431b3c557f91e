package com.lanlalin.greendao.executor;

/** Database work for DbHandler.postAsync: onExecute runs on the DB thread, the result on the main thread. */
public interface DbTask<T> {

    T onExecute() throws Exception;

    void onSuccess(T result);

    void onError(Exception e);
}
