package com.lanlalin.repository.data;

/** The repository's data fetched from the game's server. One per process. */
public class RemoteDataSource {

    private static final RemoteDataSource INSTANCE = new RemoteDataSource();

    public static RemoteDataSource getInstance() {
        return INSTANCE;
    }
}
