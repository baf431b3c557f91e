/*
 * Downloads a game's resource package into its temp directory. The downloaded file is then either
 * merged into the existing package zip or renamed to become it, a version marker is written, and
 * the outcome goes to a GameResUpdaterListener. The download library's callbacks are relayed
 * through Messenger string topics registered in the constructor. The success topic triggers
 * onDownloadSuccess, which does the file work on an IO scheduler and reports on the main thread.
 * Call execute after construction. setProgressListener must be called before the download
 * completes to affect the merge.
 */
package com.lanlalin.blockmango;

import android.content.Context;
import android.os.RecoverySystem;

import com.lanlalin.center.download.client.DownloadClient;
import com.lanlalin.center.download.entity.GameReqParam;
import com.lanlalin.center.download.entity.MergeBuilder;
import com.lanlalin.center.entity.GameResInfo;
import com.lanlalin.center.router.moduleInfo.game.AbstractEngineEnv;
import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.common.utils.CommonHelper;
import com.lanlalin.common.utils.RxSchedulers;
import com.lanlalin.file.builder.DownloadBuilder;
import com.lanlalin.file.entity.DownloadInfo;
import com.lanlalin.file.entity.Progress;
import com.lanlalin.greendao.entity.Game;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

import rx.Observable;
import rx.Observer;
import rx.Subscriber;

public class GameResNewUpdater
{
    /**
     * Payload carried on the progress topic from the download callback to the registered handler.
     */
    public class DownloadProgress
    {
        public int progress;
        public long totalSize;
        public long currentSize;
    }
    private Context mContext;
    private GameResUpdaterListener listener;
    private AbstractEngineEnv engineEnv;
    private String downloadUrl;
    private String downLoadGameName;
    /**
     * Taken from GameResInfo and written to the version file after success, where
     * GameResManager.getResVersion reads it back.
     */
    private int currentVersion = -1;

    /**
     * Sends in execute and registrations in the constructor must use these exact strings to reach
     * each other.
     */
    private static String MSG_DOWNLOAD_PROGRESS = "MSG_GAMERESDOWNLOAD_PROGRESS";
    private static String MSG_DOWNLOAD_FAILED = "MSG_GAMERESDOWNLOAD_FAILED";
    private static String MSG_DOWNLOAD_SUCCESS = "MSG_GAMERESDWONLOAD_SUCESS";

    private String updateFileName;
    private GameResInfo data;
    private Game game;
    private RecoverySystem.ProgressListener progressListener;

    public GameResNewUpdater(Context mContext, GameResUpdaterListener listener, Game game, GameResInfo data, AbstractEngineEnv engineEnv)
    {
        this.listener = listener;
        this.mContext = mContext;
        this.downloadUrl = data.getDurl();
        this.downLoadGameName = game.getGameId();
        this.currentVersion = data.getResVersion();
        this.engineEnv = engineEnv;
        this.data = data;
        this.game = game;

        Messenger.getDefault().register(mContext, MSG_DOWNLOAD_PROGRESS, DownloadProgress.class,(progress)->
        {
            // Progress fields are widened to double to fit the listener signature.
            listener.onProgress(progress.progress, progress.currentSize, progress.totalSize);
        });

        Messenger.getDefault().register(mContext, MSG_DOWNLOAD_FAILED, ()->
        {
            listener.onFailed();
        });

        Messenger.getDefault().register(mContext, MSG_DOWNLOAD_SUCCESS, ()->
        {
            onDownloadSuccess();
        });
    }

