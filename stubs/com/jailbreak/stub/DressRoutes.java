/*
 * Serves in-memory dress and shop answers through routes registered on a StubServer, reading and
 * changing the Accounts users it was built with. The constructor fills the catalogue in a fixed
 * order, which the LinkedHashMap keeps for the decorations list. A purchase runs under a lock on
 * the user. Every id is checked first, owned ones are skipped, and an unknown id fails the whole
 * batch. Balances change only after both totals fit: Sneakers (20 diamonds) with Jeans (200 golds)
 * needs 20 diamonds and 200 golds. A missing pack version counts as 0, and a download is offered
 * only when FileRoutes has the zip.
 */
package com.jailbreak.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in server, dress and shop part: the dress resource pack (its version, and the zip that
 * FileRoutes builds from stubs/data/files/dress_pack), the decoration catalogue, buying (the
 * price comes off the user's balance: currency 1 diamonds, any other golds) and the user's dress
 * (the pieces in use, one per type; a bought piece is put on). Codes: 1002 no such user,
 * 6001 not enough diamonds, 6002 not enough golds, 6003 no such decoration, 6004 not owned.
 */
public class DressRoutes {

    /** The server's dress pack version; an app with an older one is told to update. */
    public long packVersion = 3;
    public String packName = "dress_pack.zip";
    /** id → decoration: typeId, menuType (the screens' tab "dress.type"), name, resourceId, currency, price. */
    public final Map<Long, Map<String, Object>> catalogue = new LinkedHashMap<>();
    private final Accounts accounts;

    DressRoutes(Accounts accounts) {
        this.accounts = accounts;
        item(801, 16, 0, "Knight suit", "custom_suits.1", 1, 90);
        item(101, 8, 1, "White shirt", "clothes_tops.2", 0, 0);
        item(102, 8, 1, "Red shirt", "clothes_tops.3", 2, 300);
        item(103, 9, 1, "Jeans", "clothes_pants.2", 2, 200);
        item(104, 10, 1, "Sneakers", "custom_shoes.2", 1, 20);
        item(201, 2, 2, "Short hair", "custom_hair.2", 2, 150);
        item(301, 4, 4, "Smile", "custom_face.2", 1, 10);
        item(401, 11, 3, "Cap", "custom_hat.1", 2, 120);
        item(402, 12, 3, "Sunglasses", "custom_glasses.1", 1, 15);
        item(403, 13, 3, "Scarf", "custom_scarf.1", 2, 80);
        item(501, 14, 5, "Wings", "custom_wing.1", 1, 50);
        item(502, 15, 5, "Crown", "custom_crown.1", 1, 60);
        item(601, 5, 6, "Wave", "animation_action.1", 2, 100);
        item(701, 7, 7, "Beach", "decorate_beach_bg.png", 2, 100);
    }

    private void item(long id, long typeId, int menuType, String name, String resourceId, int currency, long price) {
        Map<String, Object> m = new HashMap<>();
        m.put("id", id);
        m.put("typeId", typeId);
        m.put("menuType", menuType);
        m.put("name", name);
        m.put("resourceId", resourceId);
        m.put("currency", currency);
        m.put("price", price);
        m.put("iconUrl", "/files/icons/" + id + ".png");
        catalogue.put(id, m);
    }

    void register(StubServer server) {
        server.route("/dress/resources", request -> {
            long version = Long.parseLong(request.param("version") == null ? "0" : request.param("version"));
            Map<String, Object> answer = new HashMap<>();
            answer.put("needUpdate", version < packVersion);
            answer.put("version", version < packVersion ? packVersion : version);
            byte[] pack = FileRoutes.file(packName);
            if (version < packVersion && pack != null) {
                answer.put("url", server.baseUrl() + "/files/" + packName);
                answer.put("fileSize", pack.length);
                answer.put("hash", String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(pack))));
            }
            return StubServer.Reply.ok(answer);
        });
        server.route("/shop/decorations", request -> {
            Accounts.User user = accounts.of(request);
            if (user == null) return StubServer.Reply.fail(1002, "no such user");
            String menuType = request.param("menuType");
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> item : catalogue.values()) {
                if (menuType == null || menuType.equals(String.valueOf(item.get("menuType")))) list.add(of(user, item));
            }
            return StubServer.Reply.ok(list);
        });
        server.route("/shop/buy", request -> buy(request));
        server.route("/shop/user/dress", request -> {
            Accounts.User user = accounts.of(request);
            if (user == null) return StubServer.Reply.fail(1002, "no such user");
            JsonObject body = request.json();
            if ("POST".equals(request.method) && body.has("id")) {
                Map<String, Object> item = catalogue.get(body.get("id").getAsLong());
                if (item == null) return StubServer.Reply.fail(6003, "no such decoration");
                if (!user.decorations.contains(item.get("id"))) return StubServer.Reply.fail(6004, "decoration not owned");
                long typeId = (Long) item.get("typeId");
                if (body.has("use") && body.get("use").getAsBoolean()) user.dressing.put(typeId, (Long) item.get("id"));
                else user.dressing.remove(typeId, item.get("id"));
            }
            List<Map<String, Object>> list = new ArrayList<>();
            for (Long id : user.dressing.values()) list.add(of(user, catalogue.get(id)));
            return StubServer.Reply.ok(list);
        });
    }

    private Map<String, Object> of(Accounts.User user, Map<String, Object> item) {
        Map<String, Object> m = new HashMap<>(item);
        m.put("hasPurchase", user.decorations.contains(item.get("id")) ? 1 : 0);
        m.put("sex", user.sex);
        return m;
    }

    private StubServer.Reply buy(StubServer.Request request) {
        Accounts.User user = accounts.of(request);
        if (user == null) return StubServer.Reply.fail(1002, "no such user");
        JsonArray ids = request.json().has("decorationIds") ? request.json().getAsJsonArray("decorationIds") : new JsonArray();
        synchronized (user) {
            long diamonds = 0, golds = 0;
            List<Map<String, Object>> items = new ArrayList<>();
            for (JsonElement id : ids) {
                Map<String, Object> item = catalogue.get(id.getAsLong());
                if (item == null) return StubServer.Reply.fail(6003, "no such decoration");
                if (user.decorations.contains(id.getAsLong())) continue;
                items.add(item);
                if ((Integer) item.get("currency") == 1) diamonds += (Long) item.get("price");
                else golds += (Long) item.get("price");
            }
            if (user.diamonds < diamonds) return StubServer.Reply.fail(6001, "not enough diamonds");
            if (user.golds < golds) return StubServer.Reply.fail(6002, "not enough golds");
            user.diamonds -= diamonds;
            user.golds -= golds;
            for (Map<String, Object> item : items) {
                user.decorations.add((Long) item.get("id"));
                user.dressing.put((Long) item.get("typeId"), (Long) item.get("id"));
            }
            return StubServer.Reply.ok(PayRoutes.balance(user));
        }
    }
}
