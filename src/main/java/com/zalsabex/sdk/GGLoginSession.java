/*
 * Holds a signed-in user's details as a value whose fields are set once in the constructor, and
 * keeps one process-wide current session in a volatile static field. Callers build a session and
 * publish it with setCurrentSession, and read it back with getCurrentSession. getCurrentSession
 * returns null until a session is set and again after clearSession.
 */
package com.zalsabex.sdk;

/**
 * The signed-in user of the SDK: app, user ids, tokens and the platform signed in with. One
 * session is current at a time; an expired one is cleared.
 */
public class GGLoginSession {

    /**
     * Each platform carries a fixed int code, GUEST 0 through PASSWORD 7, and getValue returns
     * that code, so reordering the constants keeps the codes the same but editing the numbers
     * changes them.
     */
    public enum Platform {
        GUEST(0), FACEBOOK(1), GOOGLE(2), LINE(3), TWITTER(4), VK(5), WECHAT(6), PASSWORD(7);

        private final int value;

        Platform(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public static class Token {
        private final String authToken;
        private final String refreshToken;

        public Token(String authToken, String refreshToken) {
            this.authToken = authToken;
            this.refreshToken = refreshToken;
        }

        public String getAuthToken() {
            return authToken;
        }

        public String getRefreshToken() {
            return refreshToken;
        }
    }

    /**
     * Volatile so a session set on one thread is seen by readers on others; set and clear are
     * plain writes, so whichever call comes last wins.
     */
    private static volatile GGLoginSession current;

    private final String appId;
    private final String clientSecret;
    private final String openId;
    private final Token token;
    private final Platform platform;

    public GGLoginSession(String appId, String clientSecret, String openId, Token token, Platform platform) {
        this.appId = appId;
        this.clientSecret = clientSecret;
        this.openId = openId;
        this.token = token;
        this.platform = platform;
    }

    public static GGLoginSession getCurrentSession() {
        return current;
    }

    public static void setCurrentSession(GGLoginSession session) {
        current = session;
    }

    public static void clearSession() {
        current = null;
    }

    public String getAppId() {
        return appId;
    }

    public String getClientSecret() {
        return clientSecret;
    }

    public String getOpenId() {
        return openId;
    }

    public Token getToken() {
        return token;
    }

    public Platform getPlatform() {
        return platform;
    }
}
