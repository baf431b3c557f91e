package com.lanlalin.blockmango;

import android.content.Context;

/** Stand-in for the engine's GL renderer: it only remembers its context. */
public class EchoesRenderer {

    public final Context context;

    public EchoesRenderer(Context context) {
        this.context = context;
    }
}
