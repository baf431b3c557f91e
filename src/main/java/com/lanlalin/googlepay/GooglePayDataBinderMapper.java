package com.lanlalin.googlepay;

import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Data-binding mapper of the googlepay module. Its DataList and NewRecharge layouts are mapped here when their bindings and view models are in the build; until then every lookup misses. */
public class GooglePayDataBinderMapper extends DataBinderMapper {
    @Override public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) { return null; }
    @Override public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) { return null; }
    @Override public int getLayoutId(String tag) { return 0; }
    @Override public String convertBrIdToString(int localId) { return null; }
}
