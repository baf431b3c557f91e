package com.lanlalin.common.messenger;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

import rx.functions.Action0;
import rx.functions.Action1;

/**
 * Token messages between parts of the app: a recipient registers an action under a token, and a
 * send with that token runs it at once on the sender's thread (with the message, when its type
 * fits).
 */
public class Messenger {

    private static final Messenger DEFAULT = new Messenger();

    private final List<Registration> registrations = new CopyOnWriteArrayList<>();

    public static Messenger getDefault() {
        return DEFAULT;
    }

    public void register(Object recipient, Object token, Action0 action) {
        registrations.add(new Registration(recipient, token, null, action, null));
    }

    @SuppressWarnings("unchecked")
    public <T> void register(Object recipient, Object token, Class<T> type, Action1<T> action) {
        registrations.add(new Registration(recipient, token, type, null, (Action1<Object>) action));
    }

    public void send(Object message, Object token) {
        for (Registration r : registrations) {
            if (r.withMessage != null && Objects.equals(r.token, token) && r.type.isInstance(message)) {
                r.withMessage.call(message);
            }
        }
    }

    public void sendNoMsg(Object token) {
        for (Registration r : registrations) {
            if (r.noMessage != null && Objects.equals(r.token, token)) r.noMessage.call();
        }
    }

    public void unregister(Object recipient) {
        registrations.removeIf(r -> r.recipient == recipient);
    }

    private static final class Registration {
        final Object recipient;
        final Object token;
        final Class<?> type;
        final Action0 noMessage;
        final Action1<Object> withMessage;

        Registration(Object recipient, Object token, Class<?> type, Action0 noMessage, Action1<Object> withMessage) {
            this.recipient = recipient;
            this.token = token;
            this.type = type;
            this.noMessage = noMessage;
            this.withMessage = withMessage;
        }
    }
}
