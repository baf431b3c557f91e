package com.lanlalin.repository.cache;

import android.content.Context;

/** The repository's on-device cache store. One per process; it keeps the application context. */
public class CacheDatabase {

    private static volatile CacheDatabase instance;

    private final Context context;

    private CacheDatabase(Context context) {
        this.context = context.getApplicationContext();
    }

    public static CacheDatabase getInstance(Context context) {
        if (instance == null) {
            synchronized (CacheDatabase.class) {
                if (instance == null) {
                    instance = new CacheDatabase(context);
                }
            }
        }
        return instance;
    }
}
