package com.lanlalin.common.config;

/**
 * The one setting that holds the server's base URL (the game's server and the SDK's). It defaults
 * to this machine's loopback, or to the system property "server.url", and can be changed at run
 * time.
 */
public class ServerConfig {

    private static volatile String baseUrl = System.getProperty("server.url", "http://127.0.0.1:8088");

    public static String getBaseUrl() {
        return baseUrl;
    }

    public static void setBaseUrl(String url) {
        baseUrl = url.endsWith("/") ? url.substring(0, url.length() - 1) : url;
    }
}
