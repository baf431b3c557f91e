package com.lanlalin.center.utils;

public class StringUtils {

    /** Orders text ignoring case; null sorts before any text. */
    public static int compare(String a, String b) {
        if (a == null || b == null) {
            return a == null ? (b == null ? 0 : -1) : 1;
        }
        return a.compareToIgnoreCase(b);
    }
}
