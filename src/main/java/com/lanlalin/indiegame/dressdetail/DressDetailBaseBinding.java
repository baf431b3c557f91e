/*
 * Holds, as an abstract base, the view references of the shop screen that a subclass passes to the
 * protected constructor, together with the ShopViewModel the subclass stores through setViewModel.
 * Every view field is public and final, so the activity reads them directly and none can be
 * swapped after construction, while viewModel stays protected and mutable for subclass code. The
 * class itself neither reads nor changes any view; how and when bindings run is left entirely to
 * the subclass.
 */
package com.lanlalin.indiegame.dressdetail;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.indiegame.view.activity.shop.ShopViewModel;
import com.lanlalin.indiegame.view.widget.DressLoadingView;

/**
 * Binding of activity_shop: the slot images, the tabs (rbDress1–7 in flDress's radio group), the
 * cart bar (emptyView: count and totals, shown while the cart holds something), the balances,
 * the actor's container (dressContainer) and the loading views.
 */
public abstract class DressDetailBaseBinding extends ViewDataBinding {

    public final AppCompatButton buyButton;
    public final AppCompatImageView hatImage;
    public final AppCompatImageView appCompatImageView15;
    public final AppCompatImageView glassImage;
    public final AppCompatImageView crownImage;
    public final AppCompatImageView scarfImage;
    public final AppCompatImageView wingImage;
    public final AppCompatImageView topsImage;
    public final AppCompatImageView pantsImage;
    public final AppCompatImageView shoesImage;
    public final AppCompatImageView topUpImage;
    public final AppCompatTextView backText;
    public final ConstraintLayout constraintLayout3;
    public final ConstraintLayout selectedTypeLayout;
    public final DressLoadingView loadingView;
    public final FrameLayout flDress;
    public final FrameLayout dressContainer;
    public final LinearLayout emptyView;
    public final RadioGroup dressRadioGroup;
    /**
     * The tabs are held as seven separate fields, rbDress1 to rbDress7, with no rbDress0 and no
     * array, so code that maps a tab index to a button has to name each field itself.
     */
    public final RadioButton rbDress1;
    public final RadioButton rbDress2;
    public final RadioButton rbDress3;
    public final RadioButton rbDress4;
    public final RadioButton rbDress5;
    public final RadioButton rbDress6;
    public final RadioButton rbDress7;
    public final ScrollView svRadioGroup;
    public final AppCompatTextView diamondsText;
    public final AppCompatTextView gDiamondsText;
    public final View bottomLine;
    /**
     * Starts as null and is assigned only by subclass code; anything reading it must allow for
     * null until then.
     */
    protected ShopViewModel viewModel;

    /**
     * ViewDataBinding sizes its table of observed fields from localFieldCount, so the value must
     * cover every id the subclass registers; the views are stored exactly as given, null included.
     */
    protected DressDetailBaseBinding(DataBindingComponent component, View root, int localFieldCount,
                                     AppCompatButton buyButton, AppCompatImageView hatImage, AppCompatImageView appCompatImageView15,
                                     AppCompatImageView glassImage, AppCompatImageView crownImage, AppCompatImageView scarfImage,
                                     AppCompatImageView wingImage, AppCompatImageView topsImage, AppCompatImageView pantsImage,
                                     AppCompatImageView shoesImage, AppCompatImageView topUpImage, AppCompatTextView backText,
                                     ConstraintLayout constraintLayout3, ConstraintLayout selectedTypeLayout, DressLoadingView loadingView,
                                     FrameLayout flDress, FrameLayout dressContainer, LinearLayout emptyView, RadioGroup dressRadioGroup,
                                     RadioButton rbDress1, RadioButton rbDress2, RadioButton rbDress3, RadioButton rbDress4,
                                     RadioButton rbDress5, RadioButton rbDress6, RadioButton rbDress7, ScrollView svRadioGroup,
                                     AppCompatTextView diamondsText, AppCompatTextView gDiamondsText, View bottomLine) {
        // The base constructor runs first, so every field below is still unset while it runs and
        // nothing it does can see these views.
        super(component, root, localFieldCount);
        this.buyButton = buyButton;
        this.hatImage = hatImage;
        this.appCompatImageView15 = appCompatImageView15;
        this.glassImage = glassImage;
        this.crownImage = crownImage;
        this.scarfImage = scarfImage;
        this.wingImage = wingImage;
        this.topsImage = topsImage;
        this.pantsImage = pantsImage;
        this.shoesImage = shoesImage;
        this.topUpImage = topUpImage;
        this.backText = backText;
        this.constraintLayout3 = constraintLayout3;
        this.selectedTypeLayout = selectedTypeLayout;
        this.loadingView = loadingView;
        this.flDress = flDress;
        this.dressContainer = dressContainer;
        this.emptyView = emptyView;
        this.dressRadioGroup = dressRadioGroup;
        this.rbDress1 = rbDress1;
        this.rbDress2 = rbDress2;
        this.rbDress3 = rbDress3;
        this.rbDress4 = rbDress4;
        this.rbDress5 = rbDress5;
        this.rbDress6 = rbDress6;
        this.rbDress7 = rbDress7;
        this.svRadioGroup = svRadioGroup;
        this.diamondsText = diamondsText;
        this.gDiamondsText = gDiamondsText;
        this.bottomLine = bottomLine;
    }

    /**
     * Abstract so each subclass decides how the model is stored and which bindings it invalidates
     * when the model changes.
     */
    public abstract void setViewModel(ShopViewModel viewModel);
}
