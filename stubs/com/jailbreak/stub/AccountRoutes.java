package com.jailbreak.stub;

import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in server, account part (the game server's sign-in): register, password login, guest entry,
 * role creation and the accounts a device has signed in with. Each sign-in issues a token that later
 * calls send as Access-Token. Codes: 1001 account taken, 1002 no such account, 1003 wrong password,
 * 1004 empty field, 1005 not signed in.
 */
public class AccountRoutes {

    private final Accounts accounts;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Long> tokens = new ConcurrentHashMap<>();
    private final Map<String, Set<Long>> devices = new ConcurrentHashMap<>();
    private final Map<String, Long> guests = new ConcurrentHashMap<>();

    AccountRoutes(Accounts accounts) {
        this.accounts = accounts;
    }

    void register(StubServer server) {
        server.route("/user/register", r -> {
            JsonObject body = r.json();
            String account = text(body, "account");
            if (account.isEmpty()) return StubServer.Reply.fail(1004, "account is empty");
            if (accounts.byAccount(account) != null) return StubServer.Reply.fail(1001, "account already exists");
            String password = text(body, "password");
            if (password.isEmpty()) password = Long.toString(100000L + random.nextInt(900000));
            return StubServer.Reply.ok(session(accounts.create(account, password), text(body, "deviceId"), true));
        });
        server.route("/user/login", r -> {
            JsonObject body = r.json();
            String account = text(body, "account");
            String password = text(body, "password");
            if (account.isEmpty() || password.isEmpty()) return StubServer.Reply.fail(1004, "account or password is empty");
            Accounts.User user = accounts.byAccount(account);
            if (user == null) return StubServer.Reply.fail(1002, "account does not exist");
            if (!password.equals(user.password)) return StubServer.Reply.fail(1003, "wrong password");
            return StubServer.Reply.ok(session(user, text(body, "deviceId"), false));
        });
        server.route("/user/guest", r -> {
            JsonObject body = r.json();
            String device = text(body, "deviceId");
            Long known = "true".equals(text(body, "fresh")) ? null : guests.get(device);
            Accounts.User user = known == null ? null : accounts.get(known);
            if (user == null) {
                user = accounts.create(null, null);
                user.account = "guest" + user.userId;
                guests.put(device, user.userId);
            }
            return StubServer.Reply.ok(session(user, device, false));
        });
        server.route("/user/role", r -> {
            Accounts.User user = accounts.of(r);
            Long owner = tokens.get(r.headers.getOrDefault("access-token", ""));
            if (user == null || owner == null || owner != user.userId) return StubServer.Reply.fail(1005, "not signed in");
            String nickName = text(r.json(), "nickName");
            if (nickName.isEmpty()) return StubServer.Reply.fail(1004, "nickname is empty");
            user.nickName = nickName;
            return StubServer.Reply.ok(info(user, null, false));
        });
        server.route("/user/accounts", r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Long id : devices.getOrDefault(r.param("deviceId") == null ? "" : r.param("deviceId"), new LinkedHashSet<>())) {
                Accounts.User user = accounts.get(id);
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("userId", user.userId);
                item.put("account", user.account);
                item.put("nickName", user.nickName);
                list.add(item);
            }
            return StubServer.Reply.ok(list);
        });
    }

    private Map<String, Object> session(Accounts.User user, String device, boolean withPassword) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, user.userId);
        devices.computeIfAbsent(device, d -> new LinkedHashSet<>()).add(user.userId);
        return info(user, token, withPassword);
    }

    private static Map<String, Object> info(Accounts.User user, String token, boolean withPassword) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("userId", user.userId);
        m.put("account", user.account);
        if (withPassword) m.put("password", user.password);
        if (token != null) m.put("accessToken", token);
        m.put("nickName", user.nickName);
        m.put("email", user.email);
        m.put("sex", user.sex);
        m.put("golds", user.golds);
        m.put("diamonds", user.diamonds);
        m.put("gDiamonds", user.gDiamonds);
        m.put("vip", user.vip);
        m.put("expireDate", user.expireDate);
        return m;
    }

    private static String text(JsonObject body, String name) {
        return body.has(name) && !body.get(name).isJsonNull() ? body.get(name).getAsString().trim() : "";
    }
}
