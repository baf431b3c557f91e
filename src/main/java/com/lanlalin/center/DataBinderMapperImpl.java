/*
 * Resolves this module's three dialog layouts to their binding classes, by layout id in
 * getDataBinder and by root tag in getLayoutId. convertBrIdToString gives the names of the
 * module's three variable ids. Anything not of this module yields null or 0, which marks it as not
 * handled here.
 */
package com.lanlalin.center;

import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.center.databinding.BaseDialogAdsGameRewardBindingImpl;
import com.lanlalin.center.databinding.BaseDialogAdsTurntableBindingImpl;
import com.lanlalin.center.databinding.BaseDialogAppCheckAppVersionBindingImpl;

/** Data-binding mapper of the center module: its three base_dialog_* layouts. */
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        Object tag = view.getTag();
        // Each layout accepts only its "_0" root tag: the right layout id with any other tag
        // throws rather than returning null.
        if (layoutId == R.layout.base_dialog_app_check_app_version) {
            if ("layout/base_dialog_app_check_app_version_0".equals(tag)) return new BaseDialogAppCheckAppVersionBindingImpl(component, view);
            throw new IllegalArgumentException("The tag for base_dialog_app_check_app_version is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.base_dialog_ads_game_reward) {
            if ("layout/base_dialog_ads_game_reward_0".equals(tag)) return new BaseDialogAdsGameRewardBindingImpl(component, view);
            throw new IllegalArgumentException("The tag for base_dialog_ads_game_reward is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.base_dialog_ads_turntable) {
            if ("layout/base_dialog_ads_turntable_0".equals(tag)) return new BaseDialogAdsTurntableBindingImpl(component, view);
            throw new IllegalArgumentException("The tag for base_dialog_ads_turntable is invalid. Received: " + tag);
        }
        // An unknown layout id is not this module's, so it gets null rather than an exception.
        return null;
    }

    /**
     * None of the three layouts is bound from several root views, so the multi-view form never has
     * a binding to return.
     */
    @Override public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) { return null; }

    @Override
    public int getLayoutId(String tag) {
        if ("layout/base_dialog_app_check_app_version_0".equals(tag)) return R.layout.base_dialog_app_check_app_version;
        if ("layout/base_dialog_ads_game_reward_0".equals(tag)) return R.layout.base_dialog_ads_game_reward;
        if ("layout/base_dialog_ads_turntable_0".equals(tag)) return R.layout.base_dialog_ads_turntable;
        // 0 is the "no layout" answer for a tag this module does not own.
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only the ids 15, 7 and 8 have names here: 7 gives "AdsGameRewardDialog", while any other
        // id, such as 3, gives null.
        return localId == BR.CheckAppVersionDialogViewModel ? "CheckAppVersionDialogViewModel"
                : localId == BR.AdsGameRewardDialog ? "AdsGameRewardDialog" : localId == BR.AdsTurntableDialog ? "AdsTurntableDialog" : null;
    }
}
