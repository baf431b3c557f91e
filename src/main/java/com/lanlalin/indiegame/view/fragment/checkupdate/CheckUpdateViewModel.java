/*
 * Runs the startup check-update screen and decides when resources are ready to leave it.
 * attachBinding hooks the progress fields into shared progress info, then asks UpdateChecker to
 * check the version and app config. UpdateChecker replies through Messenger tokens registered in
 * the constructor: "token.copy.resource" starts a ResCopier copy and a game-resource check,
 * "token.download.so.resource" starts a ResDownloadTask, and "token.force.download.app" downloads
 * and installs an APK. Three boolean gates (copyFinished, isDownloadFinished, isEngineFinished)
 * are rechecked by listeners on each of them, and finishResourceLoad runs from whichever turns
 * true last. binding is set in attachBinding before initData starts the checks that lead to the
 * copy message, which passes binding on.
 */
package com.lanlalin.indiegame.view.fragment.checkupdate;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.content.FileProvider;
import androidx.databinding.Observable;
import androidx.databinding.ObservableField;
import androidx.navigation.Navigation;

import com.engine.resource.copy.ResCopier;
import com.engine.resource.copy.ResCopyCallback;

import com.jailbreak.app.R;
import com.lanlalin.blocky.service.GameService;
import com.lanlalin.center.download.entity.DownloadInfoCenter;
import com.lanlalin.center.download.entity.GameProgressInfo;
import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.entity.ResCheckEntity;
import com.lanlalin.center.router.manager.IGEventReportManager;
import com.lanlalin.center.router.manager.KinesisManager;
import com.lanlalin.center.router.moduleInfo.game.EngineEnv;
import com.lanlalin.center.utils.AppsFlyerReportUtils;
import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.common.base.viewmodel.ViewModel;
import com.lanlalin.common.interfaces.ReportDataAdapter;
import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.common.utils.AppToastUtils;
import com.lanlalin.common.utils.CommonHelper;
import com.lanlalin.common.utils.PermissionUtils;
import com.lanlalin.common.utils.RxPermissions;
import com.lanlalin.indiegame.dressdetail.RefreshDataBinding;
import com.lanlalin.indiegame.entity.DownloadProgress;
import com.lanlalin.indiegame.helper.ActionManager;
import com.lanlalin.indiegame.helper.AppHelper;
import com.lanlalin.indiegame.helper.download.ApkDownloadTask;
import com.lanlalin.indiegame.helper.download.DownloadCallback;
import com.lanlalin.indiegame.helper.download.ResDownloadTask;
import com.lanlalin.indiegame.dress.cache.DressLauncher;
import com.lanlalin.indiegame.view.fragment.main.MainModel;
import com.trello.rxlifecycle.ActivityEvent;
import com.trello.rxlifecycle.ActivityLifecycleProvider;

import java.io.File;
import java.text.DecimalFormat;

import rx.android.schedulers.AndroidSchedulers;

/**
 * Implements ResCopyCallback so the ResCopier started in the copy-token handler reports progress,
 * completion and low memory back to this object.
 */
public class CheckUpdateViewModel extends ViewModel implements ResCopyCallback {

    public ObservableField<String> versionName = new ObservableField<>();
    /**
     * currentSize, totalSize and progressText are written by the resource download, the APK
     * download and the resource copy alike, so whichever is active last sets what the bar shows.
     */
    public ObservableField<Integer> currentSize = new ObservableField<>(0);
    public ObservableField<Integer> totalSize = new ObservableField<>();
    public ObservableField<String> progressText = new ObservableField<>("0%");
    public ObservableField<String> statusText = new ObservableField<>();
    /**
     * copyFinished, isDownloadFinished and isEngineFinished are the three gates tested together
     * before finishResourceLoad; isEngineFinished is replaced in initObservers by a field from
     * EngineEnv.
     */
    public ObservableField<Boolean> copyFinished = new ObservableField<>(false);
    public ObservableField<Boolean> isDownloading = new ObservableField<>(false);
    public ObservableField<Boolean> isDownloadFinished = new ObservableField<>(false);
    public ObservableField<Boolean> isEngineFinished = new ObservableField<>(false);
    public ObservableField<Integer> progressValue = new ObservableField<>();
    public ObservableField<String> progressDescription = new ObservableField<>();
    public ObservableField<Boolean> allFinished = new ObservableField<>(false);


