/*
 * Covers the shop: the cart dialog, purchases and their balance checks, trying pieces on in the
 * shop page and wearing owned pieces in the dress page. setUp creates a stub user with 500 golds
 * and 100 diamonds, makes it the current account, releases DecorateManager and registers Messenger
 * listeners for clear-cart, clothes-change and detail-change messages that write into events.
 * Requests go through ShopApi or the two view models, and results are checked in events,
 * AccountCenter's balances and the stub user's decorations and dressing. tearDown unregisters the
 * listeners and stops the stub.
 */
package com.lanlalin.indiegame.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.jailbreak.stub.Accounts;
import com.jailbreak.stub.StubServer;
import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.config.ServerConfig;
import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.common.widget.rv.msg.RefreshMsg;
import com.lanlalin.decorate.manager.DecorateDataManager;
import com.lanlalin.decorate.manager.DecorateManager;
import com.lanlalin.indiegame.entity.ShopDecorationInfo;
import com.lanlalin.indiegame.helper.ActionManager;
import com.lanlalin.indiegame.module.fragment.dress.ShopFraViewModel;
import com.lanlalin.indiegame.ui.fragment.dress.DressFraViewModel;
import com.lanlalin.indiegame.web.ShopApi;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class ShopTest {

    private final Context context = BaseApplication.getContext();
    /**
     * Messages and response outcomes in arrival order, so a test can assert the exact sequence.
     */
    private final List<String> events = new ArrayList<>();
    private StubServer stub;
    private Accounts.User user;

    @Before
    public void setUp() throws Exception {
        stub = StubServer.start(0);
        ServerConfig.setBaseUrl(stub.baseUrl());
        user = stub.accounts.create("shopper", "pw");
        user.golds = 500;
        user.diamonds = 100;
        AccountCenter.getInstance().userId.set(user.userId);
        DecorateManager.release();
        Messenger.getDefault().register(this, "token.clear.shop.cart", () -> events.add("clear cart"));
        Messenger.getDefault().register(this, "token.change.clothes", String.class, cloth -> events.add("clothes " + cloth));
        Messenger.getDefault().register(this, "token.decoration.detail.change", ShopDecorationInfo.class, i -> events.add("detail " + i.getId() + " " + i.isAdd()));
    }

    @After
    public void tearDown() {
        Messenger.getDefault().unregister(this);
        stub.stop();
    }

    /**
     * Same polling as DressDownloaderTest: about five seconds, ending without failing so the
     * following assertions report what went wrong.
     */
    private void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Builds a shop item with only id, name, currency and price set; in the cart test currency 2
     * is shown as coins and 1 as gems.
     */
    private static ShopDecorationInfo item(long id, String name, int currency, long price) {
        ShopDecorationInfo info = new ShopDecorationInfo();
        info.setId(id);
        info.setName(name);
        info.setCurrency(currency);
        info.setPrice(price);
        return info;
    }

    /**
     * Records success as ok, a business error as code and message, and a server error as server
     * plus code, so one list shows every reply in order.
     */
    private <T> OnResponseListener<T> answer() {
        return new OnResponseListener<T>() {
            @Override
            public void onSuccess(T data) {
                events.add("ok");
            }

            @Override
            public void onError(int code, String message) {
                events.add(code + " " + message);
            }

            @Override
            public void onServerError(int code) {
                events.add("server " + code);
            }
        };
    }

    @Test
    public void cartDialogShowsItemsAndTotalsAndItsBuySendsClearCart() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The dialog lists each item with its price and a total built from the two sums passed in,
        // here 20 gems and 300 coins.
        AlertDialog dialog = ActionManager.getInstance().showCartDialog(activity, Arrays.asList(item(102, "Red shirt", 2, 300), item(104, "Sneakers", 1, 20)), 300L, 20L);
        assertEquals("Red shirt: 300\nSneakers: 20\nTotal: 20 gems, 300 coins", shadowOf(dialog).getMessage().toString());
        // Confirming the dialog sends the clear-cart message and nothing else.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Collections.singletonList("clear cart"), events);

        // An empty cart gives no dialog, only a toast.
        assertNull(ActionManager.getInstance().showCartDialog(activity, new ArrayList<>(), 0L, 0L));
        assertEquals("The cart is empty", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void purchaseTakesThePriceFromTheBalanceAndTooLittleMoneyIsRefused() throws Exception {
        // Buying 102 and 104 costs 300 coins and 20 diamonds: 500 - 300 leaves 200 golds and 100 -
        // 20 leaves 80 diamonds, and the user owns both pieces in that order.
        ShopApi.purchaseDecorations(context, Arrays.asList(102L, 104L), answer());
        await(() -> !events.isEmpty());
        assertEquals(Collections.singletonList("ok"), events);
        assertEquals(200L, (long) AccountCenter.getInstance().golds.get());
        assertEquals(80L, (long) AccountCenter.getInstance().diamonds.get());
        assertEquals(Arrays.asList(102L, 104L), new ArrayList<>(user.decorations));

        // Fetching the user's dress fills DecorateDataManager, which then reports two pieces in
        // use.
        ShopApi.getUserDress(context, answer());
        await(() -> events.size() == 2);
        assertEquals(2, DecorateDataManager.getInstance().getUsingDresses().size());

        // Buying 801 needs more diamonds than the 80 left: error 6001 comes back, and the diamonds
        // and owned pieces are unchanged.
        ShopApi.purchaseDecorations(context, Collections.singletonList(801L), answer());
        await(() -> events.size() == 3);
        assertEquals("6001 not enough diamonds", events.get(2));
        assertEquals(80, user.diamonds);
        assertEquals(2, user.decorations.size());
    }

    @Test
    public void shopPageTriesOnOnePerTypeAndDressPageWearsOwnPieces() throws Exception {
        // The shop lists 4 items; clicking 102 and then 101 tries both on, but they share type 8,
        // so 101 replaces 102 and only item 0 stays added. The replaced 102 sends no detail-false
        // message, while clicking 101 a second time takes it off and sends only its detail change.
        ShopFraViewModel shop = new ShopFraViewModel(context, 1, null);
        await(() -> shop.items.size() == 4);
        shop.onItemClick(shop.items.get(1));
        shop.onItemClick(shop.items.get(0));
        assertEquals(Arrays.asList(true, false), Arrays.asList(shop.items.get(0).isAdd(), shop.items.get(1).isAdd()));
        assertEquals(101L, (long) DecorateManager.getInstance().usingDressMap.get(8L).getId());
        shop.onItemClick(shop.items.get(0));
        assertEquals(Arrays.asList("clothes clothes_tops.3", "detail 102 true", "clothes clothes_tops.2", "detail 101 true", "detail 101 false"), events);
        // Renaming 102 on the stub and sending a refresh message reloads the list, which shows the
        // new name.
        stub.dress.catalogue.get(102L).put("name", "Blue shirt");
        Messenger.getDefault().send(RefreshMsg.create(), "token.refresh.shop.list");
        await(() -> "Blue shirt".equals(shop.items.get(1).getName()));
        shop.onDestroy();

        events.clear();
        // The dress page lists the owned 102; a first click wears it, setting the user's dressing
        // for type 8 on the server, and a second click takes it off, leaving dressing empty and
        // switching clothes to clothes_tops.1.
        user.decorations.add(102L);
        DressFraViewModel dress = new DressFraViewModel(context, 1);
        await(() -> dress.items.size() == 1);
        dress.onItemClick(dress.items.get(0));
        await(() -> !events.isEmpty());
        assertEquals(102L, (long) user.dressing.get(8L));
        dress.onItemClick(dress.items.get(0));
        await(() -> events.size() == 4);
        assertTrue(user.dressing.isEmpty());
        assertEquals(Arrays.asList("clothes clothes_tops.3", "detail 102 true", "clothes clothes_tops.1", "detail 102 false"), events);
    }
}
