/*
 * Gives typed access to the views of the base_dialog_app_check_app_version layout and holds a
 * CheckAppVersionDialog.CheckAppVersionDialogViewModel for binding. The views include the title
 * and user id text, the close and save buttons and their container. The static inflate and bind
 * methods each pass that layout to the data binding library. The view model is then supplied
 * through the abstract setCheckAppVersionDialogViewModel and read back through the getter.
 */
package com.lanlalin.center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.center.R;
import com.lanlalin.center.view.dialog.CheckAppVersionDialog;

public abstract class BaseDialogAppCheckAppVersionBinding extends ViewDataBinding {

    /**
     * Each view field is final and is set once in the constructor.
     */
    public final FrameLayout btLayout;
    public final Button btnClose;
    public final Button btnSave;
    public final View guideline;
    public final ConstraintLayout llContainer;
    public final TextView tvTitle;
    public final TextView tvUserId;
    public final View vLayout;
    public final View vLine;
    /**
     * This stays null until a subclass's setter stores a view model, and the getter returns it as
     * it is.
     */
    protected CheckAppVersionDialog.CheckAppVersionDialogViewModel mCheckAppVersionDialogViewModel;

    /**
     * Each view argument is stored unchanged, so a null passed here stays null in its final field.
     */
    protected BaseDialogAppCheckAppVersionBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout btLayout,
            Button btnClose, Button btnSave, View guideline, ConstraintLayout llContainer, TextView tvTitle,
            TextView tvUserId, View vLayout, View vLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btLayout = btLayout;
        this.btnClose = btnClose;
        this.btnSave = btnSave;
        this.guideline = guideline;
        this.llContainer = llContainer;
        this.tvTitle = tvTitle;
        this.tvUserId = tvUserId;
        this.vLayout = vLayout;
        this.vLine = vLine;
    }

    /**
     * Abstract, so how the view model is stored and rebound is left to the subclass.
     */
    public abstract void setCheckAppVersionDialogViewModel(CheckAppVersionDialog.CheckAppVersionDialogViewModel checkAppVersionDialogViewModel);

    public CheckAppVersionDialog.CheckAppVersionDialogViewModel getCheckAppVersionDialogViewModel() {
        return mCheckAppVersionDialogViewModel;
    }

    public static BaseDialogAppCheckAppVersionBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static BaseDialogAppCheckAppVersionBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent, so the caller must attach the returned root itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BaseDialogAppCheckAppVersionBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // This overload takes an explicit component, and attachToRoot decides whether the inflated
        // root is added to root.
        return ViewDataBinding.<BaseDialogAppCheckAppVersionBinding>inflateInternal(inflater, R.layout.base_dialog_app_check_app_version, root, attachToRoot, component);
    }

    @Deprecated
    public static BaseDialogAppCheckAppVersionBinding inflate(LayoutInflater inflater,
            Object component) {
        return ViewDataBinding.<BaseDialogAppCheckAppVersionBinding>inflateInternal(inflater, R.layout.base_dialog_app_check_app_version, null, false, component);
    }

    public static BaseDialogAppCheckAppVersionBinding bind(View view) {
        // Delegates to the two-argument bind with the default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BaseDialogAppCheckAppVersionBinding bind(View view, Object component) {
        // The cast assumes view is the root of a base_dialog_app_check_app_version hierarchy.
        return (BaseDialogAppCheckAppVersionBinding)bind(component, view, R.layout.base_dialog_app_check_app_version);
    }
}
