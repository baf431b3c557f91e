package com.lanlalin.indiegame.helper;

/**
 * The app's dialogs and actions, one instance.
 */
public class ActionManager {

    private static final ActionManager INSTANCE = new ActionManager();

    public static ActionManager getInstance() {
        return INSTANCE;
    }
}
