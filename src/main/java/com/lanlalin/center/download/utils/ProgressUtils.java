/*
 * Combines the download and unzip state of one game from shared sources into a single
 * GameProgressInfo that the caller passes in and that is then updated. The sources are the
 * per-game entries in DownloadInfoCenter, its shared common-game info, the per-game map info, and
 * the engine common info returned by EngineEnv. For an old-engine game each value is copied from
 * the game's DownloadInfoCenter entry; for a new-engine game the flags, byte counts and
 * percentages of those parts are merged. The two public update entry points run fixed sequences of
 * private steps that write into the GameProgressInfo, and later steps read flags written earlier
 * in the same pass. Byte-size formatting and download-speed analytics events are also provided.
 */
package com.lanlalin.center.download.utils;

import android.content.Context;

import com.lanlalin.center.R;
import com.lanlalin.center.download.entity.DownloadInfoCenter;
import com.lanlalin.center.download.entity.GameProgressInfo;
import com.lanlalin.center.download.entity.MapProgressInfo;
import com.lanlalin.center.download.entity.ProgressInfo;
import com.lanlalin.center.router.moduleInfo.game.EngineEnv;
import com.lanlalin.center.utils.CommonUtils;
import com.lanlalin.center.view.widget.gameitem.GamePicItemManager;
import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.common.interfaces.ReportDataAdapter;
import com.lanlalin.file.entity.Progress;

import java.math.BigDecimal;

/**
 * Holds no state of its own: every method is static, and each step reads the shared
 * DownloadInfoCenter singleton and EngineEnv afresh on every call.
 */
public class ProgressUtils {

    /**
     * Sends one analytics event per call whose name is a game-type prefix plus "_download_speed"
     * and whose value is a speed bucket label, so events from different download kinds can be
     * compared by bucket.
     */
    public static void downloadSpeedUpload(Context context, int gameType, double speedKbps) {
        String reportDes = "";
        // Codes 1 to 5 select the prefix; the switch has no default branch, so any other gameType
        // keeps the initial value.
        switch (gameType) {
            case 1:
                reportDes = "dress";
                break;

            case 2:
                reportDes = "common_game";
                break;

            case 3:
                reportDes = "alone_game";
                break;

            case 4:
                reportDes = "common";
                break;

            case 5:
                reportDes = "map";
                break;
        }

        // Each bucket includes its lower bound and excludes its upper bound. For example, 10 kb/s
        // is reported as "10 kb/s<speed<100 kb/s" and 1000 is reported as "1 mb/s<speed<10 mb/s".
        // Zero and negative speeds fall into the first bucket.
        if (speedKbps < 1) {
            ReportDataAdapter.onEvent(context, reportDes + "_download_speed", "speed<1 kb/s");
        } else if (speedKbps < 10) {
            ReportDataAdapter.onEvent(context, reportDes + "_download_speed", "1 kb/s<speed<10 kb/s");
        } else if (speedKbps < 100) {
            ReportDataAdapter.onEvent(context, reportDes + "_download_speed", "10 kb/s<speed<100 kb/s");
        } else if (speedKbps < 300) {
            ReportDataAdapter.onEvent(context, reportDes + "_download_speed", "100 kb/s<speed<300 kb/s");
        } else if (speedKbps < 500) {
            ReportDataAdapter.onEvent(context, reportDes + "_download_speed", "300 kb/s<speed<500 kb/s");
        } else if (speedKbps < 1000) {
            ReportDataAdapter.onEvent(context, reportDes + "_download_speed", "500 kb/s<speed<1000 kb/s");
        } else if (speedKbps < 10000) {
            ReportDataAdapter.onEvent(context, reportDes + "_download_speed", "1 mb/s<speed<10 mb/s");
        } else {
            ReportDataAdapter.onEvent(context, reportDes + "_download_speed", "speed>10 mb/s");
        }
    }

