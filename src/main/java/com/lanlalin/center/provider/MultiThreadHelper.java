package com.lanlalin.center.provider;

/** Work split across threads. */
public class MultiThreadHelper {

    /** onExecute runs on a background thread; onSuccess or onError then runs on the main thread. */
    public interface AsyncRun<T> {
        T onExecute();

        void onSuccess(T result);

        void onError(Throwable e);
    }
}
