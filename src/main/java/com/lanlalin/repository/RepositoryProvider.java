/*
 * Builds the two repository objects by passing each class's getInstance factory the data sources
 * it needs, each obtained from its own getInstance. Only the local and cache-database sources
 * receive the Context.
 */
package com.lanlalin.repository;

import android.content.Context;

import com.lanlalin.repository.data.LocalDataSource;
import com.lanlalin.repository.data.RemoteDataSource;
import com.lanlalin.repository.data.RepositoryCore;
import com.lanlalin.repository.cache.CacheDataSource;
import com.lanlalin.repository.cache.CacheDatabase;
import com.lanlalin.repository.cache.CacheRepository;

public class RepositoryProvider {

    public static RepositoryCore createRepository(Context context) {
        // The local source comes first and the remote one second, matching the parameter order of
        // RepositoryCore.getInstance.
        return RepositoryCore.getInstance(
                LocalDataSource.getInstance(context),
                RemoteDataSource.getInstance()
        );
    }

    public static CacheRepository createCacheRepository(Context context) {
        return CacheRepository.getInstance(
                CacheDatabase.getInstance(context),
                CacheDataSource.getInstance()
        );
    }
}
