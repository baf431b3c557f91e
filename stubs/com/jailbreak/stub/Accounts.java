package com.jailbreak.stub;

import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Stand-in server: the game's accounts, in memory. A request names its user by the userId header.
 */
public class Accounts {

    public static class User {
        public long userId;
        public String account;
        public String password;
        public String nickName;
        public String email;
        public int sex = 1;
        public long golds;
        public long diamonds;
        public long gDiamonds;
        public int vip;
        public long expireDate;
        public final Set<Long> decorations = new LinkedHashSet<>();
        /** Game friends (user ids). */
        public final Set<Long> friends = new LinkedHashSet<>();
        /** Presence as friends see it: 15 online, 10 in a game, 30 offline (since logoutTime). */
        public int status = 30;
        public long logoutTime;
        /** The decorations in use: dress type id → decoration id. */
        public final Map<Long, Long> dressing = new ConcurrentHashMap<>();
    }

    private final Map<Long, User> users = new ConcurrentHashMap<>();
    private final AtomicLong nextId = new AtomicLong(10001);

    public User create(String account, String password) {
        User user = new User();
        user.userId = nextId.getAndIncrement();
        user.account = account;
        user.password = password;
        users.put(user.userId, user);
        return user;
    }

    public User get(long userId) {
        return users.get(userId);
    }

    public User byAccount(String account) {
        for (User user : users.values()) {
            if (account != null && account.equals(user.account)) return user;
        }
        return null;
    }

    /** The user the request names, or null. */
    public User of(StubServer.Request request) {
        try {
            return users.get(Long.parseLong(request.headers.getOrDefault("userid", "")));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** Makes two users game friends of each other. */
    public void befriend(long a, long b) {
        get(a).friends.add(b);
        get(b).friends.add(a);
    }

    public java.util.Collection<User> all() {
        return users.values();
    }
}