    /**
     * Divides by 1024 repeatedly and stops at the first unit whose value is below 1, rounding
     * half-up to two decimals. Converting back through doubleValue() drops trailing zeros, so 1536
     * gives "1.5 KB" rather than "1.50 KB", and 512 gives "512.0 B".
     */
    public static String formatSize(Long size) {
        // The Long parameter is unboxed here, so a null size throws a NullPointerException.
        double kiloByte = size / 1024.0;
        if (kiloByte < 1) {
            //Return to bytes
            return new BigDecimal(size.doubleValue()).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue() + " B";
        }

        double megaByte = kiloByte / 1024.0;
        if (megaByte < 1) {
            //Return to KB
            return new BigDecimal(kiloByte).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue() + " KB";
        }

        double gigaByte = megaByte / 1024.0;
        if (gigaByte < 1) {
            //Return to MB
            return new BigDecimal(megaByte).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue() + " MB";
        }

        // Anything of 1024 GB or more is shown in TB, with no larger unit.
        double teraBytes = gigaByte / 1024.0;
        if (teraBytes < 1) {
            //Return to GB
            return new BigDecimal(gigaByte).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue() + " GB";
        }
        //Return to TB
        return new BigDecimal(teraBytes).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue() + " TB";
    }

    /**
     * Builds "downloaded/total" and caps the downloaded part at the total. For example, 2048 bytes
     * downloaded of 1024 gives "1.0 KB/1.0 KB", so the text never shows more than 100 percent.
     */
    private static String formatString(long downloadedSize, long totalSize) {
        String downloaded;
        if (downloadedSize > totalSize) {
            downloaded = formatSize(totalSize);
        } else {
            downloaded = formatSize(downloadedSize);
        }

        return downloaded + "/" + formatSize(totalSize);
    }

    /**
     * The order matters. updateDownloadIsError reads the isDownload flag written by
     * updateDownloadIsDownload, so that step must run first. updateDownloadIsFinish runs before
     * updateDownloadProgressValue, so the finish flag it passes to GamePicItemManager is the one
     * computed in this pass.
     */
    public static void updateDownloadGameProgressInfo(String gameId, GameProgressInfo gameProgressInfo) {
        // With a null gameId, each step still writes a default (false for the flags, 0 for the
        // progress), except the text step, which leaves the existing text as it is.
        updateDownloadIsDownload(gameId, gameProgressInfo);
        updateDownloadIsFinish(gameId, gameProgressInfo);
        updateDownloadProgressValue(gameId, gameProgressInfo);
        updateDownloadProgressText(gameId, gameProgressInfo);
        updateDownloadIsError(gameId, gameProgressInfo);
    }

    /**
     * For a new-engine game, reports downloading if any part is still downloading: the game
     * package (or the shared common-game info for common-game ids), the engine common info, or the
     * map. This is a logical OR across the parts.
     */
    private static void updateDownloadIsDownload(String gameId, GameProgressInfo gameProgressInfo) {
        boolean isDownload = false;
        if (gameId != null) {
            // For an old engine the flag is copied from the game's own DownloadInfoCenter entry,
            // and it stays false when there is no entry.
            if (EngineEnv.isOldEngine(gameProgressInfo.getIsNewEngine().get())) {
                GameProgressInfo info = DownloadInfoCenter.getInstance().getGameProgressInfoMap().get(gameId);
                if (info != null) {
                    isDownload = info.getIsDownload().get();
                }
            } else {
                // Common-game ids take their package state from the single shared common-game info
                // instead of the per-game map entry.
                if (CommonUtils.isNewEngineCommonGame(gameId)) {
                    if (DownloadInfoCenter.getInstance().getCommonGameProgressInfo().getIsDownload().get()
                            || EngineEnv.getDownloadCommonInfo(gameProgressInfo.getIsNewEngine().get(), gameProgressInfo.getIsUgc().get()).getIsDownload().get()) {
                        isDownload = true;
                    }
                } else {
                    GameProgressInfo info = DownloadInfoCenter.getInstance().getGameProgressInfoMap().get(gameId);
                    if ((info != null && info.getIsDownload().get())
                            || EngineEnv.getDownloadCommonInfo(gameProgressInfo.getIsNewEngine().get(), gameProgressInfo.getIsUgc().get()).getIsDownload().get()) {
                        isDownload = true;
                    }
                }

                // A map entry can only turn the flag on. For example, game false and map
                // downloading true gives true, and a missing map entry leaves the game result
                // unchanged.
                MapProgressInfo mapProgressInfo = DownloadInfoCenter.getInstance().getMapProgressInfoMap().get(gameId);
                if (mapProgressInfo != null) {
                    if (isDownload || mapProgressInfo.getIsDownload().get()) {
                        isDownload = true;
                    }
                }
            }
        }
        // Written on every call, so a stale true from an earlier pass is cleared when nothing is
        // downloading.
        gameProgressInfo.getIsDownload().set(isDownload);
    }

