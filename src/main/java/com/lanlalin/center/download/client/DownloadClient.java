/*
 * Turns a caller's MergeBuilder into a running chain of file tasks and mirrors its progress into
 * shared observable progress objects. Each process call builds a fresh Merge. The Merge takes the
 * engine flags from the request's game and keeps only the download, verify and unzip items whose
 * tag fits the merge type. It then links the resulting tasks in order and starts the first. Most
 * writes to ProgressInfo and the game totals are posted through one main-looper Handler, so posts
 * made from one thread are applied in order. Both finish and fail end in the unzip builder's
 * StateListener, when one was given.
 */
package com.lanlalin.center.download.client;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.lanlalin.center.R;
import com.lanlalin.center.download.entity.DownloadInfoCenter;
import com.lanlalin.center.download.entity.GameProgressInfo;
import com.lanlalin.center.download.entity.GameReqParam;
import com.lanlalin.center.download.entity.MapProgressInfo;
import com.lanlalin.center.download.entity.MergeBuilder;
import com.lanlalin.center.download.entity.ProgressInfo;
import com.lanlalin.center.download.utils.ProgressUtils;
import com.lanlalin.center.router.moduleInfo.game.EngineEnv;
import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.file.builder.UnzipBuilder;
import com.lanlalin.file.builder.VerifyBuilder;
import com.lanlalin.file.callback.TaskCallback;
import com.lanlalin.file.chain.TaskChain;
import com.lanlalin.file.entity.DownloadInfo;
import com.lanlalin.file.entity.Progress;
import com.lanlalin.file.entity.UnzipInfo;
import com.lanlalin.file.entity.VerifyInfo;
import com.lanlalin.file.listener.ProgressListener;
import com.lanlalin.file.listener.StateListener;
import com.lanlalin.file.task.FetchTask;
import com.lanlalin.file.task.UnzipTask;
import com.lanlalin.file.task.VerifyChainTask;
import com.lanlalin.greendao.entity.Game;
import com.lanlalin.greendao.entity.LatestResVersions;
import com.lanlalin.greendao.helper.GameDbHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.function.IntFunction;

/**
 * Runs merges: download (FetchTask) → verify (VerifyChainTask with the verify builder) → unzip
 * (UnzipTask), each step starting the next. The builders are read when process is called, so a
 * caller may reuse them for its next merge. Types: 1 dress, 2 common game, 3 alone game,
 * 4 engine common resources, 5 map. Items tagged "GAME" (getTag) belong to types 2 and 3, the rest
 * to type 4. The part's ProgressInfo in DownloadInfoCenter / EngineEnv and every game total are
 * kept up to date on the main thread. The download listener hears its calls on the download
 * thread; the unzip builder's StateListener hears the end of the merge (success or the error of
 * any step) on the main thread. Once a game (2, 3) or engine-common (4) merge has unzipped, the
 * versions its GameReqParam announced are recorded (the Game row, EngineEnv) for the next check;
 * a failed merge deletes the files it downloaded.
 */
public class DownloadClient {

    private static final DownloadClient INSTANCE = new DownloadClient();

    public static DownloadClient getInstance() {
        return INSTANCE;
    }

    /**
     * Takes isNewEngine and isUgc from the request's game. With no request or no game, both are 0,
     * which for type 4 selects EngineEnv's common info for 0, 0.
     */
    public void process(int type, MergeBuilder builder) {
        Game game = builder.getReqParam() == null ? null : builder.getReqParam().getGame();
        process(game == null ? 0 : game.getIsNewEngine(), game == null ? 0 : game.getIsUgc(), type, builder);
    }

    public void process(int isNewEngine, int isUgc, int type, MergeBuilder builder) {
        new Merge(isNewEngine, isUgc, type, builder).start();
    }

    /**
     * Tag rule per type: type 4 takes every item not tagged "GAME", null tags included; types 2
     * and 3 take untagged or "GAME" items; any other type takes all. An untagged item therefore
     * belongs to both engine-common and game merges.
     */
    private static boolean belongs(int type, Object tag) {
        if (type == 4) return !"GAME".equals(tag);
        if (type == 2 || type == 3) return tag == null || "GAME".equals(tag);
        return true;
    }

    /**
     * A null array gives an empty one and null elements are dropped, so a Merge never sees nulls.
     * For example, for type 4, tags GAME, null, "x" keep the last two items.
     */
    private static <T> T[] pick(int type, T[] items, Function<T, Object> tag, IntFunction<T[]> array) {
        if (items == null) return array.apply(0);
        return Arrays.stream(items).filter(i -> i != null && belongs(type, tag.apply(i))).toArray(array);
    }

