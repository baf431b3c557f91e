/*
 * Robolectric tests of the dress screen and the shop. Each screen is started from a plain home
 * activity with the same call the home buttons make, then runs against the StubServer account that
 * Pages.signIn sets up. setUp also subscribes to two broadcasts and appends their arrivals to
 * events, so tests can check which broadcasts fired and in what order. tearDown destroys the last
 * opened screen if it is still alive, unsubscribes and signs out. The tests send Messenger tokens
 * and broadcasts into the screens, click views, and poll with this class's await, which fails the
 * test when its condition never holds.
 */
package com.lanlalin.indiegame.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.jailbreak.app.R;
import com.jailbreak.stub.AnalyticsStub;
import com.jailbreak.stub.engine.ActorView;
import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.router.manager.DressManager;
import com.lanlalin.center.router.moduleInfo.pay.RechargeBroadcastType;
import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.decorate.manager.DecorateDataManager;
import com.lanlalin.decorate.manager.DecorateManager;
import com.lanlalin.home.HomeTestBase;
import com.lanlalin.indiegame.dressdetail.DressBinding;
import com.lanlalin.indiegame.dressdetail.DressDetailBaseBinding;
import com.lanlalin.indiegame.dressdetail.FragmentMainBinding;
import com.lanlalin.indiegame.entity.ShopDecorationInfo;
import com.lanlalin.indiegame.helper.ActivityCloser;
import com.lanlalin.indiegame.module.fragment.dress.ShopFraViewModel;
import com.lanlalin.indiegame.ui.fragment.dress.DressFraViewModel;
import com.lanlalin.indiegame.ui.page.Pages;
import com.lanlalin.indiegame.ui.page.recharge.BcubeFragment;
import com.lanlalin.indiegame.view.activity.base.TemplateLandActivity;
import com.lanlalin.indiegame.view.activity.dress.DressActivity;
import com.lanlalin.indiegame.view.activity.shop.ShopActivity;
import com.lanlalin.indiegame.view.fragment.main.MainModel;
import com.lanlalin.indiegame.view.fragment.main.MainViewModel;
import com.lanlalin.indiegame.web.ShopApi;
import com.lanlalin.messager.manager.BroadcastManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

