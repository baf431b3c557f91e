/*
 * Hosts the dress shop screen: it inflates the shop layout, binds a new ShopViewModel to it, and
 * lets that view model handle the shop's behaviour. When the configuration changes, it asks for
 * landscape orientation again. When it is created, it broadcasts a request to close the loading
 * dialog.
 */
package com.lanlalin.indiegame.view.activity.shop;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;

import com.jailbreak.app.R;
import com.lanlalin.center.router.moduleInfo.pay.BroadcastType;
import com.lanlalin.indiegame.dressdetail.DressDetailBaseBinding;
import com.lanlalin.indiegame.view.activity.base.HideNavigationActivity;
import com.lanlalin.messager.manager.BroadcastManager;

public class ShopActivity extends HideNavigationActivity<ShopViewModel, DressDetailBaseBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop;
    }

    @Override
    protected ShopViewModel getViewModel()  {
        return new ShopViewModel(this, binding);
    }

    @Override
    protected void bindViewModel(DressDetailBaseBinding binding, ShopViewModel viewModel) {
        binding.setViewModel(viewModel);
    }

    @Override
    public void finish() {
        super.finish();
    }

    /**
     * After every configuration change the screen is forced back to landscape, except on API level
     * 26 (O), where no orientation request is made.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

    /**
     * The close-loading broadcast is sent only after super.onCreate, so the layout and view model
     * are already set up when the dialog is dismissed.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //切换界面关闭loading
        BroadcastManager.broadcast(BroadcastType.BROADCAST_CLOSE_LOADING_DIALOG);

    }
}
