// Stand-in for com.sandbox.libres.DataBinderMapperImpl of the libres resource library: a data-binding mapper with no layouts.
package com.sandbox.libres;

import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Stand-in for the data-binding mapper that ships with the libres resource library, which is not available here. That mapper owns none of the app's layouts, so this one misses every lookup. */
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) { return null; }
    @Override public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) { return null; }
    @Override public int getLayoutId(String tag) { return 0; }
    @Override public String convertBrIdToString(int localId) { return null; }
}
