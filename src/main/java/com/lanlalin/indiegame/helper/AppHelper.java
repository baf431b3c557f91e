package com.lanlalin.indiegame.helper;

/**
 * App-wide helpers: entry mode, login mode, store and web links.
 */
public class AppHelper {
}
