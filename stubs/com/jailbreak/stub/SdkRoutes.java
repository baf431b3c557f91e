/*
 * Serves the /sdk/ routes from maps in memory. A provider token, a password, a one-time auth code,
 * a Bearer session with its password or a refresh token yields a new pair of UUID tokens from
 * tokens(). The account, friend and payment routes other than cancelEvent resolve the access token
 * through withUser, or answer error_token_session. A provider token seen for the first time
 * creates and binds an account numbered from 20001, unless create_grant is false. Auth codes and
 * refresh tokens are removed when used, and a refresh also drops that account's access tokens.
 * Commit files each order under order_id and a random event_id, which cancelEvent can mark once.
 */
package com.jailbreak.stub;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Stand-in for the SDK's server (sign-in, tokens, friends, payments), under /sdk/ of the stand-in
 * server. State in memory: accounts (a few to start with, more created by third-party sign-ins),
 * the tokens it issued, friend groups, share requests, the payment catalog, rebates, orders and
 * their events. Answers are JSON; a failure is {"error": name, "error_code": n}.
 */
public class SdkRoutes {

    static class Account {
        final long uid;
        final String openId;
        final String nickname;
        final String password;
        final Map<String, List<Long>> groups = new LinkedHashMap<>();
        final List<Map<String, String>> inbox = new ArrayList<>();

        Account(long uid, String nickname, String password) {
            this.uid = uid;
            this.openId = "open-" + uid;
            this.nickname = nickname;
            this.password = password;
        }
    }

    static class Order {
        final Map<String, Object> answer = new LinkedHashMap<>();
        boolean cancelled;
    }

    private static final Map<String, String> CLIENTS = Map.of("gg-client", "gg-secret");

    private final Map<Long, Account> accounts = new ConcurrentHashMap<>();
    private final Map<String, Long> bindings = new ConcurrentHashMap<>();
    private final Map<String, Long> accessTokens = new ConcurrentHashMap<>();
    private final Map<String, Long> refreshTokens = new ConcurrentHashMap<>();
    private final Map<String, Long> authCodes = new ConcurrentHashMap<>();
    private final Map<String, Order> orders = new ConcurrentHashMap<>();
    private final Map<String, Order> events = new ConcurrentHashMap<>();
    private final AtomicLong nextUid = new AtomicLong(20001);
    private final List<Map<String, Object>> channels = new ArrayList<>();
    private final Map<Long, String> rebates = new LinkedHashMap<>();

    public static void register(StubServer server) {
        new SdkRoutes().routes(server);
    }

    private SdkRoutes() {
        Account alice = addAccount(10001, "alice", "alice-pw");
        addAccount(10002, "bob", "bob-pw");
        addAccount(10003, "carol", "carol-pw");
        alice.groups.put("Game friends", new ArrayList<>(Arrays.asList(10002L, 10003L)));
        accounts.get(10002L).groups.put("Game friends", new ArrayList<>(Arrays.asList(10001L)));
        channels.add(channel("google_play", "Google Play",
                item("gems_60", "60 gems", 99, 0), item("gems_60_bonus", "60 gems", 99, 7),
                item("gems_300", "300 gems", 499, 0)));
        channels.add(channel("card", "Card",
                item("gems_300_bonus", "300 gems", 499, 8), item("gems_980", "980 gems", 1499, 0)));
        rebates.put(7L, "60 gems + 6 bonus");
        rebates.put(8L, "300 gems + 45 bonus");
    }

