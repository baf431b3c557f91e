// Stand-in for me.iwf.photopicker.DataBinderMapperImpl of the me.iwf.photopicker photo picker: a data-binding mapper with no layouts.
package me.iwf.photopicker;

import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Stand-in for the data-binding mapper that ships with the me.iwf.photopicker photo picker, which is not available here. That mapper owns none of the app's layouts, so this one misses every lookup. */
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) { return null; }
    @Override public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) { return null; }
    @Override public int getLayoutId(String tag) { return 0; }
    @Override public String convertBrIdToString(int localId) { return null; }
}
