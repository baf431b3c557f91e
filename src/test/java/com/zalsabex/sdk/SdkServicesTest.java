/*
 * Calls the SDK's AuthService, AccountService and PaymentService directly against a StubServer.
 * The tests cover password and third-party login, code exchange, token refresh, account lookup,
 * payment channel filtering, purchase commit and event cancel, and how transport failures surface.
 * Callback-style calls hand their answer to a BlockingQueue that is polled with a 10 s limit, and
 * bolts Task calls go through await(), which rethrows a task's error. signIn() is static and is
 * shared with SdkPluginsTest. tearDown clears the session and restores SDKConstants.TIMEOUT_MILLIS
 * after the timeout test lowers it.
 */
package com.zalsabex.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.android.billingclient.api.Purchase;
import com.ixtefen.pay.android.ClientPaymentRequest;
import com.ixtefen.pay.android.GGErrorCode;
import com.ixtefen.pay.android.GGPayRequest;
import com.ixtefen.pay.android.data.GGPayment;
import com.jailbreak.stub.StubServer;
import com.lanlalin.common.config.ServerConfig;
import com.zalsabex.sdk.data.AccountLoginInfo;
import com.zalsabex.sdk.networking.model.ChannelsResp;
import com.zalsabex.sdk.networking.model.CommitResp;
import com.zalsabex.sdk.networking.model.EventCancelResp;
import com.zalsabex.sdk.networking.model.ExchangeTwitterTokenResp;
import com.zalsabex.sdk.networking.service.AccountService;
import com.zalsabex.sdk.networking.service.AuthService;
import com.zalsabex.sdk.networking.service.PaymentService;
import com.zalsabex.sdk.request.ResponseType;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import bolts.Task;

@RunWith(RobolectricTestRunner.class)
public class SdkServicesTest {

    private StubServer stub;

    @Before
    public void setUp() throws Exception {
        stub = StubServer.start(0);
        ServerConfig.setBaseUrl(stub.baseUrl());
    }

    @After
    public void tearDown() {
        stub.stop();
        GGLoginSession.clearSession();
        // The timeout is static, so it is put back to 15000 for every later test.
        SDKConstants.TIMEOUT_MILLIS = 15000;
    }

    /** Signs alice in with her password and makes her session current. */
    static GGLoginSession signIn() throws Exception {
        // A first session holding only the client values is current while the login request runs;
        // the full session built from the answer replaces it.
        GGLoginSession.setCurrentSession(new GGLoginSession("1", "gg-secret", null, null, null));
        BlockingQueue<JSONObject> answers = new ArrayBlockingQueue<>(1);
        AuthService.loginWithPassword(10001, "alice-pw", ResponseType.TOKEN, "gg-client", answers::add);
        // poll returns null after 10 s with no answer, and the next line then throws a
        // NullPointerException.
        JSONObject tokens = answers.poll(10, TimeUnit.SECONDS);
        GGLoginSession session = new GGLoginSession("1", "gg-secret", tokens.getString("open_id"),
                new GGLoginSession.Token(tokens.getString("access_token"), tokens.getString("refresh_token")),
                GGLoginSession.Platform.PASSWORD);
        GGLoginSession.setCurrentSession(session);
        return session;
    }

    private static <T> T await(Task<T> task) throws Exception {
        assertTrue(task.waitForCompletion(10, TimeUnit.SECONDS));
        // A faulted task's own exception is rethrown, so a test fails with the real cause instead
        // of a null result.
        if (task.isFaulted()) throw task.getError();
        return task.getResult();
    }

    private static GGPayRequest payRequest(int apiVersion, Long rebateId) {
        // Only the api version and rebate id change between tests; the other request values stay
        // fixed.
        return new GGPayRequest(new ClientPaymentRequest(apiVersion, rebateId, 3, 42, "en_US"));
    }

    private static Map<String, String> tokenParams() {
        Map<String, String> params = new HashMap<>();
        // Reads the current session's access token, so callers must have signed in first; the
        // error test passes an empty map instead.
        params.put("access_token", GGLoginSession.getCurrentSession().getToken().getAuthToken());
        return params;
    }

