/*
 * Runs the SDK's PluginManager, with the friend, GAS share and LINE share plugins registered,
 * against a plain Robolectric activity and a StubServer, calling each plugin by its string id.
 * run() waits for a plugin's callback result. start() is for plugins that launch another activity
 * and answer only when activityResult() passes onActivityResult back through the manager.
 * install() adds packages to the shadow PackageManager, and their version codes decide which share
 * path a plugin takes. GGLoginSession is set either by SdkServicesTest.signIn() or by a fixed
 * share session. Results pile up in one list across calls, so helpers index by the size taken
 * before each call.
 */
package com.zalsabex.sdk;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Looper;

import com.ixtefen.pay.android.GGErrorCode;
import com.jailbreak.stub.StubServer;
import com.lanlalin.common.config.ServerConfig;
import com.zalsabex.sdk.data.FriendGroupsResult;
import com.zalsabex.sdk.data.FriendInfoResult;
import com.zalsabex.sdk.line.LinePostItem;
import com.zalsabex.sdk.networking.service.AuthService;
import com.zalsabex.sdk.plugin.PluginManager;
import com.zalsabex.sdk.plugin.PluginResult;
import com.zalsabex.sdk.plugin.friend.FriendGroupListPlugin;
import com.zalsabex.sdk.plugin.friend.FriendInfoPlugin;
import com.zalsabex.sdk.plugin.friend.FriendRequestPlugin;
import com.zalsabex.sdk.plugin.friend.InAppFriendGroupListPlugin;
import com.zalsabex.sdk.plugin.gasshare.GasSharePhotoPlugin;
import com.zalsabex.sdk.plugin.gasshare.GasShareTextPlugin;
import com.zalsabex.sdk.plugin.gasshare.GasShareUrlPlugin;
import com.zalsabex.sdk.plugin.line.LineSharePlugin;

