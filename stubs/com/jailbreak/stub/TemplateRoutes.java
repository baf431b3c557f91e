package com.jailbreak.stub;

import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Pattern;

/**
 * Stand-in server (part of StubServer), the template pages' routes: the store products with
 * their prices (/pay/products, from PayRoutes' product table), star-code creators
 * (/pay/star-code), the signed-in user's game friends (/friend/list), and e-mail binding
 * (/user/email/code sends a code, kept in {@link #mailbox} as the mail the user would get;
 * /user/email/binding binds with that code or unbinds). Codes: 1002 no such user, 3001 bad
 * address, 3002 address bound to another user, 3003 wrong code, 1001 bad request.
 */
public class TemplateRoutes {
    private static final Pattern EMAIL = Pattern.compile("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");

    /** e-mail address → the last code sent to it. */
    public final Map<String, String> mailbox = new ConcurrentHashMap<>();
    private final Accounts accounts;
    private final SecureRandom random = new SecureRandom();

    TemplateRoutes(Accounts accounts) {
        this.accounts = accounts;
    }

    void register(StubServer server) {
        server.route("/pay/products", r -> StubServer.Reply.ok(products(server.pay.products)));
        server.route("/pay/star-code", r -> {
            Accounts.User creator;
            try {
                creator = accounts.get(Long.parseLong(String.valueOf(r.param("code")).trim()));
            } catch (NumberFormatException e) {
                creator = null;
            }
            if (creator == null) return StubServer.Reply.fail(1002, "no such user");
            Map<String, Object> user = new HashMap<>();
            user.put("userId", creator.userId);
            user.put("nickName", creator.nickName);
            return StubServer.Reply.ok(user);
        });
        server.route("/friend/list", r -> {
            Accounts.User user = accounts.of(r);
            if (user == null) return StubServer.Reply.fail(1002, "no such user");
            List<Map<String, Object>> friends = new ArrayList<>();
            for (long id : user.friends) {
                Accounts.User friend = accounts.get(id);
                if (friend == null) continue;
                Map<String, Object> f = new HashMap<>();
                f.put("userId", friend.userId);
                f.put("nickName", friend.nickName);
                f.put("status", friend.status);
                f.put("logoutTime", friend.logoutTime);
                friends.add(f);
            }
            return StubServer.Reply.ok(friends);
        });
        server.route("/user/email/code", r -> {
            Accounts.User user = accounts.of(r);
            String email = text(r.json(), "email");
            if (user == null) return StubServer.Reply.fail(1002, "no such user");
            if (!EMAIL.matcher(email).matches()) return StubServer.Reply.fail(3001, "bad e-mail address");
            if (boundElsewhere(email, user)) return StubServer.Reply.fail(3002, "e-mail bound to another account");
            mailbox.put(email, String.format("%06d", random.nextInt(1000000)));
            return StubServer.Reply.ok(null);
        });
        server.route("/user/email/binding", r -> {
            Accounts.User user = accounts.of(r);
            JsonObject body = r.json();
            String type = text(body, "type");
            if (user == null) return StubServer.Reply.fail(1002, "no such user");
            if ("unbind.email".equals(type)) {
                user.email = null;
                return StubServer.Reply.ok(null);
            }
            if (!"email.bind".equals(type)) return StubServer.Reply.fail(1001, "bad request");
            String email = text(body, "email");
            String code = mailbox.get(email);
            if (code == null || !code.equals(text(body, "verifyCode"))) return StubServer.Reply.fail(3003, "wrong verification code");
            if (boundElsewhere(email, user)) return StubServer.Reply.fail(3002, "e-mail bound to another account");
            mailbox.remove(email);
            user.email = email;
            return StubServer.Reply.ok(null);
        });
    }

    /** Each product with its display name and price: 1 cent a diamond, 2 a gold cube, 1 per 5 golds, 10 a VIP day. */
    private static List<Map<String, Object>> products(Map<String, Long> table) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map.Entry<String, Long> e : new TreeMap<>(table).entrySet()) {
            String sku = e.getKey();
            long amount = e.getValue();
            String name;
            long cents;
            if (sku.contains("diamond")) {
                name = amount + " Diamonds";
                cents = amount;
            } else if (sku.contains("cube")) {
                name = amount + " Gold cubes";
                cents = amount * 2;
            } else if (sku.contains("game")) {
                name = amount + " Golds";
                cents = Math.max(1, amount / 5);
            } else {
                name = "VIP " + amount + " days";
                cents = amount * 10;
            }
            Map<String, Object> p = new HashMap<>();
            p.put("productId", sku);
            p.put("name", name);
            p.put("amount", amount);
            p.put("price", String.format("US$%d.%02d", cents / 100, cents % 100));
            list.add(p);
        }
        return list;
    }

    private boolean boundElsewhere(String email, Accounts.User user) {
        for (Accounts.User other : accounts.all()) {
            if (other != user && email.equalsIgnoreCase(other.email)) return true;
        }
        return false;
    }

    private static String text(JsonObject json, String name) {
        return json.has(name) && !json.get(name).isJsonNull() ? json.get(name).getAsString() : "";
    }
}
