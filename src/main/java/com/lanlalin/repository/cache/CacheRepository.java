package com.lanlalin.repository.cache;

/** The cache repository over its store and its source. Built once, from the first pair of sources it is given. */
public class CacheRepository {

    private static volatile CacheRepository instance;

    private final CacheDatabase local;
    private final CacheDataSource remote;

    private CacheRepository(CacheDatabase local, CacheDataSource remote) {
        this.local = local;
        this.remote = remote;
    }

    public static CacheRepository getInstance(CacheDatabase local, CacheDataSource remote) {
        if (instance == null) {
            synchronized (CacheRepository.class) {
                if (instance == null) {
                    instance = new CacheRepository(local, remote);
                }
            }
        }
        return instance;
    }
}
