package com.lanlalin.indiegame.view.activity;

import android.os.Bundle;

import androidx.navigation.NavOptions;
import androidx.navigation.Navigation;

import com.jailbreak.app.R;
import com.lanlalin.center.router.manager.NewSandboxReportManager;
import com.lanlalin.common.base.app.BaseActivity;
import com.lanlalin.common.base.viewmodel.ViewModel;
import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.indiegame.dressdetail.ActivityNavigationBinding;

/**
 * The launcher: hosts the nav graph (start page, check-update page, home page) and moves from the
 * start page to the check-update page on "token.change.to.checkup.page".
 */
public class NavigationActivity extends BaseActivity<ViewModel, ActivityNavigationBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_navigation;
    }

    @Override
    protected ViewModel getViewModel() {
        return new ViewModel();
    }

    @Override
    protected void bindViewModel(ActivityNavigationBinding binding, ViewModel viewModel) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NewSandboxReportManager.onAppStep("app_start");
        // Registered under the view model, not the activity: pages unregister the activity when they go.
        Messenger.getDefault().register(viewModel, "token.change.to.checkup.page", () ->
                Navigation.findNavController(this, R.id.nav_host_fragment).navigate(R.id.checkUpdate, null,
                        new NavOptions.Builder().setPopUpTo(R.id.start, true).build()));
    }

    @Override
    protected void onDestroy() {
        Messenger.getDefault().unregister(viewModel);
        super.onDestroy();
    }
}