    /**
     * Reports an error for a new-engine game based on which of its parts failed. The rule depends
     * on whether something is still downloading, taken from the isDownload flag already set in
     * this pass.
     */
    private static void updateDownloadIsError(String gameId, GameProgressInfo gameProgressInfo) {
        boolean isError = false;
        if (gameId != null) {
            if (EngineEnv.isOldEngine(gameProgressInfo.getIsNewEngine().get())) {
                GameProgressInfo info = DownloadInfoCenter.getInstance().getGameProgressInfoMap().get(gameId);
                if (info != null) {
                    isError = info.getIsError().get();
                }
            } else {
                boolean isGameError = false;
                if (!CommonUtils.isNewEngineCommonGame(gameId)) {
                    GameProgressInfo info = DownloadInfoCenter.getInstance().getGameProgressInfoMap().get(gameId);
                    // Without a DownloadInfoCenter entry for gameId, isGameError stays false even
                    // if the engine common part has failed.
                    if (info != null) {
                        // A part counts as failed only when its error flag is set and it has not
                        // finished, so an error left on a completed part is ignored.
                        boolean gamePackageFailed = !info.getIsFinish().get() && info.getIsError().get();
                        boolean engineCommonFailed = !EngineEnv.getDownloadCommonInfo(gameProgressInfo.getIsNewEngine().get(), gameProgressInfo.getIsUgc().get()).getIsFinish().get()
                                && EngineEnv.getDownloadCommonInfo(gameProgressInfo.getIsNewEngine().get(), gameProgressInfo.getIsUgc().get()).getIsError().get();
                        // While something is still downloading, both parts must have failed;
                        // otherwise one failure is enough. For example, package failed and engine
                        // common fine gives no error during download, but gives an error once
                        // isDownload is false.
                        if (gameProgressInfo.getIsDownload().get()) {
                            if (gamePackageFailed && engineCommonFailed) {
                                isGameError = true;
                            }
                        } else {
                            if (gamePackageFailed || engineCommonFailed) {
                                isGameError = true;
                            }
                        }
                    }
                } else {
                    // Common-game ids use the same AND/OR rule, with the shared common-game info
                    // in place of the per-game package.
                    boolean commonGameFailed = !DownloadInfoCenter.getInstance().getCommonGameProgressInfo().getIsFinish().get()
                            && DownloadInfoCenter.getInstance().getCommonGameProgressInfo().getIsError().get();
                    boolean engineCommonFailed = !EngineEnv.getDownloadCommonInfo(gameProgressInfo.getIsNewEngine().get(), gameProgressInfo.getIsUgc().get()).getIsFinish().get()
                            && EngineEnv.getDownloadCommonInfo(gameProgressInfo.getIsNewEngine().get(), gameProgressInfo.getIsUgc().get()).getIsError().get();
                    if (gameProgressInfo.getIsDownload().get()) {
                        if (commonGameFailed && engineCommonFailed) {
                            isGameError = true;
                        }
                    } else {
                        if (commonGameFailed || engineCommonFailed) {
                            isGameError = true;
                        }
                    }
                }
                // The map's raw error flag is combined the same way, without the not-finished
                // check used for the other parts. While downloading, both the game and the map
                // must be in error; otherwise either one is enough.
                MapProgressInfo mapProgressInfo = DownloadInfoCenter.getInstance().getMapProgressInfoMap().get(gameId);
                if (mapProgressInfo != null) {
                    if (gameProgressInfo.getIsDownload().get()) {
                        if (isGameError && mapProgressInfo.getIsError().get()) {
                            isError = true;
                        }
                    } else {
                        if (isGameError || mapProgressInfo.getIsError().get()) {
                            isError = true;
                        }
                    }
                } else {
                    // Without a map entry, the result comes from the game parts alone.
                    isError = isGameError;
                }
            }
        }
        gameProgressInfo.getIsError().set(isError);
    }

