package com.lanlalin.repository.data;

/** The app's repository over its local and remote sources. Built once, from the first pair of sources it is given. */
public class RepositoryCore {

    private static volatile RepositoryCore instance;

    private final LocalDataSource local;
    private final RemoteDataSource remote;

    private RepositoryCore(LocalDataSource local, RemoteDataSource remote) {
        this.local = local;
        this.remote = remote;
    }

    public static RepositoryCore getInstance(LocalDataSource local, RemoteDataSource remote) {
        if (instance == null) {
            synchronized (RepositoryCore.class) {
                if (instance == null) {
                    instance = new RepositoryCore(local, remote);
                }
            }
        }
        return instance;
    }
}
