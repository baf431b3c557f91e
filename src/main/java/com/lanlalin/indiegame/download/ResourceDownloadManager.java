/*
 * Looks up one game, asks the server which engine and game resource packs changed, and hands the
 * changed packs to DownloadClient as download, verify and unzip jobs. Control runs from
 * checkGameResource through a database lookup, and a server lookup when no game is stored, to
 * requestResourceUpdate and then startDownload. The outcome reaches the optional ResultCallback as
 * one boolean. collectUpdateItems and getResourceDirs walk the same results in the same order, so
 * their lists line up by index. collectUpdateItems also fills the version fields that
 * startDownload puts into the request parameters. Network and merge failures go through
 * onUpdateFailed, whose retry button calls checkGameResource again.
 */
package com.lanlalin.indiegame.download;

import android.content.Context;
import android.util.Log;

import com.jailbreak.app.R;
import com.lanlalin.center.download.client.DownloadClient;
import com.lanlalin.center.download.entity.DownloadInfoCenter;
import com.lanlalin.center.download.entity.GameProgressInfo;
import com.lanlalin.center.download.entity.GameReqParam;
import com.lanlalin.center.download.entity.MergeBuilder;
import com.lanlalin.center.entity.AppEngineResourceUpdateItem;
import com.lanlalin.center.entity.AppEngineResourceUpdateResult;
import com.lanlalin.center.provider.MultiThreadHelper;
import com.lanlalin.center.router.moduleInfo.game.EngineEnv;
import com.lanlalin.center.utils.CommonUtils;
import com.lanlalin.center.utils.GameResVersionManager;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.listener.OnViewClickListener;
import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.common.utils.CommonHelper;
import com.lanlalin.file.builder.DownloadBuilder;
import com.lanlalin.file.builder.UnzipBuilder;
import com.lanlalin.file.builder.VerifyBuilder;
import com.lanlalin.file.entity.DownloadInfo;
import com.lanlalin.file.entity.Progress;
import com.lanlalin.file.entity.UnzipInfo;
import com.lanlalin.file.entity.VerifyInfo;
import com.lanlalin.file.listener.ProgressListener;
import com.lanlalin.file.listener.StateListener;
import com.lanlalin.greendao.callback.OnDaoResponseListener;
import com.lanlalin.greendao.entity.Game;
import com.lanlalin.greendao.helper.GameDbHelper;
import com.lanlalin.indiegame.BaseApp;
import com.lanlalin.indiegame.view.dialog.WarnDialog;
import com.lanlalin.indiegame.web.GameWebApi;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CountDownLatch;

/**
 * Checks the resources of one fixed game id and asks the server for updates. It then downloads,
 * verifies and unzips them through DownloadClient. Every download completion callback blocks on
 * readyLatch until the "token.copy.complete" message arrives. A failed merge shows the retry dialog.
 */
public class ResourceDownloadManager {
    /**
     * Used for the web requests, the download path, the dialog strings and the messenger
     * registration.
     */
    private Context context;
    /**
     * Set only in the constructor; the database lookup, the server lookup and the latch size all
     * derive from it.
     */
    private String gameId;
    // Released by the "token.copy.complete" message; finished downloads wait on it.
    private CountDownLatch readyLatch;
    /**
     * Filled by collectUpdateItems from the last ENGINE_COMMON_V1 or ENGINE_COMMON_V2 result and
     * sent as text in the request parameters; stays 0 when the reply has neither.
     */
    private long commonResVersion = 0;
    /**
     * Filled by collectUpdateItems from the last GAME result; stays 0 when the reply has none.
     */
    private long gameResVersion = 0;

    /**
     * May stay null; every use checks it first.
     */
    private ResultCallback callback;

    /**
     * The latch size is fixed here from the id: "g1014" starts with "g1", so isCustomGameId is
     * false and one message opens the latch. Registration comes after the latch is assigned,
     * because the message handler counts down this field.
     */
    public ResourceDownloadManager(Context context) {
        this.context = context;
        this.gameId = "g1014";
        this.readyLatch = new CountDownLatch(isCustomGameId(gameId) ? 2 : 1);
        registerCompleteListener();
    }