    private void routes(StubServer server) {
        for (String provider : new String[]{"facebook", "google", "line", "vk", "twitter", "wechat"}) {
            server.route("/sdk/oauth/" + provider, r -> exchange(provider, r));
        }
        server.route("/sdk/oauth/code", this::codeExchange);
        server.route("/sdk/oauth/password", this::passwordLogin);
        server.route("/sdk/oauth/account", this::accountLogin);
        server.route("/sdk/oauth/validate", this::validate);
        server.route("/sdk/oauth/sync", this::sync);
        server.route("/sdk/oauth/refresh", this::refresh);
        server.route("/sdk/account/info", this::accountInfo);
        server.route("/sdk/social/profile", this::profile);
        server.route("/sdk/social/friends", r -> withUser(r, "access_token", a -> map("groups", groups(a))));
        server.route("/sdk/social/friends/info", this::friendsInfo);
        server.route("/sdk/social/request", this::shareRequest);
        server.route("/sdk/pay/channels", r -> withUser(r, "access_token", a -> map("error_code", 0, "channels", channels)));
        server.route("/sdk/pay/v1/channels", r -> withUser(r, "access_token", a -> map("error_code", 0, "channels", channels)));
        server.route("/sdk/pay/rebates", this::rebates);
        server.route("/sdk/pay/commit", this::commit);
        server.route("/sdk/pay/event/cancel", this::cancelEvent);
    }

    // ---- sign-in and tokens

    private StubServer.Reply exchange(String provider, StubServer.Request r) {
        String token = "wechat".equals(provider) ? r.param("auth_code") : r.param(provider + "_access_token");
        if (isEmpty(token) || ("twitter".equals(provider) && isEmpty(r.param("token_secret")))) {
            return error("error_in_params");
        }
        if (!clientOk(r)) return error("error_invalid_client");
        Long uid = bindings.get(provider + ":" + token);
        if (uid == null) {
            if ("false".equals(r.param("create_grant"))) return error("error_no_grant");
            uid = addAccount(nextUid.getAndIncrement(), provider + " user", null).uid;
            bindings.put(provider + ":" + token, uid);
        }
        return StubServer.Reply.json(tokens(accounts.get(uid)));
    }

    private StubServer.Reply codeExchange(StubServer.Request r) {
        if (!clientOk(r)) return error("error_invalid_client");
        Long uid = r.param("code") == null ? null : authCodes.remove(r.param("code"));
        return uid == null ? error("error_invalid_code") : StubServer.Reply.json(tokens(accounts.get(uid)));
    }

    private StubServer.Reply passwordLogin(StubServer.Request r) {
        if (!clientOk(r)) return error("error_invalid_client");
        Account account = accounts.get(parseLong(r.param("uid")));
        if (account == null || account.password == null || !account.password.equals(r.param("password"))) {
            return error("error_password");
        }
        if ("code".equals(r.param("response_type"))) {
            String code = UUID.randomUUID().toString();
            authCodes.put(code, account.uid);
            return StubServer.Reply.json(map("code", code));
        }
        return StubServer.Reply.json(tokens(account));
    }

    private StubServer.Reply accountLogin(StubServer.Request r) {
        String auth = r.headers.getOrDefault("authorization", "");
        Long uid = accessTokens.get(auth.startsWith("Bearer ") ? auth.substring(7) : "");
        if (uid == null) return error("error_token_session");
        Account account = accounts.get(uid);
        if (account.password == null || !account.password.equals(r.param("password"))) return error("error_password");
        return StubServer.Reply.json(tokens(account));
    }

    private StubServer.Reply validate(StubServer.Request r) {
        return withUser(r, "token", a -> map("valid", true, "uid", a.uid, "open_id", a.openId, "expires_in", 7200));
    }

    private StubServer.Reply sync(StubServer.Request r) {
        Long uid = accessTokens.get(String.valueOf(r.param("access_token")));
        if (uid == null || !uid.equals(refreshTokens.get(String.valueOf(r.param("refresh_token"))))) {
            return error("error_token_session");
        }
        return StubServer.Reply.json(map("result", "synced"));
    }

    private StubServer.Reply refresh(StubServer.Request r) {
        if (!"refresh_token".equals(r.param("grant_type"))) return error("error_in_params");
        Long uid = r.param("refresh_token") == null ? null : refreshTokens.remove(r.param("refresh_token"));
        if (uid == null) return error("error_token_session");
        accessTokens.values().removeIf(uid::equals);
        return StubServer.Reply.json(tokens(accounts.get(uid)));
    }

