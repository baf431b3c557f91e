/*
 * Hosts the email binding screen: it supplies the layout, creates a BindEmailViewModel from the
 * fragment's context, and hands that view model to the generated data binding so the layout's
 * views and commands are wired to it.
 */
package com.lanlalin.indiegame.bindemail.ui;

import com.jailbreak.app.R;
import com.lanlalin.common.base.app.TemplateFragment;
import com.lanlalin.indiegame.dressdetail.FragmentBindEmailBinding;

public class BindEmailFragment extends TemplateFragment<BindEmailViewModel, FragmentBindEmailBinding> {
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_bind_email;
    }

    @Override
    protected BindEmailViewModel getViewModel() {
        return new BindEmailViewModel(context);
    }

    @Override
    protected void bindViewModel(FragmentBindEmailBinding binding, BindEmailViewModel viewModel) {
        binding.setViewModel(viewModel);
    }
}
