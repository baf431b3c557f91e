/*
 * Installs the home and game routes on a StubServer once register is called. Routes wrapped by
 * user() look the caller up in Accounts and answer 1002 when none is found; otherwise they receive
 * that user's State, created on first use and kept per userId. Game routes take gameId from the
 * query parameter first, then from the JSON body, else an empty id that matches no catalog entry.
 * Spins walk SLOTS in order by spinsUsed modulo five, so ads-reward shows the slot the next spin
 * will give without using a spin. Sign-in, win and spin rewards add to the Accounts user directly.
 */
package com.jailbreak.stub;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Stand-in server (part of StubServer): the home screen's and the game entry's routes: profile,
 * mail, more-games banners, daily sign-in, game detail and dispatch, play time, win reward and the
 * ads turntable. State per user in memory (mail box, sign-in day, spins, play time).
 * Codes: 1002 no such user, 2 game not available, 2022 no turntable, 2023 no spins left,
 * 6002 already signed in today, 6003 a visitor cannot sign in.
 */
public class HomeRoutes {

    /** A game of the catalog: id, name, engine flags, mode, game-server port, map, turntable. */
    static class GameInfo {
        final String gameId, name, map;
        final int isNewEngine, gameMode, port;
        final boolean turntable;

        GameInfo(String gameId, String name, int isNewEngine, int gameMode, int port, String map, boolean turntable) {
            this.gameId = gameId;
            this.name = name;
            this.isNewEngine = isNewEngine;
            this.gameMode = gameMode;
            this.port = port;
            this.map = map;
            this.turntable = turntable;
        }
    }

    /** A mail in a user's box: status 0 unread, 1 read. */
    public static class Mail {
        public final long id, sendDate;
        public final String title, content;
        public int status;

        Mail(long id, String title, String content, long sendDate) {
            this.id = id;
            this.title = title;
            this.content = content;
            this.sendDate = sendDate;
        }
    }

    /** What the server keeps of a user beyond the account; a new user's box holds two mails. */
    public static class State {
        public final List<Mail> mails = new CopyOnWriteArrayList<>(List.of(
                new Mail(1, "Welcome", "Welcome to Jailbreak! Have fun.", System.currentTimeMillis() - 86_400_000L),
                new Mail(2, "Daily ads", "Watch an ad on the home page for diamonds.", System.currentTimeMillis())));
        public String signInDay;
        public int spinsUsed;
        public int spinsLeft = 3;
        public long gameTime;
    }

    public static final int SIGN_IN_DIAMONDS = 10;
    public static final int WIN_DIAMONDS = 5;
    public static final long ADD_MINUTES = 10;
    private static final int[][] SLOTS = {{1, 1, 5}, {2, 2, 100}, {3, 1, 10}, {4, 2, 300}, {5, 1, 20}};
    private final Map<String, GameInfo> games = new LinkedHashMap<>();
    private final Map<Long, State> states = new ConcurrentHashMap<>();
    private final AtomicLong requests = new AtomicLong(1);
    private final Accounts accounts;

    HomeRoutes(Accounts accounts) {
        this.accounts = accounts;
        add(new GameInfo("g1014", "Sky War", 1, 1, 19130, "skywar", true));
        add(new GameInfo("g1008", "Bed War", 1, 2, 19131, "bedwar", false));
        add(new GameInfo("g1027", "Royale", 0, 1, 19132, "royale", false));
        add(new GameInfo("g1046", "Bed War Hall", 1, 3, 19133, "hall", false));
    }

    private void add(GameInfo game) {
        games.put(game.gameId, game);
    }

    public State state(long userId) {
        return states.computeIfAbsent(userId, id -> new State());
    }

    private interface UserRoute {
        StubServer.Reply handle(StubServer.Request request, Accounts.User user, State state) throws Exception;
    }

    private StubServer.Route user(UserRoute route) {
        return request -> {
            Accounts.User user = accounts.of(request);
            return user == null ? StubServer.Reply.fail(1002, "no such user") : route.handle(request, user, state(user.userId));
        };
    }

    private static String gameId(StubServer.Request request) {
        String id = request.param("gameId");
        return id != null ? id : request.json().has("gameId") ? request.json().get("gameId").getAsString() : "";
    }

