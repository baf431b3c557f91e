/*
 * Builds the form parameters for each login-provider token exchange, token check, token refresh
 * and login request, and hands them to the SDK's networking layer. Most methods fill a fresh
 * HashMap on the caller's thread and return whatever NetworkClient.getInstance().post or get
 * yields. The Twitter and WeChat exchanges instead send an HttpRequestTask inside
 * Task.callInBackground and parse the Response in a continuation on Task.BACKGROUND_EXECUTOR,
 * handing back a bolts Task. The two login methods also work in the background, but they report
 * through an HttpRequestTask.Callback instead of returning a value. No fields are kept, so calls
 * share nothing but the NetworkClient singleton.
 */
package com.zalsabex.sdk.networking.service;

import bolts.Task;

import com.zalsabex.sdk.GGLoginSession;
import com.zalsabex.sdk.GGPlatform;
import com.zalsabex.sdk.SDKConstants;
import com.zalsabex.sdk.data.AccountLoginInfo;
import com.zalsabex.sdk.networking.HttpRequestTask;
import com.zalsabex.sdk.networking.NetworkClient;
import com.zalsabex.sdk.networking.model.ExchangeTwitterTokenResp;
import com.zalsabex.sdk.networking.model.ExchangeWeChatTokenResp;
import com.zalsabex.sdk.request.ResponseType;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeoutException;

import org.json.JSONObject;

public class AuthService
{

    /**
     * Posts the Facebook access token with grant_type authorization_code, the redirect URI, the
     * platform source and both client credentials to the Facebook exchange URL. The JSONObject
     * from NetworkClient.post is returned without any checking here.
     */
    public static JSONObject exchangeFacebookToken(final String accessToken,
                                                   final String redirectUri,
                                                   final String clientId,
                                                   final String clientSecret)
    {
        HashMap<String, String> params = new HashMap<>();
        params.put("grant_type", "authorization_code");
        params.put("facebook_access_token", accessToken);
        params.put("redirect_uri", redirectUri);
        // GGPlatform.getSource() is read and converted with toString() on every call, so a null
        // source throws a NullPointerException before any request is sent.
        params.put("source", GGPlatform.getSource().toString());
        params.put("client_id", clientId);
        params.put("client_secret", clientSecret);

        return NetworkClient.getInstance().post(SDKConstants.getFacebookTokenExchangeUrl(), params);
    }


    /**
     * Identical to exchangeFacebookToken except for create_grant=false. That extra parameter is
     * the only difference between each *WithoutGrant method in this class and its plain partner.
     */
    public static JSONObject exchangeFacebookTokenWithoutGrant(final String accessToken,
                                                               final String redirectUri,
                                                               final String clientId,
                                                               final String clientSecret)
    {
        HashMap<String, String> params = new HashMap<>();
        params.put("grant_type", "authorization_code");
        params.put("facebook_access_token", accessToken);
        params.put("redirect_uri", redirectUri);
        params.put("source", GGPlatform.getSource().toString());
        params.put("client_id", clientId);
        params.put("client_secret", clientSecret);
        params.put("create_grant", "false");

        return NetworkClient.getInstance().post(SDKConstants.getFacebookTokenExchangeUrl(), params);
    }

    /**
     * Sends an authorization code rather than a provider token, to the auth-code exchange URL. It
     * carries the same grant_type, redirect_uri, source and client fields as the Facebook
     * exchange.
     */
    public static JSONObject exchangeAuthCode(final String authCode,
                                              final String redirectUri,
                                              final String clientId,
                                              final String clientSecret)
    {

        HashMap<String, String> params = new HashMap<>();
        params.put("grant_type", "authorization_code");
        params.put("code", authCode);
        params.put("redirect_uri", redirectUri);
        params.put("source", GGPlatform.getSource().toString());
        params.put("client_id", clientId);
        params.put("client_secret", clientSecret);

        return NetworkClient.getInstance().post(SDKConstants.getAuthCodeExchangeUrl(), params);

    }

    /**
     * Unlike the Facebook and auth-code exchanges, the Google exchange sends no grant_type or
     * redirect_uri. Only the token, the source and the client credentials go to the Google
     * exchange URL.
     */
    public static JSONObject exchangeGoogleToken(final String googleAccessToken,
                                                 final String clientId,
                                                 final String clientSecret)
    {
        HashMap<String, String> params = new HashMap<>();
        params.put("google_access_token", googleAccessToken);
        params.put("source", GGPlatform.getSource().toString());
        params.put("client_id", clientId);
        params.put("client_secret", clientSecret);

        return NetworkClient.getInstance().post(SDKConstants.getGoogleTokenExchangeUrl(), params);
    }

    public static JSONObject exchangeGoogleTokenWithoutGrant(final String googleAccessToken,
                                                             final String clientId,
                                                             final String clientSecret)
    {
        HashMap<String, String> params = new HashMap<>();
        params.put("google_access_token", googleAccessToken);
        params.put("source", GGPlatform.getSource().toString());
        params.put("client_id", clientId);
        params.put("client_secret", clientSecret);
        params.put("create_grant", "false");

        return NetworkClient.getInstance().post(SDKConstants.getGoogleTokenExchangeUrl(), params);
    }

