/*
 * Sends one HTTP request with HttpURLConnection and reads the whole body as UTF-8. Parameters are
 * form-encoded once, then appended to the URL for GET or written as the body for POST. The static
 * send is shared with NetworkClient in this package, which adds headers; the instance send uses
 * the constructor's type and params and sends no headers.
 */
package com.zalsabex.sdk.networking;

import com.zalsabex.sdk.SDKConstants;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * One blocking form request to the SDK server. send() gives the answer's body, a Response marked
 * timedOut when the server did not answer in time, or null when the request failed or the server
 * answered with an HTTP error.
 */
public class HttpRequestTask {

    public enum RequestType {
        POST, GET
    }

    public static class Response {
        public boolean timedOut;
        public String body;
    }

    public interface Callback {
        void onResult(JSONObject result);
    }

    private final RequestType type;
    private final Map<String, String> params;

    public HttpRequestTask(RequestType type, Map<String, String> params) {
        this.type = type;
        this.params = params;
    }

    public Response send(String url) {
        return send(url, type == RequestType.POST, params, null);
    }

    static Response send(String url, boolean post, Map<String, String> params, Map<String, String> headers) {
        Response response = new Response();
        HttpURLConnection connection = null;
        try {
            String query = encode(params);
            // A GET with no non-null params leaves the URL unchanged; otherwise the query is
            // joined with "&" when the URL already has a "?", so "/a?x=1" plus "y=2" gives
            // "/a?x=1&y=2".
            if (!post && !query.isEmpty()) {
                url += (url.contains("?") ? "&" : "?") + query;
            }
            connection = (HttpURLConnection) new URL(url).openConnection();
            // Both timeouts read the static value on every call, so a change to
            // SDKConstants.TIMEOUT_MILLIS affects only later requests.
            connection.setConnectTimeout(SDKConstants.TIMEOUT_MILLIS);
            connection.setReadTimeout(SDKConstants.TIMEOUT_MILLIS);
            connection.setRequestMethod(post ? "POST" : "GET");
            if (headers != null) {
                for (Map.Entry<String, String> header : headers.entrySet()) {
                    connection.setRequestProperty(header.getKey(), header.getValue());
                }
            }
            if (post) {
                connection.setDoOutput(true);
                // Set after the caller's headers, so it replaces any Content-Type the caller
                // passed.
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=utf-8");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(query.getBytes(StandardCharsets.UTF_8));
                }
            }
            int status = connection.getResponseCode();
            // Any status outside 200 to 299 gives null, the same result as an I/O failure, so
            // callers cannot tell an HTTP error from a broken connection.
            if (status < 200 || status >= 300) {
                return null;
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                in.transferTo(body);
                response.body = body.toString(StandardCharsets.UTF_8.name());
            }
            return response;
        } catch (SocketTimeoutException e) {
            response.timedOut = true;
            return response;
        } catch (IOException | RuntimeException e) {
            return null;
        } finally {
            // Runs on every path, including the early null return, so each connection is released.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private static String encode(Map<String, String> params) {
        StringBuilder query = new StringBuilder();
        if (params != null) {
            for (Map.Entry<String, String> param : params.entrySet()) {
                // Entries with a null value are left out rather than sent empty, so {a=1, b=null}
                // encodes to "a=1"; pairs follow the map's iteration order.
                if (param.getValue() == null) {
                    continue;
                }
                if (query.length() > 0) {
                    query.append('&');
                }
                query.append(URLEncoder.encode(param.getKey(), StandardCharsets.UTF_8))
                        .append('=')
                        .append(URLEncoder.encode(param.getValue(), StandardCharsets.UTF_8));
            }
        }
        return query.toString();
    }
}
