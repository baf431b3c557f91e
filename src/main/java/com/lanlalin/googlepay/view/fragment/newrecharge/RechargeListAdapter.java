package com.lanlalin.googlepay.view.fragment.newrecharge;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/** The top-up list's adapter: each product row is bound through RechargeListModel's item binding. */
public class RechargeListAdapter extends BindingRecyclerViewAdapter<RechargeItemViewModel> {
}
