/*
 * Builds the shop tab page from its arguments. "dress.type" picks the menu type, and
 * "shop.dress.list" gives the resource ids already chosen. The list's rows go to
 * DecorationAdapter, which is tied to the view model's items and tap handler.
 */
package com.lanlalin.indiegame.module.fragment.dress;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jailbreak.app.R;
import com.lanlalin.common.base.app.TemplateFragment;
import com.lanlalin.indiegame.dressdetail.FragmentShopBinding;

/** The shop's tab page: the decorations of the menu type in "dress.type". */
public class DressFragment extends TemplateFragment<ShopFraViewModel, FragmentShopBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shop;
    }

    @Override
    protected ShopFraViewModel getViewModel() {
        // requireArguments throws if the fragment was opened without arguments; a missing
        // "dress.type" reads as 0.
        return new ShopFraViewModel(context, requireArguments().getInt("dress.type"), requireArguments().getStringArrayList("shop.dress.list"));
    }

    @Override
    protected void bindViewModel(FragmentShopBinding binding, ShopFraViewModel viewModel) {
        binding.rvList.setLayoutManager(new LinearLayoutManager(context));
        binding.rvList.setAdapter(new DecorationAdapter(viewModel.items, viewModel::onItemClick));
    }
}
