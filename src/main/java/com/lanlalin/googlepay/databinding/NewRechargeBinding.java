/*
 * Base binding of the top-up page. It keeps final references to the page's views and a slot for
 * its view model, for a subclass that does the binding. The subclass constructor passes each view
 * once, and setViewModel has no body here. getViewModel only reads mViewModel, which this class
 * never writes, so the value comes from a subclass.
 */
package com.lanlalin.googlepay.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.center.view.widget.AvatarLayout;
import com.lanlalin.center.view.widget.nickname.GlowFrameLayout;
import com.lanlalin.common.widget.rv.datarv.DataRecyclerView;
import com.lanlalin.googlepay.view.fragment.newrecharge.NewRechargeViewModel;

/** Binding of the top-up page (layout pay_new_recharge). */
public abstract class NewRechargeBinding extends ViewDataBinding {
    /**
     * Each view field is assigned once, from the constructor argument of the same name, and never
     * changes afterwards.
     */
    public final View accountSwitchView;
    public final View bgChooseTips;
    public final View bgUserInfo;
    public final View bgUserInfoDetail;
    public final ImageView backButton;
    public final Button confirmButton;
    public final DataRecyclerView recyclerView;
    public final EditText searchEdit;
    public final EditText nicknameEdit;
    public final AppCompatImageView clearSearchIcon;
    public final AvatarLayout avatarLayout;
    public final ImageView ivStarCodeArrow;
    public final ImageView starCodeTopUpUserIcon;
    public final AppCompatImageView accountSwitchIcon;
    public final NestedScrollView scrollView;
    public final TextView tvChannelTips;
    public final TextView tvChooseAccountTips;
    public final TextView titleText;
    public final TextView otherAccountTab;
    public final TextView starCodeTipText;
    public final GlowFrameLayout glowFrame;
    public final TextView accountSwitchText;
    public final TextView channelTipsText;
    public final TextView tvStarCodeTip;
    /**
     * Protected so a subclass can write it; this class only reads it.
     */
    protected NewRechargeViewModel mViewModel;

    /**
     * The view arguments are positional and many share a type (View, ImageView, TextView). A
     * caller that swaps two of them still compiles but wires the wrong views, so the order here
     * must match the subclass's call.
     */
    protected NewRechargeBinding(DataBindingComponent component, View root, int localFieldCount, View accountSwitchView,
                                 View bgChooseTips, View bgUserInfo, View bgUserInfoDetail, ImageView backButton, Button confirmButton,
                                 DataRecyclerView recyclerView, EditText searchEdit, EditText nicknameEdit, AppCompatImageView clearSearchIcon,
                                 AvatarLayout avatarLayout, ImageView ivStarCodeArrow, ImageView starCodeTopUpUserIcon,
                                 AppCompatImageView accountSwitchIcon, NestedScrollView scrollView, TextView tvChannelTips,
                                 TextView tvChooseAccountTips, TextView titleText, TextView otherAccountTab, TextView starCodeTipText,
                                 GlowFrameLayout glowFrame, TextView accountSwitchText, TextView channelTipsText, TextView tvStarCodeTip) {
        // localFieldCount goes to ViewDataBinding as the number of observable fields the binding
        // may track.
        super(component, root, localFieldCount);
        this.accountSwitchView = accountSwitchView;
        this.bgChooseTips = bgChooseTips;
        this.bgUserInfo = bgUserInfo;
        this.bgUserInfoDetail = bgUserInfoDetail;
        this.backButton = backButton;
        this.confirmButton = confirmButton;
        this.recyclerView = recyclerView;
        this.searchEdit = searchEdit;
        this.nicknameEdit = nicknameEdit;
        this.clearSearchIcon = clearSearchIcon;
        this.avatarLayout = avatarLayout;
        this.ivStarCodeArrow = ivStarCodeArrow;
        this.starCodeTopUpUserIcon = starCodeTopUpUserIcon;
        this.accountSwitchIcon = accountSwitchIcon;
        this.scrollView = scrollView;
        this.tvChannelTips = tvChannelTips;
        this.tvChooseAccountTips = tvChooseAccountTips;
        this.titleText = titleText;
        this.otherAccountTab = otherAccountTab;
        this.starCodeTipText = starCodeTipText;
        this.glowFrame = glowFrame;
        this.accountSwitchText = accountSwitchText;
        this.channelTipsText = channelTipsText;
        this.tvStarCodeTip = tvStarCodeTip;
    }

    public abstract void setViewModel(NewRechargeViewModel viewModel);

    /**
     * Returns null until a subclass has assigned mViewModel.
     */
    public NewRechargeViewModel getViewModel() {
        return mViewModel;
    }
}
