package com.lanlalin.blocky.service;

import android.app.Application;

/**
 * Stand-in for the game engine's local game service (the engine can't be had here): it keeps how
 * often the app restarted it, so the engine reloads freshly copied resources.
 */
public class GameService {

    public static volatile int restarts;

    public static void restartServer(Application application) {
        restarts++;
    }
}