    // ---- account and friends

    private StubServer.Reply accountInfo(StubServer.Request r) {
        return withUser(r, "access_token", a -> map("uid", a.uid, "open_id", a.openId, "nickname", a.nickname,
                "has_password", a.password != null));
    }

    private StubServer.Reply profile(StubServer.Request r) {
        return withUser(r, "access_token", a -> {
            Map<String, Object> answer = map("open_id", a.openId, "nickname", a.nickname);
            if ("1".equals(r.param("show_uid"))) answer.put("uid", a.uid);
            List<Map<String, Object>> inApp = new ArrayList<>();
            for (List<Long> ids : a.groups.values()) {
                for (Long id : ids) inApp.add(friend(accounts.get(id)));
            }
            answer.put("groups", List.of(map("name", "In-app friends", "friends", inApp)));
            return answer;
        });
    }

    private StubServer.Reply friendsInfo(StubServer.Request r) {
        return withUser(r, "access_token", a -> {
            List<Map<String, Object>> friends = new ArrayList<>();
            for (String id : String.valueOf(r.param("friends")).split(",")) {
                Account friend = accounts.get(parseLong(id));
                if (friend != null) friends.add(friend(friend));
            }
            return map("platform", r.param("platform"), "friends", friends);
        });
    }

    private StubServer.Reply shareRequest(StubServer.Request r) {
        return withUser(r, "access_token", a -> {
            List<Long> friendIds = new ArrayList<>();
            a.groups.values().forEach(friendIds::addAll);
            int sent = 0;
            for (String id : String.valueOf(r.param("to_friends")).split(",")) {
                Account to = accounts.get(parseLong(id));
                if (to == null || !friendIds.contains(to.uid)) continue;
                Map<String, String> request = new LinkedHashMap<>();
                for (String key : new String[]{"title", "message", "image", "object_id", "data"}) {
                    request.put(key, r.param(key));
                }
                request.put("from", String.valueOf(a.uid));
                to.inbox.add(request);
                sent++;
            }
            return sent == 0 ? errorBody("error_in_params") : map("result", sent + " sent", "inbox", receiverInboxes(r));
        });
    }

    /** The receivers' inboxes after the request, so the sender sees what was delivered. */
    private List<Object> receiverInboxes(StubServer.Request r) {
        List<Object> inboxes = new ArrayList<>();
        for (String id : String.valueOf(r.param("to_friends")).split(",")) {
            Account to = accounts.get(parseLong(id));
            if (to != null) inboxes.add(map("uid", to.uid, "requests", to.inbox));
        }
        return inboxes;
    }

    // ---- payments

    private StubServer.Reply rebates(StubServer.Request r) {
        return withUser(r, "access_token", a -> {
            List<Map<String, Object>> found = new ArrayList<>();
            for (String id : String.valueOf(r.param("rebate_ids")).split(",")) {
                long rebateId = parseLong(id);
                if (rebates.containsKey(rebateId)) {
                    found.add(map("id", rebateId, "description", rebates.get(rebateId)));
                }
            }
            return map("error_code", 0, "rebates", found);
        });
    }

    private StubServer.Reply commit(StubServer.Request r) {
        return withUser(r, "access_token", a -> {
            Map<String, Object> product = findProduct(r.param("product_id"));
            if (product == null || isEmpty(r.param("order_id")) || isEmpty(r.param("purchase_token"))) {
                return errorBody("error_in_params");
            }
            if (orders.containsKey(r.param("order_id"))) return errorBody("error_order_duplicate");
            Order order = new Order();
            order.answer.putAll(map("error_code", 0, "order_id", r.param("order_id"), "product_id", product.get("id"),
                    "event_id", "event-" + UUID.randomUUID(), "amount", product.get("price"),
                    "uid", a.uid, "app_server_id", r.param("app_server_id"), "role_id", r.param("role_id")));
            orders.put(r.param("order_id"), order);
            events.put((String) order.answer.get("event_id"), order);
            return order.answer;
        });
    }

