package com.lanlalin.indiegame.dressdetail;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.indiegame.view.activity.dress.DressViewModel;
import com.lanlalin.indiegame.view.widget.DressLoadingView;

/**
 * Binding of activity_dress: the actor's container, the eight tabs (rbDress0–7) over the tab
 * pages' container flDress, the clothes and decoration slots, back, close, top-up and the two
 * loading views (the actor's and the clothes-change dialog).
 */
public abstract class DressBinding extends ViewDataBinding {

    public final ViewGroup decorateContainer;
    public final DressLoadingView loadingView;
    public final DressLoadingView dialogView;
    public final TextView backText;
    public final TextView closeText;
    public final TextView topUpText;
    public final LinearLayout clothesSlots;
    public final LinearLayout decorationSlots;
    /** Slot images by dress type id 8 (tops) … 15 (crown): tops, pants, shoes, hat, glass, scarf, wing, crown. */
    public final ImageView[] slots;
    public final RadioGroup dressRadioGroup;
    public final FrameLayout flDress;
    protected DressViewModel viewModel;

    protected DressBinding(DataBindingComponent component, View root, int localFieldCount, ViewGroup decorateContainer,
                           DressLoadingView loadingView, DressLoadingView dialogView, TextView backText, TextView closeText,
                           TextView topUpText, LinearLayout clothesSlots, LinearLayout decorationSlots, ImageView[] slots,
                           RadioGroup dressRadioGroup, FrameLayout flDress) {
        super(component, root, localFieldCount);
        this.decorateContainer = decorateContainer;
        this.loadingView = loadingView;
        this.dialogView = dialogView;
        this.backText = backText;
        this.closeText = closeText;
        this.topUpText = topUpText;
        this.clothesSlots = clothesSlots;
        this.decorationSlots = decorationSlots;
        this.slots = slots;
        this.dressRadioGroup = dressRadioGroup;
        this.flDress = flDress;
    }

    public abstract void setViewModel(DressViewModel viewModel);
}
