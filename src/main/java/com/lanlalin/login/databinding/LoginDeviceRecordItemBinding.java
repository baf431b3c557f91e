/*
 * Binds the login_device_record_item layout, which has no variables or observed fields. Only the
 * static factories do work: inflate builds a new view tree, bind wraps one that was already
 * inflated from the same layout.
 */
package com.lanlalin.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lanlalin.login.R;

/** Binding of layout login_device_record_item, which has no variables. */
public class LoginDeviceRecordItemBinding extends ViewDataBinding {
    public LoginDeviceRecordItemBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        setRootTag(root);
    }

    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() { }
    @Override public boolean hasPendingBindings() { return false; }
    /**
     * Empty because there is no binding pass to re-run; marking everything dirty would change
     * nothing here.
     */
    @Override public void invalidateAll() { }

    public static LoginDeviceRecordItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.login_device_record_item, parent, attach);
    }

    /**
     * getDefaultComponent returns whatever component was last set as default, which may be null; a
     * binding with no expressions does not use it.
     */
    public static LoginDeviceRecordItemBinding bind(View view) {
        return (LoginDeviceRecordItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.login_device_record_item);
    }
}
