package com.lanlalin.report;

import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Data-binding mapper of the report module, which owns no binding layouts: every lookup misses. */
public class ReportDataBinderMapper extends DataBinderMapper {
    @Override public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) { return null; }
    @Override public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) { return null; }
    @Override public int getLayoutId(String tag) { return 0; }
    @Override public String convertBrIdToString(int localId) { return null; }
}
