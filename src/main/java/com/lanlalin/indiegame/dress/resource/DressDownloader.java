/*
 * Asks the server whether a newer dress resource pack exists and, if so, downloads, verifies and
 * unzips it, then hands it to DressResourceMover to copy into the engine resource roots. One
 * lazily created instance holds the Context used for requests, so setContext should be called
 * before checking. Apart from the beta early return, every path ends in a single onComplete on the
 * chosen callback: the version on success or when no update is needed, 0 on any failure. Without a
 * caller callback, the built-in one stores that version, hides dress loading and reloads the
 * actor.
 */
package com.lanlalin.indiegame.dress.resource;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;

import com.lanlalin.center.download.client.DownloadClient;
import com.lanlalin.center.download.entity.MergeBuilder;
import com.lanlalin.center.entity.DecorationResourcesResponse;
import com.lanlalin.center.router.manager.ChannelManager;
import com.lanlalin.center.router.manager.DressManager;
import com.lanlalin.center.router.moduleInfo.pay.BroadcastType;
import com.lanlalin.center.utils.AppSharedUtils;
import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.interfaces.ReportDataAdapter;
import com.lanlalin.common.utils.CommonHelper;
import com.lanlalin.common.utils.SharedUtils;
import com.lanlalin.file.builder.DownloadBuilder;
import com.lanlalin.file.builder.UnzipBuilder;
import com.lanlalin.file.builder.VerifyBuilder;
import com.lanlalin.file.entity.DownloadInfo;
import com.lanlalin.file.entity.Progress;
import com.lanlalin.file.entity.UnzipInfo;
import com.lanlalin.file.entity.VerifyInfo;
import com.lanlalin.file.listener.StateListener;
import com.lanlalin.file.listener.StateListenerDefaults;
import com.lanlalin.indiegame.interfaces.DressDownloadCallback;
import com.lanlalin.messager.manager.BroadcastManager;
import com.lanlalin.repository.dress.web.DressApi;

public class DressDownloader {

    private static DressDownloader instance;
    /**
     * Used for the API request, analytics events and the download paths; the default callback
     * falls back to the application context if this was never set.
     */
    private Context context;

    public DressDownloader setContext(Context context) {
        this.context = context;
        return this;
    }

    public static DressDownloader getInstance() {
        if (instance == null) {
            instance = new DressDownloader();
        }
        return instance;
    }

    /**
     * Default callback for silent checks; onSuccess and onError only log, and onComplete does the
     * real work.
     */
    private final DressDownloadCallback callback = new DressDownloadCallback() {
        @Override
        public void onSuccess() {
            Log.e("checkClothesResSuccess", "Success!");
        }

        @Override
        public void onError(Throwable throwable) {
            Log.e("pasteClothesResFailed", "clothesVerifyError");
        }

        /**
         * 记录资源版本号，build 为 0 表示检查失败
         */
        @Override
        public void onComplete(long build) {
            // A non-zero build is saved under "clothes.res.version.code"; 0 leaves the stored
            // value unchanged.
            if (build != 0) {
                Log.e("checkClothesResCopy", "Success!");
                if (context == null) {
                    context = BaseApplication.getContext();
                }
                SharedUtils.putLong(context, "clothes.res.version.code", build);
            } else {
                Log.e("checkClothesResError", "Interface Error!");
            }
            // The broadcast and the actor reload run on success and failure alike, so the loading
            // state is released either way.
            BroadcastManager.broadcast(BroadcastType.BROADCAST_FRIEND_HIDE_DRESS_LOADING);
            DressManager.reloadActor();
        }
    };

    @SuppressLint("CheckResult")
    public void checkAndUpdate(long originBuild) {
        // A null callback selects the silent path with the default callback.
        checkDressResources(originBuild, null);
    }

