package com.lanlalin.center.router.moduleApplication;

import com.lanlalin.common.base.app.BaseApplication;

/** What the modules know about the app they run in. */
public class BaseModuleApp {

    /** The game this launcher is built for. */
    private static final String GAME_ID = "g1014";

    public static String getSandboxPackageName() {
        return BaseApplication.getContext().getPackageName();
    }

    public static String getGameId() {
        return GAME_ID;
    }
}
