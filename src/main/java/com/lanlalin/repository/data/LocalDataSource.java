package com.lanlalin.repository.data;

import android.content.Context;

/** The repository's data kept on the device. One per process; it keeps the application context. */
public class LocalDataSource {

    private static volatile LocalDataSource instance;

    private final Context context;

    private LocalDataSource(Context context) {
        this.context = context.getApplicationContext();
    }

    public static LocalDataSource getInstance(Context context) {
        if (instance == null) {
            synchronized (LocalDataSource.class) {
                if (instance == null) {
                    instance = new LocalDataSource(context);
                }
            }
        }
        return instance;
    }
}
