/*
 * Gives typed access to the views of the base_dialog_ads_game_reward layout and holds the
 * AdsGameRewardDialog bound to it. Callers get an instance from a static inflate or bind method,
 * and each of these passes that layout to the data binding library. Callers then hand the dialog
 * to setAdsGameRewardDialog, which a subclass implements. getAdsGameRewardDialog returns whatever
 * was last stored in mAdsGameRewardDialog.
 */
package com.lanlalin.center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.center.R;
import com.lanlalin.center.view.dialog.AdsGameRewardDialog;

public abstract class BaseDialogAdsGameRewardBinding extends ViewDataBinding {

    public final ImageView ivFlash;
    public final LinearLayout llReward;
    public final RelativeLayout rlBg;
    /**
     * Only a subclass's setter assigns this, so it stays null until setAdsGameRewardDialog runs
     * and getAdsGameRewardDialog can return null.
     */
    protected AdsGameRewardDialog mAdsGameRewardDialog;

    /**
     * The three views arrive already resolved from the inflated hierarchy. _localFieldCount tells
     * the base class how many observable slots to reserve.
     */
    protected BaseDialogAdsGameRewardBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivFlash,
            LinearLayout llReward, RelativeLayout rlBg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivFlash = ivFlash;
        this.llReward = llReward;
        this.rlBg = rlBg;
    }

    public abstract void setAdsGameRewardDialog(AdsGameRewardDialog adsGameRewardDialog);

    public AdsGameRewardDialog getAdsGameRewardDialog() {
        return mAdsGameRewardDialog;
    }

    public static BaseDialogAdsGameRewardBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload, using whatever component DataBindingUtil
        // currently holds as the default.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static BaseDialogAdsGameRewardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BaseDialogAdsGameRewardBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<BaseDialogAdsGameRewardBinding>inflateInternal(inflater, R.layout.base_dialog_ads_game_reward, root, attachToRoot, component);
    }

    @Deprecated
    public static BaseDialogAdsGameRewardBinding inflate(LayoutInflater inflater,
            Object component) {
        // There is no parent and attachToRoot is false, so the caller must add the returned root
        // view to a parent itself.
        return ViewDataBinding.<BaseDialogAdsGameRewardBinding>inflateInternal(inflater, R.layout.base_dialog_ads_game_reward, null, false, component);
    }

    public static BaseDialogAdsGameRewardBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BaseDialogAdsGameRewardBinding bind(View view, Object component) {
        // The cast assumes view is the root of a base_dialog_ads_game_reward hierarchy.
        return (BaseDialogAdsGameRewardBinding)bind(component, view, R.layout.base_dialog_ads_game_reward);
    }
}
