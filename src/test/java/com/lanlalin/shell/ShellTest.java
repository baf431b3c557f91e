/*
 * Tests app-wide pieces: the Application built from the manifest, saved state of the account and
 * app-info singletons, the broadcast bus and messenger, two server calls and their callback paths,
 * and text formatting on entities. A stub server is started and stopped around each test. forget
 * clears a singleton's static "instance" field by reflection so the next getInstance builds a new
 * object from saved data. record gives a listener that writes each callback kind into events as
 * text for a single list comparison.
 */
package com.lanlalin.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.Message;

import com.jailbreak.stub.StubServer;
import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.entity.AppConfig;
import com.lanlalin.center.entity.AppInfoCenter;
import com.lanlalin.center.entity.LatestVersion;
import com.lanlalin.center.web.FixedApi;
import com.lanlalin.center.web.UserApi;
import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.config.ServerConfig;
import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.indiegame.BaseApp;
import com.lanlalin.indiegame.entity.ChestBoxChange;
import com.lanlalin.indiegame.entity.MailInfo;
import com.lanlalin.indiegame.entity.ShopDecorationInfo;
import com.lanlalin.messager.manager.BroadcastManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class ShellTest {

    private StubServer server;
    private final List<String> events = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        server = StubServer.start(0);
        ServerConfig.setBaseUrl(server.baseUrl());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private static void forget(Class<?> singleton) throws Exception {
        // The singleton must declare a static field named "instance"; setting it to null makes the
        // next getInstance build a new object.
        Field field = singleton.getDeclaredField("instance");
        field.setAccessible(true);
        field.set(null, null);
    }

    private <T> OnResponseListener<T> record() {
        return new OnResponseListener<T>() {
            @Override
            public void onSuccess(T data) {
                // Records only the simple class name of the data, or "ok:null" when the data is
                // null.
                events.add("ok:" + (data == null ? null : data.getClass().getSimpleName()));
            }

            @Override
            public void onError(int code, String message) {
                events.add("error:" + code);
            }

            @Override
            public void onServerError(int code) {
                events.add("server:" + code);
            }
        };
    }

    /**
     * Waits up to 500 rounds of 10 ms for the first event but asserts nothing; callers compare the
     * list afterwards.
     */
    private void awaitEvent() throws InterruptedException {
        for (int i = 0; i < 500 && events.isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void applicationStartsFromTheManifest() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof BaseApp);
        // The manifest's Application must be a BaseApp and the very object BaseApplication hands
        // out as context; the latch proves its thread pool runs a task within 5 s.
        assertSame(RuntimeEnvironment.getApplication(), BaseApplication.getContext());
        CountDownLatch ran = new CountDownLatch(1);
        BaseApplication.getThreadPool().execute(ran::countDown);
        assertTrue(ran.await(5, TimeUnit.SECONDS));
    }

    @Test
    public void accountAndAppInfoAreSavedAcrossInstances() throws Exception {
        AccountCenter account = AccountCenter.getInstance();
        account.login.set(true);
        account.userId.set(42L);
        account.diamonds.set(7L);
        // Signed in with id and diamonds but no nickname, the account counts as a visitor; after a
        // nickname is saved and reloaded it no longer does.
        assertTrue(account.isVisitor());
        account.nickName.set("Steve");
        // Saving comes after the nickname is set so the stored copy includes it.
        AccountCenter.putAccountInfo();
        AppInfoCenter.getInstance().setAuthToken("token-1");
        AppInfoCenter.getInstance().setAppConfig(new AppConfig());

        forget(AccountCenter.class);
        forget(AppInfoCenter.class);
        // The reloaded instances keep the user id, diamonds and auth token, while the app config
        // reads back as null.
        AccountCenter again = AccountCenter.getInstance();
        assertEquals(Long.valueOf(42), again.userId.get());
        assertEquals(Long.valueOf(7), again.diamonds.get());
        assertFalse(again.isVisitor());
        assertTrue(AppInfoCenter.getInstance().isAuthTokenSuccess());
        assertNull(AppInfoCenter.getInstance().getAppConfig());
    }

    @Test
    public void busAndMessengerReachTheirReceiversUntilUnregistered() {
        BroadcastManager.subscribe(ShellTest.class, "receiver.money", () -> events.add("money"));
        BroadcastManager.subscribeMessage(ShellTest.class, "token.recharge", m -> events.add("recharge:" + m.getData().getString("productId")));
        Message message = Message.obtain();
        message.getData().putString("productId", "diamond.100");
        BroadcastManager.broadcast("receiver.money");
        BroadcastManager.broadcastMessage("token.recharge", message);
        // A broadcast no one subscribed to adds nothing, and the broadcast after unsubscribe is
        // not received either.
        BroadcastManager.broadcast("other");
        BroadcastManager.unsubscribe(ShellTest.class);
        BroadcastManager.broadcast("receiver.money");

        Object owner = new Object();
        Messenger.getDefault().register(owner, "token.a", () -> events.add("a"));
        Messenger.getDefault().register(owner, "token.b", String.class, s -> events.add("b:" + s));
        Messenger.getDefault().sendNoMsg("token.a");
        Messenger.getDefault().send("hello", "token.b");
        // The listener on token.b was registered for String, so the Integer payload is not
        // delivered; the final sendNoMsg after unregister also adds nothing.
        Messenger.getDefault().send(5, "token.b");
        Messenger.getDefault().unregister(owner);
        Messenger.getDefault().sendNoMsg("token.a");

        // The assert runs without idling the looper, so these broadcasts and messages reach their
        // receivers synchronously.
        assertEquals(List.of("money", "recharge:diamond.100", "a", "b:hello"), events);
    }

    @Test
    public void versionAndConfigComeFromTheServer() throws Exception {
        // The stub server's new version code is set before the call; the listener records it as
        // "version:4200".
        server.app.newVersionCode = 4200;
        FixedApi.checkAppVersion(BaseApplication.getContext(), "g1014", new OnResponseListener<LatestVersion>() {
            @Override
            public void onSuccess(LatestVersion data) {
                events.add("version:" + data.getNewVersionCode());
            }

            @Override
            public void onError(int code, String message) {
            }

            @Override
            public void onServerError(int code) {
            }
        });
        awaitEvent();
        UserApi.loadIndieGameAppConfig(BaseApplication.getContext(), record());
        // The second call's result is awaited separately, up to 500 rounds of 10 ms, until two
        // events are recorded.
        for (int i = 0; i < 500 && events.size() < 2; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(List.of("version:4200", "ok:AppConfig"), events);
    }

    @Test
    public void serverErrorsReachTheirCallbacks() throws Exception {
        // An empty game id makes the server answer with error 1001 through onError; with the
        // server stopped, the config call fails through onServerError with -1.
        FixedApi.checkAppVersion(BaseApplication.getContext(), "", record());
        awaitEvent();
        server.stop();
        UserApi.loadIndieGameAppConfig(BaseApplication.getContext(), record());
        // Up to 1000 rounds, about 10 s, since the failed connection may take longer to report.
        for (int i = 0; i < 1000 && events.size() < 2; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(List.of("error:1001", "server:-1"), events);
    }

    @Test
    public void entitiesFormatTheirTexts() {
        ShopDecorationInfo free = new ShopDecorationInfo();
        // A new decoration with no price shows "Free"; price 150 in currency 1 shows "150", and
        // with hasPurchase 1 it shows "Owned".
        assertEquals("Free", free.getStringPrice());
        com.google.gson.Gson gson = new com.google.gson.Gson();
        assertEquals("150", gson.fromJson("{\"price\":150,\"currency\":1}", ShopDecorationInfo.class).getStringPrice());
        assertEquals("Owned", gson.fromJson("{\"price\":150,\"currency\":1,\"hasPurchase\":1}", ShopDecorationInfo.class).getStringPrice());

        MailInfo mail = new MailInfo();
        mail.setTitle("Gift");
        // The mail title gets a "[Mail] " prefix, and a chest-box change of 7 days reads "VIP 7
        // days".
        assertEquals("[Mail] Gift", mail.titleText());
        assertEquals("VIP 7 days", gson.fromJson("{\"days\":7}", ChestBoxChange.class).getVipDay());
    }
}
