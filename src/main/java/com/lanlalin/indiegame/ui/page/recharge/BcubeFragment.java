/*
 * Connects the recharge screen to the template base. The layout and view model come from the
 * googlepay module, the view model is built from the host activity, and binding only sets it as
 * the layout's variable.
 */
package com.lanlalin.indiegame.ui.page.recharge;

import com.lanlalin.common.base.app.TemplateFragment;
import com.lanlalin.googlepay.R;
import com.lanlalin.googlepay.databinding.NewRechargeBinding;
import com.lanlalin.googlepay.view.fragment.newrecharge.NewRechargeViewModel;

/** The top-up page (Bcube: gold cubes and diamonds): the store products with the user's balance. */
public class BcubeFragment extends TemplateFragment<NewRechargeViewModel, NewRechargeBinding> {
    @Override
    protected int getLayoutId() {
        return R.layout.pay_new_recharge;
    }

    @Override
    protected NewRechargeViewModel getViewModel() {
        return new NewRechargeViewModel(activity);
    }

    @Override
    protected void bindViewModel(NewRechargeBinding binding, NewRechargeViewModel viewModel) {
        binding.setViewModel(viewModel);
    }
}
