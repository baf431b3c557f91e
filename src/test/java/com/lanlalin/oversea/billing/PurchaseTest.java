/*
 * Tests purchase handling end to end: a stub billing layer delivers purchases and a local stub
 * server holds the user's balance. The checks cover the server balance, the account's cached
 * fields, which purchase tokens were consumed or acknowledged, and which messenger tokens or
 * recharge broadcasts fired. Setup starts the server on a free port, points the config at it,
 * signs in a fresh user by id, clears the stub's shared token sets and registers listeners that
 * append a tag to events. Results arrive on the main thread after network work, so tests wait with
 * await, which pumps the main looper. The outage tests stop the server and restart it on the same
 * port.
 */
package com.lanlalin.oversea.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.android.billingclient.api.Purchase;
import com.jailbreak.stub.Accounts;
import com.jailbreak.stub.PlayBilling;
import com.jailbreak.stub.StubServer;
import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.router.manager.BillingManager;
import com.lanlalin.center.router.moduleInfo.pay.RechargeBroadcastType;
import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.common.config.ServerConfig;
import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.messager.manager.BroadcastManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class PurchaseTest {

    private StubServer server;
    private Accounts.User user;
    /**
     * Ordered record of every messenger token and recharge broadcast seen during a test; some
     * tests compare the whole list or its size, so listeners only ever append.
     */
    private final List<String> events = new ArrayList<>();

    @Before
    public void signIn() throws Exception {
        // Port 0 lets the server pick a free port; baseUrl then carries the real one, which the
        // outage tests parse back out.
        server = StubServer.start(0);
        ServerConfig.setBaseUrl(server.baseUrl());
        user = server.accounts.create("player", "secret");
        // Only the user id is set locally; the assertions on user.diamonds expect purchases to be
        // credited to whichever id AccountCenter holds.
        AccountCenter.getInstance().userId.set(user.userId);
        // PlayBilling's token collections are static and outlive a test, so without clearing them
        // a token from an earlier test could satisfy a later check.
        PlayBilling.consumed.clear();
        PlayBilling.acknowledged.clear();
        // These three tokens carry no payload, so each listener records its own token name.
        for (String token : new String[]{"token.buy.vip.success", "token.christmas.buy.gif.success", "token.activity.recharge.failed"}) {
            Messenger.getDefault().register(this, token, () -> events.add(token));
        }
        // This token carries a String payload, recorded with a "dragon:" prefix so the sku it
        // carried can be checked.
        Messenger.getDefault().register(this, "token.dragon.ball.recharge.success", String.class, sku -> events.add("dragon:" + sku));
        // Both broadcast subscriptions use the test class as subscriber key, which lets @After
        // drop them with one unsubscribe call.
        BroadcastManager.subscribeMessage(PurchaseTest.class, RechargeBroadcastType.BROADCAST_GAME_RECHARGE_SUCCESS,
                m -> events.add("success:" + m.getData().getString("productId")));
        BroadcastManager.subscribeMessage(PurchaseTest.class, RechargeBroadcastType.BROADCAST_GAME_RECHARGE_FAILED,
                m -> events.add("failed:" + m.getData().getString("productId")));
    }

    @After
    public void stop() {
        // The messenger and broadcast manager are shared for the whole run; without these calls
        // this instance's listeners would keep firing during later tests.
        Messenger.getDefault().unregister(this);
        BroadcastManager.unsubscribe(PurchaseTest.class);
        server.stop();
    }

    /**
     * Builds a Purchase from its JSON form with the given order id, sku and token, quantity 1 and
     * acknowledged false; the signature is a fixed string.
     */
    private static Purchase purchase(String order, String sku, String token) throws Exception {
        return new Purchase("{\"orderId\":\"" + order + "\",\"packageName\":\"com.jailbreak.app\",\"productId\":\"" + sku
                + "\",\"purchaseState\":0,\"purchaseToken\":\"" + token + "\",\"quantity\":1,\"acknowledged\":false}", "signature");
    }

    /**
     * Polls at most 500 times with 10 ms sleeps, about 5 s, idling the main looper each round so
     * callbacks posted from background threads can run; the final assert makes a timeout fail
     * instead of passing silently.
     */
    private void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void paidDiamondsAreCreditedConsumedAndSaved() throws Exception {
        PlayBilling.deliver(purchase("GPA.1", "com.jailbreak.app.diamond.100", "t1"));
        // Consumption of t1 is the signal that handling finished; the 100-diamond sku must then
        // show 100 both in the cached Long and in the server's record.
        await(() -> PlayBilling.consumed.contains("t1"));
        assertEquals(Long.valueOf(100), AccountCenter.getInstance().diamonds.get());
        assertEquals(100, user.diamonds);
    }

    @Test
    public void vipPurchaseSetsVipAndRefreshes() throws Exception {
        PlayBilling.deliver(purchase("GPA.2", "com.jailbreak.app.vip.30", "t2"));
        // Waits on the VIP success message rather than consumption, so the local VIP level and an
        // expiry date later than now have been set by then.
        await(() -> events.contains("token.buy.vip.success"));
        assertTrue(PlayBilling.consumed.contains("t2"));
        assertEquals(Integer.valueOf(1), AccountCenter.getInstance().vip.get());
        assertTrue(AccountCenter.getInstance().expireDate.get() > System.currentTimeMillis());
    }

    @Test
    public void subscriptionIsAcknowledgedNotConsumed() throws Exception {
        // No await here: both checks run right after deliver, so the subscription has to be
        // acknowledged within that call and never consumed.
        PlayBilling.deliver(purchase("GPA.3", "com.jailbreak.app.and.vipsub.30", "t3"));
        assertTrue(PlayBilling.acknowledged.contains("t3"));
        assertFalse(PlayBilling.consumed.contains("t3"));
    }

    @Test
    public void giftIsBoughtAndConsumed() throws Exception {
        PlayBilling.deliver(purchase("GPA.4", "com.jailbreak.app.gift.7", "t4"));
        await(() -> events.contains("token.christmas.buy.gif.success"));
        assertTrue(PlayBilling.consumed.contains("t4"));
    }

    @Test
    public void unpaidFlowCreditsNothing() throws Exception {
        // Starts a purchase flow without any delivered purchase; after 100 ms and one idle,
        // nothing may be consumed and the balance stays 0.
        com.lanlalin.center.router.manager.BillingManager.launchPurchase("com.jailbreak.app.diamond.100");
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(PlayBilling.consumed.isEmpty());
        assertEquals(0, user.diamonds);
    }

    @Test
    public void serverConsumeBroadcastsSuccessAndCreditsOnce() throws Exception {
        Purchase p = purchase("GPA.5", "com.jailbreak.app.diamond.100", "t5");
        // Calls the handler directly twice with the same purchase: each call must broadcast
        // success and consume the token, but the server credits the order only once, so the
        // balance is 100 while consumed holds t5 twice.
        PurchaseHandler.handleServerConsume(BaseApplication.getContext(), p);
        await(() -> events.contains("success:com.jailbreak.app.diamond.100"));
        PurchaseHandler.handleServerConsume(BaseApplication.getContext(), p);
        // Waits for the second success broadcast; the list assert then also proves no failure
        // broadcast came in between.
        await(() -> events.size() == 2);
        assertEquals(List.of("success:com.jailbreak.app.diamond.100", "success:com.jailbreak.app.diamond.100"), events);
        assertEquals(100, user.diamonds);
        assertEquals(2, PlayBilling.consumed.size());
    }

    @Test
    public void errorCodesGiveTheirMessages() throws Exception {
        // The order id "bad-order" must come back as the "Invalid order" toast and the unknown sku
        // as "Invalid product".
        PurchaseHandler.handleVipGift(BaseApplication.getContext(), purchase("bad-order", "com.jailbreak.app.gift.7", "t6"));
        await(() -> "Invalid order".equals(ShadowToast.getTextOfLatestToast()));
        PurchaseHandler.handleDragonBallPurchase(BaseApplication.getContext(), purchase("GPA.7", "com.jailbreak.app.unknown", "t7"), false);
        await(() -> "Invalid product".equals(ShadowToast.getTextOfLatestToast()));
        // The same order GPA.8 is sent twice with the flag true: the first call posts the dragon
        // message with its sku, the repeat still consumes t8 a second time.
        PurchaseHandler.handleDragonBallPurchase(BaseApplication.getContext(), purchase("GPA.8", "com.jailbreak.app.gift.7", "t8"), true);
        await(() -> events.contains("dragon:com.jailbreak.app.gift.7"));
        PurchaseHandler.handleDragonBallPurchase(BaseApplication.getContext(), purchase("GPA.8", "com.jailbreak.app.gift.7", "t8"), true);
        await(() -> PlayBilling.consumed.stream().filter("t8"::equals).count() == 2);
        // Across the four calls exactly two end in the activity-recharge-failed message.
        assertEquals(2, events.stream().filter("token.activity.recharge.failed"::equals).count());
    }

    @Test
    public void serverErrorQueuesARetryThatCreditsLater() throws Exception {
        // Everything up to the last colon is stripped, leaving the port, so the restarted server
        // answers at the base URL ServerConfig already holds.
        int port = Integer.parseInt(server.baseUrl().replaceAll(".*:", ""));
        server.stop();
        Purchase p = purchase("GPA.9", "com.jailbreak.app.diamond.100", "t9");
        PurchaseHandler.handleServerConsume(BaseApplication.getContext(), p);
        // With the server down, the direct server call ends in a failure broadcast for the sku.
        await(() -> events.contains("failed:com.jailbreak.app.diamond.100"));
        // The new server starts with no accounts, so the user is created again and signed in with
        // its new id.
        server = StubServer.start(port);
        user = server.accounts.create("player", "secret");
        AccountCenter.getInstance().userId.set(user.userId);
        // Advances the main looper clock by 31 s so a retry queued with a delay up to that length
        // fires without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        await(() -> events.contains("success:com.jailbreak.app.diamond.100"));
        assertEquals(100, user.diamonds);
    }

    @Test
    public void purchaseWhoseCreditFailedIsCreditedAtTheNextConnection() throws Exception {
        int port = Integer.parseInt(server.baseUrl().replaceAll(".*:", ""));
        server.stop();
        PlayBilling.deliver(purchase("GPA.10", "com.jailbreak.app.diamond.100", "t10"));
        // A log entry under the "recharge" tag marks that the credit attempt with the server down
        // has run.
        await(() -> !ShadowLog.getLogsForTag("recharge").isEmpty());
        server = StubServer.start(port);
        user = server.accounts.create("player", "secret");
        AccountCenter.getInstance().userId.set(user.userId);
        // Re-initialising the billing manager is the "next connection" of the test name; the
        // pending purchase must then be credited and consumed.
        BillingManager.init();
        await(() -> PlayBilling.consumed.contains("t10"));
        assertEquals(100, user.diamonds);
        assertEquals(Long.valueOf(100), AccountCenter.getInstance().diamonds.get());
    }
}