import androidx.core.content.FileProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class SdkPluginsTest {

    /**
     * Taken from getInstance, so the registrations in setUp act on this shared manager.
     */
    private final PluginManager manager = PluginManager.getInstance();
    /**
     * Every callback result is appended here; a test may run several plugins in turn and read each
     * answer by position.
     */
    private final List<PluginResult> results = new ArrayList<>();
    private Activity activity;
    private StubServer stub;

    @Before
    public void setUp() throws Exception {
        stub = StubServer.start(0);
        ServerConfig.setBaseUrl(stub.baseUrl());
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // FileProvider caches an authority's folders, and Robolectric gives each test new ones.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
        // Plugins are registered before any test body runs, so every id used below resolves.
        manager.register(new FriendGroupListPlugin());
        manager.register(new InAppFriendGroupListPlugin());
        manager.register(new FriendInfoPlugin());
        manager.register(new FriendRequestPlugin());
        manager.register(new GasSharePhotoPlugin());
        manager.register(new GasShareTextPlugin());
        manager.register(new GasShareUrlPlugin());
        manager.register(new LineSharePlugin());
    }

    @After
    public void tearDown() {
        stub.stop();
        // Clears the session so one test's sign-in does not reach the next.
        GGLoginSession.clearSession();
    }

    private PluginResult run(String id, Object params) throws InterruptedException {
        int before = results.size();
        // run must return true, meaning the manager accepted the id; the callback records whatever
        // the plugin answers.
        assertTrue(manager.run(id, activity, params, (pluginId, result) -> results.add(result)));
        // Waits up to 1000 rounds of idle plus a 10 ms sleep, about 10 s, for a new entry; if none
        // arrives, results.get(before) throws.
        for (int i = 0; i < 1000 && results.size() == before; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return results.get(before);
    }

    /** Runs a plugin that answers later, through onActivityResult. */
    private Intent start(String id, Object params) {
        int before = results.size();
        assertTrue(manager.run(id, activity, params, (pluginId, result) -> results.add(result)));
        shadowOf(Looper.getMainLooper()).idle();
        // No result yet means the plugin is waiting on an activity result; the intent it started
        // for result is returned for inspection.
        assertEquals(before, results.size());
        return shadowOf(activity).getNextStartedActivityForResult().intent;
    }

    private PluginResult activityResult(int requestCode, int resultCode) {
        // Feeds a null data intent; the manager must claim the request code by returning true, and
        // the newest result is the plugin's answer.
        assertTrue(manager.onActivityResult(activity, requestCode, resultCode, null));
        shadowOf(Looper.getMainLooper()).idle();
        return results.get(results.size() - 1);
    }

    private void install(String packageName, long version) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        // The long version code places the installed app just at or below the thresholds in
        // AppUtilsVersions.
        info.setLongVersionCode(version);
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        shadowOf(activity.getPackageManager()).installPackage(info);
    }

    private void signInForShare() {
        // A session with open id "open-7" and no token or platform, which is enough for the share
        // plugins; the open id comes back as an intent extra.
        GGLoginSession.setCurrentSession(new GGLoginSession("1", "gg-secret", "open-7", null, null));
    }

    private FriendRequestPlugin.FriendRequestData request(String to) {
        FriendRequestPlugin.FriendRequestData data = new FriendRequestPlugin.FriendRequestData();
        // One target id per request; "10002" is known to the server and "99" is not, as the friend
        // tests show.
        data.friendIds = List.of(to);
        data.message = "Join my game";
        data.requestType = "invite";
        return data;
    }

    @Test
    public void friendPluginsDeliverGroupsAndInfo() throws Exception {
        SdkServicesTest.signIn();
        // The groups come from the server; the second friend in the first group is expected to be
        // carol.
        FriendGroupsResult groups = (FriendGroupsResult) run("msdk.load.friendgroups.list", null);
        assertEquals(GGErrorCode.SUCCESS.getCode(), groups.flag);
        assertEquals("Game friends", groups.groups.get(0).name);
        assertEquals("carol", groups.groups.get(0).friends.get(1).nickname);

        FriendGroupsResult inApp = (FriendGroupsResult) run("msdk.load.inapp.friendgroups.list", null);
        assertEquals(2, inApp.groups.get(0).friends.size());

        // Of the two ids asked for, only 10002 is known, so exactly one friend comes back.
        FriendInfoResult info = (FriendInfoResult) run("msdk.group.friend.info", List.of("10002", "99"));
        assertEquals(1, info.friends.size());
        assertEquals("open-10002", info.friends.get(0).openId);
    }

    @Test
    public void friendRequestReportsItsOutcome() throws Exception {
        SdkServicesTest.signIn();
        assertEquals(GGErrorCode.SUCCESS.getCode(), run("app.request.friend", request("10002")).flag);
        // An unknown friend id gives UNKNOWN_ERROR rather than an exception.
        assertEquals(GGErrorCode.UNKNOWN_ERROR.getCode(), run("app.request.friend", request("99")).flag);
    }

    @Test
    public void expiredSessionIsCleared() throws Exception {
        GGLoginSession session = SdkServicesTest.signIn();
        // Refreshing makes the session's stored access token invalid (SdkServicesTest checks
        // this), so the plugins below run with a stale token.
        AuthService.refreshToken(session.getToken().getRefreshToken());

        FriendGroupsResult groups = (FriendGroupsResult) run("msdk.load.friendgroups.list", null);
        // A rejected token is reported as ERROR_TOKEN_SESSION with no groups, and by the end of
        // the test the current session has been cleared.
        assertEquals(GGErrorCode.ERROR_TOKEN_SESSION.getCode(), groups.flag);
        assertNull(groups.groups);

        assertEquals(GGErrorCode.ERROR_TOKEN_SESSION.getCode(), run("app.request.friend", request("10002")).flag);
        assertNull(GGLoginSession.getCurrentSession());
    }

    @Test
    public void gasPhotoShareSendsTheFileUri() throws Exception {
        signInForShare();
        // Version exactly at the file-Uri minimum, so the photo goes by content Uri.
        install("com.ixtefen.gas", AppUtilsVersions.FILE_URI);
        File photo = new File(activity.getFilesDir(), "shot.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{1, 2, 3, 4});
        }
        Intent sent = start("gas.share.photo", new ShareMediaItem(photo.getPath(), "tag", 2, "ext", "game-9"));
        assertEquals(new ComponentName("com.ixtefen.gas", "com.ixtefen.gameauth.GPProxyCommonActivity"), sent.getComponent());
        assertEquals("com.ixtefen.gas.intent.GAME_SHARE", sent.getAction());
        // A content Uri with a read grant; ImgDataLength 4 matches the four bytes written to the
        // file.
        assertEquals("content", sent.getData().getScheme());
        assertTrue((sent.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        assertEquals(4, sent.getIntExtra("com.ixtefen.msdk.share.ImgDataLength", 0));
        assertEquals("open-7", sent.getStringExtra("com.ixtefen.msdk.share.OpenId"));
        assertEquals("game-9", sent.getStringExtra("com.ixtefen.msdk.share.GameId"));

        // RESULT_OK for the photo request code is reported as SUCCESS.
        assertEquals(GGErrorCode.SUCCESS.getCode(), activityResult(SDKConstants.RequestCode.GAS_SHARE_PHOTO, Activity.RESULT_OK).flag);
    }

    @Test
    public void gasWithoutUriSupportGetsTheImageBytes() throws Exception {
        signInForShare();
        // A different GAS package at the share minimum takes the other path: the image goes inline
        // as a byte array and the intent is aimed by package instead of component.
        install("com.ixtefen.gaslite", AppUtilsVersions.SHARE);
        File photo = new File(activity.getFilesDir(), "shot.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{5, 6});
        }
        Intent sent = start("gas.share.photo", new ShareMediaItem(photo.getPath(), "tag", 2, "ext", "game-9"));
        assertEquals("com.ixtefen.gaslite", sent.getPackage());
        assertArrayEquals(new byte[]{5, 6}, sent.getByteArrayExtra("com.ixtefen.msdk.share.ImgData"));
    }

    @Test
    public void gasTextAndUrlShares() throws Exception {
        signInForShare();
        install("com.ixtefen.gaslite", AppUtilsVersions.SHARE);
        // Text share sends ItemType 0 and the 1-byte thumbnail length; the url share below sends
        // ItemType 2.
        Intent text = start("gas.share.text", new ShareContentItem("tag", "Title", "Desc", null, 1, new byte[]{9}, "game-9"));
        assertEquals("com.ixtefen.gaslite", text.getComponent().getPackageName());
        assertEquals("Title", text.getStringExtra("com.ixtefen.msdk.share.Title"));
        assertEquals(0, text.getIntExtra("com.ixtefen.msdk.share.ItemType", -1));
        assertEquals(1, text.getIntExtra("com.ixtefen.msdk.share.ImgDataLength", 0));
        // RESULT_CANCELED is reported as UNKNOWN_ERROR.
        assertEquals(GGErrorCode.UNKNOWN_ERROR.getCode(), activityResult(SDKConstants.RequestCode.GAS_SHARE_TEXT, Activity.RESULT_CANCELED).flag);

        Intent url = start("gas.share.url", new ShareContentItem("tag", null, null, "https://x.test/a", 1, null, "game-9"));
        assertEquals("https://x.test/a", url.getStringExtra("com.ixtefen.msdk.share.Url"));
        assertEquals(2, url.getIntExtra("com.ixtefen.msdk.share.ItemType", -1));
    }

    @Test
    public void gasShareChecksItsInputAndTheApp() throws Exception {
        ShareContentItem item = new ShareContentItem("tag", "T", "D", "u", 1, null, "g");
        // With no session the url share fails with ERROR_TOKEN_SESSION even though its parameters
        // are filled.
        assertEquals(GGErrorCode.ERROR_TOKEN_SESSION.getCode(), run("gas.share.url", item).flag);
        signInForShare();
        // With a session: null params give ERROR_IN_PARAMS, no GAS app gives APP_NOT_INSTALLED,
        // and a version one below the share minimum gives UNSUPPORTED_API.
        assertEquals(GGErrorCode.ERROR_IN_PARAMS.getCode(), run("gas.share.text", null).flag);
        assertEquals(GGErrorCode.APP_NOT_INSTALLED.getCode(), run("gas.share.text", item).flag);
        install("com.ixtefen.gas", AppUtilsVersions.SHARE - 1);
        assertEquals(GGErrorCode.UNSUPPORTED_API.getCode(), run("gas.share.url", item).flag);
        // None of these failures started an activity.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void lineShareSendsTextOrImage() throws Exception {
        // With checkActivities on, Robolectric throws when no activity resolves a started intent,
        // which the plugin reports as APP_NOT_INSTALLED.
        shadowOf(activity.getApplication()).checkActivities(true);
        LinePostItem post = new LinePostItem();
        post.postType = LinePostItem.PostType.TEXT_LINK;
        post.text = "Hi";
        post.link = "https://x.test";
        assertEquals(GGErrorCode.APP_NOT_INSTALLED.getCode(), run("line.share", post).flag);
        assertEquals(GGErrorCode.ERROR_IN_PARAMS.getCode(), run("line.share", null).flag);

        // Registers a LINE share activity whose ACTION_SEND filter accepts any type, so the share
        // intent resolves from here on.
        ComponentName line = new ComponentName("jp.naver.line.android", "jp.naver.line.android.ShareActivity");
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(line);
        IntentFilter filter = new IntentFilter(Intent.ACTION_SEND);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataType("*/*");
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(line, filter);

        assertEquals(GGErrorCode.SUCCESS.getCode(), run("line.share", post).flag);
        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertEquals("jp.naver.line.android", sent.getPackage());
        // A TEXT_LINK post sends the text and the link joined by a newline.
        assertEquals("Hi\nhttps://x.test", sent.getStringExtra(Intent.EXTRA_TEXT));

        post.postType = LinePostItem.PostType.IMAGE;
        // The image path is under the cache directory; the Uri sent comes from the SDK's
        // FileProvider authority.
        post.imagePath = new File(activity.getCacheDir(), "shot.png").getPath();
        run("line.share", post);
        Uri image = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.jailbreak.app.sdk.fileprovider", image.getAuthority());
        // Request code 1 belongs to no registered plugin, so the manager declines it.
        assertFalse(manager.onActivityResult(activity, 1, Activity.RESULT_OK, null));
    }

    /** GAS versions around the features AppUtils checks. */
    private static class AppUtilsVersions {
        /**
         * Read from AppUtils so the installs above track its thresholds.
         */
        static final long SHARE = com.zalsabex.sdk.utils.AppUtils.GAS_SHARE_MIN_VERSION;
        static final long FILE_URI = com.zalsabex.sdk.utils.AppUtils.GAS_FILE_URI_MIN_VERSION;
    }
}
