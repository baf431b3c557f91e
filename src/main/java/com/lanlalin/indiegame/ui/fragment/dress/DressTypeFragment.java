/*
 * Supplies the template base with the dress tab's layout, a view model built for one menu type
 * taken from the fragment arguments, and a vertical list whose adapter shows the view model's
 * items and sends taps back to it.
 */
package com.lanlalin.indiegame.ui.fragment.dress;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jailbreak.app.R;
import com.lanlalin.common.base.app.TemplateFragment;
import com.lanlalin.indiegame.dressdetail.FragmentDressBinding;
import com.lanlalin.indiegame.module.fragment.dress.DecorationAdapter;

/** The dress screen's tab page: the user's own decorations of the menu type in "dress.type". */
public class DressTypeFragment extends TemplateFragment<DressFraViewModel, FragmentDressBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_dress;
    }

    @Override
    protected DressFraViewModel getViewModel() {
        // requireArguments throws when the fragment has no arguments; if "dress.type" is absent,
        // getInt yields 0.
        return new DressFraViewModel(context, requireArguments().getInt("dress.type"));
    }

    @Override
    protected void bindViewModel(FragmentDressBinding binding, DressFraViewModel viewModel) {
        binding.rvList.setLayoutManager(new LinearLayoutManager(context));
        binding.rvList.setAdapter(new DecorationAdapter(viewModel.items, viewModel::onItemClick));
    }
}
