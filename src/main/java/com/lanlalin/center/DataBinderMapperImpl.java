package com.lanlalin.center;

import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.center.databinding.BaseDialogAdsGameRewardBindingImpl;
import com.lanlalin.center.databinding.BaseDialogAdsTurntableBindingImpl;

/** Data-binding mapper of the center module: its base_dialog_* layouts that are in the build. */
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        Object tag = view.getTag();
        if (layoutId == R.layout.base_dialog_ads_game_reward && "layout/base_dialog_ads_game_reward_0".equals(tag)) {
            return new BaseDialogAdsGameRewardBindingImpl(component, view);
        }
        if (layoutId == R.layout.base_dialog_ads_turntable && "layout/base_dialog_ads_turntable_0".equals(tag)) {
            return new BaseDialogAdsTurntableBindingImpl(component, view);
        }
        return null;
    }

    @Override public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) { return null; }

    @Override
    public int getLayoutId(String tag) {
        if ("layout/base_dialog_ads_game_reward_0".equals(tag)) return R.layout.base_dialog_ads_game_reward;
        if ("layout/base_dialog_ads_turntable_0".equals(tag)) return R.layout.base_dialog_ads_turntable;
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return localId == BR.AdsGameRewardDialog ? "AdsGameRewardDialog" : localId == BR.AdsTurntableDialog ? "AdsTurntableDialog" : null;
    }
}
