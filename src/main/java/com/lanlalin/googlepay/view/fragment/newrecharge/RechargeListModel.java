/*
 * Loads store products through PayApi.getProducts and wraps each one in a RechargeItemViewModel
 * that refers back to this model. The list goes to the DataListViewModel base through onLoaded, or
 * onLoadFailed on error. This model also keeps the single selection: select clears the old item's
 * flag before it sets the new one.
 */
package com.lanlalin.googlepay.view.fragment.newrecharge;

import android.content.Context;

import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.utils.HttpUtils;
import com.lanlalin.common.widget.rv.datarv.DataListViewModel;
import com.lanlalin.googlepay.BR;
import com.lanlalin.googlepay.R;
import com.lanlalin.googlepay.billing.PayApi;
import com.lanlalin.googlepay.billing.RechargeProduct;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

/** The store products from the server, one of which may be selected for buying. */
public class RechargeListModel extends DataListViewModel<RechargeItemViewModel> {
    private final Context context;
    private RechargeItemViewModel selected;

    public RechargeListModel(Context context) {
        this.context = context;
        // Each row binds its item to the viewModel variable of pay_item_recharge.
        itemBinding = ItemBinding.of(BR.viewModel, R.layout.pay_item_recharge);
        viewStyle.setEmptyText(context.getString(R.string.pay_no_products));
    }

    @Override
    protected void load() {
        PayApi.getProducts(context, new OnResponseListener<List<RechargeProduct>>() {
            @Override
            public void onSuccess(List<RechargeProduct> products) {
                List<RechargeItemViewModel> items = new ArrayList<>();
                // A null product list is loaded as an empty list.
                if (products != null) {
                    for (RechargeProduct product : products) items.add(new RechargeItemViewModel(product, RechargeListModel.this));
                }
                // The old selection belongs to items that are being replaced, so it is dropped
                // before they are handed on.
                selected = null;
                onLoaded(items);
            }

            @Override
            public void onError(int code, String message) {
                onLoadFailed(message);
            }

            @Override
            public void onServerError(int code) {
                onLoadFailed(HttpUtils.getHttpErrorMsg(context, code));
            }
        });
    }

    /**
     * Selecting the item that is already selected leaves it selected; item must be non-null.
     */
    void select(RechargeItemViewModel item) {
        if (selected != null) selected.selected.set(false);
        selected = item;
        item.selected.set(true);
    }

    public RechargeItemViewModel getSelected() {
        return selected;
    }
}