/** The dress screen (home's avatar button) and the shop (home's shop button), with the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /**
     * One entry per matching broadcast, in arrival order; tests compare the whole list to prove a
     * broadcast fired exactly once or not at all.
     */
    private final List<String> events = new ArrayList<>();
    /**
     * Holds the most recently opened screen; open replaces it. Every test opens a screen, so
     * tearDown always has one to read.
     */
    private ActivityController<? extends FragmentActivity> controller;

    @Before
    public void setUp() throws Exception {
        Pages.signIn();
        DecorateManager.release();
        // A successful shop purchase is expected to fire this refresh exactly once.
        BroadcastManager.subscribe(ScreensTest.class, "main.receiver.refresh.user.dress", () -> events.add("refresh dress"));
        // The message data holds where the ad request came from under "insert_screen_ad_from"; the
        // event records it, for example "video ads dressPage".
        BroadcastManager.subscribeMessage(ScreensTest.class, RechargeBroadcastType.BROADCAST_SHOW_VIDEO_ADS,
                m -> events.add("video ads " + m.getData().getString("insert_screen_ad_from")));
    }

    @After
    public void tearDown() throws Exception {
        // The check is there because a test may already have destroyed its screen.
        if (!controller.get().isDestroyed()) controller.pause().stop().destroy();
        BroadcastManager.unsubscribe(ScreensTest.class);
        Pages.signOut();
    }

    /** Runs the main looper and its frames (the bindings' rebinds) a little further. */
    private static void idle() {
        // idleFor moves the clock forward 20 ms, so tasks posted with a short delay, such as
        // binding rebinds, also run. A plain idle only runs tasks that are already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    /**
     * Up to 300 rounds of a 10 ms sleep plus 20 ms of looper time. Unlike Pages.await, it fails
     * the test if the condition is still false at the end.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            idle();
        }
        idle();
        assertTrue(condition.getAsBoolean());
    }

    /** Starts the screen as home's button does and runs it to resumed. */
    private <A extends FragmentActivity> A open(Class<A> screen, Consumer<Activity> button) throws Exception {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        // The button callback gets the plain home activity. The intent it starts is checked
        // against the expected screen and then replayed to build the real screen.
        button.accept(home);
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        ActivityController<A> c = Robolectric.buildActivity(screen, intent).setup();
        controller = c;
        idle();
        return c.get();
    }

    private static <B extends ViewDataBinding> B binding(Activity activity) {
        // The screen's root binding is taken from the first child of the content frame, which is
        // the view the screen set as its content.
        return DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    private static Fragment page(FragmentActivity activity) {
        // Returns the first fragment that is not hidden, taken here as the page on show; null if
        // there are no fragments or all are hidden.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) if (!f.isHidden()) return f;
        return null;
    }

    private static String lastEvent() {
        List<AnalyticsStub.Event> all = AnalyticsStub.events();
        // Only the newest analytics event is read, and it is formatted as its name plus its
        // "value" param, for example "dress_slot_click hat".
        AnalyticsStub.Event e = all.get(all.size() - 1);
        return e.name + " " + e.params.get("value");
    }

    private static ShopDecorationInfo piece(long typeId, String icon, boolean add) {
        ShopDecorationInfo info = new ShopDecorationInfo();
        info.setTypeId(typeId);
        info.setIconUrl(icon);
        // The piece comes back through setAdd's return value; add tells a screen whether the piece
        // is put on or taken off.
        return info.setAdd(add);
    }

    private static void openedTopUp(Activity activity) {
        // The top-up button must have started TemplateLandActivity carrying BcubeFragment and the
        // back text "Top up", the same form of intent Pages.open replays.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(TemplateLandActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(BcubeFragment.class, next.getSerializableExtra(TemplateLandActivity.EXTRA_FRAGMENT_NAME));
        assertEquals("Top up", next.getStringExtra(TemplateLandActivity.EXTRA_FRAGMENT_LEFT_TEXT));
    }

    @Test
    public void dressTabsSwitchPagesAndSlotTapsAreTracked() throws Exception {
        DressActivity a = open(DressActivity.class, ActivityCloser::openAvatar);
        DressBinding b = binding(a);
        // Tab ids and dress types do not run in the same order: the first tab gives type 0,
        // rbDress3 gives 4 and rbDress4 gives 3.
        assertEquals(0, page(a).requireArguments().getInt("dress.type"));
        b.dressRadioGroup.check(R.id.rbDress3);
        idle();
        assertEquals(4, page(a).requireArguments().getInt("dress.type"));
        b.dressRadioGroup.check(R.id.rbDress4);
        idle();
        assertEquals(3, page(a).requireArguments().getInt("dress.type"));
        assertEquals(View.VISIBLE, b.decorationSlots.getVisibility());
        assertEquals(View.GONE, b.clothesSlots.getVisibility());
        // On type 3 the decoration slots are shown. Slot 3 is tracked as the hat slot.
        b.slots[3].performClick();
        assertEquals("dress_slot_click hat", lastEvent());
    }

    @Test
    public void dressMessagesReachSlotsAndActorAndEndTheLoading() throws Exception {
        DressActivity a = open(DressActivity.class, ActivityCloser::openAvatar);
        DressBinding b = binding(a);
        // A change message whose piece has typeId 11 and add true puts the icon on slot 3 as its
        // tag; the same piece with add false clears the tag.
        Messenger.getDefault().send(piece(11, "/files/icons/401.png", true), "token.decoration.detail.change");
        idle();
        assertEquals("/files/icons/401.png", b.slots[3].getTag());
        Messenger.getDefault().send(piece(11, "/files/icons/401.png", false), "token.decoration.detail.change");
        idle();
        assertNull(b.slots[3].getTag());
        ActorView actor = DressManager.getActor();
        // The clothes and sex messages change the shared actor directly; the checks pass without
        // running the looper.
        Messenger.getDefault().send("custom_hat.1", "token.change.clothes");
        assertTrue(actor.clothes.contains("custom_hat.1"));
        Messenger.getDefault().send(2, "token.register.detail.sex");
        assertEquals(2, actor.sex);
        idle();
        // After loading-finish type 1 the dialog view is still loading. Type 2 is then sent and
        // the screen paused, and the loading view still spins; only the init-finish token stops
        // both.
        Messenger.getDefault().send(1, "token.decoration.loading.finish.type");
        idle();
        assertTrue(b.dialogView.isLoading());
        Messenger.getDefault().send(2, "token.decoration.loading.finish.type");
        controller.pause();
        idle();
        assertTrue(b.loadingView.isLoading());
        Messenger.getDefault().sendNoMsg("token.decoration.init.finish");
        await(() -> !b.loadingView.isLoading());
        assertFalse(b.dialogView.isLoading());
    }

    @Test
    public void dressTopUpBackCloseAndFinish() throws Exception {
        DressActivity a = open(DressActivity.class, ActivityCloser::openAvatar);
        DressBinding b = binding(a);
        b.topUpText.performClick();
        openedTopUp(a);
        // The back text finishes with the activity_inbox_up exit animation and fires the video-ads
        // broadcast once, from "dressPage". The close text further down finishes with no exit
        // animation (0).
        b.backText.performClick();
        assertTrue(a.isFinishing());
        assertEquals(R.anim.activity_inbox_up, shadowOf(a).getPendingTransitionExitAnimationResourceId());
        assertEquals(Arrays.asList("video ads dressPage"), events);
        // The first screen is destroyed here because the next open replaces controller, so
        // tearDown only sees the second screen.
        controller.pause().stop().destroy();

        DressActivity again = open(DressActivity.class, ActivityCloser::openAvatar);
        ((DressBinding) binding(again)).closeText.performClick();
        assertTrue(again.isFinishing());
        assertEquals(0, shadowOf(again).getPendingTransitionExitAnimationResourceId());
    }

    @Test
    public void dressResumeAppliesTheOutfitAndMoneyRefreshes() throws Exception {
        // A type-8 shirt is placed in usingDressMap before the screen opens, so resuming must put
        // "clothes_tops.3" on the actor along with the default background.
        ShopDecorationInfo shirt = piece(8, null, true);
        shirt.setResourceId("clothes_tops.3");
        DecorateManager.getInstance().usingDressMap.put(8L, ShopApi.toDress(shirt));
        DressActivity a = open(DressActivity.class, ActivityCloser::openAvatar);
        ActorView actor = DressManager.getActor();
        // The actor is shared through DressManager, and the dress screen adds it to its own
        // decorate container.
        assertSame(((DressBinding) binding(a)).decorateContainer, actor.getParent());
        assertTrue(actor.clothes.contains("clothes_tops.3"));
        assertEquals("decorate_default_bg.png", actor.background);
        // First wait for the initial refresh (50). Then the server balance changes and
        // "receiver.money" is broadcast; the account reaching 77 shows the broadcast starts a new
        // fetch.
        await(() -> AccountCenter.getInstance().diamonds.get() == 50L);
        Pages.user.diamonds = 77;
        BroadcastManager.broadcast("receiver.money");
        await(() -> AccountCenter.getInstance().diamonds.get() == 77L);
    }

    @Test
    public void theSavedDressReachesHomeAndTheDressScreen() throws Exception {
        // The server user owns pieces 102 and 103 and wears them in types 8 and 9.
        Pages.user.decorations.addAll(Arrays.asList(102L, 103L));
        Pages.user.dressing.put(8L, 102L);
        Pages.user.dressing.put(9L, 103L);
        HomeTestBase.Host host = Robolectric.buildActivity(HomeTestBase.Host.class).setup().get();
        // Home's view model is built on a host activity using an inflated main layout; its
        // onResume is what loads the saved outfit onto the shared actor.
        MainViewModel home = new MainViewModel(host, new FragmentMainBinding(null, LayoutInflater.from(host).inflate(R.layout.fragment_main, null, false)));
        home.onResume();
        await(() -> DressManager.getActor().clothes.containsAll(Arrays.asList("clothes_tops.3", "clothes_pants.2")));
        // Home is destroyed before the dress screen opens.
        home.onDestroy();
        DressActivity a = open(DressActivity.class, ActivityCloser::openAvatar);
        ((DressBinding) binding(a)).dressRadioGroup.check(R.id.rbDress1);
        idle();
        DressFraViewModel page = Pages.viewModel(page(a));
        // On the clothes tab both worn pieces must show as already added.
        await(() -> page.items.size() == 2 && page.items.get(0).isAdd() && page.items.get(1).isAdd());
        // Clears the user dress kept by DecorateDataManager's instance, which is still there after
        // this test.
        DecorateDataManager.getInstance().setUserDress(null, null);
    }

    /** Opens the shop and waits for the clothes page's list. */
    private ShopFraViewModel clothesPage(ShopActivity a) throws Exception {
        ShopFraViewModel page = Pages.viewModel(page(a));
        // The clothes page counts as loaded once its four items have arrived.
        await(() -> page.items.size() == 4);
        return page;
    }

    @Test
    public void shopShowsCartTotalsTabsAndLoading() throws Exception {
        ShopActivity a = open(ShopActivity.class, h -> new MainModel().openShop(h));
        DressDetailBaseBinding b = binding(a);
        ShopFraViewModel page = clothesPage(a);
        assertEquals(View.VISIBLE, b.selectedTypeLayout.getVisibility());
        assertEquals(View.GONE, b.emptyView.getVisibility());
        assertFalse(b.loadingView.isLoading());
        // Clicking item 0 drops item 1 and clicking item 1 again brings it back. The cart ends as
        // items 1 and 3: 300 coins and 20 gems, with item 1's icon 102 in the tops slot.
        page.onItemClick(page.items.get(1));
        page.onItemClick(page.items.get(0));
        page.onItemClick(page.items.get(1));
        page.onItemClick(page.items.get(3));
        idle();
        assertTrue(b.buyButton.isEnabled());
        assertEquals("300", ((TextView) b.emptyView.getChildAt(0)).getText().toString());
        assertEquals("20", ((TextView) b.emptyView.getChildAt(1)).getText().toString());
        assertEquals("/files/icons/102.png", b.topsImage.getTag());
        // A second click on item 3 takes it out of the cart, so the gem total hides.
        page.onItemClick(page.items.get(3));
        idle();
        assertEquals(View.GONE, b.emptyView.getChildAt(1).getVisibility());
        Messenger.getDefault().send(1, "token.decoration.loading.finish.type");
        idle();
        assertEquals(View.VISIBLE, b.bottomLine.getVisibility());

        // Type 3 hides the selected-type layout and loads a page of three decorations.
        b.rbDress4.performClick();
        idle();
        assertEquals(3, page(a).requireArguments().getInt("dress.type"));
        assertEquals(View.GONE, b.selectedTypeLayout.getVisibility());
        ShopFraViewModel decorations = Pages.viewModel(page(a));
        await(() -> decorations.items.size() == 3);  // cap, sunglasses, scarf
        b.rbDress1.performClick();
        idle();
        assertTrue(clothesPage(a).items.get(1).isAdd());  // the cart's piece stays chosen on a new page
        b.hatImage.performClick();
        assertEquals("dress_slot_click hat", lastEvent());
    }

    @Test
    public void shopBuysTheCartThroughItsDialog() throws Exception {
        // 500 coins pays for the 300-coin shirt, and signIn's 50 diamonds pay for the 20-gem
        // sneakers.
        Pages.user.golds = 500;
        ShopFraViewModel left = clothesPage(open(ShopActivity.class, h -> new MainModel().openShop(h)));
        // This first shop's cart holds item 2 and the shop is destroyed. The dialog text below
        // shows the second shop buys only its own items.
        left.onItemClick(left.items.get(2));  // a shop left with jeans in its cart: not bought below
        controller.pause().stop().destroy();
        ShopActivity a = open(ShopActivity.class, h -> new MainModel().openShop(h));
        DressDetailBaseBinding b = binding(a);
        ShopFraViewModel page = clothesPage(a);
        page.onItemClick(page.items.get(1));
        page.onItemClick(page.items.get(3));
        idle();
        b.buyButton.performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Red shirt: 300\nSneakers: 20\nTotal: 20 gems, 300 coins", shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // After the buy: 500 − 300 = 200 coins, 50 − 20 = 30 diamonds, a single dress-refresh
        // broadcast, an emptied cart, a disabled buy button and a 0 total.
        await(() -> page.items.size() == 4 && page.items.get(1).getHasPurchase() == 1);
        assertEquals(200, Pages.user.golds);
        assertEquals(30, Pages.user.diamonds);
        assertEquals(Arrays.asList("refresh dress"), events);
        assertFalse(b.buyButton.isEnabled());
        assertEquals("0", ((TextView) b.emptyView.getChildAt(0)).getText().toString());
        assertEquals("30", b.diamondsText.getText().toString());
    }

    @Test
    public void shopWithTooLittleMoneyTellsSoAndClearsTheCart() throws Exception {
        // 10 diamonds is less than the 20 that item 3 costs, so the server must refuse the buy.
        Pages.user.diamonds = 10;
        ShopActivity a = open(ShopActivity.class, h -> new MainModel().openShop(h));
        DressDetailBaseBinding b = binding(a);
        ShopFraViewModel page = clothesPage(a);
        page.onItemClick(page.items.get(3));
        idle();
        b.buyButton.performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // On refusal the toast shows, the cart is cleared, no piece is given to the user and the
        // mark disappears from the list.
        await(() -> "Not enough diamonds".equals(ShadowToast.getTextOfLatestToast()) && !b.buyButton.isEnabled());
        assertTrue(Pages.user.decorations.isEmpty());
        await(() -> page.items.size() == 4 && !page.items.get(3).isAdd());  // no marks left on the list
        // Switching to another tab and back builds a new clothes page; item 3 stays unmarked, and
        // picking it again turns the buy button back on.
        b.rbDress2.performClick();
        idle();
        b.rbDress1.performClick();
        idle();
        ShopFraViewModel again = clothesPage(a);
        assertFalse(again.items.get(3).isAdd());
        again.onItemClick(again.items.get(3));
        idle();
        assertTrue(b.buyButton.isEnabled());
    }

    @Test
    public void shopTopUpMoneyActorAndBack() throws Exception {
        ShopActivity a = open(ShopActivity.class, h -> new MainModel().openShop(h));
        DressDetailBaseBinding b = binding(a);
        ActorView actor = DressManager.getActor();
        assertSame(b.dressContainer, actor.getParent());
        assertEquals("decorate_default_bg.png", actor.background);
        b.topUpImage.performClick();
        openedTopUp(a);
        // A changed server balance plus the money broadcast must reach the shop's diamonds text.
        Pages.user.diamonds = 66;
        BroadcastManager.broadcast("receiver.money");
        await(() -> "66".equals(b.diamondsText.getText().toString()));
        // Pausing takes the shared actor out of the shop's container and resuming puts it back.
        controller.pause();
        assertNull(actor.getParent());
        controller.resume();
        idle();
        assertSame(b.dressContainer, actor.getParent());
        b.backText.performClick();
        assertTrue(a.isFinishing());
    }
}
