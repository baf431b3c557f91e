package org.fmod;

import android.content.Context;

/** Stand-in for the FMOD native audio library: init only records that audio is set up. */
public class FMOD {

    private static boolean initialized;

    public static void init(Context context) {
        initialized = true;
    }

    public static boolean checkInit() {
        return initialized;
    }
}
