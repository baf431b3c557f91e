package com.lanlalin.center.download.interfaces;

/** A no-argument callback. */
public interface Action {
    void call();
}
