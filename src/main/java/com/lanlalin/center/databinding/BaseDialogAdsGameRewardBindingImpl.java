/*
 * Concrete binding for the game-reward dialog layout: it resolves the views, keeps a bitmask of
 * pending changes, and on each rebind copies the dialog's onConfirmClickCommand onto the confirm
 * Button. setAdsGameRewardDialog sets a dirty bit and schedules a rebind. executeBindings later
 * snapshots and clears the mask, and it applies the click handler only when a new dialog reference
 * or a full invalidation is pending.
 */
package com.lanlalin.center.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.lanlalin.center.BR;
import com.lanlalin.center.R;
import com.lanlalin.center.view.dialog.AdsGameRewardDialog;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;

public class BaseDialogAdsGameRewardBindingImpl extends BaseDialogAdsGameRewardBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views with ids are listed here, each mapped to its slot in the bindings array. Slot
        // 0 (the RelativeLayout root) and slot 1 (the Button) are found by their binding tags
        // instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivFlash, 2);
        sViewsWithIds.put(R.id.ll_reward, 3);
    }
    private final Button boundView1;

    public BaseDialogAdsGameRewardBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 4 is the total number of slots, indexes 0 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BaseDialogAdsGameRewardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[3]
            , (RelativeLayout) bindings[0]
            );
        this.boundView1 = (Button) bindings[1];
        // Clears the binding tags once the views have been located.
        this.boundView1.setTag(null);
        this.rlBg.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full invalidation and falls inside the 0x3 mask that
                // executeBindings tests. Because the constructor calls this, it also replaces the
                // all-ones initial value of mDirtyFlags.
                mDirtyFlags = 0x2L;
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
        if (BR.AdsGameRewardDialog == variableId) {
            setAdsGameRewardDialog((AdsGameRewardDialog) variable);
        }
        else {
            // Any other variable id is ignored and reported with false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdsGameRewardDialog(AdsGameRewardDialog AdsGameRewardDialog) {
        this.mAdsGameRewardDialog = AdsGameRewardDialog;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.AdsGameRewardDialog);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the lock, so a setter that runs during binding
            // marks a fresh bit for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AdsGameRewardDialog adsGameRewardDialog = mAdsGameRewardDialog;
        ReplyCommand onConfirmClickCommandAdsGameRewardDialog = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null dialog the command stays null, and clickCommand receives null.
                if (adsGameRewardDialog != null) {
                    // read AdsGameRewardDialog.onConfirmClickCommand
                    onConfirmClickCommandAdsGameRewardDialog = adsGameRewardDialog.onConfirmClickCommand;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ViewBindingAdapters.clickCommand(this.boundView1, onConfirmClickCommandAdsGameRewardDialog, false, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): AdsGameRewardDialog
        flag 1 (0x2L): null
    flag mapping end*/
}
