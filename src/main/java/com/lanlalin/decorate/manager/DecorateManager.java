package com.lanlalin.decorate.manager;

import android.content.Context;

import com.lanlalin.center.entity.ShopRecommendDecorationInfo;
import com.lanlalin.greendao.entity.dress.SingleDressInfo;
import com.lanlalin.greendao.entity.dress.SuitDressInfo;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * One dress session (dress screen, shop or home): the pieces in use, one per dress type id, the
 * suit in use and the shop recommendations. It starts from DecorateDataManager; release() ends it.
 * While a suit is in use the face piece (type 4) is left out, because the suit brings its own.
 * Each change is told to the registered listeners (the recommenders).
 */
public class DecorateManager {

    public static final long TYPE_FACE = 4L;

    /** Hears the session's dress and suit events. */
    public interface DressListener {
        void dressAdded(Context context, SingleDressInfo dress);

        void dressRemoved(Context context, SingleDressInfo dress);

        void dressChanged(Context context, SingleDressInfo old, SingleDressInfo dress);

        default void suitAdded(Context context, SuitDressInfo suit) {
        }

        default void suitChanged(Context context, SuitDressInfo suit) {
        }

        default void suitRemoved(Context context, SuitDressInfo suit) {
        }
    }

    private static DecorateManager instance;

    public final Map<Long, SingleDressInfo> usingDressMap = new LinkedHashMap<>();
    public final Map<Long, ShopRecommendDecorationInfo> recommendations = new LinkedHashMap<>();
    private final List<DressListener> listeners = new ArrayList<>();
    private SuitDressInfo suit;
    private boolean editMode;

    public static synchronized DecorateManager getInstance() {
        if (instance == null) {
            instance = new DecorateManager();
            DecorateDataManager data = DecorateDataManager.getInstance();
            instance.suit = data.getCurrentSuit();
            for (SingleDressInfo dress : data.getUsingDresses()) {
                if (instance.suit == null || dress.getTypeId() != TYPE_FACE) instance.usingDressMap.put(dress.getTypeId(), dress);
            }
        }
        return instance;
    }

    /** Ends the session; the next getInstance() starts again from the user's saved dress. */
    public static synchronized void release() {
        instance = null;
    }

    public boolean isSuitSelected() {
        return suit != null;
    }

    public SuitDressInfo getSuit() {
        return suit;
    }

    public boolean isEditMode() {
        return editMode;
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
    }

    public void addListener(DressListener listener) {
        listeners.add(listener);
    }

    /** Puts a piece on in place of the one of its type. False when a suit leaves no room for it. */
    public boolean putOn(Context context, SingleDressInfo dress) {
        if (suit != null && dress.getTypeId() == TYPE_FACE) return false;
        SingleDressInfo old = usingDressMap.put(dress.getTypeId(), dress);
        for (DressListener l : new ArrayList<>(listeners)) {
            if (old == null) l.dressAdded(context, dress); else l.dressChanged(context, old, dress);
        }
        return true;
    }

    /** Takes off the piece of a type; null when none was on. */
    public SingleDressInfo takeOff(Context context, long typeId) {
        SingleDressInfo old = usingDressMap.remove(typeId);
        if (old != null) {
            for (DressListener l : new ArrayList<>(listeners)) l.dressRemoved(context, old);
        }
        return old;
    }

    /** Puts a suit on (dropping the face piece), or takes it off with null. */
    public void selectSuit(Context context, SuitDressInfo newSuit) {
        SuitDressInfo old = suit;
        suit = newSuit;
        if (newSuit != null) usingDressMap.remove(TYPE_FACE);
        for (DressListener l : new ArrayList<>(listeners)) {
            if (newSuit == null) {
                if (old != null) l.suitRemoved(context, old);
            } else if (old == null) {
                l.suitAdded(context, newSuit);
            } else {
                l.suitChanged(context, newSuit);
            }
        }
    }
}