    private StubServer.Reply cancelEvent(StubServer.Request r) {
        Order order = r.param("event_id") == null ? null : events.get(r.param("event_id"));
        if (order == null || order.cancelled) return error("error_event_not_found");
        order.cancelled = true;
        return StubServer.Reply.json(map("error_code", 0, "event_id", r.param("event_id"), "status", "cancelled"));
    }

    private Map<String, Object> findProduct(String id) {
        for (Map<String, Object> channel : channels) {
            for (Object item : (List<?>) channel.get("items")) {
                if (((Map<?, ?>) item).get("id").equals(id)) return (Map<String, Object>) item;
            }
        }
        return null;
    }

    // ---- helpers

    private interface UserAnswer {
        Map<String, Object> answer(Account account);
    }

    /** Answers for the account whose access token the request carries under tokenParam. */
    private StubServer.Reply withUser(StubServer.Request r, String tokenParam, UserAnswer answer) {
        String token = r.param(tokenParam);
        Long uid = token == null ? null : accessTokens.get(token);
        if (uid == null) return error("error_token_session");
        return StubServer.Reply.json(answer.answer(accounts.get(uid)));
    }

    private Account addAccount(long uid, String nickname, String password) {
        Account account = new Account(uid, nickname, password);
        accounts.put(uid, account);
        return account;
    }

    private Map<String, Object> tokens(Account account) {
        String access = UUID.randomUUID().toString();
        String refresh = UUID.randomUUID().toString();
        accessTokens.put(access, account.uid);
        refreshTokens.put(refresh, account.uid);
        return map("error_code", 0, "access_token", access, "refresh_token", refresh, "open_id", account.openId,
                "uid", account.uid, "expires_in", 7200);
    }

    private List<Map<String, Object>> groups(Account account) {
        List<Map<String, Object>> groups = new ArrayList<>();
        account.groups.forEach((name, ids) -> {
            List<Map<String, Object>> friends = new ArrayList<>();
            for (Long id : ids) friends.add(friend(accounts.get(id)));
            groups.add(map("name", name, "friends", friends));
        });
        return groups;
    }

    private static Map<String, Object> friend(Account a) {
        return map("uid", a.uid, "open_id", a.openId, "nickname", a.nickname, "avatar", "avatar/" + a.uid + ".png");
    }

    private static boolean clientOk(StubServer.Request r) {
        String secret = CLIENTS.get(String.valueOf(r.param("client_id")));
        return secret != null && (r.param("client_secret") == null || secret.equals(r.param("client_secret")));
    }

    private static Map<String, Object> channel(String id, String name, Map<String, Object>... items) {
        return map("id", id, "name", name, "items", new ArrayList<>(Arrays.asList(items)));
    }

    private static Map<String, Object> item(String id, String name, long price, long rebateId) {
        return map("id", id, "name", name, "price", price, "rebate_id", rebateId);
    }

    private static StubServer.Reply error(String name) {
        return StubServer.Reply.json(errorBody(name));
    }

    /** error_code follows the SDK's codes: 7 for an invalid session, 2 for bad parameters, else 1. */
    private static Map<String, Object> errorBody(String name) {
        int code = "error_token_session".equals(name) ? 7 : "error_in_params".equals(name) ? 2 : 1;
        return map("error", name, "error_code", code);
    }

    private static Map<String, Object> map(Object... pairs) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) map.put((String) pairs[i], pairs[i + 1]);
        return map;
    }

    private static long parseLong(String text) {
        try {
            return Long.parseLong(text.trim());
        } catch (RuntimeException e) {
            return -1;
        }
    }

    private static boolean isEmpty(String text) {
        return text == null || text.isEmpty();
    }
}
