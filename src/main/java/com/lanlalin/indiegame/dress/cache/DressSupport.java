/*
 * Extends LogicSupport with a static init method that does nothing.
 */
package com.lanlalin.indiegame.dress.cache;

import com.lanlalin.imchat.utils.logic.LogicSupport;

public class DressSupport extends LogicSupport {
    public static void init() {
    }

}
