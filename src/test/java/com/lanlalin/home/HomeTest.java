/*
 * Tests the home screen's MainViewModel and its fragment_main buttons against StubServer, using
 * the fixture, click, await and settle from HomeTestBase. The tests cover what loads on resume,
 * where each button leads, the daily diamond ad, the turntable, task and win-ad rewards, money and
 * user refreshes via broadcasts and Messenger, the once-a-day more-games dialog, and the
 * connection error toast. Results are checked on the app side (AccountCenter, SharedUtils, vm
 * fields, dialogs and toasts) and on the server side (user and server.home.state). Diamond figures
 * start from the 7 the fixture gives the user.
 */
package com.lanlalin.home;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.jailbreak.app.R;
import com.jailbreak.stub.AdsNetwork;
import com.jailbreak.stub.HomeRoutes;
import com.jailbreak.stub.engine.ActorView;
import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.router.moduleInfo.game.*;
import com.lanlalin.center.view.dialog.AdsGameRewardDialog;
import com.lanlalin.center.view.dialog.adsturntable.AdsTurntableDialog;
import com.lanlalin.common.config.ServerConfig;
import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.common.utils.DateUtils;
import com.lanlalin.common.utils.SharedUtils;
import com.lanlalin.indiegame.bindemail.ui.BindEmailFragment;
import com.lanlalin.indiegame.ui.page.friend.FriendFragment;
import com.lanlalin.indiegame.ui.page.recharge.BcubeFragment;
import com.lanlalin.indiegame.view.activity.base.TemplateLandActivity;
import com.lanlalin.indiegame.view.fragment.main.MainModel;
import com.lanlalin.messager.manager.BroadcastManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.*;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HomeTest extends HomeTestBase {

    private static String message(Dialog dialog) {
        // The cast assumes the dialog is an AlertDialog and throws ClassCastException otherwise.
        return String.valueOf(shadowOf((AlertDialog) dialog).getMessage());
    }

    /**
     * Depth-first, parent before children, returning the first match and null when none is found.
     * It stops at the first hit, unlike collecting every match.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void homeLoadsUserMailMoneyGameTurntableAndTip() throws Exception {
        vm.onResume();
        // onResume starts several loads. The user line joins nickname and id with two spaces, as
        // in "Steve  ID: 10001". All five fields must be set before the wait ends.
        await(() -> "Steve  ID: 10001".equals(vm.userInfo.get()) && Boolean.TRUE.equals(vm.hasMail.get())
                && Boolean.TRUE.equals(vm.hasNewEmail.get()) && Boolean.TRUE.equals(vm.hasTurntableReward.get())
                && "Watch an ad to get 5 diamonds".equals(vm.adsRewardTip.get()));
        assertEquals(Long.valueOf(7), AccountCenter.getInstance().diamonds.get());
        // The server's remaining turntable spins are mirrored into shared preferences.
        assertEquals(3, SharedUtils.getInt(activity, "turntable.remain.count"));
        assertTrue(binding.dressContainer.getChildAt(0) instanceof ActorView);
        // Bound values reach the TextView only after pending bindings run.
        binding.executePendingBindings();
        assertEquals("Steve  ID: 10001", binding.userInfo.getText().toString());
    }

    @Test
    public void eachButtonOpensItsScreenOrDialog() throws Exception {
        click(AVATAR);
        assertEquals("com.lanlalin.indiegame.view.activity.dress.DressActivity", shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        click(SHOP);
        assertEquals("com.lanlalin.indiegame.view.activity.shop.ShopActivity", shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        click(FRIEND);
        assertEquals(FriendFragment.class, shadowOf(activity).getNextStartedActivity().getSerializableExtra(TemplateLandActivity.EXTRA_FRAGMENT_NAME));
        click(BCUBE_ADD);
        assertEquals(BcubeFragment.class, shadowOf(activity).getNextStartedActivity().getSerializableExtra(TemplateLandActivity.EXTRA_FRAGMENT_NAME));
        click(SETUP);
        AlertDialog settings = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Settings", String.valueOf(shadowOf(settings).getTitle()));
        // The settings dialog shows the app version in its own view.
        assertEquals("Version 1.8.1.2", ((TextView) settings.findViewById(R.id.tv_version)).getText().toString());
        settings.findViewById(R.id.btn_bind_email).performClick();
        assertEquals(BindEmailFragment.class, shadowOf(activity).getNextStartedActivity().getSerializableExtra(TemplateLandActivity.EXTRA_FRAGMENT_NAME));
        click(MAIL);
        await(() -> "Mail".equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle())));
        List<HomeRoutes.Mail> mails = server.home.state(user.userId).mails;
        CharSequence[] items = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getItems();
        assertEquals(2, items.length);
        // Each mail item is the title, two spaces, the send date as MM/dd, a newline, four spaces,
        // then the content.
        assertEquals("Welcome  " + DateUtils.timeStamp2Date(mails.get(0).sendDate, "MM/dd") + "\n    " + mails.get(0).content, items[0].toString());
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The positive button marks every mail read on the server (status 1) and clears the
        // new-mail flag.
        await(() -> mails.stream().allMatch(m -> m.status == 1) && Boolean.FALSE.equals(vm.hasNewEmail.get()));
        // Emptying the server's list makes the next MAIL click show "No mail" instead of a list.
        mails.clear();
        click(MAIL);
        await(() -> "No mail".equals(message(ShadowAlertDialog.getLatestAlertDialog())));
        click(STOP);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void diamondAdGivesTheDailyRewardOnce() throws Exception {
        click(DIAMOND_AD);
        // The first diamond ad of the day gives 10: 7 becomes 17.
        await(() -> Long.valueOf(17).equals(AccountCenter.getInstance().diamonds.get()));
        assertEquals("You received 10", message(ShadowAlertDialog.getLatestAlertDialog()));
        click(DIAMOND_AD);
        await(() -> "You already signed in today".equals(ShadowToast.getTextOfLatestToast()));
        // The second click that day only shows a toast, so the server balance stays 17.
        assertEquals(17, user.diamonds);
    }

    @Test
    public void withoutALoadedAdNothingIsGivenAndTheAdMarkComesBackWhenOneLoads() throws Exception {
        AdsNetwork.setVideoLoaded(false);
        click(DIAMOND_AD);
        // settle, not await, because the check is that nothing happens.
        settle();
        assertEquals(7, user.diamonds);
        // The failed show clears isAdLoaded.
        assertFalse(vm.isAdLoaded.get());
        new MainModel().showTurntableAds(activity, "g1014", vm.adsRewardTip, false);
        await(() -> ShadowDialog.getLatestDialog() instanceof AdsTurntableDialog);
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), com.lanlalin.center.view.widget.CenterButton.class).performClick();
        // The turntable's center button also refuses to spin without an ad.
        assertEquals("No ad is available right now", ShadowToast.getTextOfLatestToast());
        AdsNetwork.setVideoLoaded(true);
        // Nothing else is triggered here, so the flag must come back from the ad becoming loaded.
        await(() -> vm.isAdLoaded.get());
    }

    @Test
    public void turntableSpinsAfterAnAdAndCountsTheSpin() throws Exception {
        // Waits for the tip to load, so the turntable reward it names is known before spinning.
        await(() -> vm.adsRewardTip.get().startsWith("Watch an ad to get"));
        click(TURNTABLE);
        await(() -> ShadowDialog.getLatestDialog() instanceof AdsTurntableDialog);
        View window = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        find(window, com.lanlalin.center.view.widget.CenterButton.class).performClick();
        // One spin after the ad pays 5 (7 becomes 12) and moves the tip to the next reward.
        await(() -> user.diamonds == 12 && "Watch an ad to get 100 golds".equals(vm.adsRewardTip.get()));
        assertEquals(2, server.home.state(user.userId).spinsLeft);
        BroadcastManager.broadcast(GameBroadcastType.BROADCAST_SHOW_ADS_TURNTABLE_VISIBLE);
        // The visibility broadcast copies the server's remaining spins, now 2, into shared
        // preferences.
        assertEquals(2, SharedUtils.getInt(activity, "turntable.remain.count"));
        SharedUtils.putInt(activity, "turntable.remain.count", 0);
        click(TURNTABLE);
        // With the stored count at 0, the button only shows a toast.
        assertEquals("No turntable spins left", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void receiversRefreshMoneyMailAndUserAfterLogin() throws Exception {
        settle();
        // Changing the server-side user and then broadcasting checks that each path reloads from
        // the server.
        user.diamonds = 50;
        BroadcastManager.broadcast("receiver.money");
        await(() -> Long.valueOf(50).equals(AccountCenter.getInstance().diamonds.get()));
        user.golds = 9;
        Messenger.getDefault().sendNoMsg("token.refresh.money");
        await(() -> Long.valueOf(9).equals(AccountCenter.getInstance().golds.get()));
        Messenger.getDefault().send(false, "token.is.has.new.email");
        // This message sets the flag directly, so no wait is needed.
        assertFalse(vm.hasNewEmail.get());
        user.nickName = "Alex";
        Messenger.getDefault().sendNoMsg("token.login.success");
        // Login success reloads the user, so the new nickname appears in the same "name  ID: id"
        // form.
        await(() -> "Alex  ID: 10001".equals(vm.userInfo.get()));
    }

    @Test
    public void taskGivesPlayTimeAfterAnAd() throws Exception {
        List<Long> times = new ArrayList<>();
        // Play time is announced over Messenger as a Long number of minutes, registered with this
        // test as owner.
        Messenger.getDefault().register(this, "ads.game.refresh.time", Long.class, times::add);
        click(TASK);
        // The task alert's positive button starts the ad, and the reward comes after it.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        await(() -> times.size() == 1);
        assertEquals(Long.valueOf(10), times.get(0));
        assertEquals("Play time +10 min", message(ShadowAlertDialog.getLatestAlertDialog()));
    }

    @Test
    public void winAdGivesTheWinRewardDialogAndTellsTheEngine() throws Exception {
        List<Boolean> results = new ArrayList<>();
        BroadcastManager.subscribeMessage(HomeTest.class, GameBroadcastType.BROADCAST_SHOW_ENGINE1_ADS_RESULT, m -> results.add(m.getData().getBoolean("game.ads.is.success")));
        BroadcastManager.broadcast(GameBroadcastType.BROADCAST_GAME_SHOW_AD_SUCCESS);
        await(() -> ShadowDialog.getLatestDialog() instanceof AdsGameRewardDialog);
        // The first win ad of the day pays 5 diamonds (7 becomes 12) and sends the engine a
        // success result of true.
        assertEquals(12, user.diamonds);
        assertEquals(List.of(true), results);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("You got 5 diamonds", find(dialog.getWindow().getDecorView(), TextView.class).getText().toString());
        find(dialog.getWindow().getDecorView(), Button.class).performClick();
        // The dialog's only button closes it.
        assertFalse(dialog.isShowing());
        BroadcastManager.broadcast(GameBroadcastType.BROADCAST_GAME_SHOW_AD_SUCCESS);
        // A second win-ad success on the same day gives a toast and no further reward.
        assertEquals("You already got today's reward", ShadowToast.getTextOfLatestToast());
        BroadcastManager.unsubscribe(HomeTest.class);
    }

    @Test
    public void moreGamesShowOnceADayFromTheCacheOrTheServer() throws Exception {
        MainModel model = new MainModel();
        model.showMoreGameDialog(activity);
        // Calling showMoreGameDialog directly shows the list regardless of the daily check.
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().getListView().getCount() == 4);
        ShadowAlertDialog.reset();
        model.checkMoreGameDialogDaily(activity);
        settle();
        // On the same day, the daily check shows nothing.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        // A past date under "is.show.more.game.dialog" makes the daily check show the list again.
        SharedUtils.putString(activity, "is.show.more.game.dialog", "2020-01-01");
        model.checkMoreGameDialogDaily(activity);
        // This is asserted without await, so the list must appear synchronously.
        assertEquals(4, ShadowAlertDialog.getLatestAlertDialog().getListView().getCount());
    }

    @Test
    public void serverErrorsShowTheConnectionText() throws Exception {
        settle();
        // Points the client at port 1 of the loopback address, so the PLAY request fails and its
        // error toast carries code -1.
        ServerConfig.setBaseUrl("http://127.0.0.1:1");
        click(PLAY);
        await(() -> "Connection error (-1)".equals(ShadowToast.getTextOfLatestToast()));
    }
}
