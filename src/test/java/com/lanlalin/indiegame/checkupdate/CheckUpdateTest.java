/*
 * Drives the check-update page's view model through its launch path against a local stub server
 * under Robolectric. The path covers the version check and its dialogs, the asset copy, the
 * resource download and unzip, the .so patch download, and the low-storage and failed-copy stops.
 * setUp points ServerConfig at a fresh stub, puts shared singletons back to a known state and
 * builds a host activity with a hand-made navigation graph that starts at the check-up
 * destination. Each test opens the page through openPage, which builds a new view model and
 * binding, then polls with waitFor while idling the main looper until the expected dialog, intent,
 * toast or destination appears; reaching main means the page went on to home.
 */
package com.lanlalin.indiegame.checkupdate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.NavGraphNavigator;
import androidx.navigation.fragment.FragmentNavigator;
import androidx.navigation.fragment.NavHostFragment;

import com.engine.resource.copy.ResCopier;
import com.jailbreak.app.R;
import com.jailbreak.stub.AnalyticsStub;
import com.jailbreak.stub.FileRoutes;
import com.jailbreak.stub.StubServer;
import com.lanlalin.blocky.service.GameService;
import com.lanlalin.center.download.entity.DownloadInfoCenter;
import com.lanlalin.center.entity.AppInfoCenter;
import com.lanlalin.center.entity.ResCheckEntity;
import com.lanlalin.center.router.moduleInfo.game.EngineEnv;
import com.lanlalin.center.view.dialog.CheckAppVersionDialog;
import com.lanlalin.common.base.app.BaseActivity;
import com.lanlalin.common.base.viewmodel.ViewModel;
import com.lanlalin.common.config.ServerConfig;
import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.indiegame.dressdetail.FragmentRefreshDataBinding;
import com.lanlalin.indiegame.view.fragment.checkupdate.CheckUpdateFragment;
import com.lanlalin.indiegame.view.fragment.checkupdate.CheckUpdateViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class CheckUpdateTest {

    /** The navigation host: nav_host_fragment with the destinations main and start. */
    public static class Host extends BaseActivity<ViewModel, ViewDataBinding> {
        @Override
        protected int getLayoutId() {
            return R.layout.activity_template_land;
        }

        @Override
        protected ViewModel getViewModel() {
            return new ViewModel();
        }

        @Override
        protected void bindViewModel(ViewDataBinding binding, ViewModel viewModel) {
            // Replaces the template layout with a bare container carrying the nav_host_fragment
            // id, so setUp can commit its own NavHostFragment into it.
            FragmentContainerView container = new FragmentContainerView(this);
            container.setId(R.id.nav_host_fragment);
            setContentView(container);
        }
    }

    /** The page's fragment without its view (its binding is built by the test). */
    public static class Page extends CheckUpdateFragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
            // With no view the fragment can be added by tag alone in setUp, and openPage inflates
            // the layout and supplies the binding itself.
            return null;
        }
    }

    /**
     * Id of the check-up destination; setUp makes it the graph's start, so popping back from main
     * returns to it.
     */
    private static final int CHECKUP = 0x7f7f0001;
    /**
     * The stub's app, gameRes and dress records decide what each request from the page is answered
     * with; tests change them before opening the page.
     */
    private StubServer server;
    private Host activity;
    private NavController nav;
    private Page page;
    /**
     * Latest view model built by openPage or sendSoPatch; openPage and tearDown destroy it before
     * it is replaced or the server stops.
     */
    private CheckUpdateViewModel vm;
    private FragmentRefreshDataBinding binding;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start(0);
        // Set before any page is opened so the page's requests reach this stub.
        ServerConfig.setBaseUrl(server.baseUrl());
        server.gameRes.games.get("g1014").resVersion = 0; // nothing to download unless a test says so
        // These singletons outlive a single test, so each is reset: no cached latest version or
        // app config, engine common download not finished, and no usable-space figure left from
        // lowMemoryStopsTheCopyAndClosesTheApp.
        AppInfoCenter.getInstance().setLatestVersion(null);
        AppInfoCenter.getInstance().setAppConfig(null);
        EngineEnv.getDownloadCommonInfo(0, 0).getIsFinish().set(false);
        DownloadInfoCenter.getInstance().getGameProgressInfoMap().clear(); // a launch starts with no game part
        ResCopier.usableSpace = null;
        // setup() takes the activity to resumed, so the nav_host_fragment container exists before
        // the NavHostFragment is committed into it.
        activity = Robolectric.buildActivity(Host.class).setup().get();
        NavHostFragment host = new NavHostFragment();
        // commitNow, rather than commit, makes the host attached at once, so getNavController on
        // the next line has a controller to return.
        activity.getSupportFragmentManager().beginTransaction().add(R.id.nav_host_fragment, host).setPrimaryNavigationFragment(host).commitNow();
        nav = host.getNavController();
        FragmentNavigator fragments = nav.getNavigatorProvider().getNavigator(FragmentNavigator.class);
        // The graph is built in code: three fragment destinations backed by plain Fragment, so
        // navigating creates no real screens, and atMain only has to read the current id.
        NavGraph graph = new NavGraph(nav.getNavigatorProvider().getNavigator(NavGraphNavigator.class));
        for (int id : new int[]{CHECKUP, R.id.main, R.id.start}) {
            FragmentNavigator.Destination destination = fragments.createDestination();
            destination.setId(id);
            destination.setClassName(Fragment.class.getName());
            graph.addDestination(destination);
        }
        // Starting at CHECKUP means the page's navigation to main leaves CHECKUP on the back
        // stack.
        graph.setStartDestination(CHECKUP);
        nav.setGraph(graph);
        page = new Page();
        // Added without a container, the page is attached to the activity for the view model to
        // use while showing nothing.
        activity.getSupportFragmentManager().beginTransaction().add(page, "checkup").commitNow();
    }

    @After
    public void tearDown() {
        if (vm != null) vm.onDestroy();
        server.stop();
    }

    /** Opens the page as CheckUpdateFragment binds it: binding, view model, attachBinding. */
    private void openPage() {
        // A test may open the page several times; the previous model is destroyed before the new
        // one is built.
        if (vm != null) vm.onDestroy();
        vm = new CheckUpdateViewModel(activity, page);
        // Inflated with no parent, as Page returns no view of its own.
        binding = new FragmentRefreshDataBinding(null, LayoutInflater.from(activity).inflate(R.layout.fragment_refresh_data, null, false));
        binding.setViewModel(vm);
        vm.attachBinding(binding);
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Polls every 10 ms for up to 20 seconds; the condition is checked first, so a condition
        // that already holds returns at once without idling. Each round idles the main looper so
        // posted callbacks, dialogs and navigation run, and the assertion fails the test once the
        // deadline has passed with the condition still false.
        for (long end = System.currentTimeMillis() + 20000; !condition.getAsBoolean(); Thread.sleep(10)) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private AlertDialog waitForAlert(int titleRes) throws InterruptedException {
        String title = activity.getString(titleRes);
        // Matching on the title keeps an earlier alert that is still the latest from satisfying
        // the wait; String.valueOf turns a missing title into text that won't match.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing()
                && title.equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle())));
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private void click(AlertDialog dialog, int which) {
        // The main looper is idled after the click so its handlers, such as starting an activity
        // or retrying, run before the test checks results.
        dialog.getButton(which).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Intent lastStarted() {
        Intent last = null;
        // Drains the shadow's queue of started intents and returns the newest, or null when none
        // were started; because the queue is drained, a later call sees only intents started after
        // this one.
        for (Intent next; (next = shadowOf(activity).getNextStartedActivity()) != null; ) last = next;
        return last;
    }

    private void version(int newCode, int smallerThan, Integer status, String url) {
        // Clearing the cached latest version makes the next openPage fetch the record again.
        // smallerThan is 0 in the optional case and equal to the new code in the forced case
        // below.
        AppInfoCenter.getInstance().setLatestVersion(null);
        server.app.newVersionCode = newCode;
        server.app.smallerThanVersion = smallerThan;
        server.app.downStatus = status;
        server.app.downUrl = url;
    }

    private boolean atMain() {
        // Reaching main is the sign that the page finished its checks and went home.
        return nav.getCurrentDestination() != null && nav.getCurrentDestination().getId() == R.id.main;
    }

    @Test
    public void versionCheckOffersTheUpdateTheVersionRecordAsksFor() throws Exception {
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // newer, not forced: a choice; confirming opens the store
        version(4123, 0, null, "");
        openPage();
        // The confirm is the positive button; it should start a view intent for the app's store
        // page.
        click(waitForAlert(R.string.check_update), AlertDialog.BUTTON_POSITIVE);
        assertEquals("https://play.google.com/store/apps/details?id=com.jailbreak.app", lastStarted().getData().toString());

        // forced, in-app package: the force dialog downloads the APK and asks to install it
        version(4123, 4123, 2, "/files/jailbreak-4123.apk");
        openPage();
        // The forced case shows a CheckAppVersionDialog instead of an AlertDialog; its close
        // button being GONE is what the test checks for forcing.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof CheckAppVersionDialog && ShadowDialog.getLatestDialog().isShowing());
        Dialog force = ShadowDialog.getLatestDialog();
        assertEquals(View.GONE, force.findViewById(R.id.btnClose).getVisibility());
        force.findViewById(R.id.btnSave).performClick();
        // A lambda can't assign a local, so a one-element array carries the intent out of waitFor;
        // since lastStarted drains the queue, the intent found by the condition has to be kept
        // there.
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = lastStarted()) != null);
        Intent install = started[0];
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The progress text already reads 100% when the install intent starts, so the download
        // finished first.
        assertEquals("100%", vm.progressText.get());
        // The APK is handed to the installer as a content URI from the app's file provider, and
        // the force dialog is still showing afterwards.
        assertEquals("content", install.getData().getScheme());
        assertEquals("com.jailbreak.app.fileProvider", install.getData().getAuthority());
        assertTrue(force.isShowing());

        // no network: the retry dialog; retrying gets a success with an empty body and goes on to the
        // resources and home
        version(4122, 0, null, "");
        // The stub will answer with an empty success body; the current network info is saved and
        // cleared so the first attempt sees no connection, then put back before the retry.
        server.app.emptyRecord = true;
        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        openPage();
        AlertDialog retry = waitForAlert(R.string.check_update_failure);
        // The failure alert's positive button is labelled retry.
        assertEquals(activity.getString(R.string.retry), retry.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        shadowOf(connectivity).setActiveNetworkInfo(network);
        click(retry, AlertDialog.BUTTON_POSITIVE);
        waitFor(this::atMain);
        // With an empty version record the page still completes the resource steps, so allFinished
        // is set on reaching main.
        assertTrue(vm.allFinished.get());
    }

    @Test
    public void resourcesAreCopiedDownloadedAndUnzippedThenHomeOpens() throws Exception {
        // A game resVersion of 3 and an engine common version of 2 for v1 make the stub offer both
        // a game zip and an engine common zip.
        server.gameRes.games.get("g1014").resVersion = 3;
        server.gameRes.commonVersions.put("v1", 2L);
        openPage();
        List<Integer> copied = new ArrayList<>();
        List<Integer> downloaded = new ArrayList<>();
        // Both observers keep every value as it changes, currentSize for the asset copy and
        // progressValue for the download percent, so the lists show the whole sequence and not
        // only the final state.
        vm.currentSize.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                copied.add(vm.currentSize.get());
            }
        });
        vm.progressValue.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                downloaded.add(vm.progressValue.get());
            }
        });
        waitFor(this::atMain);

        File data = activity.getFilesDir().getParentFile();
        assertTrue(new File(data, "app_resources/Media/world.cfg").isFile()); // copied from the assets
        assertTrue(new File(data, "app_resources/Media/engine.cfg").isFile()); // engine common zip
        assertTrue(new File(data, "app_resources/game/maps/arena.map").isFile()); // game zip
        // The copy ends at the total size after more than one step, so progress was reported along
        // the way, and the download's last percent is 100.
        assertEquals(vm.totalSize.get(), copied.get(copied.size() - 1));
        assertTrue(copied.size() > 1);
        assertEquals(Integer.valueOf(100), downloaded.get(downloaded.size() - 1));
        assertTrue(vm.copyFinished.get() && vm.isDownloadFinished.get() && vm.isEngineFinished.get() && vm.allFinished.get());
        assertTrue(GameService.restarts > 0);
        // Pushes the view model's values into the views before the version text and progress bar
        // are read.
        binding.executePendingBindings();
        assertEquals(activity.getString(R.string.version_name, "1.8.1.2"), binding.tvVersion.getText().toString());
        assertEquals(100, binding.pbDownload.getProgress());

        // the next launch finds the downloaded versions recorded: nothing is downloaded, home opens
        File engine = new File(data, "app_resources/Media/engine.cfg"), map = new File(data, "app_resources/game/maps/arena.map");
        // The downloaded files are deleted so that a second download would show up as files coming
        // back.
        assertTrue(engine.delete() && map.delete());
        // Pops main to go back to the check-up destination, so atMain is false until the page
        // navigates again.
        nav.popBackStack();
        // The first run set the engine finish flag, which has to be cleared for the second run to
        // go through the check again.
        EngineEnv.getDownloadCommonInfo(0, 0).getIsFinish().set(false);
        openPage();
        waitFor(this::atMain);
        // Both files stay gone after home opens, so nothing was downloaded again.
        assertFalse(engine.exists() || map.exists());
    }

    @Test
    public void updatesOfAnUnknownOrMissingResourceTypeAreLeftOut() throws Exception {
        server.gameRes.games.get("g1014").resVersion = 3;
        server.gameRes.commonVersions.put("v1", 2L);
        // A null type and an unknown ENGINE_COMMON_V9 type are added to the stub's update list
        // next to the known game and engine updates.
        server.gameRes.otherTypes.add(null);
        server.gameRes.otherTypes.add("ENGINE_COMMON_V9");
        openPage();
        waitFor(this::atMain);
        File data = activity.getFilesDir().getParentFile();
        assertTrue(new File(data, "app_resources/Media/engine.cfg").isFile());
        assertTrue(new File(data, "app_resources/game/maps/arena.map").isFile());
        // The known updates are installed in their usual places and nothing appears at
        // app_resources/game/engine.cfg.
        assertFalse(new File(data, "app_resources/game/engine.cfg").exists());
    }

    @Test
    public void aFailedDownloadShowsTheRetryDialogAndRetrySucceeds() throws Exception {
        server.gameRes.games.get("g1014").resVersion = 3;
        // The real game zip is kept and replaced with one holding main.lua and a checksums.md5
        // entry for it that the check is expected to reject.
        byte[] good = FileRoutes.file("g1014.zip");
        FileRoutes.put("g1014.zip", FileRoutes.zip(Map.of("checksums.md5", "00000000000000000000000000000000*main.lua".getBytes(), "main.lua", "bad".getBytes())));
        // The finally block puts the good zip back because FileRoutes is static and shared by
        // later tests, even when an assertion here fails.
        try {
            openPage();
            AlertDialog retry = waitForAlert(R.string.warm_tip);
            File data = activity.getFilesDir().getParentFile();
            // After the rejected download neither the cached zip nor an unzipped main.lua is left,
            // and the page has not gone home.
            assertFalse(new File(activity.getCacheDir(), "download/g1014.zip").exists() || new File(data, "app_resources/game/main.lua").exists());
            assertFalse(atMain());
            FileRoutes.put("g1014.zip", good);
            // With the good zip served again, retry downloads and unzips it and the page goes on
            // to main.
            click(retry, AlertDialog.BUTTON_POSITIVE);
            waitFor(this::atMain);
            assertTrue(new File(data, "app_resources/game/main.lua").isFile());
        } finally {
            FileRoutes.put("g1014.zip", good);
        }
    }

    @Test
    public void entryModeOneAsksForStorageBeforeEnteringTheGame() throws Exception {
        // Entry mode 1 without the storage grant ends at the please-set-permission toast and the
        // page stays on the check-up destination.
        server.app.entryMode = 1;
        openPage();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(activity.getString(R.string.please_set_write_read_jurisdiction), ShadowToast.getTextOfLatestToast());
        assertFalse(atMain());

        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // Only analytics events logged after this point count for click_play, so an event from the
        // first run can't satisfy the wait.
        int before = AnalyticsStub.events().size();
        openPage();
        waitFor(() -> AnalyticsStub.events().subList(before, AnalyticsStub.events().size()).stream().anyMatch(e -> e.name.equals("click_play")));
        assertTrue(AnalyticsStub.events().stream().anyMatch(e -> e.name.equals("ig_checkup_permission")));
        // With the grant the page logs click_play and the permission event, yet in this mode it
        // still does not navigate to main.
        assertFalse(atMain());
    }

    private void sendSoPatch(String md5) {
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // The view model is built without a binding, and the patch download is started by posting
        // a ResCheckEntity with the file's URL and checksum on the token.download.so.resource
        // channel.
        vm = new CheckUpdateViewModel(activity, page);
        Messenger.getDefault().send(new ResCheckEntity(server.baseUrl() + "/files/libengine-patch.so", md5), "token.download.so.resource");
    }

    @Test
    public void soPatchDownloadAsksToRestart() throws Exception {
        byte[] so = FileRoutes.file("libengine-patch.so");
        // The expected checksum is the file's real MD5 as 32 lowercase hex digits: BigInteger with
        // signum 1 keeps the digest positive, and %032x pads back any leading zeros it would drop.
        sendSoPatch(String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(so))));
        AlertDialog restart = waitForAlert(R.string.checking_so_update_success);
        // Success shows the restart alert with its restart button, progress at 100% and the .so
        // kept in the cache download folder.
        assertEquals(activity.getString(R.string.restart), restart.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        assertEquals("100%", vm.progressText.get());
        assertTrue(new File(activity.getCacheDir(), "download/libengine-patch.so").isFile());
    }

    @Test
    public void soPatchWithAWrongChecksumFails() throws Exception {
        sendSoPatch("00000000000000000000000000000000");
        // With this checksum the status text turns to the fail string and no downloaded file is
        // left in the cache.
        waitFor(() -> activity.getString(R.string.checking_so_update_fail).equals(vm.statusText.get()));
        assertFalse(new File(activity.getCacheDir(), "download/libengine-patch.so").exists());
    }

    @Test
    public void lowMemoryStopsTheCopyAndClosesTheApp() throws Exception {
        // A usable-space figure of 10 is too little for the asset copy, so the memory alert comes
        // up and its positive button kills the process before the copy is marked finished.
        ResCopier.usableSpace = 10L;
        openPage();
        click(waitForAlert(R.string.memory_not_enough), AlertDialog.BUTTON_POSITIVE);
        assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
        assertFalse(vm.copyFinished.get());
    }

    @Test
    public void aFailedCopyKeepsThePageFromGoingOn() throws Exception {
        File root = new File(activity.getFilesDir().getParentFile(), "app_resources");
        // File.delete only removes an empty folder, so this also checks that nothing had been
        // copied into it yet.
        assertTrue(root.delete() && root.createNewFile()); // the engine's resource folder can't be made
        openPage();
        waitForAlert(R.string.memory_not_enough);
        waitFor(() -> vm.isDownloadFinished.get() && vm.isEngineFinished.get());
        // An extra idle lets any callbacks posted after download and engine finished run, so the
        // final check sees the settled state: copy and all unfinished, and the page not at main.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(vm.copyFinished.get() || vm.allFinished.get());
        assertNotEquals(R.id.main, nav.getCurrentDestination().getId());
    }
}
