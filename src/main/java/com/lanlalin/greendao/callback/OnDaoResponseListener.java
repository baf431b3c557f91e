package com.lanlalin.greendao.callback;

/** Answer of a database read, delivered on the main thread. */
public interface OnDaoResponseListener<T> {

    void onSuccess(T result);

    void onError(int code, String message);
}
