package com.engine.resource.copy;

/**
 * Stand-in for the game engine's resource-copy callback (the engine can't be had here); it is
 * called on the main thread.
 */
public interface ResCopyCallback {
    /** progress bytes of total copied so far; index is the number of the file being copied. */
    void onCopyProgress(int progress, int total, int index);

    void onCopyFinished();

    /** Too little room for the resources, or writing them failed. */
    void onMemoryLow();
}
