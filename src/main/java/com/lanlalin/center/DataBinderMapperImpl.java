package com.lanlalin.center;

import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.center.databinding.BaseDialogAppCheckAppVersionBindingImpl;

/** Data-binding mapper of the center module. Its base_dialog_* layouts are mapped here when their bindings and dialogs are in the build; other lookups miss. */
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        Object tag = view.getTag();
        if (layoutId == R.layout.base_dialog_app_check_app_version) {
            if ("layout/base_dialog_app_check_app_version_0".equals(tag)) return new BaseDialogAppCheckAppVersionBindingImpl(component, view);
            throw new IllegalArgumentException("The tag for base_dialog_app_check_app_version is invalid. Received: " + tag);
        }
        return null;
    }
    @Override public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) { return null; }
    @Override public int getLayoutId(String tag) {
        return "layout/base_dialog_app_check_app_version_0".equals(tag) ? R.layout.base_dialog_app_check_app_version : 0;
    }
    @Override public String convertBrIdToString(int localId) {
        return localId == BR.CheckAppVersionDialogViewModel ? "CheckAppVersionDialogViewModel" : null;
    }
}
