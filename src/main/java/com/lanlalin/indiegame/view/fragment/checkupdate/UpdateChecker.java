/*
 * Decides at startup whether the app must or may update and, if not, moves on to the app config,
 * which ends by sending "token.copy.resource". checkLatestVersion uses the LatestVersion cached in
 * AppInfoCenter or fetches and caches it, then handleDownloadStatus branches on the download entry
 * for the app's package: status 0 or no entry uses the caller's callbacks, 1 offers a download
 * link, 2 sends "token.force.download.app". checkAppConfig likewise uses the cached AppConfig or
 * loads it. Every failed request in these steps offers a retry dialog that reruns the same step.
 * initGameResDownload separately checks game resources on the thread pool and sets flags on the
 * bound view model.
 */
package com.lanlalin.indiegame.view.fragment.checkupdate;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.databinding.ObservableField;

import com.jailbreak.app.R;
import com.lanlalin.center.entity.AppConfig;
import com.lanlalin.center.entity.AppInfoCenter;
import com.lanlalin.center.entity.DownInfo;
import com.lanlalin.center.entity.LatestVersion;
import com.lanlalin.center.listener.OnCancelViewClickListener;
import com.lanlalin.center.router.manager.IGEventReportManager;
import com.lanlalin.center.web.FixedApi;
import com.lanlalin.center.web.UserApi;
import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.listener.OnViewClickListener;
import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.common.utils.NetworkUtil;
import com.lanlalin.indiegame.dressdetail.RefreshDataBinding;
import com.lanlalin.indiegame.helper.ActionManager;
import com.lanlalin.indiegame.helper.AppHelper;
import com.lanlalin.indiegame.download.ResourceDownloadManager;

import java.util.Map;

public class UpdateChecker {
    /**
     * Built from the constructor's context and reused for every game-resource check.
     */
    private ResourceDownloadManager resourceManager;

    public UpdateChecker(Context context) {
        this.resourceManager = new ResourceDownloadManager(context);
    }


    /**
     * Ignores its arguments: on every path the config is already in AppInfoCenter, and the
     * copy-resource handler takes over from the message.
     */
    private void sendCopyResource(Context context, AppConfig config, ObservableField<String> statusText) {
        Messenger.getDefault().sendNoMsg("token.copy.resource");
    }

    private void openDownloadLink(DownInfo downInfo, Context context) {
        String link = downInfo.getUrl();
        // A null or empty URL falls back to a fixed store page for the app.
        if (TextUtils.isEmpty(link)) {
            link = "https://play.google.com/store/apps/details?id=com.jailbreak.app";
        }
        AppHelper.openUrl(context, link);
    }

    /**
     * Forced when any rule holds: versionCode below getSmallerThanVersion, inside the inclusive
     * force range, or the installed versionName listed. e.g. versionCode 4122 with threshold 4100
     * and range 4120 to 4125 is forced by the range. A null latestVersion or any exception, such
     * as a missing package or a null list, gives false.
     */
    private boolean isForceUpdate(Context context, int versionCode, LatestVersion latestVersion) {
        if (latestVersion != null) {
            try {
                if (versionCode < latestVersion.getSmallerThanVersion() || (versionCode >= latestVersion.getForceUpdateMinVersionCode() && versionCode <= latestVersion.getForceUpdateMaxVersionCode()) || latestVersion.getNeedTobeForceUpdateVersions().contains(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName)) {
                    return true;
                }
            } catch (Exception e) {
                e.printStackTrace();
                Log.d("latestVersion", "get latest version failed");
            }
        }

        return false;
    }

