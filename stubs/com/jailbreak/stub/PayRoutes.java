package com.jailbreak.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in server, pay part: credits store purchases once each (by purchase token) from its product
 * table, and answers the balance. Codes: 5001 invalid order, 5002 invalid good id, 5003 already
 * credited, 1002 no such user.
 */
public class PayRoutes {

    /** sku → diamonds (sku with "diamond"), gold cubes ("cube"), golds ("game"), VIP days ("vip", "gift", "pass"). */
    public final Map<String, Long> products = new ConcurrentHashMap<>();
    private final Set<String> credited = ConcurrentHashMap.newKeySet();
    private final Accounts accounts;

    PayRoutes(Accounts accounts) {
        this.accounts = accounts;
        products.put("com.jailbreak.app.diamond.100", 100L);
        products.put("com.jailbreak.app.cube.60", 60L);
        products.put("com.jailbreak.app.game.500", 500L);
        products.put("com.jailbreak.app.vip.30", 30L);
        products.put("com.jailbreak.app.and.vipsub.30", 30L);
        products.put("com.jailbreak.app.gift.7", 7L);
    }

    void register(StubServer server) {
        server.route("/pay/money", request -> {
            Accounts.User user = accounts.of(request);
            return user == null ? StubServer.Reply.fail(1002, "no such user") : StubServer.Reply.ok(balance(user));
        });
        server.route("/pay/product", request -> {
            String sku = request.param("sku");
            if (!products.containsKey(sku)) return StubServer.Reply.fail(5002, "invalid good id");
            Map<String, Object> info = new HashMap<>();
            info.put("productId", sku);
            info.put("diamonds", products.get(sku));
            return StubServer.Reply.ok(info);
        });
        server.route("/pay/recharge", request -> credit(request, false));
        server.route("/pay/vip", request -> credit(request, true));
        server.route("/pay/vip/extend", request -> credit(request, true));
    }

    private StubServer.Reply credit(StubServer.Request request, boolean vipAnswer) {
        Accounts.User user = accounts.of(request);
        if (user == null) return StubServer.Reply.fail(1002, "no such user");
        JsonObject param = request.json();
        String orderId = param.has("orderId") ? param.get("orderId").getAsString() : "";
        String token = param.has("purchaseToken") ? param.get("purchaseToken").getAsString() : "";
        JsonArray skus = param.has("sku") ? param.getAsJsonArray("sku") : new JsonArray();
        if (!orderId.startsWith("GPA.") || token.isEmpty()) return StubServer.Reply.fail(5001, "invalid order");
        String sku = skus.size() == 0 ? "" : skus.get(0).getAsString();
        Long amount = products.get(sku);
        if (amount == null) return StubServer.Reply.fail(5002, "invalid good id");
        if (!credited.add(token)) return StubServer.Reply.fail(5003, "order already credited");
        int quantity = param.has("quantity") ? Math.max(1, param.get("quantity").getAsInt()) : 1;
        synchronized (user) {
            if (sku.contains("diamond")) {
                user.diamonds += amount * quantity;
            } else if (sku.contains("cube")) {
                user.gDiamonds += amount * quantity;
            } else if (sku.contains("game")) {
                user.golds += amount * quantity;
            } else {
                user.vip = Math.max(user.vip, 1);
                user.expireDate = Math.max(user.expireDate, System.currentTimeMillis()) + amount * 24L * 3600 * 1000;
            }
        }
        if (!vipAnswer) return StubServer.Reply.ok(balance(user));
        Map<String, Object> vip = new HashMap<>();
        vip.put("vip", user.vip);
        vip.put("expireDate", user.expireDate);
        vip.put("gDiamonds", user.gDiamonds);
        return StubServer.Reply.ok(vip);
    }

    static Map<String, Object> balance(Accounts.User user) {
        Map<String, Object> money = new HashMap<>();
        money.put("golds", user.golds);
        money.put("diamonds", user.diamonds);
        money.put("gDiamonds", user.gDiamonds);
        return money;
    }
}
