/*
 * Concrete binding for the turntable dialog layout: it wires the dialog's watch-ads and cancel
 * commands to btnGo and tvCancel, and it enables btnGo from the observable canWatch flag. Two
 * sources set bits in mDirtyFlags and schedule a rebind: setAdsTurntableDialog sets 0x2, and a
 * change notification from canWatch sets 0x1. 0x4 means rebind everything. executeBindings
 * snapshots the mask and re-registers the listener on the current canWatch field. It tests
 * separate masks, so a canWatch change on its own only updates the enabled state.
 */
package com.lanlalin.center.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlalin.center.BR;
import com.lanlalin.center.R;
import com.lanlalin.center.view.dialog.adsturntable.AdsTurntableDialog;
import com.lanlalin.center.view.widget.CenterButton;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;

public class BaseDialogAdsTurntableBindingImpl extends BaseDialogAdsTurntableBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views with ids map to slots 3 to 9. Slot 0 (the root ConstraintLayout), slot 1
        // (tvCancel) and slot 2 (btnGo) have no entry here and are found by their binding tags.
        sViewsWithIds.put(R.id.view13, 3);
        sViewsWithIds.put(R.id.view14, 4);
        sViewsWithIds.put(R.id.rvReward, 5);
        sViewsWithIds.put(R.id.vSelect, 6);
        sViewsWithIds.put(R.id.view17, 7);
        sViewsWithIds.put(R.id.view16, 8);
        sViewsWithIds.put(R.id.textvSelect, 9);
    }
    private final ConstraintLayout boundView0;

    public BaseDialogAdsTurntableBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 10 slots in total, indexes 0 to 9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private BaseDialogAdsTurntableBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, local field 0, is reserved for canWatch.
        super(bindingComponent, root, 1
            , (CenterButton) bindings[2]
            , (RecyclerView) bindings[5]
            , (TextView) bindings[9]
            , (TextView) bindings[1]
            , (View) bindings[6]
            , (View) bindings[3]
            , (TextView) bindings[4]
            , (View) bindings[8]
            , (View) bindings[7]
            );
        this.btnGo.setTag(null);
        this.boundView0 = (ConstraintLayout) bindings[0];
        this.boundView0.setTag(null);
        this.tvCancel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is a full invalidation and falls inside both masks used by
                // executeBindings, 0x7 and 0x6.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.AdsTurntableDialog == variableId) {
            setAdsTurntableDialog((AdsTurntableDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdsTurntableDialog(AdsTurntableDialog AdsTurntableDialog) {
        this.mAdsTurntableDialog = AdsTurntableDialog;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.AdsTurntableDialog);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the slot registered for canWatch in executeBindings. Any other
                // id is ignored.
                return onChangeAdsTurntableDialogCanWatch((ObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAdsTurntableDialogCanWatch(ObservableField<Boolean> AdsTurntableDialogCanWatch, int fieldId) {
        // Only a notification whose fieldId equals _all marks bit 0x1. Any other field id returns
        // false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<Boolean> adsTurntableDialogCanWatch = null;
        boolean adsTurntableDialogCanWatchGet = false;
        AdsTurntableDialog adsTurntableDialog = mAdsTurntableDialog;
        ReplyCommand adsTurntableDialogOnWatchAdsCommand = null;
        ReplyCommand adsTurntableDialogOnCancelCommand = null;

        // Mask 0x7 covers a canWatch change, a new dialog or a full invalidation.
        if ((dirtyFlags & 0x7L) != 0) {


                if (adsTurntableDialog != null) {
                    // read AdsTurntableDialog.canWatch
                    adsTurntableDialogCanWatch = adsTurntableDialog.canWatch;
                }
                // Moves the listener in slot 0 to the current canWatch field, or leaves the slot
                // without a listener when it is null. After this, a replaced dialog's old field no
                // longer triggers rebinds.
                updateRegistration(0, adsTurntableDialogCanWatch);


                if (adsTurntableDialogCanWatch != null) {
                    // read AdsTurntableDialog.canWatch.get()
                    adsTurntableDialogCanWatchGet = ViewDataBinding.safeUnbox(adsTurntableDialogCanWatch.get());
                }
        }
        // Mask 0x6 leaves out the canWatch bit. For example, canWatch.set(true) sets only 0x1: 0x1
        // & 0x7 is nonzero, so setEnabled runs, while 0x1 & 0x6 is 0, so the click commands are
        // not reapplied.
        if ((dirtyFlags & 0x6L) != 0) {

                if (adsTurntableDialog != null) {
                    // read AdsTurntableDialog.onWatchAdsCommand
                    adsTurntableDialogOnWatchAdsCommand = adsTurntableDialog.onWatchAdsCommand;
                    // read AdsTurntableDialog.onCancelCommand
                    adsTurntableDialogOnCancelCommand = adsTurntableDialog.onCancelCommand;
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.btnGo.setEnabled(adsTurntableDialogCanWatchGet);
        }
        // With a null dialog, both commands are still null when they are passed to clickCommand.
        if ((dirtyFlags & 0x6L) != 0) {

            ViewBindingAdapters.clickCommand(this.btnGo, adsTurntableDialogOnWatchAdsCommand, false, 0);
            ViewBindingAdapters.clickCommand(this.tvCancel, adsTurntableDialogOnCancelCommand, false, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): AdsTurntableDialog.canWatch
        flag 1 (0x2L): AdsTurntableDialog
        flag 2 (0x4L): null
    flag mapping end*/
}
