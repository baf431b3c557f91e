/*
 * Tests that DownloadClient.process runs one merge as download, MD5 verify, then unzip, against a
 * stub server. Each merge pairs a COMMON item with a GAME item across all three stages, and a
 * listener writes download progress, retries and the final unzip state into an ordered event list.
 * run clears that list, starts process with engine indexes 0, 0 and type 4, and polls until "ok"
 * or "error" appears. The asserts then check the event order, the unzipped file, whether the zip
 * was deleted, and the shared ProgressInfo kept for those indexes.
 */
package com.lanlalin.center.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.jailbreak.stub.FileRoutes;
import com.jailbreak.stub.StubServer;
import com.lanlalin.center.download.client.DownloadClient;
import com.lanlalin.center.download.entity.MergeBuilder;
import com.lanlalin.center.download.entity.ProgressInfo;
import com.lanlalin.center.router.moduleInfo.game.EngineEnv;
import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.common.config.ServerConfig;
import com.lanlalin.common.utils.CommonHelper;
import com.lanlalin.file.builder.DownloadBuilder;
import com.lanlalin.file.builder.UnzipBuilder;
import com.lanlalin.file.builder.VerifyBuilder;
import com.lanlalin.file.entity.CdnConfigDetail;
import com.lanlalin.file.entity.DownloadInfo;
import com.lanlalin.file.entity.Progress;
import com.lanlalin.file.entity.UnzipInfo;
import com.lanlalin.file.entity.VerifyInfo;
import com.lanlalin.file.listener.ProgressListener;
import com.lanlalin.file.listener.StateListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.math.BigInteger;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

@RunWith(RobolectricTestRunner.class)
public class DownloadClientTest {

    /**
     * A copy-on-write list is used because listener callbacks may add events while the test thread
     * checks contains.
     */
    private final List<String> events = new CopyOnWriteArrayList<>();
    private StubServer stub;
    private String dir;
    private String md5;

