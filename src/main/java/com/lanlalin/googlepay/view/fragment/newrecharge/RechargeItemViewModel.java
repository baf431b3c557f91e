/*
 * Backs one product row; each row keeps a reference to its list so that a tap selection goes
 * through RechargeListModel.
 */
package com.lanlalin.googlepay.view.fragment.newrecharge;

import androidx.databinding.ObservableField;

import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.googlepay.billing.RechargeProduct;

/** One product row of the top-up list; a tap selects it. */
public class RechargeItemViewModel {
    public final RechargeProduct product;
    public final ObservableField<Boolean> selected = new ObservableField<>(false);
    public final ReplyCommand clickCommand;

    RechargeItemViewModel(RechargeProduct product, RechargeListModel list) {
        this.product = product;
        // A tap calls RechargeListModel.select, which clears the previously selected row before
        // marking this one.
        this.clickCommand = new ReplyCommand(() -> list.select(this));
    }
}