    /**
     * A null config counts as a failure: every outcome except a non-null config shows the same
     * retry dialog, whose action reloads.
     */
    private void loadAppConfig(Context context, ObservableField<String> statusText) {
        UserApi.loadIndieGameAppConfig(context, new OnResponseListener<AppConfig>() {
            @Override
            public void onSuccess(AppConfig appConfig) {
                if (appConfig != null) {
                    AppInfoCenter.getInstance().setAppConfig(appConfig);
                    sendCopyResource(context, appConfig, statusText);
                } else {
                    showRetryDialog(context, R.string.check_update_failure_app_version, () -> loadAppConfig(context, statusText));
                }
            }

            @Override
            public void onError(final int code, final String message) {
                showRetryDialog(context, R.string.check_update_failure_app_version, () -> loadAppConfig(context, statusText));
            }

            @Override
            public void onServerError(int code) {
                showRetryDialog(context, R.string.check_update_failure_app_version, () -> loadAppConfig(context, statusText));
            }
        });
    }

    /**
     * Passes null as the other action, so in this class only retry resumes the check.
     */
    private void showRetryDialog(Context context, int resId, final OnViewClickListener retryAction) {
        ActionManager.getInstance().showChooseDialog(context, context.getString(resId), null, null, context.getString(R.string.retry),
                retryAction,
                null);
    }

    /**
     * Prompts only when the new version code exceeds 4122: new code 4130 with no force rule gives
     * the optional dialog, while 4122 or a null latestVersion goes straight to checkAppConfig. The
     * caller's callbacks decide what follows the dialog.
     */
    private void handleNormalVersion(ObservableField<String> statusText, LatestVersion latestVersion, Context context, OnViewClickListener onForceUpdate, OnViewClickListener onUpdate, OnCancelViewClickListener onSkipUpdate) {
        if (latestVersion != null && 4122 < latestVersion.getNewVersionCode()) {
            if (isForceUpdate(context, 4122, latestVersion)) {
                ActionManager.getInstance().showForceUpdateDialog(context, context.getString(R.string.check_update), null, context.getString(R.string.check_update_force), onForceUpdate);
            } else {
                ActionManager.getInstance().showChooseDialog(context, context.getString(R.string.check_update), null, null, null, onUpdate, onSkipUpdate);
            }
        } else {
            checkAppConfig(statusText, context);
        }
    }

    private void handleDownloadStatus(ObservableField<String> statusText, LatestVersion latestVersion, Context context, OnViewClickListener onForceUpdate, OnViewClickListener onUpdate, OnCancelViewClickListener onSkipUpdate) {
        // A missing version, map or entry for the app's package falls back to handleNormalVersion.
        Map<String, DownInfo> map = latestVersion == null ? null : latestVersion.getDownInfoMap();
        DownInfo downInfo = map == null ? null : map.get("com.jailbreak.app");
        if (downInfo != null) {
            // Status 0 behaves like no entry; 1 and 2 replace the caller's update actions; any
            // other value calls nothing further, so neither a dialog nor a config load follows.
            switch (downInfo.getStatus()) {
                case 0:
                    handleNormalVersion(statusText, latestVersion, context, onForceUpdate, onUpdate, onSkipUpdate);
                    break;
                case 1:
                    if (isForceUpdate(context, 4122, latestVersion)) {
                        ActionManager.getInstance().showForceUpdateDialog(context, context.getString(R.string.check_update), null, context.getString(R.string.check_update_force), () -> openDownloadLink(downInfo, context));
                    } else if (4122 < latestVersion.getNewVersionCode()) {
                        ActionManager.getInstance().showChooseDialog(context, context.getString(R.string.check_update), null, null, null,
                                () -> {
                                    openDownloadLink(downInfo, context);
                                    loadAppConfig(context, statusText);
                                },
                                onSkipUpdate);
                    } else {
                        checkAppConfig(statusText, context);
                    }
                    break;
                case 2:
                    String downloadUrl = downInfo.getUrl();
                    if (isForceUpdate(context, 4122, latestVersion)) {
                        // The URL goes as the message payload to CheckUpdateViewModel's handler,
                        // which downloads and installs the APK.
                        ActionManager.getInstance().showForceUpdateDialog(context, context.getString(R.string.check_update), null, context.getString(R.string.check_update_force), () -> Messenger.getDefault().send(downloadUrl, "token.force.download.app"));
                    } else if (4122 < latestVersion.getNewVersionCode()) {
                        // Unlike status 1, skipping here loads the config directly instead of
                        // calling onSkipUpdate.
                        ActionManager.getInstance().showChooseDialog(context, context.getString(R.string.check_update), null, null, null,
                                () -> Messenger.getDefault().send(downloadUrl, "token.force.download.app"),
                                () -> loadAppConfig(context, statusText));
                    } else {
                        checkAppConfig(statusText, context);
                    }
                    break;
                default:
                    break;
            }
        } else {
            handleNormalVersion(statusText, latestVersion, context, onForceUpdate, onUpdate, onSkipUpdate);
        }
    }