    /**
     * For a new-engine game, finished means every part has finished: the package (or the
     * common-game info for common-game ids), the engine common info, and the map when there is a
     * map entry. This is a logical AND.
     */
    private static void updateDownloadIsFinish(String gameId, GameProgressInfo gameProgressInfo) {
        boolean isFinish = false;
        if (gameId != null) {
            if (EngineEnv.isOldEngine(gameProgressInfo.getIsNewEngine().get())) {
                GameProgressInfo info = DownloadInfoCenter.getInstance().getGameProgressInfoMap().get(gameId);
                if (info != null) {
                    isFinish = info.getIsFinish().get();
                }
            } else {
                boolean isGameFinish = false;
                if (CommonUtils.isNewEngineCommonGame(gameId)) {
                    if (DownloadInfoCenter.getInstance().getCommonGameProgressInfo().getIsFinish().get()
                            && EngineEnv.getDownloadCommonInfo(gameProgressInfo.getIsNewEngine().get(), gameProgressInfo.getIsUgc().get()).getIsFinish().get()) {
                        isGameFinish = true;
                    }
                } else {
                    GameProgressInfo info = DownloadInfoCenter.getInstance().getGameProgressInfoMap().get(gameId);
                    // A missing DownloadInfoCenter entry makes the game count as unfinished, even
                    // if the engine common part has finished.
                    if (info != null && info.getIsFinish().get()
                            && EngineEnv.getDownloadCommonInfo(gameProgressInfo.getIsNewEngine().get(), gameProgressInfo.getIsUgc().get()).getIsFinish().get()) {
                        isGameFinish = true;
                    }
                }
                // A present but unfinished map keeps the game unfinished; a missing map entry does
                // not block finishing.
                MapProgressInfo mapProgressInfo = DownloadInfoCenter.getInstance().getMapProgressInfoMap().get(gameId);
                if (mapProgressInfo != null) {
                    if (isGameFinish && mapProgressInfo.getIsFinish().get()) {
                        isFinish = true;
                    }
                } else {
                    isFinish = isGameFinish;
                }
            }
        }
        gameProgressInfo.getIsFinish().set(isFinish);
    }

