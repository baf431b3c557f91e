package com.lanlalin.indiegame;

/** Build-time switches: this build is the international one. */
public class BuildFlags {
    public static boolean isChina = false;
    /** Hides the shop's top-up button. */
    public static Boolean hideTopUp = false;
}
