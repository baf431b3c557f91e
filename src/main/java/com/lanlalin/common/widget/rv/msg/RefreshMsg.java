package com.lanlalin.common.widget.rv.msg;

/** Asks a list page to load its items again. */
public class RefreshMsg {

    public static RefreshMsg create() {
        return new RefreshMsg();
    }
}
