/*
 * Holds the home screen's views as final fields filled once by the constructor. View-model wiring
 * is left to a subclass through the abstract setViewModel, while getViewModel only reads the
 * protected viewModel field that subclasses can assign.
 */
package com.lanlalin.indiegame.dressdetail;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.indiegame.view.fragment.main.MainViewModel;

/**
 * Binding of fragment_main: the home screen's 13 buttons, its texts and red points, and the
 * container the dress (avatar) view moves into.
 */
public abstract class MainBinding extends ViewDataBinding {

    public final ViewGroup dressContainer;
    /**
     * Its order is whatever the constructor's caller passes; code that indexes it depends on that
     * order.
     */
    public final Button[] buttons;
    public final TextView userInfo;
    public final TextView adsRewardTip;
    public final View newMailPoint;
    public final View turntablePoint;
    public final View adReady;
    /**
     * Null until a subclass assigns it; getViewModel returns it as is, null included.
     */
    protected MainViewModel viewModel;

    protected MainBinding(DataBindingComponent component, View root, int localFieldCount, ViewGroup dressContainer,
                          Button[] buttons, TextView userInfo, TextView adsRewardTip, View newMailPoint, View turntablePoint, View adReady) {
        super(component, root, localFieldCount);
        this.dressContainer = dressContainer;
        this.buttons = buttons;
        this.userInfo = userInfo;
        this.adsRewardTip = adsRewardTip;
        this.newMailPoint = newMailPoint;
        this.turntablePoint = turntablePoint;
        this.adReady = adReady;
    }

    public abstract void setViewModel(MainViewModel viewModel);

    public MainViewModel getViewModel() {
        return viewModel;
    }
}