    /**
     * Builds the downloading text from summed byte counts across the parts and formats it with the
     * base_res_downloading string resource. The text is only written when there is a total to
     * show.
     */
    private static void updateDownloadProgressText(String gameId, GameProgressInfo gameProgressInfo) {
        String progressText = null;
        if (gameId != null) {
            if (EngineEnv.isOldEngine(gameProgressInfo.getIsNewEngine().get())) {
                GameProgressInfo info = DownloadInfoCenter.getInstance().getGameProgressInfoMap().get(gameId);
                if (info != null) {
                    // Old engine: the entry's own formatted progress is used, but only once its
                    // total size is known (above zero).
                    if (info.getProgress().get().getTotalSize() > 0) {
                        progressText = BaseApplication.getContext().getString(R.string.base_res_downloading, info.getProgress().get().formatString());
                    }
                }
            } else {
                if (CommonUtils.isNewEngineCommonGame(gameId)) {
                    ProgressInfo commonGame = DownloadInfoCenter.getInstance().getCommonGameProgressInfo();
                    ProgressInfo downloadCommon = EngineEnv.getDownloadCommonInfo(gameProgressInfo.getIsNewEngine().get(), gameProgressInfo.getIsUgc().get());
                    // The common-game path reads the shared common-game info and the engine common
                    // info without null checks, so both must be present.
                    long totalDownloadedSize = commonGame.getProgress().get().getDownloadSize() + downloadCommon.getProgress().get().getDownloadSize();
                    long totalSize = commonGame.getProgress().get().getTotalSize() + downloadCommon.getProgress().get().getTotalSize();

                    MapProgressInfo mapProgressInfo = DownloadInfoCenter.getInstance().getMapProgressInfoMap().get(gameId);
                    if (mapProgressInfo != null) {
                        totalDownloadedSize += mapProgressInfo.getProgress().get().getDownloadSize();
                        totalSize += mapProgressInfo.getProgress().get().getTotalSize();
                    }

                    // For example, 512 KB of 1024 KB plus 512 KB of 512 KB sums to 1048576 of
                    // 1572864 bytes, which shows as "1.0 MB/1.5 MB" inside the string resource.
                    if (totalSize > 0) {
                        progressText = BaseApplication.getContext().getString(R.string.base_res_downloading, formatString(totalDownloadedSize, totalSize));
                    }
                } else {
                    // The accumulators start at zero so that a missing package or map entry simply
                    // adds nothing.
                    long totalDownloadedSize = 0L;
                    long totalSize = 0L;
                    GameProgressInfo gamePackageInfo = DownloadInfoCenter.getInstance().getGameProgressInfoMap().get(gameId);
                    if (gamePackageInfo != null) {
                        totalDownloadedSize += gamePackageInfo.getProgress().get().getDownloadSize();
                        totalSize += gamePackageInfo.getProgress().get().getTotalSize();
                    }
                    ProgressInfo engineCommon = EngineEnv.getDownloadCommonInfo(gameProgressInfo.getIsNewEngine().get(), gameProgressInfo.getIsUgc().get());
                    totalDownloadedSize += engineCommon.getProgress().get().getDownloadSize();
                    totalSize += engineCommon.getProgress().get().getTotalSize();

                    MapProgressInfo mapProgressInfo = DownloadInfoCenter.getInstance().getMapProgressInfoMap().get(gameId);
                    if (mapProgressInfo != null) {
                        totalDownloadedSize += mapProgressInfo.getProgress().get().getDownloadSize();
                        totalSize += mapProgressInfo.getProgress().get().getTotalSize();
                    }

                    if (totalSize > 0) {
                        progressText = BaseApplication.getContext().getString(R.string.base_res_downloading, formatString(totalDownloadedSize, totalSize));
                    }
                }
            }
        }

        // When no total is known yet, the previous text stays instead of being cleared.
        if (progressText != null) {
            gameProgressInfo.getProgressText().set(progressText);
        }
    }

