package com.lanlalin.indiegame.helper;

/**
 * Opens and closes the app's screens.
 */
public class ActivityCloser {
}