    /**
     * Any nonzero isNewEngine picks the v2 engine version and the "v2" label, and 0 picks v1. The
     * game version sent is a local taken from GameResVersionManager, separate from the field of
     * the same name that collectUpdateItems later sets from the reply.
     */
    private void requestResourceUpdate(Game game) {
        long clientEngineVersion = game.getIsNewEngine() == 0 ?
                EngineEnv.v1().getEngineVersion() : EngineEnv.v2().getEngineVersion();
        String engine = game.getIsNewEngine() == 0 ? "v1" : "v2";
        long gameResVersion = GameResVersionManager.getOldGameResVersion(game, game.getGameId());
        GameWebApi.getGameResourceUpdate(context, clientEngineVersion, gameResVersion, game.getGameId(), engine, new OnResponseListener<List<AppEngineResourceUpdateResult>>() {
            // Both failure paths show the retry dialog and leave the callback uncalled.
            @Override
            public void onError(int code, String message) {
                onUpdateFailed();
                Log.d("GameResDownloadManager", "getGameResource onError = " + message);
            }

            @Override
            public void onServerError(int code) {
                onUpdateFailed();
                Log.d("GameResDownloadManager", "getGameResource start = " + code);
            }

            @Override
            public void onSuccess(List<AppEngineResourceUpdateResult> appEngineResourceUpdateResults) {
                // hasUpdate only reads isNeedUpdate, so a reply flagged for update but carrying no
                // items still reaches startDownload, which then returns false.
                if (!hasUpdate(appEngineResourceUpdateResults)) {
                    if (callback != null) {
                        callback.onResult(false);
                    }
                    Log.d("GameResDownloadManager", "getGameResource not need update");
                    return;
                }

                boolean startDownload = startDownload(game, appEngineResourceUpdateResults);
                if (callback != null) {
                    callback.onResult(startDownload);
                }
                Log.d("GameResDownloadManager", "getGameResource need update");
            }
        });
    }

    /**
     * Flattens the items of each result that has a non-empty update list, in result order, and
     * tags each item COMMON or GAME from its result type. Items under any other type keep the type
     * they already had. Empty results are skipped just as getResourceDirs skips them, so index i
     * names the same item in both lists.
     */
    private List<AppEngineResourceUpdateItem> collectUpdateItems(List<AppEngineResourceUpdateResult> details) {
        List<AppEngineResourceUpdateItem> downloadList = new ArrayList<>();
        for (AppEngineResourceUpdateResult detail : details) {
            if (detail.getUpdates() != null && detail.getUpdates().size() != 0) {
                for (AppEngineResourceUpdateItem item : detail.getUpdates()) {
                    if ("ENGINE_COMMON_V1".equals(detail.getResourceType())) {
                        item.setType("COMMON");
                    } else if ("ENGINE_COMMON_V2".equals(detail.getResourceType())) {
                        item.setType("COMMON");
                    } else if ("GAME".equals(detail.getResourceType())) {
                        item.setType("GAME");
                    }
                }
                downloadList.addAll(detail.getUpdates());
            }
            // The version is read even when the result has no items, and a later result of the
            // same kind overwrites an earlier one.
            if ("ENGINE_COMMON_V1".equals(detail.getResourceType()) || "ENGINE_COMMON_V2".equals(detail.getResourceType())) {
                commonResVersion = detail.getResVersion();
            } else if ("GAME".equals(detail.getResourceType())) {
                gameResVersion = detail.getResVersion();
            }
        }
        return downloadList;
    }

    /**
     * Builds and shows the dialog on the main thread, so callers may be on network or worker
     * threads. With finishActivity true the confirm button closes every activity and kills the
     * process. Otherwise it calls listener, which then must be non-null.
     */
    public static void showErrorDialog(Context context,
                                       int resId,
                                       boolean finishActivity,
                                       OnViewClickListener listener) {
        MultiThreadHelper.postOnMainThread(() -> {
            WarnDialog warnDialog = new WarnDialog(context);
            warnDialog.setContent(context.getString(R.string.warm_tip),
                    context.getString(resId), context.getString(io.rong.imkit.R.string.retry));
            warnDialog.setOnConfirmListener(() -> {
                if (finishActivity) {
                    BaseApp.getInstance().finishAllActivities();
                    android.os.Process.killProcess(android.os.Process.myPid());
                } else {
                    listener.onClick();
                }
            });
            warnDialog.show();
        });
    }