    /**
     * Once a version is cached, later calls skip the network; with no connection it shows a retry
     * dialog before any request. The order of the callbacks differs from handleDownloadStatus,
     * which takes onForceUpdate first.
     */
    public void checkLatestVersion(Context context, ObservableField<String> statusText, OnViewClickListener onUpdate, OnCancelViewClickListener onSkipUpdate, OnViewClickListener onForceUpdate) {
        if (AppInfoCenter.getInstance().getLatestVersion() != null) {
            LatestVersion latestVersion = AppInfoCenter.getInstance().getLatestVersion();
            handleDownloadStatus(statusText, latestVersion, context, onForceUpdate, onUpdate, onSkipUpdate);
        } else {
            if (NetworkUtil.isNetworkConnected(context)) {
                FixedApi.checkAppVersion(context, "g1014", new OnResponseListener<LatestVersion>() {
                    @Override
                    public void onSuccess(LatestVersion latestVersion) {
                        // A null response is cached and passed on: it has no download entry, so
                        // handleNormalVersion sends it to checkAppConfig, and because null is what
                        // is cached, the next call fetches again.
                        AppInfoCenter.getInstance().setLatestVersion(latestVersion);
                        handleDownloadStatus(statusText, latestVersion, context, onForceUpdate, onUpdate, onSkipUpdate);
                    }

                    @Override
                    public void onError(final int code, final String message) {
                        showRetryDialog(context, R.string.check_update_failure_app_version, () -> checkLatestVersion(context, statusText, onUpdate, onSkipUpdate, onForceUpdate));
                    }

                    @Override
                    public void onServerError(int code) {
                        showRetryDialog(context, R.string.check_update_failure_app_version, () -> checkLatestVersion(context, statusText, onUpdate, onSkipUpdate, onForceUpdate));
                    }
                });
            } else {
                showRetryDialog(context, R.string.check_update_failure, () -> checkLatestVersion(context, statusText, onUpdate, onSkipUpdate, onForceUpdate));
            }
        }
    }

    /**
     * Runs on the shared thread pool, with the callback set before checkGameResource starts. A
     * false resourceReady marks engine and download finished, downloading off and progress at 100
     * on binding's view model; true only records an enter-game click with 0.
     */
    public void initGameResDownload(Context context, RefreshDataBinding binding) {
        Log.e("jjj_initGameResDownload", "start");
        BaseApplication.getThreadPool().execute(() -> {
            resourceManager.setCallback(resourceReady -> {
                if (!resourceReady) {
                    binding.getViewModel().isEngineFinished.set(true);
                    binding.getViewModel().isDownloading.set(false);
                    binding.getViewModel().isDownloadFinished.set(true);
                    Log.e("jjj_initGameResDownload", "need download");
                    binding.getViewModel().progressValue.set(100);

                } else {
                    IGEventReportManager.Companion.saveClickEnterGame(0);
                    Log.e("jjj_initGameResDownload", "don't need download");
                }
            });
            resourceManager.checkGameResource();
        });


    }


    /**
     * With a cached config the copy message is sent at once; otherwise the status shows refreshing
     * and loadAppConfig sends the same message once a config arrives.
     */
    public void checkAppConfig(ObservableField<String> statusText, Context context) {
        AppConfig appConfig = AppInfoCenter.getInstance().getAppConfig();
        if (appConfig != null) {
            sendCopyResource(context, appConfig, statusText);
        } else {
            statusText.set(context.getString(R.string.checking_so_refresh));
            loadAppConfig(context, statusText);
        }
    }


}
