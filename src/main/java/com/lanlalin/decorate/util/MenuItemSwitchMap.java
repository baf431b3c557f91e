/*
 * Builds a lookup from DressMenuButton.MenuItem ordinals to the fixed case numbers 1 to 5, filled
 * once when the class loads.
 */
package com.lanlalin.decorate.util;

import com.lanlalin.decorate.widget.DressMenuButton;

/**
 * @菜单项目切换映射
 */
public final class MenuItemSwitchMap {
    /**
     * The array is sized to the enum, so any item not assigned in the static block reads 0.
     */
    public static final int[] MENU_ITEM_CASES = new int[DressMenuButton.MenuItem.values().length];

    static {
        MENU_ITEM_CASES[DressMenuButton.MenuItem.SUIT.ordinal()] = 1;
        MENU_ITEM_CASES[DressMenuButton.MenuItem.CLOTH.ordinal()] = 2;
        MENU_ITEM_CASES[DressMenuButton.MenuItem.DEC.ordinal()] = 3;
        MENU_ITEM_CASES[DressMenuButton.MenuItem.MAN.ordinal()] = 4;
        MENU_ITEM_CASES[DressMenuButton.MenuItem.FACE.ordinal()] = 5;
    }
}
