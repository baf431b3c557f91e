/*
 * Tests for the game-resource updater and manager, run against a stub HTTP server that is started
 * before each test and stopped after it. Local map zips are written under the engine env's map
 * temp root, and remote zips are registered with FileRoutes. Each asynchronous call is awaited by
 * polling: up to 500 rounds of a 10 ms sleep followed by idling the Robolectric main looper, about
 * 5 s in all. Updater callbacks land in a list of event strings, and the manager's check result
 * lands in a one-slot holder.
 */
package com.lanlalin.blockmango;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.google.gson.Gson;
import com.jailbreak.stub.FileRoutes;
import com.jailbreak.stub.StubServer;
import com.lanlalin.center.entity.GameResInfo;
import com.lanlalin.center.router.moduleInfo.game.AbstractEngineEnv;
import com.lanlalin.center.router.moduleInfo.game.EngineEnv;
import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.common.config.ServerConfig;
import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.greendao.entity.Game;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.zip.ZipFile;

@RunWith(RobolectricTestRunner.class)
public class GameResTest {

    private final Context context = BaseApplication.getContext();
    private final AbstractEngineEnv env = EngineEnv.v1();
    /**
     * A copy-on-write list lets listener callbacks add entries from whichever thread runs them
     * while the test thread polls isEmpty and compares the list.
     */
    private final List<String> events = new CopyOnWriteArrayList<>();
    private StubServer stub;

    @Before
    public void setUp() throws Exception {
        stub = StubServer.start(0);
        // Every durl below is built from ServerConfig.getBaseUrl(), so pointing the base URL at
        // the stub sends all downloads there.
        ServerConfig.setBaseUrl(stub.baseUrl());
    }

    @After
    public void tearDown() {
        // Unregistering the shared context after each test mirrors the unregister between the two
        // updates in updaterReportsNothingNewAndFailedDownloads, so one test starts without what
        // another left on the default Messenger.
        Messenger.getDefault().unregister(context);
        stub.stop();
    }

    /**
     * Arguments alternate entry name and text, so zip("a.txt", "old", "b.txt", "b") gives two
     * entries; an odd count throws at namesAndTexts[i + 1], and the TreeMap orders entries by
     * name.
     */
    private static byte[] zip(String... namesAndTexts) throws Exception {
        Map<String, byte[]> entries = new TreeMap<>();
        for (int i = 0; i < namesAndTexts.length; i += 2) {
            entries.put(namesAndTexts[i], namesAndTexts[i + 1].getBytes(StandardCharsets.UTF_8));
        }
        return FileRoutes.zip(entries);
    }

