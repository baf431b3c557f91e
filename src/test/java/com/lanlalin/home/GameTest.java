/*
 * Robolectric tests for IndieGameEchoesActivity, the game host, which sits between two channels.
 * Lobby broadcasts must arrive at the engine as strings in its received list, and numeric action
 * codes the engine triggers must open dialogs, activities or settings panels. Each test builds the
 * host with host(...), either from the Intent the home screen started or from a minimal
 * EnterRealmsResult. It then checks the result through the view-tree helpers all, one and shows,
 * through the engine singleton's received list, and through the heard list that listen fills.
 * leaveGame finishes the host and drops the listen subscriptions after each test.
 */
package com.lanlalin.home;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.jailbreak.stub.AdsNetwork;
import com.jailbreak.stub.engine.EngineService;
import com.lanlalin.blockmango.*;
import com.lanlalin.blocky.dialog.CampaignGetIntegralRewardDialog;
import com.lanlalin.blocky.router.RealmsController;
import com.lanlalin.center.router.moduleInfo.game.*;
import com.lanlalin.center.router.moduleInfo.pay.RechargeBroadcastType;
import com.lanlalin.center.view.dialog.adsturntable.AdsTurntableDialog;
import com.lanlalin.center.view.widget.InviteView;
import com.lanlalin.common.utils.SharedUtils;
import com.lanlalin.greendao.entity.Game;
import com.lanlalin.greendao.entity.InviteMessage;
import com.lanlalin.indiegame.ui.page.friend.FriendFragment;
import com.lanlalin.indiegame.view.activity.base.TemplateLandActivity;
import com.lanlalin.indiegame.view.activity.game.IndieGameEchoesActivity;
import com.lanlalin.indiegame.view.dialog.languagesetting.LanguageSettingView;
import com.lanlalin.login.view.dialog.safesetting.SafeSettingView;
import com.lanlalin.login.view.dialog.settingbindthird.BindThirdSettingView;
import com.lanlalin.login.view.dialog.system.SystemSettingView;
import com.lanlalin.messager.manager.BroadcastManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.*;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GameTest extends HomeTestBase {

    /**
     * Set only by host(...), and read by one, shows and leaveGame. It stays null in a test that
     * never hosts the game.
     */
    private IndieGameEchoesActivity game;
    /**
     * Entries are either a bare action or "action=value", as built by listen. JUnit 4 makes a new
     * test instance for each test method, so the list starts empty every time.
     */
    private final List<String> heard = new ArrayList<>();

    @After
    public void leaveGame() {
        // The isFinishing check skips tests that already ended the host themselves, such as by
        // accepting an invite, by the close broadcast, or by calling finish directly.
        if (game != null && !game.isFinishing()) game.finish();
        // listen subscribes under GameTest.class, the same key passed here.
        BroadcastManager.unsubscribe(GameTest.class);
    }

    private IndieGameEchoesActivity host(Intent intent) {
        // setup() takes the activity through create, start, resume and visible, so the host's
        // views and subscriptions exist before the test goes on.
        game = Robolectric.buildActivity(IndieGameEchoesActivity.class, intent).setup().get();
        return game;
    }

    /**
     * Builds only the "gameInfo" extra the host reads: a game id and the fixed address
     * "localhost:19130", with no request id. Tests that need the server-issued address go through
     * the PLAY button instead.
     */
    private IndieGameEchoesActivity host(String gameId) {
        Game detail = new Game();
        detail.setGameId(gameId);
        EnterRealmsResult result = new EnterRealmsResult();
        result.setGame(detail);
        result.setGameAddr("localhost:19130");
        return host(new Intent(RuntimeEnvironment.getApplication(), IndieGameEchoesActivity.class).putExtra("gameInfo", result));
    }

    /**
     * Walks the tree depth-first, adding a view before its children and taking children in index
     * order. For example, asking for View on a FrameLayout with two TextViews yields [frame,
     * text0, text1]. The same list is passed down and returned.
     */
    private static <T extends View> List<T> all(View view, Class<T> type, List<T> into) {
        if (type.isInstance(view)) into.add(type.cast(view));
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) all(((ViewGroup) view).getChildAt(i), type, into);
        }
        return into;
    }

    /**
     * Searches only the activity window's decor view, so it finds panels added to the host but not
     * views inside dialogs, which have their own windows. Returns null when nothing matches.
     */
    private <T extends View> T one(Class<T> type) {
        List<T> found = all(game.getWindow().getDecorView(), type, new ArrayList<>());
        return found.isEmpty() ? null : found.get(0);
    }

    /**
     * isShown is true only when the view and every ancestor are visible, so text in hidden panels
     * does not count. The match is a substring match.
     */
    private boolean shows(String text) {
        for (TextView view : all(game.getWindow().getDecorView(), TextView.class, new ArrayList<>())) {
            if (view.isShown() && view.getText().toString().contains(text)) return true;
        }
        return false;
    }

    private EchoesGLSurfaceView engine() {
        return EchoesGLSurfaceView.getInstance();
    }

    private void listen(String action, String key) {
        // When the broadcast carries no Message, only the action is recorded. Otherwise the bundle
        // value under key is appended after "=", so the placement report with "g1014-shop" becomes
        // action + "=g1014-shop".
        BroadcastManager.subscribeMessage(GameTest.class, action, m -> heard.add(action + (m == null ? "" : "=" + m.getData().get(key))));
    }

    @Test
    public void playButtonEntersTheGameHostWhichLoadsUntilTheEngineIsReady() throws Exception {
        listen(GameBroadcastType.BROADCAST_SHOW_RED_POINT, null);
        click(PLAY);
        // The PLAY click reaches the server first, so the started activity appears only after the
        // reply arrives.
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        EnterRealmsResult result = (EnterRealmsResult) intent.getSerializableExtra("gameInfo");
        assertEquals("g1008", result.getGame().getGameId());
        // The address comes from the server's reply, not from the default that host(String) uses.
        assertEquals("127.0.0.1:19131", result.getGameAddr());
        assertTrue(result.getRequestId().startsWith("req-"));
        // Hosts the exact Intent the home screen produced, so the extra is the server's result.
        host(intent);
        assertTrue(RealmsController.getMe().isInit());
        assertEquals("127.0.0.1:19131", EngineService.getGameAddr());
        assertEquals(game, EchoesHelper.getHost());
        // Until the engine reports ready, the host shows the loading text.
        await(() -> shows("Loading game"));
        // loadGame is the engine's readiness call, and after it the loading text must be gone.
        engine().loadGame(game, "1.0", "1.1");
        assertFalse(shows("Loading game"));
        // Subscribed with a null key and receiving no Message, so the entry is the bare action,
        // heard once.
        assertEquals(List.of(GameBroadcastType.BROADCAST_SHOW_RED_POINT), heard);
        // Action 22 is sent with a boolean, and either value passes.
        assertTrue(engine().received.contains("22:false") || engine().received.contains("22:true"));
        game.showDialog("Notice", "Server restarts soon");
        // The dialog is posted to the main looper and only exists after idling.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("Server restarts soon", String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage()));
    }

    @Test
    public void lobbyMessagesReachTheEngine() throws Exception {
        host("g1014");
        BroadcastManager.broadcast(GameBroadcastType.BROADCAST_SHOW_ADS);
        // Showing ads is stored under "is.show.ads" as well as being sent to the engine.
        assertTrue(SharedUtils.getBoolean(game, "is.show.ads"));
        BroadcastManager.broadcast(GameBroadcastType.BROADCAST_HIDE_ADS);
        BroadcastManager.broadcast(GameBroadcastType.GAME_SHOW_FRIEND_RED_POINT);
        BroadcastManager.broadcast(GameBroadcastType.GAME_SHOW_EMAIL_RED_POINT);
        BroadcastManager.broadcast(RechargeBroadcastType.BROADCAST_GAME_REFRESH_DRESS);
        Message paid = Message.obtain();
        paid.getData().putString("productId", "gems_10");
        BroadcastManager.broadcastMessage(RechargeBroadcastType.BROADCAST_GAME_RECHARGE_SUCCESS, paid);
        BroadcastManager.broadcast(GameBroadcastType.BROADCAST_PARTY_EXIT_GAME);
        Message invite = Message.obtain();
        invite.getData().putSerializable("invite.play.game.message", new Gson().fromJson("{\"extra\":\"room-7\",\"messageId\":\"m1\"}", InviteMessage.class));
        invite.getData().putLong("friendId", 42);
        BroadcastManager.broadcastMessage(GameBroadcastType.BROADCAST_SHOW_INVITE_PLAY_GAME, invite);
        Message noInvite = Message.obtain();
        BroadcastManager.broadcastMessage(GameBroadcastType.BROADCAST_SHOW_INVITE_PLAY_GAME, noInvite);
        // The engine strings follow the broadcast order: show ads "4", hide ads "5", friend red
        // point "8", email red point "6", dress refresh "1", recharge "recharge:1,1,gems_10" with
        // the product id, then party exit "exit".
        assertEquals(List.of("4", "5", "8", "6", "1", "recharge:1,1,gems_10", "exit"), engine().received.subList(0, 7));
        assertTrue(engine().received.get(7).startsWith("message:source_game,6,") && engine().received.get(7).contains("room-7"));
        // Eight entries in all: the invite without a payload added nothing after the one carrying
        // room-7.
        assertEquals(8, engine().received.size());
        Message failed = Message.obtain();
        failed.getData().putBoolean("diamond.ads.result", false);
        BroadcastManager.broadcastMessage(GameBroadcastType.BROADCAST_SHOW_DIAMOND_ADS_RESULT, failed);
        // A failed diamond-ad result opens no dialog.
        assertNull(ShadowDialog.getLatestDialog());
        BroadcastManager.broadcast(GameBroadcastType.BROADCAST_CLOSE_GAME);
        assertTrue(game.isFinishing());
    }

    @Test
    public void engineActionCodesOpenWhatTheCodeSays() throws Exception {
        host("g1014");
        listen(GameBroadcastType.BROADCAST_REPORT_ADS_PLACEMENT, "game.ads.placement");
        listen("token.repeat.login", null);
        engine().trigger(game, 11, null);
        // Code 11 opens the ads turntable, and the dialog may appear only after server work, hence
        // the await.
        await(() -> ShadowDialog.getLatestDialog() instanceof AdsTurntableDialog);
        engine().trigger(game, 1, null);
        assertEquals("Settings", String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle()));
        // Code 4 shows an alert whose message is the payload string.
        engine().trigger(game, 4, "gems_10");
        assertEquals("gems_10", String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage()));
        engine().trigger(game, 7, null);
        // Code 7 ends with a list dialog of four entries, filled asynchronously.
        await(() -> ShadowAlertDialog.getLatestAlertDialog().getListView() != null && ShadowAlertDialog.getLatestAlertDialog().getListView().getCount() == 4);
        engine().trigger(game, 6, null);
        assertEquals("com.lanlalin.indiegame.view.activity.dress.DressActivity", shadowOf(game).getNextStartedActivity().getComponent().getClassName());
        engine().trigger(game, 2, null);
        await(() -> "Mail".equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle())));
        engine().trigger(game, 3, null);
        assertEquals(FriendFragment.class, shadowOf(game).getNextStartedActivity().getSerializableExtra(TemplateLandActivity.EXTRA_FRAGMENT_NAME));
        engine().trigger(game, 5, null);
        await(() -> ShadowDialog.getLatestDialog() instanceof CampaignGetIntegralRewardDialog);
        // Code 5 pays the diamond-ad reward here, and the account goes from the base class's 7
        // diamonds to 17.
        assertEquals(17, user.diamonds);
        // Across the triggers above, the engine was sent exactly these three strings in this
        // order.
        assertEquals(List.of("7", "9", "5"), engine().received);
        AdsNetwork.setVideoLoaded(false);
        engine().trigger(game, 5, null);
        // Without a loaded video, code 5 only shows a toast.
        assertEquals("No more diamond ads today", ShadowToast.getTextOfLatestToast());

        // Code 20 carries safe-area fractions. The safe panel's left margin becomes (int)(minX ×
        // display width), so a 480-pixel-wide display gives 120. The panel itself stays hidden.
        engine().trigger(game, 20, "{\"minX\":0.25,\"minY\":0.5}");
        SafeSettingView safe = one(SafeSettingView.class);
        assertEquals(View.GONE, safe.getVisibility());
        assertEquals((int) (0.25 * game.getResources().getDisplayMetrics().widthPixels), ((FrameLayout.LayoutParams) safe.getLayoutParams()).leftMargin);
        View[] panels = {one(SystemSettingView.class), safe, one(BindThirdSettingView.class), one(LanguageSettingView.class)};
        int[] codes = {17, 18, 21, 23};
        // Each code shows exactly one panel and hides the rest: 17 system, 18 safe, 21 third-party
        // binding, 23 language.
        for (int i = 0; i < 4; i++) {
            engine().trigger(game, codes[i], null);
            for (int j = 0; j < 4; j++) assertEquals(i == j ? View.VISIBLE : View.GONE, panels[j].getVisibility());
        }
        // Code 19 hides all four panels.
        engine().trigger(game, 19, null);
        for (View panel : panels) assertEquals(View.GONE, panel.getVisibility());
        // Code 12 reports an ad placement made from the game id and the payload joined by "-",
        // giving "g1014-shop".
        engine().trigger(game, 12, "shop");
        // For code 10001 with onGameOver, only the "onBeKicked" message broadcasts
        // token.repeat.login. The "other" message adds nothing to heard.
        engine().trigger(game, 10001, "{\"functionName\":\"onGameOver\",\"message\":\"other\"}");
        engine().trigger(game, 10001, "{\"functionName\":\"onGameOver\",\"message\":\"onBeKicked\"}");
        assertEquals(List.of(GameBroadcastType.BROADCAST_REPORT_ADS_PLACEMENT + "=g1014-shop", "token.repeat.login"), heard);
    }

    @Test
    public void inviteViewRefusesThreeTimesThenGuidesAndAcceptLeaves() throws Exception {
        host("g1014");
        listen(GameBroadcastType.BROADCAST_CLICK_ENTER_GAME, "friendId");
        Message invite = Message.obtain();
        invite.getData().putSerializable("invite.play.game.message", new Gson().fromJson("{\"captainName\":\"Ann\",\"gameName\":\"Sky War\",\"gameId\":\"g1014\"}", InviteMessage.class));
        invite.getData().putLong("friendId", 42);
        BroadcastManager.broadcastMessage(GameBroadcastType.BROADCAST_SHOW_INVITE_PLAY_GAME, invite);
        InviteView view = one(InviteView.class);
        assertTrue(view.isShown());
        assertTrue(shows("invites you to play Sky War"));
        // In this layout, button 1 is refuse and button 0 is accept, in the all() order.
        List<android.widget.Button> buttons = all(view, android.widget.Button.class, new ArrayList<>());
        for (int i = 0; i < 3; i++) buttons.get(1).performClick();
        // Each refusal raises the stored counter, and the first three refusals show no toast.
        assertEquals(3, SharedUtils.getInt(game, "party.invite.refuse.count"));
        assertNull(ShadowToast.getTextOfLatestToast());
        buttons.get(1).performClick();
        // The fourth refusal shows the hint about turning invites off.
        assertEquals("Too many invites? Turn them off in the settings", ShadowToast.getTextOfLatestToast());
        buttons.get(0).performClick();
        // Accepting broadcasts the enter-game action with the inviting friend's id, 42, and then
        // finishes the host.
        assertEquals(List.of(GameBroadcastType.BROADCAST_CLICK_ENTER_GAME + "=42"), heard);
        assertTrue(game.isFinishing());
    }

    @Test
    public void finishUnbindsStopsAndUnsubscribes() throws Exception {
        host("g1014");
        // The reference is kept from before finish so that the same engine object's received list
        // is checked afterwards.
        EchoesGLSurfaceView engine = engine();
        assertTrue(EngineService.isBound());
        game.finish();
        assertFalse(EngineService.isBound());
        assertNull(RealmsController.getMe());
        BroadcastManager.broadcast(GameBroadcastType.BROADCAST_SHOW_ADS);
        // Before finish, this broadcast would have sent "4" to the engine, so an empty list shows
        // the host's subscription is gone.
        assertTrue(engine.received.isEmpty());
    }
}