    /**
     * The Line exchange carries only the token and client_id. No source, client secret or
     * grant_type is added.
     */
    public static JSONObject exchangeLineToken(final String lineAccessToken,
                                               final String clientId )
    {
        HashMap<String, String> params = new HashMap<>();
        params.put("line_access_token", lineAccessToken);
        params.put("client_id", clientId);

        return NetworkClient.getInstance().post(SDKConstants.getLineTokenExchangeUrl(), params);
    }

    public static JSONObject exchangeLineTokenWithoutGrant(final String lineAccessToken,
                                                           final String clientId )
    {
        HashMap<String, String> params = new HashMap<>();
        params.put("line_access_token", lineAccessToken);
        params.put("client_id", clientId);
        params.put("create_grant", "false");

        return NetworkClient.getInstance().post(SDKConstants.getLineTokenExchangeUrl(), params);
    }

    /**
     * Sends the token and its secret on a bolts background thread and completes the returned Task
     * with the parsed ExchangeTwitterTokenResp, or with a fault. The map is final because the
     * background Callable captures it. It is filled completely before callInBackground is reached,
     * so the Callable never sees a half-built map.
     */
    public static Task<ExchangeTwitterTokenResp> exchangeTwitterToken(final String twitterToken,
                                                                      final String twitterTokenSecret,
                                                                      final String clientId,
                                                                      final int requestCode)
    {
        final HashMap<String, String> params = new HashMap<>();
        params.put("twitter_access_token", twitterToken);
        params.put("token_secret", twitterTokenSecret);
        params.put("client_id", clientId);

        // For Twitter and WeChat, a requestCode equal to SDKConstants.NO_GRANT_REQUEST_CODE does
        // the job that the separate *WithoutGrant methods do for the other providers. Any other
        // value leaves create_grant out of the request.
        if (requestCode == SDKConstants.NO_GRANT_REQUEST_CODE) {
            params.put("create_grant", "false");
        }

        return Task
                .callInBackground(new Callable<HttpRequestTask.Response>() {
                    @Override
                    public HttpRequestTask.Response call() {
                        // send performs the POST inside the background Callable. Whatever it
                        // returns, null included, becomes the result of the first task, which the
                        // continuation then checks.
                        return new HttpRequestTask(
                                HttpRequestTask.RequestType.POST, params)
                                .send(
                                        SDKConstants.getTwitterTokenExchangeUrl());
                    }
                })
                .continueWith(new bolts.Continuation<HttpRequestTask.Response, ExchangeTwitterTokenResp>() {
                    // continueWith is used rather than onSuccess so that this continuation also
                    // runs when send throws, and can turn that fault into an IOException. Running
                    // it on Task.BACKGROUND_EXECUTOR keeps body parsing off the caller's thread.
                    @Override
                    public ExchangeTwitterTokenResp then(
                            Task<HttpRequestTask.Response> task)
                            throws Exception
                    {
                        // A faulted task, or one that yields no response, becomes an
                        // IOException, and a timed-out response becomes a TimeoutException. Null
                        // is tested first because timedOut is read from that response.
                        if (task.isFaulted() || task.getResult() == null) {
                            throw new IOException();
                        }
                        HttpRequestTask.Response response = task.getResult();
                        if (response.timedOut) {
                            throw new TimeoutException();
                        }
                        return ExchangeTwitterTokenResp.parse(response.body);
                    }
                }, Task.BACKGROUND_EXECUTOR);
    }

    /**
     * Same shape as the Line exchange: only the VK token and client_id are posted, to the VK
     * exchange URL.
     */
    public static JSONObject exchangeVkToken(final String vkToken,
                                             final String clientId )
    {
        HashMap<String, String> params = new HashMap<>();
        params.put("vk_access_token", vkToken);
        params.put("client_id", clientId);
        return NetworkClient.getInstance().post(SDKConstants.getVkTokenExchangeUrl(), params);
    }

    public static JSONObject exchangeVkTokenWithoutGrant(final String vkToken,
                                                         final String clientId )
    {
        HashMap<String, String> params = new HashMap<>();
        params.put("vk_access_token", vkToken);
        params.put("client_id", clientId);
        params.put("create_grant", "false");
        return NetworkClient.getInstance().post(SDKConstants.getVkTokenExchangeUrl(), params);
    }