    /**
     * Computes the overall percentage as total bytes downloaded over total bytes across all parts.
     * It then publishes the value, its "N%" string, and the finish flag to GamePicItemManager.
     */
    private static void updateDownloadProgressValue(String gameId, GameProgressInfo gameProgressInfo) {
        int progressValue = 0;
        if (gameId != null) {
            if (EngineEnv.isOldEngine(gameProgressInfo.getIsNewEngine().get())) {
                GameProgressInfo info = DownloadInfoCenter.getInstance().getGameProgressInfoMap().get(gameId);
                if (info != null) {
                    // Old engine: the entry's own percentage is used as it is; with no entry it
                    // stays 0.
                    progressValue = info.getProgressValue().get();
                }
            } else {
                ProgressInfo engineCommon = EngineEnv.getDownloadCommonInfo(gameProgressInfo.getIsNewEngine().get(), gameProgressInfo.getIsUgc().get());
                long totalDownloadedSize = engineCommon.getProgress().get().getDownloadSize();
                // Totals come from each part's getTotalSize() value, while downloaded bytes come
                // from its Progress object, so the two are read from different fields.
                long totalSize = engineCommon.getTotalSize().get();
                if (CommonUtils.isNewEngineCommonGame(gameId)) {
                    ProgressInfo commonGame = DownloadInfoCenter.getInstance().getCommonGameProgressInfo();
                    totalDownloadedSize += commonGame.getProgress().get().getDownloadSize();
                    totalSize += commonGame.getTotalSize().get();
                } else {
                    GameProgressInfo gamePackage = DownloadInfoCenter.getInstance().getGameProgressInfoMap().get(gameId);
                    if (gamePackage != null) {
                        totalDownloadedSize += gamePackage.getProgress().get().getDownloadSize();
                        totalSize += gamePackage.getTotalSize().get();
                    }
                }
                MapProgressInfo mapProgressInfo = DownloadInfoCenter.getInstance().getMapProgressInfoMap().get(gameId);
                if (mapProgressInfo != null) {
                    totalDownloadedSize += mapProgressInfo.getProgress().get().getDownloadSize();
                    totalSize += mapProgressInfo.getTotalSize().get();
                }
                if (totalSize != 0) {
                    // The multiplication by 100 happens in long arithmetic before the truncating
                    // division. For example, 999 of 1000 bytes gives 99, not 100, and a total of
                    // zero leaves the value at 0 instead of dividing by zero.
                    progressValue = (int) ((totalDownloadedSize * 100) / totalSize);
                }
            }
        }
        // Set unconditionally, so a missing entry or an unknown total resets the shown progress to
        // 0.
        gameProgressInfo.getProgressValue().set(progressValue);
        gameProgressInfo.getProgressPercentStr().set(progressValue + "%");
        // getIsFinish() holds the finish state updateDownloadIsFinish set in the same pass. When
        // gameId is null this is still called, with the null id and a progress of 0.
        GamePicItemManager.setProgress(gameId, progressValue, gameProgressInfo.getIsFinish().get());
    }

    /**
     * Runs the unzip-phase steps. The error step reads the isDownload flag that
     * updateUnzipIsDownload writes first, so that step must stay ahead of it. Progress value is
     * not recomputed in this pass.
     */
    public static void updateUnzipGameProgressInfo(String gameId, GameProgressInfo gameProgressInfo) {
        updateUnzipIsDownload(gameId, gameProgressInfo);
        // Reads the progress value already held in gameProgressInfo, for example from an earlier
        // download pass.
        updateUnzipProgressText(gameId, gameProgressInfo);
        updateUnzipIsFinish(gameId, gameProgressInfo);
        updateUnzipIsError(gameId, gameProgressInfo);
    }

    /**
     * Uses the same OR rule as the download phase: any part still downloading marks the game as
     * downloading, and old-engine games copy their entry's flag.
     */
    private static void updateUnzipIsDownload(String gameId, GameProgressInfo gameProgressInfo) {
        boolean isDownload = false;
        if (gameId != null) {
            if (EngineEnv.isOldEngine(gameProgressInfo.getIsNewEngine().get())) {
                GameProgressInfo info = DownloadInfoCenter.getInstance().getGameProgressInfoMap().get(gameId);
                if (info != null) {
                    isDownload = info.getIsDownload().get();
                }
            } else {
                if (CommonUtils.isNewEngineCommonGame(gameId)) {
                    if (DownloadInfoCenter.getInstance().getCommonGameProgressInfo().getIsDownload().get()
                            || EngineEnv.getDownloadCommonInfo(gameProgressInfo.getIsNewEngine().get(), gameProgressInfo.getIsUgc().get()).getIsDownload().get()) {
                        isDownload = true;
                    }
                } else {
                    GameProgressInfo info = DownloadInfoCenter.getInstance().getGameProgressInfoMap().get(gameId);
                    if ((info != null && info.getIsDownload().get())
                            || EngineEnv.getDownloadCommonInfo(gameProgressInfo.getIsNewEngine().get(), gameProgressInfo.getIsUgc().get()).getIsDownload().get()) {
                        isDownload = true;
                    }
                }

                MapProgressInfo mapProgressInfo = DownloadInfoCenter.getInstance().getMapProgressInfoMap().get(gameId);
                if (mapProgressInfo != null) {
                    if (isDownload || mapProgressInfo.getIsDownload().get()) {
                        isDownload = true;
                    }
                }
            }
        }
        gameProgressInfo.getIsDownload().set(isDownload);
    }

