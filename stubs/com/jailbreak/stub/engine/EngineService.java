package com.jailbreak.stub.engine;

/**
 * Stand-in for the game engine's service, which the realms controller binds to run a game: it
 * keeps whether it is bound and the game server it was told to join.
 */
public class EngineService {

    private static boolean bound;
    private static String gameAddr;

    public static void bind(String address) {
        bound = true;
        gameAddr = address;
    }

    public static void unbind() {
        bound = false;
    }

    public static void stop() {
        gameAddr = null;
    }

    public static boolean isBound() {
        return bound;
    }

    public static String getGameAddr() {
        return gameAddr;
    }
}