    private void startDownload(Context context, final DecorationResourcesResponse response, boolean silent, DressDownloadCallback callback) {
        Log.d("DressDownload&Unzip", "Start download dress res");
        // The saved name is the URL's last path segment, e.g. a URL ending in /packs/dress_12.zip
        // gives dress_12.zip.
        String fileName = response.getUrl().substring(response.getUrl().lastIndexOf("/") + 1);
        String downloadPath = CommonHelper.getApkOrSoDownloadPath(context);

        DownloadInfo downloadInfo = new DownloadInfo<>();
        downloadInfo.setUrl(response.getUrl());
        downloadInfo.setSaveName(fileName);
        downloadInfo.setSavePath(downloadPath);
        downloadInfo.setSize(response.getFileSize());

        VerifyInfo verifyInfo = new VerifyInfo<>();
        verifyInfo.setFileName(fileName);
        verifyInfo.setFileDir(downloadPath + "/");
        // The server's hash goes to the verify step, which is why the unzip step below turns its
        // own MD5 check off.
        verifyInfo.setCode(response.getHash());

        UnzipInfo unzipInfo = new UnzipInfo();
        unzipInfo.setZipName(fileName);
        // The name matches the folder Context.getDir("download") uses, which DressResourceMover
        // copies from.
        unzipInfo.setResultDir("app_download");
        unzipInfo.setFromDir(downloadPath + "/");
        unzipInfo.setCheckMd5(false);
        unzipInfo.setFileSize(response.getFileSize());

        DownloadBuilder downloadBuilder = new DownloadBuilder();
        downloadBuilder.setDownloadInfo(downloadInfo);
        VerifyBuilder verifyBuilder = new VerifyBuilder();
        verifyBuilder.setVerifyInfo(verifyInfo);
        UnzipBuilder unZipBuilder = new UnzipBuilder();
        unZipBuilder.setUnzipInfo(unzipInfo);

        DownloadClient client = DownloadClient.getInstance();
        MergeBuilder builder = new MergeBuilder().setDownloadBuilder(downloadBuilder).setVerifyBuilder(verifyBuilder);
        // The unzip listener finishes the chain: success moves the files and completes with
        // response.getVersion(), while failure calls onError and then onComplete(0).
        unZipBuilder.setStateListener(new StateListener() {
            @Override
            public void success() {
                new DressResourceMover().moveDressResources(context, response.getVersion(), callback);
            }

            @Override
            public void error(Throwable throwable) {
                callback.onError(throwable);
                callback.onComplete(0);
            }

            @Override
            public void progress(Progress progress) {
                StateListenerDefaults.progress(this, progress);
            }
        });
        // The download, verify and unzip builders are merged into one job handed to the shared
        // DownloadClient.
        client.process(1, builder.setUnzipBuilder(unZipBuilder));
    }

    public void checkDressResources(long originBuild, DressDownloadCallback callback) {
        // Beta channel builds return at once, so no callback fires, not even onComplete.
        if (ChannelManager.isBeta()) {
            return;
        }
        // A caller callback marks a user-started download (act_download); without one, the default
        // callback is used and the event is silent_download.
        DressDownloadCallback newCallback = callback;
        if (newCallback == null) {
            newCallback = this.callback;
            ReportDataAdapter.onEvent(context, "silent_download");
        } else {
            ReportDataAdapter.onEvent(context, "act_download");
        }

        Log.d("DressDownload&Unzip", "****Dress Download****");
        Log.d("DressDownload&Unzip", "--------------------------------------------------");
        Log.d("DressDownload&Unzip", "start check dress res");

        final DressDownloadCallback finalCallback = newCallback;
        DressApi.getDecorationResources(context, originBuild, new OnResponseListener<DecorationResourcesResponse>() {
            @Override
            public void onSuccess(final DecorationResourcesResponse result) {
                Log.d("DressDownload&Unzip", "check dress res success");
                // onSuccess only means the check request succeeded, before any download, and it
                // goes to the caller's callback alone.
                if (callback != null) {
                    callback.onSuccess();
                }
                if (result.isNeedUpdate()) {
                    // The response is stored through AppSharedUtils as the download starts,
                    // whatever its outcome.
                    startDownload(DressDownloader.this.context, result, callback == null, finalCallback);
                    AppSharedUtils.getInstance().putDecorationResourcesResponse(result);
                } else {
                    // No update is needed, so the caller's originBuild is passed back, e.g. 42
                    // stays the saved version 42.
                    finalCallback.onComplete(originBuild);
                }
            }

            @Override
            public void onError(int code, String content) {
                // Request and server errors both complete with 0, which leaves the stored version
                // as it was.
                finalCallback.onComplete(0);
            }

            @Override
            public void onServerError(int code) {
                finalCallback.onComplete(0);
            }
        });
    }
}