    /**
     * Uses the same per-part failure rules as the download phase for the game parts; only the
     * final map combination is decided differently.
     */
    private static void updateUnzipIsError(String gameId, GameProgressInfo gameProgressInfo) {
        boolean isError = false;
        if (gameId != null) {
            if (EngineEnv.isOldEngine(gameProgressInfo.getIsNewEngine().get())) {
                GameProgressInfo info = DownloadInfoCenter.getInstance().getGameProgressInfoMap().get(gameId);
                if (info != null) {
                    isError = info.getIsError().get();
                }
            } else {
                boolean isGameError = false;
                if (!CommonUtils.isNewEngineCommonGame(gameId)) {
                    GameProgressInfo info = DownloadInfoCenter.getInstance().getGameProgressInfoMap().get(gameId);
                    if (info != null) {
                        boolean gamePackageFailed = !info.getIsFinish().get() && info.getIsError().get();
                        boolean engineCommonFailed = !EngineEnv.getDownloadCommonInfo(gameProgressInfo.getIsNewEngine().get(), gameProgressInfo.getIsUgc().get()).getIsFinish().get()
                                && EngineEnv.getDownloadCommonInfo(gameProgressInfo.getIsNewEngine().get(), gameProgressInfo.getIsUgc().get()).getIsError().get();
                        if (gameProgressInfo.getIsDownload().get()) {
                            if (gamePackageFailed && engineCommonFailed) {
                                isGameError = true;
                            }
                        } else {
                            if (gamePackageFailed || engineCommonFailed) {
                                isGameError = true;
                            }
                        }
                    }
                } else {
                    boolean commonGameFailed = !DownloadInfoCenter.getInstance().getCommonGameProgressInfo().getIsFinish().get()
                            && DownloadInfoCenter.getInstance().getCommonGameProgressInfo().getIsError().get();
                    boolean engineCommonFailed = !EngineEnv.getDownloadCommonInfo(gameProgressInfo.getIsNewEngine().get(), gameProgressInfo.getIsUgc().get()).getIsFinish().get()
                            && EngineEnv.getDownloadCommonInfo(gameProgressInfo.getIsNewEngine().get(), gameProgressInfo.getIsUgc().get()).getIsError().get();
                    if (gameProgressInfo.getIsDownload().get()) {
                        if (commonGameFailed && engineCommonFailed) {
                            isGameError = true;
                        }
                    } else {
                        if (commonGameFailed || engineCommonFailed) {
                            isGameError = true;
                        }
                    }
                }
                MapProgressInfo mapProgressInfo = DownloadInfoCenter.getInstance().getMapProgressInfoMap().get(gameId);
                if (mapProgressInfo != null) {
                    // The AND/OR choice for the map is keyed on the map entry's own isDownload
                    // flag, not on the combined flag of gameProgressInfo. For example, a map that
                    // is not downloading but has an error marks the game as errored.
                    if (mapProgressInfo.getIsDownload().get()) {
                        if (isGameError && mapProgressInfo.getIsError().get()) {
                            isError = true;
                        }
                    } else {
                        if (isGameError || mapProgressInfo.getIsError().get()) {
                            isError = true;
                        }
                    }
                } else {
                    isError = isGameError;
                }
            }
        }
        gameProgressInfo.getIsError().set(isError);
    }

