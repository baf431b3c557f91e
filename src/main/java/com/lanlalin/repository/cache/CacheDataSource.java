package com.lanlalin.repository.cache;

/** The source that fills the repository's cache. One per process. */
public class CacheDataSource {

    private static final CacheDataSource INSTANCE = new CacheDataSource();

    public static CacheDataSource getInstance() {
        return INSTANCE;
    }
}
