/*
 * Tests of VerifyChainTask chaining and status, of CdnSwitcher's URL choice, and of FileChecker's
 * parsing and MD5 helpers. Files are written to the app cache dir, and each verify info carries
 * that file's directory with a trailing slash, its name and an expected code. chain links a first
 * task, built from the given infos and callback, to a next task that verifies other.bin against
 * its real MD5, so the next task passes whenever it runs. Callbacks append "name:ok" or
 * "name:error", and awaitEvents polls the main looper until enough events arrive or about 5 s
 * pass.
 */
package com.lanlalin.file;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.common.utils.MD5Util;
import com.lanlalin.file.builder.VerifyBuilder;
import com.lanlalin.file.callback.TaskCallback;
import com.lanlalin.file.entity.CdnConfigDetail;
import com.lanlalin.file.entity.DownloadInfo;
import com.lanlalin.file.entity.VerifyInfo;
import com.lanlalin.file.task.VerifyChainTask;
import com.lanlalin.file.util.CdnSwitcher;
import com.lanlalin.file.util.FileChecker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class FileModuleTest {

    private final List<String> events = new ArrayList<>();

    /**
     * Each call overwrites the named cache file with the UTF-8 text, so tests can reuse names such
     * as a.zip.
     */
    private File write(String name, String text) throws Exception {
        File file = new File(BaseApplication.getContext().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
        }
        return file;
    }

    private VerifyInfo<String> verifyInfo(File file, String code) {
        // The directory gets a trailing slash, matching the dir + "/" form used for verify infos
        // elsewhere.
        return new VerifyInfo<String>().setFileDir(file.getParent() + "/").setFileName(file.getName()).setCode(code);
    }

    private TaskCallback record(String name) {
        return new TaskCallback() {
            @Override
            public void success() {
                events.add(name + ":ok");
            }

            @Override
            public void error(Throwable throwable) {
                events.add(name + ":error");
            }
        };
    }

    /**
     * The loop stops once count events have arrived or after 500 rounds of 10 ms, whichever comes
     * first.
     */
    private void awaitEvents(int count) throws InterruptedException {
        for (int i = 0; i < 500 && events.size() < count; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private VerifyChainTask chain(VerifyInfo[] first, TaskCallback firstCallback) throws Exception {
        File other = write("other.bin", "other");
        VerifyChainTask task = new VerifyChainTask(new VerifyBuilder().setVerifyInfos(first).setCallback(firstCallback));
        // The next task is given other.bin's real MD5, so any failure in a chain comes from the
        // first task's infos.
        task.setNext(new VerifyChainTask(new VerifyBuilder().setVerifyInfo(verifyInfo(other, MD5Util.getFileMD5String(other)))
                .setCallback(record("next"))));
        return task;
    }

    @Test
    public void verifiedFilesReportSuccessAndStartTheNextTask() throws Exception {
        File a = write("a.zip", "alpha");
        File b = write("b.zip", "beta");
        VerifyChainTask task = chain(new VerifyInfo[]{verifyInfo(a, MD5Util.getFileMD5String(a)),
                verifyInfo(b, MD5Util.getFileMD5String(b))},
                record("first"));
        task.start();
        awaitEvents(2);
        assertEquals(Arrays.asList("first:ok", "next:ok"), events);
        // A fully verified task is expected to end with status 4, compared with -1 after a
        // mismatch and 3 after a cancel.
        assertEquals(4, task.getStatus());
    }

    @Test
    public void oneMismatchFailsAndStopsTheChain() throws Exception {
        File a = write("a.zip", "alpha");
        File b = write("b.zip", "beta");
        // b's code "0000" cannot match. Only the first task's error arrives and the next task
        // never runs, so awaitEvents(2) waits the full 5 s before returning.
        VerifyChainTask task = chain(new VerifyInfo[]{verifyInfo(a, MD5Util.getFileMD5String(a)), verifyInfo(b, "0000")},
                record("first"));
        task.start();
        awaitEvents(2);
        assertEquals(Arrays.asList("first:error"), events);
        assertEquals(-1, task.getStatus());
    }

    @Test
    public void cancelInTheCallbackRunsNothingFurther() throws Exception {
        File a = write("a.zip", "alpha");
        // A one-element holder lets the anonymous callback reach the task, whose variable is not
        // assigned until chain returns.
        VerifyChainTask[] holder = new VerifyChainTask[1];
        holder[0] = chain(new VerifyInfo[]{verifyInfo(a, MD5Util.getFileMD5String(a))}, new TaskCallback() {
            @Override
            public void success() {
                events.add("first:ok");
                // Cancelling inside the success callback must keep the linked next task from
                // starting and leave this task's status at 3.
                holder[0].cancel();
            }

            @Override
            public void error(Throwable throwable) {
                events.add("first:error");
            }
        });
        holder[0].start();
        awaitEvents(2);
        assertEquals(Arrays.asList("first:ok"), events);
        assertEquals(3, holder[0].getStatus());
    }

    @Test
    public void cdnSwitcherPointsDownloadsAtTheMirror() {
        CdnConfigDetail one = new CdnConfigDetail();
        one.setUrl("http://mirror-one/res.zip");
        CdnConfigDetail empty = new CdnConfigDetail();
        empty.setUrl("");
        DownloadInfo info = new DownloadInfo().setUrl("http://origin/res.zip");
        info.setCdns(Arrays.asList(one, empty));
        DownloadInfo plain = new DownloadInfo().setUrl("http://origin/plain.zip");

        CdnSwitcher.applyCdnToAll(1, new DownloadInfo[]{info, plain});
        // Index 1 keeps the origin URL, while index 2 switches to the first mirror; the item with
        // no mirrors is left unchanged.
        assertEquals("http://origin/res.zip", info.getUrl());
        CdnSwitcher.applyCdnToAll(2, new DownloadInfo[]{info, plain});
        assertEquals("http://mirror-one/res.zip", info.getUrl());
        assertEquals("http://origin/plain.zip", plain.getUrl());
    }

    @Test
    public void fileCheckerHelpers() throws Exception {
        // The query and fragment are dropped from the last path segment; a segment with a space or
        // '!' gives an empty string.
        assertEquals("res_1.0.zip", FileChecker.parseFileName("http://host/a/res_1.0.zip?sign=1#top"));
        assertEquals("", FileChecker.parseFileName("http://host/a/bad name!.zip"));

        // Each line is code*package, and spaces inside the code are removed, so "a b c" maps
        // pkg.one to "abc".
        File privileges = write("privilege.txt", "a b c*pkg.one\nxyz*pkg.two\n");
        Map<String, String> map = FileChecker.readPrivilegeMap(BaseApplication.getContext(), privileges.getParent(), privileges.getName());
        assertEquals("abc", map.get("pkg.one"));
        assertEquals("xyz", map.get("pkg.two"));

        File unzipped = write("unzipped.bin", "abc");
        String dir = unzipped.getParent() + "/";
        // The digest must match the three bytes "abc" written above. A missing file returns false
        // instead of throwing.
        assertTrue(FileChecker.checkUnzipMd5("900150983cd24fb0d6963f7d28e17f72", dir, unzipped.getName(), MessageDigest.getInstance("MD5")));
        assertFalse(FileChecker.checkUnzipMd5("900150983cd24fb0d6963f7d28e17f72", dir, "missing.bin", MessageDigest.getInstance("MD5")));
    }
}
