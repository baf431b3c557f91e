/*
 * A static, lock-guarded list of receivers. subscribe and subscribeMessage add to it, and
 * unsubscribe removes entries by owner. broadcastMessage moves to the main thread, copies the
 * matching receivers under the lock, then calls them outside it in subscription order. Subscribing
 * twice adds two entries, so the callback runs twice.
 */
package com.lanlalin.messager.manager;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.lanlalin.messager.callback.DataCallback;
import com.lanlalin.messager.callback.NoDataCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's broadcast bus: receivers subscribe per owner class and action; a broadcast reaches
 * every receiver of its action on the main thread. unsubscribe drops all of an owner's receivers.
 */
public class BroadcastManager {

    /**
     * Exactly one of noData and data is set, chosen by the subscribe method that made it.
     */
    private static class Receiver {
        final Class<?> owner;
        final String action;
        final NoDataCallback noData;
        final DataCallback data;

        Receiver(Class<?> owner, String action, NoDataCallback noData, DataCallback data) {
            this.owner = owner;
            this.action = action;
            this.noData = noData;
            this.data = data;
        }
    }

    /**
     * Guarded by the class lock: the synchronized static methods and the block in broadcastMessage
     * share it.
     */
    private static final List<Receiver> RECEIVERS = new ArrayList<>();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static synchronized void subscribe(Class<?> owner, String action, NoDataCallback callback) {
        RECEIVERS.add(new Receiver(owner, action, callback, null));
    }

    public static synchronized void subscribeMessage(Class<?> owner, String action, DataCallback callback) {
        RECEIVERS.add(new Receiver(owner, action, null, callback));
    }

    public static synchronized void unsubscribe(Class<?> owner) {
        // Owners are compared by identity, and every receiver of that class goes, whatever its
        // action.
        RECEIVERS.removeIf(r -> r.owner == owner);
    }

    public static void broadcast(String action) {
        broadcastMessage(action, null);
    }

    public static void broadcastMessage(String action, Message message) {
        // Calls from other threads re-post themselves and return, so callbacks only run on the
        // main thread.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            MAIN.post(() -> broadcastMessage(action, message));
            return;
        }
        // Taking a snapshot lets callbacks subscribe or unsubscribe without a
        // ConcurrentModificationException or holding the lock.
        List<Receiver> list = new ArrayList<>();
        synchronized (BroadcastManager.class) {
            for (Receiver r : RECEIVERS) {
                // A null action matches no receiver, since equals(null) is false.
                if (r.action.equals(action)) list.add(r);
            }
        }
        for (Receiver r : list) {
            if (r.noData != null) {
                r.noData.onCall();
            } else {
                // Message receivers get null when the broadcast came from broadcast().
                r.data.onCall(message);
            }
        }
    }
}
