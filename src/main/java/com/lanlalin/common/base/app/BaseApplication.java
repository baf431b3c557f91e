/*
 * Keeps the application as a static context from onCreate on, plus one cached thread pool for the
 * whole process; getContext returns null until onCreate has run.
 */
package com.lanlalin.common.base.app;

import android.app.Application;
import android.content.Context;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The application base: the app-wide context and thread pool.
 */
public class BaseApplication extends Application {

    private static Context context;
    private static final ExecutorService THREAD_POOL = Executors.newCachedThreadPool();

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
    }

    public static Context getContext() {
        return context;
    }

    public static ExecutorService getThreadPool() {
        return THREAD_POOL;
    }
}