    /**
     * Exchanges a WeChat auth code through the same background pipeline and the same create_grant
     * rule as exchangeTwitterToken. Only the parameters, the URL and the response parser differ.
     */
    public static Task<ExchangeWeChatTokenResp> exchangeWeChatToken(final String authCode,
                                                                    final String clientId,
                                                                    final int requestCode)
    {
        final HashMap<String, String> params = new HashMap<>();
        params.put("auth_code", authCode);
        params.put("client_id", clientId);

        if (requestCode == SDKConstants.NO_GRANT_REQUEST_CODE) {
            params.put("create_grant", "false");
        }

        return Task
                .callInBackground(new Callable<HttpRequestTask.Response>() {
                    @Override
                    public HttpRequestTask.Response call() {
                        return new HttpRequestTask(
                                HttpRequestTask.RequestType.POST, params)
                                .send(
                                        SDKConstants.getWeChatTokenExchangeUrl());
                    }
                })
                .continueWith(new bolts.Continuation<HttpRequestTask.Response, ExchangeWeChatTokenResp>() {
                    @Override
                    public ExchangeWeChatTokenResp then(
                            Task<HttpRequestTask.Response> task)
                            throws Exception
                    {
                        // As in the Twitter exchange, a fault or a null response becomes an
                        // IOException before timedOut is read from the response.
                        if (task.isFaulted() || task.getResult() == null) {
                            throw new IOException();
                        }
                        HttpRequestTask.Response response = task.getResult();
                        if (response.timedOut) {
                            throw new TimeoutException();
                        }
                        // Parsing happens only after both checks pass, so parse always gets the
                        // body of a response that did not time out.
                        return ExchangeWeChatTokenResp.parse(response.body);
                    }
                }, Task.BACKGROUND_EXECUTOR);
    }

    /**
     * Nothing is returned; whatever request() yields, including null, goes to callback.onResult,
     * and so does null when the call fails. callback must not be null.
     */
    public static void loginWithPassword(final long uid,
                                         final String password,
                                         final ResponseType responseType,
                                         final String clientId,
                                         final HttpRequestTask.Callback callback)
    {
        // The whole request runs inside the background Callable, including the read of the
        // session's client secret. A missing session therefore faults this task instead of
        // throwing to the caller.
        Task.callInBackground(new Callable<Void>() {
            @Override
            public Void call() {

                HashMap<String, String> params = new HashMap<>();
                // String.valueOf turns the long uid into decimal text. For password and clientId,
                // which are already Strings, it only turns a null into the text "null".
                params.put("uid", String.valueOf(uid));
                params.put("password", String.valueOf(password));
                params.put("response_type", responseType.getStringValue());
                // client_type is sent as the fixed text "2"; loginWithAccount sends the same
                // value.
                params.put("client_type", String.valueOf(2));
                params.put("client_id", String.valueOf(clientId));
                params.put("client_secret", GGLoginSession.getCurrentSession().getClientSecret());

                // request gets an empty string as its last argument here, while loginWithAccount
                // passes the account token in that position. The other arguments match in both
                // calls.
                JSONObject result = NetworkClient.getInstance().request(SDKConstants.getPasswordLoginUrl(),
                    null,
                    params,
                    true,
                    "");
                // The callback runs on the background thread, not on the caller's thread. A
                // callback that updates UI has to post back to the main thread itself.
                callback.onResult(result);

                return null;
            }
        }).continueWith(new bolts.Continuation<Void, Void>() {
            @Override
            public Void then(Task<Void> task) {
                // Without a current session the call above throws; the caller still gets null.
                if (task.isFaulted()) callback.onResult(null);
                return null;
            }
        });
    }

    /**
     * Sends the token alone with a GET and returns NetworkClient's JSONObject as it comes.
     */
    public static JSONObject validateToken(final String token) {
        HashMap<String, String> params = new HashMap<>();
        params.put("token", token);

        return NetworkClient.getInstance().get(SDKConstants.getTokenValidationUrl(), params);
    }

    /**
     * Sends both tokens with a GET on the caller's thread and drops the reply, so no result
     * reaches the caller.
     */
    public static void syncTokens(final String authToken,
                                  final String refreshToken)
    {
        Map<String, String> params = new HashMap<>();
        params.put("access_token", authToken);
        params.put("refresh_token", refreshToken);

        NetworkClient.getInstance().get(SDKConstants.getTokenSyncUrl(), params);
    }

    /**
     * Uses the refresh_token grant and sends only the refresh token itself, without a client_id or
     * client_secret.
     */
    public static JSONObject refreshToken(final String refreshToken)
    {
        HashMap<String, String> params = new HashMap<>();
        params.put("refresh_token", refreshToken);
        params.put("grant_type", "refresh_token");

        return NetworkClient.getInstance().post(SDKConstants.getRefreshTokenUrl(), params);
    }

    /**
     * Posts the account's password, app id and source in the background and hands the result to
     * callback. account.token goes to request's last argument instead of into the parameter map.
     * No continuation follows this task, so callback is called only when call() returns normally.
     */
    public static void loginWithAccount(final AccountLoginInfo account,
                                        final HttpRequestTask.Callback callback)
    {
        Task.callInBackground(new Callable<Void>() {
            @Override
            public Void call() {

                HashMap<String, String> params = new HashMap<>();
                // The password goes in unchanged, while appId, source and token are each passed
                // through String.valueOf, whatever their field types.
                params.put("password", account.password);
                params.put("client_type", String.valueOf(2));
                params.put("app_id", String.valueOf(account.appId));
                params.put("source", String.valueOf(account.source));

                JSONObject result = NetworkClient.getInstance().request(SDKConstants.getAccountLoginUrl(),
                    null,
                    params,
                    true,
                    String.valueOf(account.token));
                callback.onResult(result);

                return null;
            }
        });
    }
}