    private static List<String> names(ChannelsResp resp) {
        List<String> names = new ArrayList<>();
        for (GGPayment.PaymentChannel channel : resp.getChannels()) {
            // Each entry is "channel:item", for example "card:980 gems".
            for (GGPayment.Denomination item : channel.getItems()) names.add(channel.id + ":" + item.getName());
        }
        return names;
    }

    @Test
    public void passwordLoginGivesACodeThatExchangesForTokens() throws Exception {
        GGLoginSession.setCurrentSession(new GGLoginSession("1", "gg-secret", null, null, null));
        BlockingQueue<JSONObject> answers = new ArrayBlockingQueue<>(2);
        AuthService.loginWithPassword(10001, "alice-pw", ResponseType.CODE, "gg-client", answers::add);
        String code = answers.poll(10, TimeUnit.SECONDS).getString("code");

        // The code trades for tokens once; the same code a second time gives error_invalid_code.
        JSONObject tokens = AuthService.exchangeAuthCode(code, "app://done", "gg-client", "gg-secret");
        assertEquals(10001, tokens.getLong("uid"));
        assertEquals("error_invalid_code", AuthService.exchangeAuthCode(code, "app://done", "gg-client", "gg-secret").getString("error"));

        // A wrong password comes back through the same callback as an error field, not as an
        // exception.
        AuthService.loginWithPassword(10001, "wrong", ResponseType.TOKEN, "gg-client", answers::add);
        assertEquals("error_password", answers.poll(10, TimeUnit.SECONDS).getString("error"));
    }

    @Test
    public void thirdPartyExchangeCreatesAGrantOnlyWhenAllowed() throws Exception {
        // The no-grant exchange fails until exchangeGoogleToken creates a grant; after that it
        // returns the same uid.
        assertEquals("error_no_grant", AuthService.exchangeGoogleTokenWithoutGrant("g-1", "gg-client", "gg-secret").getString("error"));
        long uid = AuthService.exchangeGoogleToken("g-1", "gg-client", "gg-secret").getLong("uid");
        assertEquals(uid, AuthService.exchangeGoogleTokenWithoutGrant("g-1", "gg-client", "gg-secret").getLong("uid"));

        ExchangeTwitterTokenResp twitter = await(AuthService.exchangeTwitterToken("t-1", "secret", "gg-client", 0));
        assertNotNull(twitter.accessToken);
        // NO_GRANT_REQUEST_CODE asks for no new grant, and "t-2" has none, so no access token
        // comes back.
        ExchangeTwitterTokenResp noGrant = await(AuthService.exchangeTwitterToken("t-2", "secret", "gg-client",
                SDKConstants.NO_GRANT_REQUEST_CODE));
        assertEquals("error_no_grant", noGrant.error);
        assertNull(noGrant.accessToken);
    }

    @Test
    public void refreshReplacesTokensAndAccountLoginChecksThem() throws Exception {
        GGLoginSession session = signIn();
        String oldAccess = session.getToken().getAuthToken();
        assertEquals(10001, AuthService.validateToken(oldAccess).getLong("uid"));

        // Refreshing issues new tokens and makes the old access token fail validation.
        JSONObject fresh = AuthService.refreshToken(session.getToken().getRefreshToken());
        assertEquals("error_token_session", AuthService.validateToken(oldAccess).getString("error"));
        assertTrue(AuthService.validateToken(fresh.getString("access_token")).getBoolean("valid"));

        AccountLoginInfo account = new AccountLoginInfo();
        account.token = fresh.getString("access_token");
        account.password = "alice-pw";
        BlockingQueue<JSONObject> answers = new ArrayBlockingQueue<>(1);
        // Account login with the fresh token and the password answers with alice's uid.
        AuthService.loginWithAccount(account, answers::add);
        assertEquals(10001, answers.poll(10, TimeUnit.SECONDS).getLong("uid"));
    }

    @Test
    public void accountInfoIsTheSessionsAccount() throws Exception {
        signIn();
        JSONObject info = AccountService.getAccountInfo();
        assertEquals("alice", info.getString("nickname"));
        // The account returned is the one behind the session's open id.
        assertEquals(GGLoginSession.getCurrentSession().getOpenId(), info.getString("open_id"));
    }