    private File mapZip(String name, byte[] data) throws Exception {
        // The root is joined to the name with no separator added, and the zip sits in a folder of
        // its own, so "m1" gives <root>m1/m1.zip, next to where the version file is read.
        File file = new File(env.getMapTempRootPath() + name, name + ".zip");
        // Files.write does not create parent directories, so the per-game folder is made first.
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), data);
        return file;
    }

    private void update(String name, String durl) throws InterruptedException {
        Game game = new Game();
        game.setGameId(name);
        // The JSON is built by concatenation, so durl must not contain a quote; resVersion 2 is
        // the value later expected in the version file.
        GameResInfo info = new Gson().fromJson("{\"durl\":\"" + durl + "\",\"resVersion\":2}", GameResInfo.class);
        new GameResNewUpdater(context, new GameResNewUpdater.GameResUpdaterListener() {
            @Override
            public void onProgress(double progress, double currentSize, double totalSize) {
            }

            @Override
            public void onSuccess(boolean hasNewRes) {
                events.add("success " + hasNewRes);
            }

            @Override
            public void onFailed() {
                events.add("failed");
            }
        }, game, info, env).execute();
        // The loop stops at the first event or after 500 rounds; on a timeout events stays empty
        // and the caller's assertion fails.
        for (int i = 0; i < 500 && events.isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static String entry(ZipFile zip, String name) throws Exception {
        // getEntry returns null for an unknown name, so asking for a missing entry throws instead
        // of returning text.
        return new String(zip.getInputStream(zip.getEntry(name)).readAllBytes(), StandardCharsets.UTF_8);
    }

    @Test
    public void updaterMergesTheDownloadedMapZipAndWritesTheVersion() throws Exception {
        // The local zip holds a=old and b, and the download holds a=new and c, so a merge must
        // overwrite a, keep b and add c.
        File original = mapZip("m1", zip("a.txt", "old", "b.txt", "b"));
        FileRoutes.put("m1_v2.zip", zip("a.txt", "new", "c.txt", "c"));
        update("m1", ServerConfig.getBaseUrl() + "/files/m1_v2.zip");

        assertEquals(List.of("success true"), events);
        try (ZipFile merged = new ZipFile(original)) {
            assertEquals("new", entry(merged, "a.txt"));
            assertEquals("b", entry(merged, "b.txt"));
            assertEquals("c", entry(merged, "c.txt"));
        }
        assertEquals("2", new String(Files.readAllBytes(new File(original.getParent(), "version").toPath())));
        // The downloaded zip is expected to be removed after the merge, not left beside the merged
        // one.
        assertFalse(new File(original.getParent(), "m1_v2.zip").exists());
    }

    @Test
    public void updaterReportsNothingNewAndFailedDownloads() throws Exception {
        // Identical local and remote content should yield success with hasNewRes false.
        mapZip("m2", zip("a.txt", "same"));
        FileRoutes.put("m2_v2.zip", zip("a.txt", "same"));
        update("m2", ServerConfig.getBaseUrl() + "/files/m2_v2.zip");
        assertEquals(List.of("success false"), events);

        events.clear();
        Messenger.getDefault().unregister(context);
        // The stub has no m2_v3.zip registered, so this download must end in onFailed.
        update("m2", ServerConfig.getBaseUrl() + "/files/m2_v3.zip");
        assertEquals(List.of("failed"), events);
    }

    private Boolean check(String name) throws InterruptedException {
        // A one-element array lets the lambda store the answer; null means no answer yet, and it
        // is returned as null on a timeout.
        Boolean[] result = new Boolean[1];
        new GameResManager(env).prepareAndCheckGameRes(name, ok -> result[0] = ok);
        for (int i = 0; i < 500 && result[0] == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return result[0];
    }

    @Test
    public void managerUnzipsAndChecksTheGameZipAgainstItsChecksums() throws Exception {
        mapZip("g1014", FileRoutes.file("g1014.zip"));
        assertTrue(check("g1014"));
        assertTrue(new File(env.getMapRootPath() + "g1014/maps/arena.map").exists());

        String sums = new String(FileRoutes.file("g1014/checksums.md5"), StandardCharsets.UTF_8);
        // This reuses g1014's checksum file but changes main.lua, so the check must fail and leave
        // no g1015 folder under the map root.
        mapZip("g1015", zip("checksums.md5", sums, "main.lua", "changed", "maps/arena.map", "map:arena\nsize:64\n"));
        assertFalse(check("g1015"));
        assertFalse(new File(env.getMapRootPath() + "g1015").exists());
    }

    @Test
    public void managerReadsAndDeletesTheLocalVersion() throws Exception {
        File zip = mapZip("g7", zip("a.txt", "a"));
        GameResManager manager = new GameResManager(env);
        // With no version file the manager reports 0; after writing "3" beside the zip it reports
        // 3.
        assertEquals(0, manager.getResVersion("g7"));
        Files.write(new File(zip.getParent(), "version").toPath(), "3".getBytes(StandardCharsets.UTF_8));
        assertEquals(3, manager.getResVersion("g7"));

        // Deleting the local resources must remove both the zip and its version file, which brings
        // the version back to 0.
        manager.deleteLocalRes("g7");
        assertFalse(zip.exists());
        assertEquals(0, manager.getResVersion("g7"));
        assertFalse(new File(zip.getParent(), "version").exists());
    }
}
