package com.lanlalin.center.download.interfaces;

/** A no-argument callback, e.g. to close a loading dialog. */
public interface Action {
    void call();
}
