/*
 * Checks how ProgressUtils adds the engine, game and map parts of a game's download into one
 * GameProgressInfo, and how it formats byte sizes.
 */
package com.lanlalin.center.download.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.lanlalin.center.download.entity.DownloadInfoCenter;
import com.lanlalin.center.download.entity.GameProgressInfo;
import com.lanlalin.center.download.entity.MapProgressInfo;
import com.lanlalin.center.download.entity.ProgressInfo;
import com.lanlalin.center.router.moduleInfo.game.EngineEnv;
import com.lanlalin.file.entity.Progress;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProgressUtilsTest {

    /**
     * Sets one part's sizes and flags; an unfinished part counts as downloading.
     */
    private static <T extends ProgressInfo> T part(T info, long total, long done, boolean finished) {
        info.getProgress().set(new Progress(total, done));
        info.getTotalSize().set(total);
        info.getIsDownload().set(!finished);
        info.getIsFinish().set(finished);
        info.getIsError().set(false);
        return info;
    }

    @Test
    public void partsCombineIntoOneGameProgressInfo() {
        part(EngineEnv.getDownloadCommonInfo(1, 0), 2048, 2048, true);
        DownloadInfoCenter.getInstance().getGameProgressInfoMap().put("g2000", part(new GameProgressInfo(), 1024, 512, false));
        MapProgressInfo map = part(new MapProgressInfo(), 1024, 0, false);
        DownloadInfoCenter.getInstance().getMapProgressInfoMap().put("g2000", map);
        GameProgressInfo total = new GameProgressInfo();
        // isNewEngine 1 matches the first key of the common part registered above.
        total.getIsNewEngine().set(1);

        ProgressUtils.updateDownloadGameProgressInfo("g2000", total);
        // Done 2048 + 512 + 0 = 2560 of 2048 + 1024 + 1024 = 4096 bytes is 62.5%, truncated to 62.
        assertEquals(62, (int) total.getProgressValue().get());
        assertEquals("62%", total.getProgressPercentStr().get());
        // The 2560 B and 4096 B are shown in KB as 2.5 KB of 4.0 KB.
        assertEquals("Downloading 2.5 KB/4.0 KB", total.getProgressText().get());
        assertTrue(total.getIsDownload().get());
        assertFalse(total.getIsFinish().get());

        part(DownloadInfoCenter.getInstance().getGameProgressInfoMap().get("g2000"), 1024, 1024, true);
        part(map, 1024, 1024, true);
        // With all three parts finished, the total ends finished and not downloading, showing the
        // unzip text.
        ProgressUtils.updateDownloadGameProgressInfo("g2000", total);
        ProgressUtils.updateUnzipGameProgressInfo("g2000", total);
        assertTrue(total.getIsFinish().get());
        assertFalse(total.getIsDownload().get());
        assertEquals("Unzipping resources…", total.getProgressText().get());
    }

    @Test
    public void sizeText() {
        assertEquals("100.0 B", ProgressUtils.formatSize(100L));
        // 1536 / 1024 gives 1.5 KB; 1536000 / 1024² ≈ 1.4648, shown as 1.46 MB; whole values keep
        // one decimal, as in 100.0 B.
        assertEquals("1.5 KB", ProgressUtils.formatSize(1536L));
        assertEquals("1.46 MB", ProgressUtils.formatSize(1536000L));
        // 2L << 30 is 2 × 2³⁰ bytes, exactly 2.0 GB.
        assertEquals("2.0 GB", ProgressUtils.formatSize(2L << 30));
    }
}
