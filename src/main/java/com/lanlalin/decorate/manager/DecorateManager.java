package com.lanlalin.decorate.manager;

import com.lanlalin.greendao.entity.dress.SingleDressInfo;

import java.util.LinkedHashMap;
import java.util.Map;

/** The outfit being worn: one piece per dress type id, and whether the wardrobe is editing it. */
public class DecorateManager {

    private static final DecorateManager INSTANCE = new DecorateManager();

    public final Map<Long, SingleDressInfo> usingDressMap = new LinkedHashMap<>();
    private boolean editMode;

    public static DecorateManager getInstance() {
        return INSTANCE;
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
    }

    public boolean isSuitSelected() {
        return DecorateDataManager.getInstance().getCurrentSuit() != null;
    }
}
