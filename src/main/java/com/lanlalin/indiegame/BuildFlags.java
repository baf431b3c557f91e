package com.lanlalin.indiegame;

/** Build-time switches: this build is the international one. */
public class BuildFlags {
    public static boolean isChina = false;
}