    /**
     * Adds one directory per update item whose result type is listed below, and null for an item
     * under a null or unlisted type. startDownload reads this list by the same index as its items.
     */
    public static List<String> getResourceDirs(Game game, List<AppEngineResourceUpdateResult> details) {
        List<String> resDirs = new ArrayList<>();
        for (AppEngineResourceUpdateResult detail : details) {
            if (detail.getUpdates() == null || detail.getUpdates().size() == 0) {
                continue;
            }

            for (AppEngineResourceUpdateItem item : detail.getUpdates()) {
                // The null check has to come before the switch, since switching on a null String
                // throws NullPointerException.
                if (detail.getResourceType() == null) {
                    resDirs.add(null);
                    continue;
                }

                switch (detail.getResourceType()) {
                    case "ENGINE_COMMON_V1":
                        resDirs.add("app_resources/Media");
                        break;
                    case "ENGINE_COMMON_V2":
                        resDirs.add("app_resourcesv2");
                        break;
                    case "ENGINE_COMMON_V3":
                        resDirs.add("app_resourcesv3");
                        break;
                    case "GAME":
                        // Game packs go to a directory chosen from the game's engine and UGC
                        // flags.
                        resDirs.add(EngineEnv.getGameResDir(game.getIsNewEngine(), game.getIsUgc()));
                        break;
                    default:
                        resDirs.add(null);
                        break;
                }
            }
        }
        return resDirs;
    }

