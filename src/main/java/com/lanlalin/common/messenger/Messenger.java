/*
 * Keeps every registration in one shared list, in the order receivers registered. A send first
 * copies the entries for its token while holding the lock, then calls them after releasing it.
 * Callbacks can therefore register or unregister during delivery without changing the current
 * round. Registration does not check for duplicates, and unregister removes entries by recipient
 * identity.
 */
package com.lanlalin.common.messenger;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action0;
import rx.functions.Action1;

/**
 * In-process messages between view models, keyed by a token. A receiver registered with a class
 * gets the messages of that type sent with its token; one registered with an Action0 gets
 * sendNoMsg calls. Delivery happens on the sender's thread.
 */
public class Messenger {

    /**
     * The single instance returned by getDefault, shared by all callers of that method.
     */
    private static final Messenger DEFAULT = new Messenger();

    private static class Receiver {
        /**
         * Compared with == in unregister, so removal must pass the same object that was
         * registered.
         */
        final Object recipient;
        final Object token;
        final Class<?> type;
        final Action0 action0;
        /**
         * Exactly one of action0 and action1 is set: action0 for sendNoMsg receivers, action1 for
         * typed receivers.
         */
        final Action1<Object> action1;

        Receiver(Object recipient, Object token, Class<?> type, Action0 action0, Action1<Object> action1) {
            this.recipient = recipient;
            this.token = token;
            this.type = type;
            this.action0 = action0;
            this.action1 = action1;
        }
    }

    /**
     * Registering the same recipient and action twice adds two entries, and each message is then
     * delivered twice.
     */
    private final List<Receiver> receivers = new ArrayList<>();

    public static Messenger getDefault() {
        return DEFAULT;
    }

    public synchronized void register(Object recipient, Object token, Action0 action) {
        receivers.add(new Receiver(recipient, token, null, action, null));
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> void register(Object recipient, Object token, Class<T> tClass, Action1<T> action) {
        // This unchecked cast stays sound only because send checks the message against type before
        // calling.
        receivers.add(new Receiver(recipient, token, tClass, null, (Action1<Object>) action));
    }

    public void registerByObject(Object recipient, Object token, Action0 action) {
        register(recipient, token, action);
    }

    public <T> void registerByObject(Object recipient, Object token, Class<T> tClass, Action1<T> action) {
        register(recipient, token, tClass, action);
    }

    public void send(Object message, Object token) {
        for (Receiver r : snapshot(token)) {
            // A null message reaches every typed receiver for the token, whatever its class.
            // Receivers registered with an Action0 are skipped.
            if (r.action1 != null && (message == null || r.type.isInstance(message))) {
                r.action1.call(message);
            }
        }
    }

    public void sendNoMsg(Object token) {
        for (Receiver r : snapshot(token)) {
            if (r.action0 != null) {
                r.action0.call();
            }
        }
    }

    public synchronized void unregister(Object recipient) {
        // Removes every entry for the recipient across all tokens.
        receivers.removeIf(r -> r.recipient == recipient);
    }

    /**
     * Returns a copy, so delivery runs outside the lock. A receiver added during a send first
     * hears the next message.
     */
    private synchronized List<Receiver> snapshot(Object token) {
        List<Receiver> list = new ArrayList<>();
        for (Receiver r : receivers) {
            if (r.token.equals(token)) list.add(r);
        }
        return list;
    }
}
