/*
 * Hosts the update-check screen: it creates a CheckUpdateViewModel, hands it the layout binding,
 * reruns the data load each time the fragment is shown again, and reports a page event on each
 * resume.
 */
package com.lanlalin.indiegame.view.fragment.checkupdate;

import com.jailbreak.app.R;
import com.lanlalin.common.base.app.TemplateFragment;
import com.lanlalin.common.interfaces.ReportDataAdapter;
import com.lanlalin.indiegame.dressdetail.RefreshDataBinding;

public class CheckUpdateFragment extends TemplateFragment<CheckUpdateViewModel, RefreshDataBinding> {
    private CheckUpdateViewModel updateViewModel;

    @Override
    protected void bindViewModel(final RefreshDataBinding binding, CheckUpdateViewModel viewModel) {
        binding.setViewModel(viewModel);
        updateViewModel.attachBinding(binding);
    }

    @Override
    protected CheckUpdateViewModel getViewModel() {
        updateViewModel = new CheckUpdateViewModel(getLifecycleActivity(), this);
        return updateViewModel;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_refresh_data;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            viewModel.initData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        ReportDataAdapter.onEvent(context, "enter_update_page");
    }
}