    @Before
    public void setUp() throws Exception {
        stub = StubServer.start(0);
        ServerConfig.setBaseUrl(stub.baseUrl());
        dir = CommonHelper.getApkOrSoDownloadPath(BaseApplication.getContext());
        // The expected code is the fixture's MD5 as 32 lowercase hex digits; %032x pads the
        // leading zeros that BigInteger drops, and signum 1 keeps the value positive.
        md5 = String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(FileRoutes.file("engine_common.zip"))));
    }

    @After
    public void tearDown() {
        // Mirror "a" is brought back up after every test, so the fail-over test cannot break the
        // others.
        FileRoutes.setMirrorDown("a", false);
        stub.stop();
    }

    /** A COMMON item (path on the server, md5) and a GAME item that a type-4 merge must leave alone. */
    private MergeBuilder merge(String path, String code, List<CdnConfigDetail> cdns) {
        // The save name is the last path segment, so "/files/engine_common.zip" gives
        // "engine_common.zip".
        String name = path.substring(path.lastIndexOf('/') + 1);
        DownloadInfo common = new DownloadInfo().setUrl(ServerConfig.getBaseUrl() + path).setSaveName(name).setSavePath(dir).setTag("COMMON");
        // cdns may be null, which gives the COMMON item no mirrors; the fail-over test passes two.
        common.setCdns(cdns);
        // The GAME item is named absent.zip and has verify code "0", and the tests expect a type-4
        // run to finish without it.
        DownloadInfo game = new DownloadInfo().setUrl(ServerConfig.getBaseUrl() + "/files/absent.zip").setSaveName("absent.zip").setSavePath(dir).setTag("GAME");
        VerifyInfo[] verify = {new VerifyInfo<String>().setCode(code).setFileDir(dir + "/").setFileName(name).setTag("COMMON"),
                new VerifyInfo<String>().setCode("0").setFileDir(dir + "/").setFileName("absent.zip").setTag("GAME")};
        UnzipInfo[] unzip = {new UnzipInfo<String>().setZipName(name).setResultDir("app_resources/Media").setTag("COMMON"),
                new UnzipInfo<String>().setZipName("absent.zip").setResultDir("app_resources/game").setTag("GAME")};
        DownloadBuilder download = new DownloadBuilder().setDownloadInfos(new DownloadInfo[]{common, game}).setListener(new ProgressListener() {
            @Override
            public void onSubscribe(Throwable retryCause) {
                // A retry is recorded only when onSubscribe carries a cause, so the first attempt
                // adds nothing.
                if (retryCause != null) events.add("retry");
            }

            @Override
            public void onComplete(Progress progress) {
                // The percent is truncated to an int, so a full download records "downloaded 100".
                events.add("downloaded " + progress.percent().intValue());
            }

            @Override
            public void onError(Throwable throwable) {
                events.add("download error");
            }
        });
        // The delete-zip mode is what the first test's assertion message calls mode 1: the zip
        // must be gone after unzipping.
        UnzipBuilder unzipBuilder = new UnzipBuilder().setUnzipInfos(unzip).setMode(UnzipBuilder.MODE_DELETE_ZIP).setStateListener(new StateListener() {
            @Override
            public void success() {
                events.add("ok");
            }

            @Override
            public void error(Throwable throwable) {
                events.add("error");
            }
        });
        return new MergeBuilder().setDownloadBuilder(download).setVerifyBuilder(new VerifyBuilder().setVerifyInfos(verify)).setUnzipBuilder(unzipBuilder);
    }

    private List<String> run(MergeBuilder merge) throws InterruptedException {
        events.clear();
        // The two zeros are the same indexes the tests pass to EngineEnv.getDownloadCommonInfo to
        // read this run's progress.
        DownloadClient.getInstance().process(0, 0, 4, merge);
        // Waiting stops on the unzip listener's "ok" or "error" or after about 5 s; a copy is
        // returned so the next run's clear does not change it.
        for (int i = 0; i < 500 && !events.contains("ok") && !events.contains("error"); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return new ArrayList<>(events);
    }

    private File unzipped() {
        // The unzip result dir is expected to resolve against the parent of the files dir, that
        // is, the app's data folder.
        return new File(BaseApplication.getContext().getFilesDir().getParent(), "app_resources/Media/engine.cfg");
    }

    @Test
    public void mergeDownloadsVerifiesAndUnzipsWhereUnzipInfoSays() throws Exception {
        // Success means exactly one completed download at 100 followed by a successful unzip, with
        // no retry.
        assertEquals(Arrays.asList("downloaded 100", "ok"), run(merge("/files/engine_common.zip", md5, null)));
        assertEquals("render.quality=high\nsound.volume=80\n", new String(Files.readAllBytes(unzipped().toPath())));
        assertFalse("mode 1 deletes the zip", new File(dir, "engine_common.zip").exists());
        ProgressInfo engine = EngineEnv.getDownloadCommonInfo(0, 0);
        // The shared ProgressInfo for indexes 0, 0 must be marked finished at 100 once the merge
        // succeeds.
        assertTrue(engine.getIsFinish().get());
        assertEquals(100, (int) engine.getProgressValue().get());
    }

    @Test
    public void wrongMd5OrMissingFileEndsInTheErrorCallback() throws Exception {
        // With a wrong code the download still completes but verification fails, so nothing is
        // unzipped and the progress info is flagged as an error.
        assertEquals(Arrays.asList("downloaded 100", "error"), run(merge("/files/engine_common.zip", "0123", null)));
        assertFalse(unzipped().exists());
        assertTrue(EngineEnv.getDownloadCommonInfo(0, 0).getIsError().get());

        // A path the stub does not serve fails in the download stage, and that failure still
        // reaches the unzip error callback.
        assertEquals(Arrays.asList("download error", "error"), run(merge("/files/missing.zip", md5, null)));
    }

    @Test
    public void deadFirstMirrorFallsOverToTheNext() throws Exception {
        // The item's own URL is mirror a, which is down, so the expected sequence is one retry and
        // then a full download and unzip from mirror b.
        FileRoutes.setMirrorDown("a", true);
        CdnConfigDetail a = new CdnConfigDetail();
        a.setUrl(ServerConfig.getBaseUrl() + "/cdn/a/engine_common.zip");
        CdnConfigDetail b = new CdnConfigDetail();
        b.setUrl(ServerConfig.getBaseUrl() + "/cdn/b/engine_common.zip");
        assertEquals(Arrays.asList("retry", "downloaded 100", "ok"), run(merge("/cdn/a/engine_common.zip", md5, Arrays.asList(a, b))));
        assertTrue(unzipped().exists());
    }
}