    @Test
    public void channelsWithoutRebateKeepThePlainDenominations() throws Exception {
        signIn();
        ChannelsResp resp = await(PaymentService.getPaymentChannels(RuntimeEnvironment.getApplication(), payRequest(2, null), tokenParams()));
        // A null rebate keeps all three plain denominations across both channels.
        assertEquals(List.of("google_play:60 gems", "google_play:300 gems", "card:980 gems"), names(resp));
    }

    @Test
    public void allRebatesAreNamedFromTheRebateLookup() throws Exception {
        signIn();
        ChannelsResp resp = await(PaymentService.getPaymentChannels(RuntimeEnvironment.getApplication(), payRequest(2, -1L), tokenParams()));
        // Rebate -1 returns every rebated item, named from the rebate lookup, two in total.
        assertEquals(List.of("google_play:60 gems + 6 bonus", "card:300 gems + 45 bonus"), names(resp));
    }

    @Test
    public void v1ChannelsKeepOnlyTheAskedRebate() throws Exception {
        signIn();
        ChannelsResp resp = await(PaymentService.getPaymentChannels(RuntimeEnvironment.getApplication(), payRequest(1, 8L), tokenParams()));
        // Api version 1 with rebate 8 keeps only the item tied to that rebate.
        assertEquals(List.of("card:300 gems"), names(resp));
    }

    @Test
    public void channelsErrorAnswerIsReturnedAsIs() throws Exception {
        // Without an access token the server's error comes back as a normal response with
        // ERROR_TOKEN_SESSION and no channels, not as a faulted task.
        ChannelsResp resp = await(PaymentService.getPaymentChannels(RuntimeEnvironment.getApplication(), payRequest(2, -1L), new HashMap<>()));
        assertEquals(GGErrorCode.ERROR_TOKEN_SESSION.getCode(), resp.getErrorCode());
        assertNull(resp.getChannels());
    }

    @Test
    public void commitThenCancelItsEvent() throws Exception {
        signIn();
        Purchase purchase = new Purchase("{\"orderId\":\"GPA.1\",\"packageName\":\"com.jailbreak.app\",\"productId\":\"gems_300\","
                + "\"purchaseTime\":1,\"purchaseToken\":\"pt-1\"}", "sig");
        // The commit answer echoes the product and gives amount 499; committing the same purchase
        // again gives error_order_duplicate.
        CommitResp commit = await(PaymentService.commitPurchase(null, purchase, 3, 42));
        assertEquals("gems_300", commit.productId);
        assertEquals(499, commit.amount);
        assertEquals("error_order_duplicate", await(PaymentService.commitPurchase(null, purchase, 3, 42)).error);

        Map<String, String> params = new HashMap<>();
        params.put("event_id", commit.eventId);
        EventCancelResp cancel = await(PaymentService.cancelEvent(params));
        assertEquals("cancelled", cancel.status);
        // Cancelling an event that is already cancelled does not report success.
        assertFalse(await(PaymentService.cancelEvent(params)).getErrorCode() == GGErrorCode.SUCCESS.getCode());
    }

    @Test
    public void httpErrorAndTimeoutFailTheTask() throws Exception {
        // An unknown path makes the task fail with an IOException, while validateToken answers
        // null instead of throwing.
        ServerConfig.setBaseUrl(stub.baseUrl() + "/elsewhere");
        Task<EventCancelResp> failed = PaymentService.cancelEvent(new HashMap<>());
        failed.waitForCompletion();
        assertTrue(failed.getError() instanceof IOException);
        assertNull(AuthService.validateToken("x"));

        // A listening socket that never accepts lets the connection in but never answers, so the
        // 300 ms timeout fails the task with a TimeoutException; the socket closes at the end of
        // the block.
        try (ServerSocket silent = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            ServerConfig.setBaseUrl("http://127.0.0.1:" + silent.getLocalPort());
            SDKConstants.TIMEOUT_MILLIS = 300;
            Task<EventCancelResp> slow = PaymentService.cancelEvent(new HashMap<>());
            slow.waitForCompletion();
            assertTrue(slow.getError() instanceof TimeoutException);
        }
    }
}