    /**
     * Runs on the IO scheduler and reduces the result to a ZipStatus, which the main-thread
     * observer maps onto listener callbacks.
     */
    private void onDownloadSuccess() {

        Observable.create(new Observable.OnSubscribe<ZipUtil.ZipStatus>() {
            @Override
            public void call(Subscriber<? super ZipUtil.ZipStatus> subscriber) {


                // Starts as MERGE_SUCCESS; only zipMerge or a failed version write can change it.
                ZipUtil.ZipStatus status = ZipUtil.ZipStatus.MERGE_SUCCESS;
                // The existing full package sits at the same temp-root/id/id.zip path that
                // GameResManager unpacks.
                final File originalFile = new File(engineEnv.getMapTempRootPath() + downLoadGameName, downLoadGameName + ".zip");

                final String zipSavePath = engineEnv.getMapTempRootPath() + downLoadGameName + "/" + updateFileName;

                // When a package already exists, the downloaded update is merged into it, and the
                // extraction path is also given to ZipUtil.
                if (originalFile.exists())//需要合并更新包
                {
                    String unzipSavePath = engineEnv.getMapRootPath() + downLoadGameName;
                    ZipUtil zipUtil = new ZipUtil(originalFile.getAbsolutePath(), unzipSavePath);
                    status = zipUtil.zipMerge(originalFile.getAbsolutePath(), zipSavePath, progressListener);
                }
                else
                {
                    // With no existing package, the downloaded file is renamed to id.zip and
                    // becomes the package itself.
                    CommonHelper.renameFile(engineEnv.getMapTempRootPath() + downLoadGameName, updateFileName, downLoadGameName + ".zip");
                }

                // Removes the downloaded update file; after the rename branch the name no longer
                // exists, so this does nothing.
                File file = new File(zipSavePath);
                file.delete();

                // On failure the package is removed, so GameResManager sees no archive and reports
                // version 0.
                if(status == ZipUtil.ZipStatus.FAILURE)
                    originalFile.delete();
                else
                {
                    //创建version文件
                    String versionFile = engineEnv.getMapTempRootPath() + "/" + downLoadGameName + "/" + "version";
                    // Failing to write the version marker turns an otherwise good result into
                    // FAILURE.
                    if (!writeStringToFile(String.valueOf(currentVersion), versionFile))
                        status = ZipUtil.ZipStatus.FAILURE;
                }

                subscriber.onNext(status);
                subscriber.onCompleted();
            }
        }).compose(RxSchedulers.<ZipUtil.ZipStatus>ioToMain())
                .subscribe(new Observer<ZipUtil.ZipStatus>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        listener.onFailed();
                    }

                    @Override
                    public void onNext(ZipUtil.ZipStatus status) {
                        // MERGE_SUCCESS maps to onSuccess(true), SUCCESS to onSuccess(false) and
                        // FAILURE to onFailed.
                        switch (status)
                        {
                            case FAILURE:
                                //合并失败
                                listener.onFailed();
                                break;
                            case SUCCESS:
                                listener.onSuccess(false);
                                break;
                            case MERGE_SUCCESS:
                                listener.onSuccess(true);
                                break;
                        }
                    }
                });
    }

    /**
     * Overwrites any existing file. Any exception, such as a missing directory, yields false.
     */
    private boolean writeStringToFile(String info, String path)
    {
        try (FileOutputStream outStream= new FileOutputStream(path, false)) {
            outStream.write(info.getBytes());
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public void execute() {
        // The save name is everything after the last '/', so ".../res/patch_12.zip" gives
        // "patch_12.zip"; a URL with no '/' is used whole.
        updateFileName = downloadUrl.substring(downloadUrl.lastIndexOf('/') + 1);
        String savePath = engineEnv.getMapTempRootPath() + downLoadGameName + "/";

        DownloadInfo info = new DownloadInfo();
        info.setSaveName(updateFileName)
                .setSavePath(savePath)
                .setUrl(downloadUrl)
                .setCdns(data.getCdns());
        DownloadBuilder downloadBuilder = new DownloadBuilder();
        downloadBuilder.setDownloadInfo(info);

        GameReqParam param = new GameReqParam();
        param.setGame(game);

        downloadBuilder.setListener(new com.lanlalin.file.listener.ProgressListener() {
            @Override
            public void onSubscribe(Throwable throwable) {
                com.lanlalin.file.listener.ProgressListenerDefaults.onSubscribe(this, throwable);
            }

            @Override
            public void onComplete(Progress value) {
                // Completion only posts the topic; the constructor's handler then runs
                // onDownloadSuccess.
                Messenger.getDefault().sendNoMsg(MSG_DOWNLOAD_SUCCESS);
            }

            @Override
            public void onNext(Progress value) {
                DownloadProgress progress = new DownloadProgress();
                // The percentage is truncated to an int, so 99.9 is reported as 99.
                progress.progress = value.percent().intValue();
                progress.totalSize = value.getTotalSize();
                progress.currentSize = value.getDownloadSize();
                Messenger.getDefault().send(progress, MSG_DOWNLOAD_PROGRESS);
            }

            @Override
            public void onError(Throwable e) {
                Messenger.getDefault().sendNoMsg(MSG_DOWNLOAD_FAILED);
            }
        });
        // The request bundles the game parameter with the download builder, so the client has both
        // the game and the file details.
        DownloadClient.getInstance().process(5,new MergeBuilder().setReqParam(param).setDownloadBuilder(downloadBuilder));
    }

    /**
     * Copies entries of zfile into zos, skipping names that also exist in ignoreZfile and, when
     * filterMap is given, names it does not contain. Each entry is recreated from its name only,
     * so stored size and time are not copied. The caller opens and closes all zips and streams.
     * For example, with ignoreZfile holding "a.lua", an entry "a.lua" in zfile is skipped.
     */
    public void mergeZip(ZipOutputStream zos, ZipFile zfile, ZipFile ignoreZfile, Map<String, String> filterMap)
            throws Exception {

        Enumeration zList = zfile.entries();
        ZipEntry ze = null;
        while (zList.hasMoreElements()) {
            ze = (ZipEntry) zList.nextElement();
            if(ignoreZfile != null && ignoreZfile.getEntry(ze.getName()) != null)
                continue;

            // filterMap acts as an allow-list keyed by entry name; null lets every entry through.
            if(filterMap != null && filterMap.get(ze.getName()) == null)//只需要一部分文件
                continue;
            zos.putNextEntry(new ZipEntry(ze.getName()));
            // Directory entries are written with no data, which keeps empty folders in the output.
            if (!ze.isDirectory()) {
                byte[] buffer = new byte[8192];
                int len;
                try (InputStream is = zfile.getInputStream(ze)) {
                    while ((len = is.read(buffer, 0, buffer.length)) != -1) {
                        zos.write(buffer, 0, len);
                    }
                }
            }
            zos.closeEntry();
        }
    }

    public interface GameResUpdaterListener
    {
        //progress（%）, currentSize, totalSize
        void onProgress(double progress, double currentSize, double totalSize);
        /**
         * hasNewRes is true for MERGE_SUCCESS and false for SUCCESS.
         */
        void onSuccess(boolean hasNewRes);
        void onFailed();
    }

    /**
     * Returns this for chaining; zipMerge reads the value when the download completes.
     */
    public GameResNewUpdater setProgressListener(RecoverySystem.ProgressListener progressListener) {
        this.progressListener = progressListener;
        return this;
    }
}
