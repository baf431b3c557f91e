/*
 * Empty base class with no members, extended by DressLauncher.
 */
package com.lanlalin.indiegame.dress.cache;

public class DressCacheBase {
}
