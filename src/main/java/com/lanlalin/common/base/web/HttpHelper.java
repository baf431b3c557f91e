/*
 * get and post both go through a single request routine that runs on the application's thread
 * pool. get builds the query string and post serialises the body with the shared Gson. request
 * then adds headers, sends, checks the status and parses the envelope, and posts one callback per
 * request to the main looper. status is the one value carried from the try into the catch.
 */
package com.lanlalin.common.base.web;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.common.config.ServerConfig;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * The app's one HTTP helper for the game server: JSON over HttpURLConnection, off the main thread.
 * The answer envelope is {"code", "message", "data"}; code 1 → onSuccess(data), another code →
 * onError(code, message), no answer or an HTTP failure → onServerError(status or -1). Callbacks
 * run on the main thread. The signed-in user goes along as the userId and Access-Token headers.
 */
public class HttpHelper {

    public static final Gson GSON = new Gson();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static <T> void get(String path, Map<String, ?> query, Type dataType, OnResponseListener<T> listener) {
        StringBuilder url = new StringBuilder(path);
        if (query != null && !query.isEmpty()) {
            char sep = '?';
            for (Map.Entry<String, ?> e : query.entrySet()) {
                // Values go through String.valueOf, so a null value is sent as the text "null".
                // For example, path "/list" with {page=2, q="a b"} becomes "/list?page=2&q=a+b",
                // with pairs in the map's iteration order.
                url.append(sep).append(encode(e.getKey())).append('=').append(encode(String.valueOf(e.getValue())));
                sep = '&';
            }
        }
        request("GET", url.toString(), null, dataType, listener);
    }

    public static <T> void post(String path, Object body, Type dataType, OnResponseListener<T> listener) {
        // A null body still sends "{}", so every POST writes a JSON body and sets the Content-Type
        // header.
        request("POST", path, body == null ? "{}" : GSON.toJson(body), dataType, listener);
    }

    private static <T> void request(String method, String path, String body, Type dataType, OnResponseListener<T> listener) {
        BaseApplication.getThreadPool().execute(() -> {
            // Stays -1 until a response code has been read, so failures while connecting or
            // writing the body reach onServerError(-1).
            int status = -1;
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(ServerConfig.getBaseUrl() + path).openConnection();
                connection.setRequestMethod(method);
                connection.setConnectTimeout(10000);
                connection.setReadTimeout(15000);
                AccountCenter account = AccountCenter.getInstance();
                Long userId = account.userId.get();
                // Each header is added only when its account value is set; a signed-out user sends
                // neither.
                if (userId != null) connection.setRequestProperty("userId", String.valueOf(userId));
                if (account.accessToken.get() != null) connection.setRequestProperty("Access-Token", account.accessToken.get());
                if (body != null) {
                    connection.setDoOutput(true);
                    connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                    try (OutputStream out = connection.getOutputStream()) {
                        out.write(body.getBytes(StandardCharsets.UTF_8));
                    }
                }
                status = connection.getResponseCode();
                // Any status other than 200, including other 2xx codes, is thrown here. A 204, for
                // example, reaches onServerError(204).
                if (status != HttpURLConnection.HTTP_OK) {
                    throw new IllegalStateException("HTTP " + status);
                }
                // A body that is not a JSON object, or one with no "code", throws here as well and
                // ends in onServerError(200), because status was already read.
                JsonObject answer = JsonParser.parseString(read(connection.getInputStream())).getAsJsonObject();
                int code = answer.get("code").getAsInt();
                if (code == 1) {
                    JsonElement data = answer.get("data");
                    // A missing or JSON-null "data" gives onSuccess(null), so listeners of such
                    // calls must accept null.
                    T value = data == null || data.isJsonNull() ? null : GSON.fromJson(data, dataType);
                    MAIN.post(() -> listener.onSuccess(value));
                } else {
                    // A missing or null "message" becomes an empty string, so onError never
                    // receives null text.
                    String message = answer.has("message") && !answer.get("message").isJsonNull() ? answer.get("message").getAsString() : "";
                    MAIN.post(() -> listener.onError(code, message));
                }
            } catch (Exception e) {
                // Copied into a local that is never reassigned, because the lambda cannot capture
                // status, which is reassigned.
                int failure = status;
                MAIN.post(() -> listener.onServerError(failure));
            }
        });
    }

    private static String read(InputStream in) throws Exception {
        // Reads the stream to its end and closes it through try-with-resources, whether or not
        // reading succeeds.
        try (InputStream stream = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            stream.transferTo(out);
            return out.toString("UTF-8");
        }
    }

    private static String encode(String text) {
        try {
            return URLEncoder.encode(text, "UTF-8");
        } catch (Exception e) {
            // The UTF-8 charset is always present, so this fallback, which sends the text
            // unencoded, is not expected to run.
            return text;
        }
    }
}