    /**
     * The pattern has no required integer digit, so values under 1 lose the leading zero: 0
     * formats as ".00" and 0.5 as ".50".
     */
    private DecimalFormat decimalFormat = new DecimalFormat("#.00");
    private Activity activity;
    private CheckUpdateFragment fragment;
    private ResCheckEntity resEntity = null;
    private String downloadUrl;
    /**
     * Set when the user takes the optional update and goes to the store; onResume consumes it once
     * to continue with checkAppConfig.
     */
    private boolean pendingRecheck;
    private UpdateChecker updateChecker;
    private RefreshDataBinding binding;

    /**
     * Handles the resource download started by the "token.download.so.resource" message; on
     * success it offers a restart that relaunches the app's launch intent in a new task and then
     * kills the current process.
     */
    private DownloadCallback downloadCallback = new DownloadCallback() {
        @Override
        public void onProgress(DownloadProgress progress) {
            // Sizes are narrowed to int for the observable fields; getProgress is shown as it is,
            // with a percent sign appended.
            totalSize.set((int) progress.getTotalSize());
            currentSize.set((int) progress.getCurrentSize());
            progressText.set(progress.getProgress() + "%");
        }

        @Override
        public void onError() {
            statusText.set(activity.getString(R.string.checking_so_update_fail));
        }

        @Override
        public void onFailed() {
        }

        @Override
        public void onSuccess() {
            // Pins the bar at 100 of 100 whatever byte totals were reported during progress.
            totalSize.set(100);
            currentSize.set(100);
            progressText.set("100%");
            ActionManager.getInstance().showConfirmDialog(activity, activity.getString(R.string.checking_so_update_success), null, activity.getString(R.string.restart), () -> {
                Intent launchIntent = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
                // Without a launch intent nothing is started and the process keeps running.
                if (launchIntent != null) {
                    launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity.startActivity(launchIntent);
                    // Killing right after startActivity means the relaunched activity comes up in
                    // a new process.
                    android.os.Process.killProcess(android.os.Process.myPid());
                }
            });
        }

        @Override
        public void onCanceled() {
        }

        @Override
        public void onStarted() {
        }
    };

    /**
     * Handlers are registered at once under the activity as key, so they stay live until onDestroy
     * unregisters that key.
     */
    public CheckUpdateViewModel(Activity activity, CheckUpdateFragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
        updateChecker = new UpdateChecker(activity);
        registerMessages();
    }

    /**
     * DressLauncher is prepared only when it is not yet enabled and the account is logged in; it
     * is then started with the activity's own class.
     */
    private void enterHomepage() {
        if (!DressLauncher.isEnabled() && AccountCenter.getInstance().login.get()) {
            DressLauncher.prepare(activity);
        }
        ReportDataAdapter.onEvent(activity, "enter_homepage");
        DressLauncher.startActivity(activity, activity.getClass());
    }

    /**
     * Entry mode 0 goes to the main destination; any other mode goes through the storage
     * permission request, which starts the game.
     */
    private void navigateAfterLogin() {
        KinesisManager.onAppAccountEvent(activity, "Login");
        AppsFlyerReportUtils.LoginTrackEvent();
        if (AppHelper.getEntryMode() == 0) {
            Navigation.findNavController(activity, R.id.nav_host_fragment).navigate(R.id.main);
        } else {
            checkStoragePermission();
        }
    }

