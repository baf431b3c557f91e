/*
 * Holds a lookup array, indexed by DressMenuButton.MenuItem ordinal, that turns each menu item
 * into a small case number.
 */
package com.lanlalin.decorate.util;

import com.lanlalin.decorate.widget.DressMenuButton;

/**
 * @菜单项目切换映射
 */
public final class MenuItemSwitchMap {
    /**
     * The array is sized to the enum's constant count, so any constant not assigned below keeps
     * the default 0.
     */
    public static final int[] $SwitchMap$com$lanlalin$decorate$widget$DressMenuButton$MenuItem = new int[DressMenuButton.MenuItem.values().length];

    static {
        // Numbers run from 1 to 5 in the order SUIT, CLOTH, DEC, MAN, FACE; for example,
        // DEC.ordinal() maps to 3.
        $SwitchMap$com$lanlalin$decorate$widget$DressMenuButton$MenuItem[DressMenuButton.MenuItem.SUIT.ordinal()] = 1;
        $SwitchMap$com$lanlalin$decorate$widget$DressMenuButton$MenuItem[DressMenuButton.MenuItem.CLOTH.ordinal()] = 2;
        $SwitchMap$com$lanlalin$decorate$widget$DressMenuButton$MenuItem[DressMenuButton.MenuItem.DEC.ordinal()] = 3;
        $SwitchMap$com$lanlalin$decorate$widget$DressMenuButton$MenuItem[DressMenuButton.MenuItem.MAN.ordinal()] = 4;
        $SwitchMap$com$lanlalin$decorate$widget$DressMenuButton$MenuItem[DressMenuButton.MenuItem.FACE.ordinal()] = 5;
    }
}
