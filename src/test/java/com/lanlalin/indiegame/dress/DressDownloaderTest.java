/*
 * Exercises DressDownloader, the singleton that checks the dress pack version on the stub server,
 * downloads and unzips the pack, copies it into the v1 and v2 engine resource roots and stores the
 * new version under KEY. setUp points ServerConfig at a fresh stub, registers a view group for
 * this class with DressManager and subscribes to the hide-loading broadcast; tearDown undoes both
 * and stops the stub. Results are read from the events list filled by the callback and the
 * broadcast, the version stored in SharedUtils, and the hat config under each root.
 */
package com.lanlalin.indiegame.dress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.widget.FrameLayout;

import com.jailbreak.stub.AnalyticsStub;
import com.jailbreak.stub.FileRoutes;
import com.jailbreak.stub.StubServer;
import com.lanlalin.center.router.manager.DressManager;
import com.lanlalin.center.router.moduleInfo.game.EngineEnv;
import com.lanlalin.center.router.moduleInfo.pay.BroadcastType;
import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.common.config.ServerConfig;
import com.lanlalin.common.utils.SharedUtils;
import com.lanlalin.indiegame.dress.resource.DressDownloader;
import com.lanlalin.indiegame.interfaces.DressDownloadCallback;
import com.lanlalin.messager.manager.BroadcastManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class DressDownloaderTest {

    /**
     * Preference key holding the installed pack version; it reads 0 after the failure cases.
     */
    private static final String KEY = "clothes.res.version.code";
    private final Context context = BaseApplication.getContext();
    /**
     * Callback and broadcast calls in arrival order, so tests can compare whole sequences.
     */
    private final List<String> events = new ArrayList<>();
    private StubServer stub;

    /**
     * onComplete records the version it is given, which is 0 after each failure in
     * failuresCompleteWithZeroAndStoreNothing.
     */
    private final DressDownloadCallback record = new DressDownloadCallback() {
        @Override
        public void onSuccess() {
            events.add("success");
        }

        @Override
        public void onError(Throwable throwable) {
            events.add("error");
        }

        @Override
        public void onComplete(long version) {
            events.add("complete " + version);
        }
    };

    @Before
    public void setUp() throws Exception {
        stub = StubServer.start(0);
        ServerConfig.setBaseUrl(stub.baseUrl());
        // The registered view group is what lets the first test see DressManager's actor reload
        // once after the pack is installed.
        DressManager.onResumeByViewGroup(new FrameLayout(context), DressDownloaderTest.class, false, null);
        BroadcastManager.subscribe(DressDownloaderTest.class, BroadcastType.BROADCAST_FRIEND_HIDE_DRESS_LOADING, () -> events.add("hide loading"));
    }

    @After
    public void tearDown() {
        BroadcastManager.unsubscribe(DressDownloaderTest.class);
        DressManager.onPauseByGroupView(new FrameLayout(context), DressDownloaderTest.class, true);
        stub.stop();
    }

    private void await(BooleanSupplier done) throws InterruptedException {
        // Polls up to 500 times with a 10 ms sleep and a main-looper idle, about five seconds; it
        // doesn't fail on timeout, so the assertions that follow report any mismatch.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private File media(String root) {
        // Path of the hat config the pack installs under a resource root; the root is expected to
        // end with a separator, as the paths are joined by plain concatenation.
        return new File(root + "Media/Decorate/custom_hat.1.cfg");
    }

    @Test
    public void newerPackIsDownloadedCheckedUnzippedMovedAndStored() throws Exception {
        int loads = DressManager.getActor().loads;
        // Starts from installed version 1; the stub's pack is version 3, and the stored value
        // changing to 3 marks the end of the update.
        DressDownloader.getInstance().setContext(context).checkAndUpdate(1);
        await(() -> SharedUtils.getLong(context, KEY) == 3);
        assertEquals(3, SharedUtils.getLong(context, KEY));
        // The same config, with model custom_hat and variant 1, is written under both engine
        // roots.
        for (String root : Arrays.asList(EngineEnv.v1().getResRootPath(), EngineEnv.v2().getResRootPath())) {
            assertEquals("model=custom_hat\nvariant=1\n", new String(Files.readAllBytes(media(root).toPath()), StandardCharsets.UTF_8));
        }
        // checkAndUpdate takes no callback, so the hide-loading broadcast is the only entry, and
        // the actor has loaded exactly once more.
        assertEquals(Arrays.asList("hide loading"), events);
        assertEquals(loads + 1, DressManager.getActor().loads);
        assertTrue(AnalyticsStub.events().stream().anyMatch(e -> e.name.equals("silent_download")));

        // Checking again from the stored version 3 adds success and then complete 3 after the
        // earlier broadcast entry.
        DressDownloader.getInstance().checkDressResources(3, record);
        await(() -> events.size() == 3);
        assertEquals("an up-to-date pack keeps its version", Arrays.asList("hide loading", "success", "complete 3"), events);
    }

    @Test
    public void failuresCompleteWithZeroAndStoreNothing() throws Exception {
        // A body that is not a zip, served as the pack, makes the unpack fail: the callback order
        // is success, error, complete 0.
        FileRoutes.put("broken_pack.zip", "not a zip".getBytes(StandardCharsets.UTF_8));
        stub.dress.packName = "broken_pack.zip";
        DressDownloader.getInstance().setContext(context).checkDressResources(1, record);
        await(() -> events.contains("complete 0"));
        assertEquals("failed pack download", Arrays.asList("success", "error", "complete 0"), events);

        events.clear();
        stub.dress.packName = "dress_pack.zip";
        // Removing the v1 root makes the copy step fail with the same sequence.
        assertTrue("no engine root to copy into", new File(EngineEnv.v1().getResRootPath()).delete());
        DressDownloader.getInstance().checkDressResources(1, record);
        await(() -> events.contains("complete 0"));
        assertEquals("failed copy", Arrays.asList("success", "error", "complete 0"), events);

        events.clear();
        // With the stub stopped, only complete 0 arrives and the stored version stays 0; a new
        // stub is started afterwards so tearDown has one to stop.
        stub.stop();
        DressDownloader.getInstance().checkDressResources(1, record);
        await(() -> !events.isEmpty());
        assertEquals("no server", Arrays.asList("complete 0"), events);
        assertEquals(0, SharedUtils.getLong(context, KEY));
        stub = StubServer.start(0);
    }

    @Test
    public void betaChannelSkipsTheCheck() throws Exception {
        // A beta channel in the application meta-data makes the downloader skip the check: after
        // 300 ms and an idle nothing was called back and no analytics event was logged. The
        // meta-data is set back to null afterwards for later tests.
        Bundle meta = new Bundle();
        meta.putString("channel", "beta");
        context.getApplicationInfo().metaData = meta;
        int before = AnalyticsStub.events().size();
        DressDownloader.getInstance().setContext(context).checkDressResources(1, record);
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(events.isEmpty());
        assertEquals(before, AnalyticsStub.events().size());
        context.getApplicationInfo().metaData = null;
    }
}