    void register(StubServer server) {
        server.route("/user/info", user((r, u, s) -> {
            Map<String, Object> info = new HashMap<>();
            info.put("userId", u.userId);
            info.put("nickName", u.nickName);
            return StubServer.Reply.ok(info);
        }));
        server.route("/mail/status", user((r, u, s) -> StubServer.Reply.ok(mail(s))));
        server.route("/mail/list", user((r, u, s) -> StubServer.Reply.ok(s.mails)));
        server.route("/mail/read", user((r, u, s) -> {
            for (Mail m : s.mails) m.status = 1;
            return StubServer.Reply.ok(mail(s));
        }));
        server.route("/user/more-game/banners", request -> {
            List<Map<String, Object>> banners = new ArrayList<>();
            for (GameInfo game : games.values()) {
                Map<String, Object> banner = new HashMap<>();
                banner.put("gameId", game.gameId);
                banner.put("title", game.name);
                banner.put("imageUrl", "/files/banner_" + game.gameId + ".png");
                banner.put("linkUrl", "https://play.google.com/store/apps/details?id=com.lanlalin." + game.map);
                banners.add(banner);
            }
            return StubServer.Reply.ok(banners);
        });
        server.route("/user/sign-in", user((r, u, s) -> {
            if (u.nickName == null || u.nickName.isEmpty()) return StubServer.Reply.fail(6003, "visitor");
            String today = LocalDate.now().toString();
            if (today.equals(s.signInDay)) return StubServer.Reply.fail(6002, "already signed in");
            s.signInDay = today;
            u.diamonds += SIGN_IN_DIAMONDS;
            return StubServer.Reply.ok(reward(u, 1, SIGN_IN_DIAMONDS));
        }));
        server.route("/game/detail", user((r, u, s) -> {
            GameInfo game = games.get(gameId(r));
            if (game == null) return StubServer.Reply.fail(2, "not available game");
            Map<String, Object> detail = new HashMap<>();
            detail.put("gameId", game.gameId);
            detail.put("isNewEngine", game.isNewEngine);
            detail.put("isUgc", 0);
            detail.put("gameMode", game.gameMode);
            detail.put("turntableStatus", game.turntable ? 1 : 0);
            detail.put("turntableRemainCount", game.turntable ? s.spinsLeft : 0);
            detail.put("warmUpResponse", new HashMap<>());
            return StubServer.Reply.ok(detail);
        }));
        server.route("/game/dispatch", user((r, u, s) -> {
            GameInfo game = games.get(gameId(r));
            if (game == null) return StubServer.Reply.fail(2, "not available game");
            String host = r.headers.getOrDefault("host", "localhost").replaceAll(":\\d+$", "");
            String timestamp = String.valueOf(System.currentTimeMillis());
            Map<String, Object> dispatch = new HashMap<>();
            dispatch.put("gAddr", host + ":" + game.port);
            dispatch.put("signature", sha1(u.userId + ":" + game.gameId + ":" + timestamp));
            dispatch.put("timestamp", timestamp);
            dispatch.put("chatRoomId", game.gameId + "-room");
            dispatch.put("mapName", game.map);
            dispatch.put("mapUrl", "/files/" + game.map + ".zip");
            dispatch.put("mapId", game.map + "-1");
            dispatch.put("requestIds", Map.of(String.valueOf(u.userId), "req-" + requests.getAndIncrement()));
            return StubServer.Reply.ok(dispatch);
        }));
        server.route("/game/remain-time", user((r, u, s) -> {
            s.gameTime += ADD_MINUTES;
            Map<String, Object> time = new HashMap<>();
            time.put("addTime", ADD_MINUTES);
            time.put("gameTime", s.gameTime);
            return StubServer.Reply.ok(time);
        }));
        server.route("/game/win-reward", user((r, u, s) -> {
            u.diamonds += WIN_DIAMONDS;
            return StubServer.Reply.ok(WIN_DIAMONDS);
        }));
        server.route("/game/turntable", user((r, u, s) -> {
            GameInfo game = games.get(gameId(r));
            if (game == null || !game.turntable) return StubServer.Reply.fail(2022, "no turntable");
            List<Map<String, Object>> slots = new ArrayList<>();
            for (int[] slot : SLOTS) slots.add(slot(slot));
            return StubServer.Reply.ok(slots);
        }));
        server.route("/game/ads-reward", user((r, u, s) -> {
            GameInfo game = games.get(gameId(r));
            if (game == null || !game.turntable || s.spinsLeft <= 0) return StubServer.Reply.ok("");
            int[] next = SLOTS[s.spinsUsed % SLOTS.length];
            return StubServer.Reply.ok(next[2] + (next[1] == 1 ? " diamonds" : " golds"));
        }));
        server.route("/game/turntable/spin", user((r, u, s) -> {
            GameInfo game = games.get(gameId(r));
            if (game == null || !game.turntable) return StubServer.Reply.fail(2022, "no turntable");
            if (s.spinsLeft <= 0) return StubServer.Reply.fail(2023, "no spins left");
            int[] won = SLOTS[s.spinsUsed++ % SLOTS.length];
            s.spinsLeft--;
            if (won[1] == 1) u.diamonds += won[2]; else u.golds += won[2];
            return StubServer.Reply.ok(slot(won));
        }));
    }

    private static Map<String, Object> mail(State s) {
        Map<String, Object> status = new HashMap<>();
        status.put("total", s.mails.size());
        status.put("unread", s.mails.stream().filter(m -> m.status == 0).count());
        return status;
    }

    private static Map<String, Object> slot(int[] slot) {
        Map<String, Object> info = new HashMap<>();
        info.put("id", slot[0]);
        info.put("currency", slot[1]);
        info.put("quantity", slot[2]);
        return info;
    }

    private static Map<String, Object> reward(Accounts.User u, int currency, long quantity) {
        Map<String, Object> reward = PayRoutes.balance(u);
        reward.put("currency", currency);
        reward.put("rewardQuantity", quantity);
        return reward;
    }

    private static String sha1(String text) throws Exception {
        byte[] digest = MessageDigest.getInstance("SHA-1").digest(text.getBytes(StandardCharsets.UTF_8));
        return String.format("%040x", new BigInteger(1, digest));
    }
}
