/*
 * Abstract binding type for the retrieve-password layout: callers inflate or bind through it, and
 * a concrete subclass such as LoginRetrievePasswordLayoutBindingImpl fills in the ViewDataBinding
 * hooks.
 */
package com.lanlalin.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lanlalin.login.R;

/** Binding of layout login_retrieve_password_layout, which has no variables. */
public abstract class LoginRetrievePasswordLayoutBinding extends ViewDataBinding {
    protected LoginRetrievePasswordLayoutBinding(DataBindingComponent component, View root, int localFieldCount) {
        // The count of observed fields is passed up unchanged; the Impl subclass passes 0.
        super(component, root, localFieldCount);
    }

    public static LoginRetrievePasswordLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // Returned as this abstract type, whatever subclass the mapper builds for the layout.
        return DataBindingUtil.inflate(inflater, R.layout.login_retrieve_password_layout, parent, attach);
    }

    public static LoginRetrievePasswordLayoutBinding bind(View view) {
        // The cast fails unless the mapper's binding for this layout is of this type.
        return (LoginRetrievePasswordLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.login_retrieve_password_layout);
    }
}
