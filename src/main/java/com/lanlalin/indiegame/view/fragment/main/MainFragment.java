/*
 * Hosts the home screen as a TemplateFragment that binds a MainViewModel to the fragment_main
 * layout. getViewModel builds the model from the host activity and binding and keeps it, so that
 * showing the fragment again can call onVisible on that same instance.
 */
package com.lanlalin.indiegame.view.fragment.main;

import com.jailbreak.app.R;
import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.router.manager.NewSandboxReportManager;
import com.lanlalin.common.base.app.TemplateFragment;
import com.lanlalin.common.interfaces.ReportDataAdapter;
import com.lanlalin.indiegame.dressdetail.MainBinding;
import com.lanlalin.indiegame.dress.cache.DressLauncher;

public class MainFragment extends TemplateFragment<MainViewModel, MainBinding> {

    /**
     * Set only by getViewModel. It stays null until then, which is why onHiddenChanged checks it.
     */
    private MainViewModel viewModel;

    @Override
    protected void bindViewModel(MainBinding binding, MainViewModel viewModel) {
        binding.setViewModel(viewModel);
    }

    @Override
    protected MainViewModel getViewModel() {
        // Each call creates a new model and replaces the stored one.
        viewModel = new MainViewModel(getLifecycleActivity(), binding);
        return viewModel;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            if (viewModel != null) {
                viewModel.onVisible();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Dress preparation runs only when DressLauncher is not enabled yet and the account's
        // login flag is true. The two page events are reported on every resume.
        if (!DressLauncher.isEnabled() && AccountCenter.getInstance().login.get()) {
            DressLauncher.prepare(activity);
        }
        ReportDataAdapter.onEvent(context, "enter_homepage");
        NewSandboxReportManager.onAppStep("home_view");
    }
}