    /**
     * State of one run. Every process call makes its own, so merges running at once share only the
     * global progress objects.
     */
    private static final class Merge {
        private final Handler main = new Handler(Looper.getMainLooper());
        private final Context context = BaseApplication.getContext();
        private final int type;
        private final int isNewEngine;
        private final int isUgc;
        private final String gameId;
        /**
         * The progress object this merge reports to, chosen once by type. It is null for type 1,
         * for unknown types, and for types 3 and 5 without a game id; the tasks still run, but no
         * progress is shown.
         */
        private final ProgressInfo part;
        private final GameReqParam reqParam;
        private DownloadInfo[] downloads = new DownloadInfo[0];
        private final List<TaskChain> chain = new ArrayList<>();
        private final long startTime = System.currentTimeMillis();
        /**
         * No-op default, so the Tracker can forward calls when the download builder has no
         * listener.
         */
        private ProgressListener listener = progress -> { };
        /**
         * The caller's end-of-merge listener, taken from the unzip builder. Without an unzip
         * builder it stays null, and success or error reaches no caller.
         */
        private StateListener state;
        /**
         * Sum of the declared sizes, with negatives counted as 0: sizes 100, -1 and 50 give 150.
         * It is shown as the total before the first progress event.
         */
        private long knownSize;

        Merge(int isNewEngine, int isUgc, int type, MergeBuilder builder) {
            this.type = type;
            this.isNewEngine = isNewEngine;
            this.isUgc = isUgc;
            reqParam = builder.getReqParam();
            Game game = reqParam == null ? null : reqParam.getGame();
            gameId = game == null ? null : game.getGameId();
            part = part();

            if (builder.getDownloadBuilder() != null) {
                if (builder.getDownloadBuilder().getListener() != null) listener = builder.getDownloadBuilder().getListener();
                downloads = pick(type, builder.getDownloadBuilder().getInfos(), DownloadInfo::getTag, DownloadInfo[]::new);
                for (DownloadInfo info : downloads) knownSize += Math.max(0, info.getSize());
                // The download step exists only if some item survived filtering; otherwise the
                // chain starts at verify or unzip.
                if (downloads.length > 0) chain.add(new FetchTask(downloads, new Tracker()));
            }
            VerifyBuilder verifyBuilder = builder.getVerifyBuilder();
            if (verifyBuilder != null) {
                VerifyInfo[] verifies = pick(type, verifyBuilder.getInfo(), VerifyInfo::getTag, VerifyInfo[]::new);
                // The verify task gets a new builder holding only the filtered infos and a
                // wrapping callback. The caller's builder is only read, so its callback runs first
                // and then this merge finishes or fails.
                if (verifies.length > 0) chain.add(new VerifyChainTask(new VerifyBuilder().setVerifyInfos(verifies).setCallback(new TaskCallback() {
                    @Override
                    public void success() {
                        verifyBuilder.getCallback().success();
                        // Verify ends the merge only when it is the last task; otherwise the next
                        // task linked below carries on.
                        if (chain.get(chain.size() - 1) instanceof VerifyChainTask) finish();
                    }

                    @Override
                    public void error(Throwable throwable) {
                        verifyBuilder.getCallback().error(throwable);
                        fail(throwable);
                    }
                })));
            }
            UnzipBuilder unzipBuilder = builder.getUnzipBuilder();
            if (unzipBuilder != null) {
                state = unzipBuilder.getStateListener();
                UnzipInfo[] unzips = pick(type, unzipBuilder.getInfos(), UnzipInfo::getTag, UnzipInfo[]::new);
                if (unzips.length > 0) chain.add(new UnzipTask(unzips, unzipBuilder.getMode(), new StateListener() {
                    @Override
                    public void success() {
                        // Versions are recorded before finish posts, so a listener hearing success
                        // finds them already in the Game row or EngineEnv.
                        record();
                        finish();
                    }

                    @Override
                    public void error(Throwable throwable) {
                        fail(throwable);
                    }

                    @Override
                    public void progress(Progress progress) {
                        if (state != null) state.progress(progress);
                        if (part != null) {
                            // This text update and the recomputed totals run on the thread that
                            // calls progress, not through the main Handler.
                            part.getProgressText().set(context.getString(R.string.base_game_detail_game_unzip));
                            updateTotals(true);
                        }
                    }
                }));
            }
            // Links the tasks in the order added, download then verify then unzip; the last task
            // has no next.
            for (int i = 0; i + 1 < chain.size(); i++) chain.get(i).setNext(chain.get(i + 1));
        }

        private ProgressInfo part() {
            DownloadInfoCenter center = DownloadInfoCenter.getInstance();
            switch (type) {
                case 2:
                    return center.getCommonGameProgressInfo();
                case 3:
                    // computeIfAbsent keeps one GameProgressInfo per game id, so a later merge for
                    // the same game reuses the object screens already observe.
                    return gameId == null ? null : center.getGameProgressInfoMap().computeIfAbsent(gameId, k -> new GameProgressInfo());
                case 4:
                    return EngineEnv.getDownloadCommonInfo(isNewEngine, isUgc);
                case 5:
                    return gameId == null ? null : center.getMapProgressInfoMap().computeIfAbsent(gameId, k -> new MapProgressInfo());
                default:
                    return null;
            }
        }