    /**
     * Returns false only when no item was collected. Otherwise it passes two merges to
     * DownloadClient and returns true; true means the jobs were handed over, and merge failures
     * are reported only through mergeEnd and the dialog.
     */
    private boolean startDownload(Game game, List<AppEngineResourceUpdateResult> updateResults) {
        Log.d("GameResDownloadManager", "initDownloadServer start");
        HashMap<String, GameProgressInfo> hashProgressInfo = DownloadInfoCenter
                .getInstance()
                .getTotalGameProgressInfoMap();
        // Makes sure the shared progress map has an entry for this game before any job for it is
        // queued.
        if (hashProgressInfo.get(game.getGameId()) == null) {
            hashProgressInfo.put(game.getGameId(), new GameProgressInfo());
        }
        // This call also sets commonResVersion and gameResVersion, so it must run before reqParam
        // is built below.
        List<AppEngineResourceUpdateItem> downloadList = collectUpdateItems(updateResults);
        if (downloadList.size() == 0) {
            Log.d("GameResDownloadManager", "downloadList size = 0");
            return false;
        }
        List<String> resourceDirs = getResourceDirs(game, updateResults);
        // All three arrays have one slot per collected item, indexed like resourceDirs.
        DownloadInfo[] downloadInfos = new DownloadInfo[downloadList.size()];
        VerifyInfo[] verifyInfos = new VerifyInfo[downloadList.size()];
        UnzipInfo[] unzipInfos = new UnzipInfo[downloadList.size()];
        for (int i = 0; i < downloadList.size(); i++) {
            if (downloadList.get(i) == null) {
                Log.d("GameResDownloadManager", "downloadList.get(i) == null");
                // break ends the loop, so this slot and every later slot stay null while the
                // builders below are still set up with the partly filled arrays.
                break;
            }
            if (downloadList.get(i).getUrl() == null) {
                Log.d("GameResDownloadManager", "downloadList.get(i).getUrl() == null");
                break;
            }
            // An item without a directory is left out; its slots stay null.
            if (resourceDirs.get(i) == null) {
                continue;
            }
            AppEngineResourceUpdateItem item = downloadList.get(i);
            String url = item.getUrl();
            // The file name is the text after the last slash: a URL ending in "packs/core.zip"
            // gives "core.zip". With no slash, lastIndexOf returns -1 and the whole URL is kept.
            String name = item.getUrl().substring(item.getUrl().lastIndexOf("/") + 1);
            String path = CommonHelper.getApkOrSoDownloadPath(context);
            // The type set in collectUpdateItems becomes the tag on all three job descriptions,
            // marking each one COMMON or GAME.
            String resType = item.getType();
            DownloadInfo downloadInfo = new DownloadInfo<>();
            downloadInfo.setUrl(url);
            downloadInfo.setSaveName(name);
            downloadInfo.setSavePath(path);
            downloadInfo.setAutoStart(true);
            downloadInfo.setTag(resType);
            downloadInfo.setSize(item.getFileSize());
            downloadInfos[i] = downloadInfo;
            VerifyInfo verifyInfo = new VerifyInfo<>();
            verifyInfo.setUrl(url);
            verifyInfo.setCode(item.getHash());
            // The verify job gets the download directory with a trailing slash plus the same saved
            // name, so it checks the file that was just downloaded against the item's hash.
            verifyInfo.setFileDir(path + "/");
            verifyInfo.setFileName(name);
            verifyInfo.setTag(resType);
            verifyInfos[i] = verifyInfo;
            UnzipInfo unzipInfo = new UnzipInfo();
            unzipInfo.setUrl(url);
            unzipInfo.setZipName(name);
            // The unzip target is the directory from getResourceDirs at the same index.
            unzipInfo.setResultDir(resourceDirs.get(i));
            unzipInfo.setTag(resType);
            unzipInfos[i] = unzipInfo;
        }

        DownloadBuilder downloadBuilder = new DownloadBuilder();
        downloadBuilder.setDownloadInfos(downloadInfos);
        VerifyBuilder verifyBuilder = new VerifyBuilder();
        verifyBuilder.setVerifyInfos(verifyInfos);
        // The versions go in as decimal strings, and are "0" when the reply had no matching
        // result.
        GameReqParam reqParam = new GameReqParam()
                .setGame(game)
                .setCommonResVersion(String.valueOf(commonResVersion))
                .setGameResVersion(String.valueOf(gameResVersion));

        // Hears the end of both merges: a failed one shows the retry dialog, once for the round.
        StateListener mergeEnd = new StateListener() {
            // Set by the first error and never reset, so later errors from either merge in this
            // round are ignored.
            private boolean failed;

            @Override
            public void success() {
            }

            @Override
            public void error(Throwable throwable) {
                if (!failed) {
                    failed = true;
                    onUpdateFailed();
                }
            }
        };

        // Both branches build the same two merges over the same arrays; they differ only in the
        // mode number passed to the second process call and in the log text.
        boolean isNewEngineCommonGame = CommonUtils.isNewEngineCommonGame(game.getGameId());

        if (isNewEngineCommonGame) {
            UnzipBuilder commonUnzipBuilder = new UnzipBuilder();
            commonUnzipBuilder.setUnzipInfos(unzipInfos);
            commonUnzipBuilder.setMode(UnzipBuilder.MODE_DELETE_ZIP);
            commonUnzipBuilder.setStateListener(mergeEnd);
            // Blocks the thread that reports download completion until readyLatch opens. An
            // interrupt ends the wait early, and only a stack trace is printed.
            downloadBuilder.setListener(new ProgressListener() {
                @Override
                public void onComplete(Progress progress) {
                    try {
                        Log.d("GameResDownloadManager", "common start await...");
                        readyLatch.await();
                        Log.d("GameResDownloadManager", "common end await...");
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            });
            // The first merge uses the game's engine and UGC flags. The second merge below reuses
            // the same download and verify builders with a new listener and its own unzip builder.
            DownloadClient.getInstance().process(game.getIsNewEngine(),
                    game.getIsUgc(),
                    4,
                    new MergeBuilder().setReqParam(reqParam)
                            .setDownloadBuilder(downloadBuilder)
                            .setVerifyBuilder(verifyBuilder)
                            .setUnzipBuilder(commonUnzipBuilder));
            UnzipBuilder gameUnzipBuilder = new UnzipBuilder();
            gameUnzipBuilder.setUnzipInfos(unzipInfos);
            gameUnzipBuilder.setMode(UnzipBuilder.MODE_DELETE_ZIP);
            gameUnzipBuilder.setStateListener(mergeEnd);
            downloadBuilder.setListener(new ProgressListener() {
                @Override
                public void onComplete(Progress progress) {
                    try {
                        Log.d("GameResDownloadManager", "common game start await...");
                        readyLatch.await();
                        Log.d("GameResDownloadManager", "common game end await...");
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            });
            DownloadClient.getInstance().process(2,
                    new MergeBuilder().setReqParam(reqParam)
                            .setDownloadBuilder(downloadBuilder)
                            .setVerifyBuilder(verifyBuilder)
                            .setUnzipBuilder(gameUnzipBuilder));
        } else {
            UnzipBuilder commonUnzipBuilder = new UnzipBuilder();
            commonUnzipBuilder.setUnzipInfos(unzipInfos);
            commonUnzipBuilder.setMode(UnzipBuilder.MODE_DELETE_ZIP);
            commonUnzipBuilder.setStateListener(mergeEnd);
            downloadBuilder.setListener(new ProgressListener() {
                @Override
                public void onComplete(Progress progress) {
                    try {
                        Log.d("GameResDownloadManager", "common start await...");
                        readyLatch.await();
                        Log.d("GameResDownloadManager", "common end await...");
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            });
            DownloadClient.getInstance().process(game.getIsNewEngine(),
                    game.getIsUgc(),
                    4,
                    new MergeBuilder().setReqParam(reqParam)
                            .setDownloadBuilder(downloadBuilder)
                            .setVerifyBuilder(verifyBuilder)
                            .setUnzipBuilder(commonUnzipBuilder));
            UnzipBuilder gameUnzipBuilder = new UnzipBuilder();
            gameUnzipBuilder.setUnzipInfos(unzipInfos);
            gameUnzipBuilder.setMode(UnzipBuilder.MODE_DELETE_ZIP);
            gameUnzipBuilder.setStateListener(mergeEnd);
            downloadBuilder.setListener(new ProgressListener() {
                @Override
                public void onComplete(Progress progress) {
                    try {
                        Log.d("GameResDownloadManager", "alone game start await...");
                        readyLatch.await();
                        Log.d("GameResDownloadManager", "alone game end await...");
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            });
            DownloadClient.getInstance().process(3,
                    new MergeBuilder().setReqParam(reqParam)
                            .setDownloadBuilder(downloadBuilder)
                            .setVerifyBuilder(verifyBuilder)
                            .setUnzipBuilder(gameUnzipBuilder));
        }
        return true;
    }

    /**
     * Each "token.copy.complete" message counts the latch down by one. Once it reaches zero it
     * stays open, since a CountDownLatch cannot be reset, so later completions for this manager no
     * longer wait.
     */
    private void registerCompleteListener() {
        Messenger.getDefault().register(context, "token.copy.complete", () -> readyLatch.countDown());
    }

    /**
     * Ids starting with "g1" or "g9" give false and a latch of one. Any other prefix, such as
     * "c5", gives true and a latch of two.
     */
    private boolean isCustomGameId(String gameId) {
        return !gameId.startsWith("g1") && !gameId.startsWith("g9");
    }

    /**
     * True as soon as any result reports isNeedUpdate; an empty list gives false.
     */
    private boolean hasUpdate(List<AppEngineResourceUpdateResult> appEngineResourceUpdateResults) {
        for (AppEngineResourceUpdateResult updateDetail : appEngineResourceUpdateResults) {
            if (updateDetail.isNeedUpdate()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Passes finishActivity false, so the dialog's retry runs checkGameResource again from the
     * database lookup. The callback is not told of the failure.
     */
    private void onUpdateFailed() {
        showErrorDialog(context, io.rong.imkit.R.string.update_so_failed_text, false, this::checkGameResource);
    }

    /**
     * Entry point of the flow; call setCallback first to receive the result. A database error only
     * reports false through the callback. A server lookup error only shows the retry dialog.
     */
    public void checkGameResource() {
        GameDbHelper.getInstance().getGame(gameId, new OnDaoResponseListener<Game>() {
            @Override
            public void onSuccess(Game game) {
                if (game == null) {
                    GameWebApi.getGameInfo(context, gameId, new OnResponseListener<Game>() {
                        @Override
                        public void onSuccess(Game game) {
                            // A game fetched from the server, rather than found locally, has its
                            // gres version set to 0 before the update request; a null
                            // latest-versions object is left as it is.
                            if (game.getLatestResVersions() != null) {
                                game.getLatestResVersions().setGresVersion(0L);
                            }
                            requestResourceUpdate(game);
                        }

                        @Override
                        public void onError(int code, String message) {
                            onUpdateFailed();
                        }

                        @Override
                        public void onServerError(int code) {
                            onUpdateFailed();
                        }
                    });
                } else {
                    requestResourceUpdate(game);
                }
            }

            @Override
            public void onError(int code, String message) {
                if (callback != null) {
                    callback.onResult(false);
                }
            }
        });
    }

    /**
     * Replaces any earlier callback; passing null stops result reports.
     */
    public void setCallback(ResultCallback callback) {
        this.callback = callback;
    }

    /**
     * Receives false when nothing needs an update, when no item could be collected, or when the
     * database lookup fails. It receives true once both merges were handed to DownloadClient.
     */
    public interface ResultCallback {
        void onResult(boolean isStartDownload);
    }
}