    /**
     * Uses the same AND rule as the download phase: the package or common game, the engine common
     * info and any map entry must all be finished.
     */
    private static void updateUnzipIsFinish(String gameId, GameProgressInfo gameProgressInfo) {
        boolean isFinish = false;
        if (gameId != null) {
            if (EngineEnv.isOldEngine(gameProgressInfo.getIsNewEngine().get())) {
                GameProgressInfo info = DownloadInfoCenter.getInstance().getGameProgressInfoMap().get(gameId);
                if (info != null) {
                    isFinish = info.getIsFinish().get();
                }
            } else {
                boolean isGameFinish = false;
                if (CommonUtils.isNewEngineCommonGame(gameId)) {
                    if (DownloadInfoCenter.getInstance().getCommonGameProgressInfo().getIsFinish().get()
                            && EngineEnv.getDownloadCommonInfo(gameProgressInfo.getIsNewEngine().get(), gameProgressInfo.getIsUgc().get()).getIsFinish().get()) {
                        isGameFinish = true;
                    }
                } else {
                    GameProgressInfo info = DownloadInfoCenter.getInstance().getGameProgressInfoMap().get(gameId);
                    if (info != null && info.getIsFinish().get()
                            && EngineEnv.getDownloadCommonInfo(gameProgressInfo.getIsNewEngine().get(), gameProgressInfo.getIsUgc().get()).getIsFinish().get()) {
                        isGameFinish = true;
                    }
                }
                MapProgressInfo mapProgressInfo = DownloadInfoCenter.getInstance().getMapProgressInfoMap().get(gameId);
                if (mapProgressInfo != null) {
                    if (isGameFinish && mapProgressInfo.getIsFinish().get()) {
                        isFinish = true;
                    }
                } else {
                    isFinish = isGameFinish;
                }
            }
        }
        gameProgressInfo.getIsFinish().set(isFinish);
    }

    /**
     * Switches the text to the unzip string resource only when the stored progress is exactly 100.
     * At any other value, or with a null gameId, the existing text is kept.
     */
    public static void updateUnzipProgressText(String gameId, GameProgressInfo gameProgressInfo) {
        String progressText = null;
        if (gameId != null && gameProgressInfo.getProgressValue().get() == 100) {
            progressText = BaseApplication.getContext().getString(R.string.base_game_detail_game_unzip);
        }
        if (progressText != null) {
            gameProgressInfo.getProgressText().set(progressText);
        }
    }

    private static void updateUnzipProgressValue(String gameId, GameProgressInfo gameProgressInfo) {
        int progressValue = 0;
        if (gameId != null) {
            if (EngineEnv.isOldEngine(gameProgressInfo.getIsNewEngine().get())) {
                GameProgressInfo info = DownloadInfoCenter.getInstance().getGameProgressInfoMap().get(gameId);
                if (info != null) {
                    progressValue = info.getProgressValue().get();
                }
            } else {
                if (CommonUtils.isNewEngineCommonGame(gameId)) {
                    int commonGameValue = DownloadInfoCenter.getInstance().getCommonGameProgressInfo().getProgressValue().get();
                    ProgressInfo engineCommon = EngineEnv.getDownloadCommonInfo(gameProgressInfo.getIsNewEngine().get(), gameProgressInfo.getIsUgc().get());
                    int engineCommonValue = engineCommon.getProgressValue().get();
                    progressValue = (commonGameValue + engineCommonValue) / 2;
                } else {
                    ProgressInfo gamePackageInfo = DownloadInfoCenter.getInstance().getGameProgressInfoMap().get(gameId);
                    if (gamePackageInfo != null) {
                        progressValue += gamePackageInfo.getProgressValue().get();
                    }
                    ProgressInfo engineCommon = EngineEnv.getDownloadCommonInfo(gameProgressInfo.getIsNewEngine().get(), gameProgressInfo.getIsUgc().get());
                    progressValue += engineCommon.getProgressValue().get();
                    progressValue = progressValue / 2;
                }
            }
        }
        gameProgressInfo.getProgressValue().set(progressValue);
        gameProgressInfo.getProgressPercentStr().set(progressValue + "%");
    }
}