        /**
         * The reset is posted while the first task starts at once. Because finish and fail also
         * post later, the reset runs before the final 100% or error state.
         */
        void start() {
            main.post(() -> {
                // Without a progress object nothing is reset, but the chain below still starts.
                if (part == null) return;
                part.getIsDownload().set(true);
                part.getIsFinish().set(false);
                part.getIsError().set(false);
                part.getTotalSize().set(knownSize);
                part.getProgress().set(new Progress(knownSize, 0));
                part.getProgressValue().set(0);
                part.getProgressPercentStr().set("0%");
                // Only an existing totals entry gets the engine flags; the merge never creates
                // one.
                GameProgressInfo total = gameId == null ? null : DownloadInfoCenter.getInstance().getTotalGameProgressInfoMap().get(gameId);
                if (total != null) {
                    total.getIsNewEngine().set(isNewEngine);
                    total.getIsUgc().set(isUgc);
                }
                updateTotals(false);
            });
            // With nothing left after filtering, the merge reports success at once and shows 0 of
            // 0 as 100%; no versions are recorded.
            if (chain.isEmpty()) {
                finish();
            } else {
                chain.get(0).start();
            }
        }

        /**
         * Recomputes every entry of the totals map, whatever game this merge is for. The unzip
         * flag picks which ProgressUtils update runs.
         */
        private void updateTotals(boolean unzip) {
            for (Map.Entry<String, GameProgressInfo> total : DownloadInfoCenter.getInstance().getTotalGameProgressInfoMap().entrySet()) {
                if (unzip) {
                    ProgressUtils.updateUnzipGameProgressInfo(total.getKey(), total.getValue());
                } else {
                    ProgressUtils.updateDownloadGameProgressInfo(total.getKey(), total.getValue());
                }
            }
        }

        private void finish() {
            main.post(() -> {
                if (part != null) {
                    // Reuses the last known total so the bar shows full: after a download of 5000,
                    // progress becomes 5000 of 5000.
                    long size = part.getProgress().get().getTotalSize();
                    part.getProgress().set(new Progress(size, size));
                    part.getProgressValue().set(100);
                    part.getProgressPercentStr().set("100%");
                    part.getIsDownload().set(false);
                    part.getIsFinish().set(true);
                    updateTotals(false);
                }
                if (state != null) state.success();
            });
        }

        /**
         * Called only from unzip success, so a merge with no unzip step records nothing. Without a
         * game nothing is recorded, even for type 4. Version strings must be decimal, or
         * Long.parseLong throws.
         */
        private void record() {
            if (reqParam == null || reqParam.getGame() == null) return;
            Game game = reqParam.getGame();
            if (type == 4 && reqParam.getCommonResVersion() != null) {
                EngineEnv.setEngineVersion(isNewEngine, Long.parseLong(reqParam.getCommonResVersion()));
            } else if ((type == 2 || type == 3) && reqParam.getGameResVersion() != null) {
                // Creates the versions holder when the game has none, then saves the whole Game
                // row.
                if (game.getLatestResVersions() == null) game.setLatestResVersions(new LatestResVersions());
                game.getLatestResVersions().setGresVersion(Long.parseLong(reqParam.getGameResVersion()));
                GameDbHelper.getInstance().saveGame(game);
            }
        }

        private void fail(Throwable throwable) {
            // Deletes every file the download step was to write, whichever step failed, before
            // posting the error. A file that does not exist is passed over, because delete just
            // returns false.
            for (DownloadInfo info : downloads) new File(info.getSavePath(), info.getSaveName()).delete();
            main.post(() -> {
                if (part != null) {
                    part.getIsDownload().set(false);
                    part.getIsError().set(true);
                    updateTotals(false);
                }
                if (state != null) state.error(throwable);
            });
        }

        /** Hears the download step: passes each call on to the caller's listener and tracks it. */
        private final class Tracker implements ProgressListener {
            @Override
            public void onSubscribe(Throwable retryCause) {
                listener.onSubscribe(retryCause);
            }

            @Override
            public void onNext(Progress progress) {
                // The caller hears each event at once; the UI copy of it is posted to the main
                // thread.
                listener.onNext(progress);
                main.post(() -> {
                    if (part == null) return;
                    part.getProgress().set(progress);
                    part.getTotalSize().set(progress.getTotalSize());
                    part.getProgressValue().set(progress.percent().intValue());
                    part.getProgressPercentStr().set(progress.percent().intValue() + "%");
                    part.getProgressText().set(context.getString(R.string.base_res_downloading, progress.formatString()));
                    updateTotals(false);
                });
            }

            @Override
            public void onComplete(Progress progress) {
                // Elapsed time is at least 1 ms. For example, 2,048,000 downloaded in 4000 ms
                // gives 2000 / 4 = 500 per second after dividing by 1024.
                double seconds = Math.max(1, System.currentTimeMillis() - startTime) / 1000.0;
                ProgressUtils.downloadSpeedUpload(context, type, progress.getDownloadSize() / 1024.0 / seconds);
                listener.onComplete(progress);
                // Download ends the merge only when it is the only task; otherwise the linked
                // verify or unzip continues.
                if (chain.size() == 1) finish();
            }

            @Override
            public void onError(Throwable throwable) {
                listener.onError(throwable);
                fail(throwable);
            }
        }
    }
}
