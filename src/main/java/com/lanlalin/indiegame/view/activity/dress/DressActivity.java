/*
 * Immersive outfit screen whose layout is bound to a DressViewModel built from this activity and
 * its binding. On creation it broadcasts a request to close the loading dialog. On finish it
 * broadcasts a message asking for video ads, tagged with the page it came from. After any
 * configuration change it requests landscape again, except on API 26.
 */
package com.lanlalin.indiegame.view.activity.dress;

import static android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;

import android.annotation.SuppressLint;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;

import com.jailbreak.app.R;
import com.lanlalin.center.router.moduleInfo.pay.BroadcastType;
import com.lanlalin.center.router.moduleInfo.pay.RechargeBroadcastType;
import com.lanlalin.indiegame.dressdetail.DressBinding;
import com.lanlalin.indiegame.view.activity.base.HideNavigationActivity;
import com.lanlalin.messager.manager.BroadcastManager;

/**
 * Outfit Activity.
 */

public class DressActivity extends HideNavigationActivity<DressViewModel, DressBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dress;
    }

    @Override
    protected DressViewModel getViewModel() {
        return new DressViewModel(this, binding);
    }

    @Override
    protected void bindViewModel(DressBinding binding, DressViewModel viewModel) {
        binding.setViewModel(viewModel);
    }

    @SuppressLint("SourceLockedOrientationActivity")
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // On API 26 exactly the orientation request is skipped; every other level is forced back
        // to landscape.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            return;
        }
        setRequestedOrientation(SCREEN_ORIENTATION_LANDSCAPE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //close loading dialog
        BroadcastManager.broadcast(BroadcastType.BROADCAST_CLOSE_LOADING_DIALOG);
    }

    @Override
    public void finish() {
        super.finish();
        // Message.obtain takes a message from the shared pool. The bundle's
        // "insert_screen_ad_from" key set to "dressPage" tells the receiver which screen sent the
        // request.
        Message message = Message.obtain();
        Bundle bundle = new Bundle();
        bundle.putString("insert_screen_ad_from", "dressPage");
        message.setData(bundle);
        BroadcastManager.broadcastMessage(RechargeBroadcastType.BROADCAST_SHOW_VIDEO_ADS, message);
    }
}
