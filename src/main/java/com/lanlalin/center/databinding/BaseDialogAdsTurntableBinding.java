/*
 * Gives typed access to the views of the base_dialog_ads_turntable layout, including the go
 * button, the reward list and the cancel text, and holds the AdsTurntableDialog bound to it.
 * Instances come from the static inflate and bind methods, each of which passes that layout to the
 * data binding library. The dialog is then supplied through setAdsTurntableDialog, which a
 * subclass implements, and read back through getAdsTurntableDialog.
 */
package com.lanlalin.center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlalin.center.R;
import com.lanlalin.center.view.dialog.adsturntable.AdsTurntableDialog;
import com.lanlalin.center.view.widget.CenterButton;

public abstract class BaseDialogAdsTurntableBinding extends ViewDataBinding {

    /**
     * Each of the nine view fields is final and is assigned once in the constructor from the
     * resolved hierarchy.
     */
    public final CenterButton btnGo;
    public final RecyclerView rvReward;
    public final TextView textvSelect;
    public final TextView tvCancel;
    public final View vSelect;
    public final View view13;
    public final TextView view14;
    public final View view16;
    public final View view17;
    /**
     * This stays null until setAdsTurntableDialog is called on a subclass, so the getter can
     * return null.
     */
    protected AdsTurntableDialog mAdsTurntableDialog;

    protected BaseDialogAdsTurntableBinding(Object _bindingComponent, View _root, int _localFieldCount, CenterButton btnGo,
            RecyclerView rvReward, TextView textvSelect, TextView tvCancel, View vSelect, View view13, TextView view14,
            View view16, View view17) {
        // _localFieldCount reserves that many observable slots in the base class before the views
        // are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnGo = btnGo;
        this.rvReward = rvReward;
        this.textvSelect = textvSelect;
        this.tvCancel = tvCancel;
        this.vSelect = vSelect;
        this.view13 = view13;
        this.view14 = view14;
        this.view16 = view16;
        this.view17 = view17;
    }

    public abstract void setAdsTurntableDialog(AdsTurntableDialog adsTurntableDialog);

    public AdsTurntableDialog getAdsTurntableDialog() {
        return mAdsTurntableDialog;
    }

    public static BaseDialogAdsTurntableBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static BaseDialogAdsTurntableBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BaseDialogAdsTurntableBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<BaseDialogAdsTurntableBinding>inflateInternal(inflater, R.layout.base_dialog_ads_turntable, root, attachToRoot, component);
    }

    @Deprecated
    public static BaseDialogAdsTurntableBinding inflate(LayoutInflater inflater,
            Object component) {
        // There is no parent and attachToRoot is false, so the caller must attach the returned
        // root view itself.
        return ViewDataBinding.<BaseDialogAdsTurntableBinding>inflateInternal(inflater, R.layout.base_dialog_ads_turntable, null, false, component);
    }

    public static BaseDialogAdsTurntableBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BaseDialogAdsTurntableBinding bind(View view, Object component) {
        // The cast assumes view is the root of a base_dialog_ads_turntable hierarchy.
        return (BaseDialogAdsTurntableBinding)bind(component, view, R.layout.base_dialog_ads_turntable);
    }
}
