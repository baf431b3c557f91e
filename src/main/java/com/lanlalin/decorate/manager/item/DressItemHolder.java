package com.lanlalin.decorate.manager.item;

import com.lanlalin.greendao.entity.dress.SingleDressInfo;

/** One piece in the dress menu and whether it is selected there. */
public class DressItemHolder {
    public final SingleDressInfo dress;
    public boolean selected;

    public DressItemHolder(SingleDressInfo dress) {
        this.dress = dress;
    }
}
