package com.jailbreak.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the report server's funnel endpoints: POST /report/{table} (or
 * /report/oversea/{table}) with {"funnel", "events": [...]} stores the events under that path and
 * answers how many it took; GET on the same path answers what it has stored.
 */
public class ReportRoutes {

    private final Map<String, List<JsonElement>> received = new ConcurrentHashMap<>();

    public static void register(StubServer stub) {
        ReportRoutes routes = new ReportRoutes();
        stub.route("/report/", routes::handle);
    }

    private StubServer.Reply handle(StubServer.Request request) {
        List<JsonElement> stored = received.computeIfAbsent(request.path, k -> new ArrayList<>());
        if ("GET".equals(request.method)) {
            return StubServer.Reply.ok(stored);
        }
        JsonElement events = request.json().get("events");
        if (events == null || !events.isJsonArray() || events.getAsJsonArray().isEmpty()) {
            return StubServer.Reply.fail(1001, "no events");
        }
        JsonArray array = events.getAsJsonArray();
        synchronized (stored) {
            array.forEach(stored::add);
        }
        return StubServer.Reply.ok(array.size());
    }
}