    /**
     * Downloads the APK and, on success, opens the system installer on it. The file name comes
     * from the downloadUrl field rather than the url argument; they match because the one caller,
     * the force-download handler, passes downloadUrl.
     */
    private void downloadApk(String url) {
        ApkDownloadTask task = new ApkDownloadTask(new DownloadCallback() {
            @Override
            public void onProgress(DownloadProgress progress) {
                totalSize.set((int) progress.getTotalSize());
                currentSize.set((int) progress.getCurrentSize());
                progressText.set(progress.getProgress() + "%");
            }

            @Override
            public void onError() {
            }

            @Override
            public void onFailed() {
                statusText.set(activity.getString(R.string.checking_so_update_fail));
            }

            @Override
            public void onSuccess() {
                totalSize.set(100);
                currentSize.set(100);
                progressText.set("100%");

                // substring from lastIndexOf("/") keeps the slash: ".../app-1.apk" yields
                // "/app-1.apk", which File(parent, child) places under the download directory.
                File file = new File(CommonHelper.getApkOrSoDownloadPath(activity), downloadUrl.substring(downloadUrl.lastIndexOf("/")));
                if (file.exists()) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        //provider authorities
                        Uri apkUri = FileProvider.getUriForFile(activity, "com.jailbreak.app.fileProvider", file);
                        //Granting Temporary Permissions to a URI
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                        intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
                    } else {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.setDataAndType(Uri.parse("file://" + file.getPath()), "application/vnd.android.package-archive");
                    }

                    activity.startActivity(intent);

                }

            }

            @Override
            public void onCanceled() {
            }

            @Override
            public void onStarted() {
            }
        });
        task.execute(url);
    }

    /**
     * On grant it reports the event, asks ActionManager to enter game "g1014" with navigation to
     * the start destination as its callback, logs the play events, caches the more-games dialog
     * and enters the homepage; on denial it shows a toast and reports the failure.
     */
    @SuppressLint("CheckResult")
    private void checkStoragePermission() {
        new RxPermissions(fragment)
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    if (granted) {
                        IGEventReportManager.Companion.reportCheckupPermission();
                        ActionManager.getInstance().enterGame(activity, "g1014",
                                () -> Navigation.findNavController(activity, R.id.nav_host_fragment).navigate(R.id.start));
                        ReportDataAdapter.onEvent(activity, "click_play");
                        ReportDataAdapter.onEvent(activity, "click_skywar");
                        new MainModel().cacheMoreGameDialog(activity);
                        enterHomepage();
                    } else {
                        AppToastUtils.showLongNegativeTipToast(activity, R.string.please_set_write_read_jurisdiction);
                        IGEventReportManager.Companion.reportCheckupPermissionFail();
                    }
                });
    }

    private void registerMessages() {
        // Copy token: resets the copy and download gates so finishResourceLoad cannot fire on
        // flags from an earlier run, then starts ResCopier with this as callback and has
        // UpdateChecker check game resources on a background thread.
        Messenger.getDefault().register(activity, "token.copy.resource", () -> {
            copyFinished.set(false);
            isDownloadFinished.set(false);
            Log.e("jjj_token.copy.resource", "token.copy.resource set false");

            statusText.set(activity.getString(R.string.unzip_resource));
            String key = "universalgarena";
            long copyStart = System.currentTimeMillis();
            Log.d("indieGame_time", "copyStart = " + copyStart);
            new ResCopier(activity, key, this);
            updateChecker.initGameResDownload(activity, binding);
        });

        Messenger.getDefault().register(activity, "token.download.so.resource", ResCheckEntity.class, entity -> {
            // Keeps the first entity that has a URL and reuses it for later messages; one with a
            // null URL before any valid one starts nothing.
            if (resEntity == null && entity.getUrl() != null) {
                resEntity = entity;
            }
            if (resEntity != null) {
                // The download starts only when the permission check returns true; a false result
                // leaves it unstarted in this handler.
                if (PermissionUtils.checkAndRequestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 1002)) {
                    new ResDownloadTask(downloadCallback, resEntity.getMd5()).execute(resEntity.getUrl());
                }

            }
        });

        Messenger.getDefault().register(activity, "token.force.download.app", String.class, url -> {
            // An empty url keeps the stored downloadUrl, so a message without a URL downloads the
            // last one again.
            if (!TextUtils.isEmpty(url)) {
                downloadUrl = url;
            }
            if (PermissionUtils.checkAndRequestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 1003)) {
                downloadApk(downloadUrl);
            }
        });
    }

    /**
     * Needs binding set. Puts a fresh GameProgressInfo for "g1014" into the map, replacing any
     * earlier entry, and reads it back to share its fields.
     */
    private void initObservers() {
        statusText.set(activity.getString(R.string.checking_refresh));
        DownloadInfoCenter.getInstance().getTotalGameProgressInfoMap().put("g1014", new GameProgressInfo());
        GameProgressInfo info = DownloadInfoCenter.getInstance().getTotalGameProgressInfoMap().get("g1014");
        // Share the fields of the game's progress info with the bound view model
        binding.getViewModel().isDownloading = info.getIsDownload();
        binding.getViewModel().isDownloadFinished = info.getIsFinish();
        Log.e("jjj_initView", "initView set");

        binding.getViewModel().progressDescription = info.getProgressText();
        binding.getViewModel().progressValue = info.getProgressValue();
        binding.getViewModel().progressDescription.set(BaseApplication.getContext().getString(R.string.checking_so_update));
        // Rebinds the view model under variable id 16 and flushes pending bindings so the view
        // shows the replaced fields at once.
        binding.setVariable(16, binding.getViewModel());
        binding.executePendingBindings();
        // The field is swapped before the listener below is added, so the listener watches the
        // shared EngineEnv field; if the order were reversed it would attach to the discarded
        // initial field.
        isEngineFinished = EngineEnv.getDownloadCommonInfo(0, 0).getIsFinish();
        // Each of the three listeners rechecks every gate, so the load finishes from whichever
        // flag changes last, e.g. the copy ending after download and engine are done.
        copyFinished.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int propertyId) {
                Log.d("indieGame_time", "isCopyFinish = " + copyFinished.get() + "," + isDownloadFinished.get() + "," + System.currentTimeMillis());
                if (copyFinished.get()  && isDownloadFinished.get()  && isEngineFinished.get() ) {
                    finishResourceLoad();
                }
            }
        });

        isDownloadFinished.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int propertyId) {
                Log.d("indieGame_time", "isDownloadFinish = " + copyFinished.get() + "," + isDownloadFinished.get() + "," + System.currentTimeMillis());
                // Download-done is reported whenever download and engine are both true, whether or
                // not the copy has finished.
                if (isDownloadFinished.get() && isEngineFinished.get() ) {
                    IGEventReportManager.Companion.reportCheckupResDownloadDone();
                }
                if (isDownloadFinished.get() && copyFinished.get() && isEngineFinished.get() ) {
                    finishResourceLoad();
                }
            }
        });

        isEngineFinished.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int propertyId) {
                Log.d("indieGame_time", "isDownloadFinish = " + copyFinished.get() + "," + isDownloadFinished.get() + "," + System.currentTimeMillis());
                if (isDownloadFinished.get() && isEngineFinished.get() ) {
                    IGEventReportManager.Companion.reportCheckupResDownloadDone();
                }
                if (isDownloadFinished.get() && copyFinished.get() && isEngineFinished.get() ) {
                    finishResourceLoad();
                }
            }
        });


    }


    /**
     * Entry point from the fragment: binding must be set before initObservers reads it, and
     * observers are attached before initData starts the checks that set the flags.
     */
    public void attachBinding(RefreshDataBinding binding) {
        this.binding = binding;
        initObservers();
        initData();
    }

    @Override
    public void onMemoryLow() {
        // Shows nothing when the activity is gone or finishing; runOnUiThread lets this callback
        // arrive on any thread.
        if (activity != null && !activity.isFinishing()) {
            activity.runOnUiThread(() -> {
                ActionManager.getInstance().showConfirmDialog(activity, activity.getString(R.string.memory_not_enough), null, activity.getString(R.string.sure), () -> android.os.Process.killProcess(android.os.Process.myPid()));
            });

        }

    }

    @Override
    public void onCopyProgress(int progress, int total, int index) {
        totalSize.set(total);
        currentSize.set(progress);
        // e.g. progress 250 of 1000 gives 250 * 100.0 / 1000 = 25.0, shown as "25.00%".
        progressText.set(decimalFormat.format(progress * 100.0f / total) + "%");
    }

    @Override
    public void onCopyFinished() {
        // Setting copyFinished fires its listener, which finishes the load if the other two gates
        // are already true; the server restart and the "token.copy.complete" message follow.
        copyFinished.set(true);
        GameService.restartServer(activity.getApplication());
        Messenger.getDefault().sendNoMsg("token.copy.complete");
        Log.d("indieGame_time", "copyDone = " + System.currentTimeMillis());
        IGEventReportManager.Companion.reportCheckupResCopyDone();

    }

    /**
     * Marks all finished, then defers navigation through a one-item observable bound to the
     * activity's DESTROY event, so navigateAfterLogin runs on the main thread and is dropped if
     * the activity is destroyed first. The cast requires the activity to implement
     * ActivityLifecycleProvider.
     */
    public void finishResourceLoad() {
        Log.d("indieGame_time", "checkUpdateFragment copy finish = " + System.currentTimeMillis());
        allFinished.set(true);
        IGEventReportManager.Companion.reportCheckupResFinish();
        rx.Observable.just(true).compose(((ActivityLifecycleProvider) activity).bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aBoolean -> navigateAfterLogin());
        ReportDataAdapter.onEvent(activity, "resource_success");

    }

    protected void initData() {
        // The version shown is a fixed literal, not read from the package.
        versionName.set(activity.getString(R.string.version_name, "1.8.1.2"));
        // The lambdas are onUpdate (flag a recheck and open the store), onSkipUpdate (go on to the
        // app config) and onForceUpdate (open the store without the flag, so the check does not
        // continue on return).
        updateChecker.checkLatestVersion(activity, statusText, () -> {
            pendingRecheck = true;
            AppHelper.openAppStore(activity);
        }, () -> updateChecker.checkAppConfig(statusText, activity), () -> AppHelper.openAppStore(activity));
        IGEventReportManager.Companion.reportCheckupPageStart();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the handlers that registerMessages added under the same activity key.
        Messenger.getDefault().unregister(activity);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs once per store trip: the flag is cleared before the check so a later resume does
        // not repeat it.
        if (pendingRecheck && updateChecker != null) {
            pendingRecheck = false;
            updateChecker.checkAppConfig(statusText, activity);
        }
    }
}
