/*
 * Binds the dress detail shop screen to a ShopViewModel and to the gold and diamond balances read
 * from the AccountCenter singleton. Each observed object is registered in one of thirteen numbered
 * slots. When a slot reports a change, onFieldChange routes it to a handler that sets that slot's
 * bit in dirtyFlags, and the base class then schedules executeBindings. executeBindings takes and
 * clears the bits under the lock, recomputes only the values whose bits are set, and writes them
 * to the views. Bit 0x2000 is the full-refresh bit set by invalidateAll and is in every mask that
 * guards a view update, so the constructor's closing call to invalidateAll makes the first pass
 * fill every view.
 */
package com.lanlalin.indiegame.dressdetail;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableMap;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.jailbreak.app.R;
import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.common.binding.adapter.ImageViewBindingAdapters;
import com.lanlalin.common.binding.adapter.RadioGroupBindingAdapters;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.indiegame.BuildFlags;
import com.lanlalin.indiegame.binding.BindingAdapters;
import com.lanlalin.indiegame.entity.ShopDecorationInfo;
import com.lanlalin.indiegame.view.activity.shop.ShopViewModel;
import com.lanlalin.indiegame.view.widget.DressLoadingView;

/**
 * Holds the views that the base class does not expose and owns the dirty bit set that decides
 * which view groups are rewritten on each binding pass.
 */
public class DressDetailBinding extends DressDetailBaseBinding {
    /**
     * No included layouts, so mapBindings resolves only views found in this layout's own
     * hierarchy.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps view ids to indices in the array that mapBindings returns, for views that carry no
     * binding tag.
     */
    private static final SparseIntArray viewIdsMap = new SparseIntArray();

    /**
     * Bits 1 through 4096 each mark one observed slot: 1 cart items, 2 diamonds, 4 selected radio
     * id, 8 account, 16 total gems, 32 show loading, 64 loading visible, 128 selected dress index,
     * 256 total coins, 512 view model, 1024 icon urls, 2048 gDiamonds and 4096 golds. Bit 8192
     * (0x2000) asks for a full refresh. Every read and write of this field holds the lock on this.
     * The starting value is replaced when the constructor calls invalidateAll.
     */
    private long dirtyFlags = -1L;

    /**
     * Root and text views kept as fields here because the base class does not expose them; each is
     * taken from the mapBindings array in the private constructor.
     */
    private final ConstraintLayout rootLayout;
    private final AppCompatTextView countText;
    private final AppCompatTextView priceText;
    private final AppCompatTextView amountText;
    private final AppCompatTextView goldsText;
    private final ConstraintLayout decorationLayout;

    static {
        // Each index is the slot in the mapBindings array where the private constructor reads that
        // view back. For example, R.id.rbDress1 lands at index 27 and is cast to a RadioButton
        // there.
        viewIdsMap.put(R.id.frameLayout, 24);
        viewIdsMap.put(R.id.constraintLayout3, 25);
        viewIdsMap.put(R.id.svRadioGroup, 26);
        viewIdsMap.put(R.id.rbDress1, 27);
        viewIdsMap.put(R.id.rbDress2, 28);
        viewIdsMap.put(R.id.rbDress3, 29);
        viewIdsMap.put(R.id.rbDress4, 30);
        viewIdsMap.put(R.id.rbDress5, 31);
        viewIdsMap.put(R.id.rbDress6, 32);
        viewIdsMap.put(R.id.rbDress7, 33);
        viewIdsMap.put(R.id.flDress, 34);
        viewIdsMap.put(R.id.appCompatImageView15, 35);
    }

    /**
     * 36 is the length of the view array, which covers the indices 0 through 35 that are read in
     * the private constructor.
     */
    public DressDetailBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 36, includes, viewIdsMap));
    }

    /**
     * Every change handler follows the same rule. A fieldId of 0 means the whole observable
     * changed, so the handler sets its own dirty bit under the lock and returns true, which asks
     * for a rebind. Any other fieldId returns false, so no rebind is asked for.
     */
    private boolean onAccountChanged(AccountCenter center, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 8L;
            }
            return true;
        }

        return false;
    }

    /**
     * Slot 1: marks bit 2, which makes the next pass reread the diamonds balance and rewrite
     * diamondsText.
     */
    private boolean onDiamondsChanged(ObservableField<Long> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }

        return false;
    }

    /**
     * Slot 11: marks bit 2048, which refreshes gDiamondsText from the singleton's gDiamonds field.
     */
    private boolean onGDiamondsChanged(ObservableField<Long> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2048L;
            }
            return true;
        }

        return false;
    }

    /**
     * Slot 12: marks bit 4096, which refreshes goldsText from the singleton's golds field.
     */
    private boolean onGoldsChanged(ObservableField<Long> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 4096L;
            }
            return true;
        }

        return false;
    }

    /**
     * Slot 9: marks bit 512. That bit is in every view-model mask, so every view fed from the view
     * model is recomputed.
     */
    private boolean onShopViewModelChanged(ShopViewModel shopViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 512L;
            }
            return true;
        }

        return false;
    }

    /**
     * Slot 2: marks bit 4, which rebinds the dress radio group's checked id and listener.
     */
    private boolean onSelectedRadioIdChanged(ObservableField<Integer> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 4L;
            }
            return true;
        }

        return false;
    }

    /**
     * Slot 4: marks bit 16, which recomputes the total gems text and its visibility in amountText.
     */
    private boolean onTotalGemsChanged(ObservableField<Long> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 16L;
            }
            return true;
        }

        return false;
    }

    /**
     * Slot 10: marks bit 1024, which reloads all eight dress slot images and their backgrounds.
     */
    private boolean onIconUrlsChanged(ObservableMap<Long, String> map, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1024L;
            }
            return true;
        }

        return false;
    }

    /**
     * Slot 8: marks bit 256, which recomputes the total coins text and its visibility in
     * priceText.
     */
    private boolean onTotalCoinsChanged(ObservableField<Long> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 256L;
            }
            return true;
        }

        return false;
    }

    /**
     * Slot 0: marks bit 1 on any list change, which refreshes the buy button state, the empty view
     * and the item count.
     */
    private boolean onCartItemsChanged(ObservableArrayList<ShopDecorationInfo> list, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }

        return false;
    }

    /**
     * Slot 6: marks bit 64, which recomputes the visibility of bottomLine.
     */
    private boolean onLoadingVisibleChanged(ObservableField<Boolean> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 64L;
            }
            return true;
        }

        return false;
    }

    /**
     * Slot 5: marks bit 32, which rebinds the loading view's state.
     */
    private boolean onShowLoadingChanged(ObservableField<Boolean> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 32L;
            }
            return true;
        }

        return false;
    }

    /**
     * Slot 7: marks bit 128, which recomputes which of the two type layouts is shown.
     */
    private boolean onSelectedDressIndexChanged(ObservableField<Integer> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 128L;
            }
            return true;
        }

        return false;
    }

    /**
     * Registers the new model in slot 9 before storing it, so property changes on the new model
     * are observed from now on. It then marks bit 512 so that the next pass rereads every field of
     * the model.
     */
    @Override
    public void setViewModel(ShopViewModel viewModel) {
        updateRegistration(9, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 512L;
        }
        // Uses the same variable id that setVariable accepts.
        notifyPropertyChanged(91);
        super.requestRebind();
    }

    /**
     * Runs one binding pass. It reads each dirty group's source values, registers the current
     * observables in their slots so later changes are reported, and then writes only the view
     * groups whose mask intersects the snapshot of dirty bits.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear in one locked step, so a change reported during this pass sets fresh
        // bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The model is read once so that the whole pass uses the same instance even if
        // setViewModel runs meanwhile.
        ShopViewModel viewModel = this.viewModel;
        String diamondsTextValue = null;
        // Diamonds come from the AccountCenter singleton, not the view model, so they refresh only
        // on their own bit or a full refresh. safeUnbox turns a null value into 0, so the text
        // then reads "0".
        if ((dirtyFlags & 0x2002L) != 0L) {
            ObservableField<Long> diamondsField = AccountCenter.getInstance().diamonds;
            updateRegistration(1, diamondsField);
            diamondsTextValue = String.valueOf(ViewDataBinding.safeUnbox(diamondsField != null ? diamondsField.get() : null));
        }

        // Defaults used when a group is not dirty. The matching view writes below are guarded by
        // the same masks, so these defaults never reach a view on their own.
        ReplyCommand buyClick = null;
        ReplyCommand crownClick = null;
        ReplyCommand hatClick = null;
        ReplyCommand wingClick = null;
        ReplyCommand glassClick = null;
        ReplyCommand scarfClick = null;
        ReplyCommand topsClick = null;
        ReplyCommand pantsClick = null;
        ReplyCommand shoesClick = null;
        ReplyCommand topUpClick = null;
        ReplyCommand backClick = null;
        ReplyCommand<RadioGroupBindingAdapters.CheckedDataWrapper> checkedChangeCommand = null;
        int checkedRadioIdValue = 0;
        boolean hasDecorations = false;
        String decorationCountText = null;
        int emptyViewVisibility = 0;
        int countTextVisibility = 0;
        String priceString = null;
        int priceVisibility = 0;
        String quantityString = null;
        int quantityVisibility = 0;
        boolean loadingValue = false;
        int bottomLineVisibility = 0;
        int selectedTypeLayoutVisibility = 0;
        int decorationLayoutVisibility = 0;
        String topsIconUrl = null;
        String pantsIconUrl = null;
        String shoesIconUrl = null;
        String hatIconUrl = null;
        String glassIconUrl = null;
        String scarfIconUrl = null;
        String wingIconUrl = null;
        String crownIconUrl = null;
        boolean topsIconEmpty = false;
        boolean pantsIconEmpty = false;
        boolean shoesIconEmpty = false;
        boolean hatIconEmpty = false;
        boolean glassIconEmpty = false;
        boolean scarfIconEmpty = false;
        boolean wingIconEmpty = false;
        boolean crownIconEmpty = false;
        // 0x27f5 is the union of the full-refresh bit, the view-model bit and every view-model
        // field bit, so this block is skipped when only account balances changed.
        if ((dirtyFlags & 0x27f5L) != 0L) {
            // 0x2201 is full refresh, a new view model, or a change to the cart list.
            long listDirty = dirtyFlags & 0x2201L;
            if (listDirty != 0L) {
                ObservableArrayList<ShopDecorationInfo> decorationList = null;
                if (viewModel != null) {
                    decorationList = viewModel.cartItems;
                }
                // Moves slot 0 to the current list, so list changes keep being reported after the
                // model or the list is replaced.
                updateRegistration(0, decorationList);
                int size = 0;
                if (decorationList != null) {
                    size = decorationList.size();
                }
                // Traced: with 0 items the buy button is disabled, emptyView is GONE and countText
                // is GONE with text "0". With 3 items the button is enabled and both views are
                // VISIBLE, with countText showing "3". A null model or null list counts as 0.
                boolean listEmpty = size == 0;
                hasDecorations = size > 0;
                decorationCountText = String.valueOf(size);
                if (listDirty != 0L) {
                    // Records in the local snapshot which branch was taken. The view writes below
                    // key on the group masks, not on these bits.
                    dirtyFlags |= listEmpty ? 8388608L : 4194304L;
                }
                if ((dirtyFlags & 0x2201L) != 0L) {
                    dirtyFlags |= hasDecorations ? 8796093022208L : 4398046511104L;
                }
                emptyViewVisibility = listEmpty ? View.GONE : View.VISIBLE;
                countTextVisibility = hasDecorations ? View.VISIBLE : View.GONE;
            }

            // Commands are rebound only when the model itself or a full refresh is dirty. With a
            // null model they stay null and null is passed to every clickCommand call.
            if ((dirtyFlags & 0x2200L) != 0L && viewModel != null) {
                topUpClick = viewModel.topUpCommand;
                hatClick = viewModel.hatCommand;
                pantsClick = viewModel.pantsCommand;
                crownClick = viewModel.crownCommand;
                buyClick = viewModel.buyCommand;
                scarfClick = viewModel.scarfCommand;
                shoesClick = viewModel.shoesCommand;
                glassClick = viewModel.glassCommand;
                wingClick = viewModel.wingCommand;
                backClick = viewModel.backCommand;
                topsClick = viewModel.topsCommand;
            }

            // The checked id and the checked-change command are read together, so both are rebound
            // whenever either the model or the selected id changes.
            if ((dirtyFlags & 0x2204L) != 0L) {
                ObservableField<Integer> checkedRadioIdField = null;
                if (viewModel != null) {
                    checkedRadioIdField = viewModel.selectedRadioId;
                    checkedChangeCommand = viewModel.dressCheckedCommand;
                }
                updateRegistration(2, checkedRadioIdField);
                checkedRadioIdValue = ViewDataBinding.safeUnbox(checkedRadioIdField != null ? checkedRadioIdField.get() : null);
            }

            // Traced: totalGems 0 hides amountText (GONE). A value of 120 shows "120" and makes it
            // VISIBLE.
            long priceDirty = dirtyFlags & 0x2210L;
            if (priceDirty != 0L) {
                ObservableField<Long> priceField = null;
                if (viewModel != null) {
                    priceField = viewModel.totalGems;
                }
                updateRegistration(4, priceField);
                long priceValue = ViewDataBinding.safeUnbox(priceField != null ? priceField.get() : null);
                priceString = String.valueOf(priceValue);
                boolean priceZero = priceValue == 0L;
                if (priceDirty != 0L) {
                    dirtyFlags |= priceZero ? 36028797018963968L : 18014398509481984L;
                }
                priceVisibility = priceZero ? View.GONE : View.VISIBLE;
            }

            // showLoading is passed to the loading view as a plain boolean, with null read as
            // false.
            if ((dirtyFlags & 0x2220L) != 0L) {
                ObservableField<Boolean> loadingField = null;
                if (viewModel != null) {
                    loadingField = viewModel.showLoading;
                }
                updateRegistration(5, loadingField);
                loadingValue = ViewDataBinding.safeUnbox(loadingField != null ? loadingField.get() : null);
            }

            // loadingVisible drives bottomLine only. A true value makes it VISIBLE, while false or
            // null makes it GONE.
            long bottomLineDirty = dirtyFlags & 0x2240L;
            if (bottomLineDirty != 0L) {
                ObservableField<Boolean> bottomLineField = null;
                if (viewModel != null) {
                    bottomLineField = viewModel.loadingVisible;
                }
                updateRegistration(6, bottomLineField);
                boolean bottomLineShown = ViewDataBinding.safeUnbox(bottomLineField != null ? bottomLineField.get() : null);
                if (bottomLineDirty != 0L) {
                    dirtyFlags |= bottomLineShown ? 9007199254740992L : 4503599627370496L;
                }
                bottomLineVisibility = bottomLineShown ? View.VISIBLE : View.GONE;
            }

            // Traced: index 1 shows selectedTypeLayout and hides decorationLayout, and index 2
            // does the reverse. Any other value, including null read as 0, hides both.
            long showTypeDirty = dirtyFlags & 0x2280L;
            if (showTypeDirty != 0L) {
                ObservableField<Integer> showTypeField = null;
                if (viewModel != null) {
                    showTypeField = viewModel.selectedDressIndex;
                }
                updateRegistration(7, showTypeField);
                int showTypeValue = ViewDataBinding.safeUnbox(showTypeField != null ? showTypeField.get() : null);
                boolean decorationType = showTypeValue == 2;
                boolean selectedType = showTypeValue == 1;
                if (showTypeDirty != 0L) {
                    dirtyFlags |= decorationType ? 8589934592L : 4294967296L;
                }
                if ((dirtyFlags & 0x2280L) != 0L) {
                    dirtyFlags |= selectedType ? 140737488355328L : 70368744177664L;
                }
                decorationLayoutVisibility = decorationType ? View.VISIBLE : View.GONE;
                selectedTypeLayoutVisibility = selectedType ? View.VISIBLE : View.GONE;
            }

            // totalCoins is written to priceText. A value of 0 hides it, and 45 shows "45".
            long quantityDirty = dirtyFlags & 0x2300L;
            if (quantityDirty != 0L) {
                ObservableField<Long> quantityField = null;
                if (viewModel != null) {
                    quantityField = viewModel.totalCoins;
                }
                updateRegistration(8, quantityField);
                long quantityValue = ViewDataBinding.safeUnbox(quantityField != null ? quantityField.get() : null);
                quantityString = String.valueOf(quantityValue);
                boolean quantityZero = quantityValue == 0L;
                if (quantityDirty != 0L) {
                    dirtyFlags |= quantityZero ? 33554432L : 16777216L;
                }
                quantityVisibility = quantityZero ? View.GONE : View.VISIBLE;
            }

            // The eight slot images read their urls from the map under the keys 8 through 15, one
            // key per slot.
            long iconsDirty = dirtyFlags & 0x2600L;
            if (iconsDirty != 0L) {
                ObservableMap<Long, String> iconUrls = null;
                if (viewModel != null) {
                    iconUrls = viewModel.iconUrls;
                }
                updateRegistration(10, iconUrls);
                // A null map leaves every url null. All slots then count as empty and show their
                // placeholder drawables.
                if (iconUrls != null) {
                    crownIconUrl = iconUrls.get(15L);
                    topsIconUrl = iconUrls.get(8L);
                    glassIconUrl = iconUrls.get(12L);
                    shoesIconUrl = iconUrls.get(10L);
                    scarfIconUrl = iconUrls.get(13L);
                    pantsIconUrl = iconUrls.get(9L);
                    hatIconUrl = iconUrls.get(11L);
                    wingIconUrl = iconUrls.get(14L);
                }
                // TextUtils.isEmpty is true for both null and "".
                crownIconEmpty = TextUtils.isEmpty(crownIconUrl);
                topsIconEmpty = TextUtils.isEmpty(topsIconUrl);
                glassIconEmpty = TextUtils.isEmpty(glassIconUrl);
                shoesIconEmpty = TextUtils.isEmpty(shoesIconUrl);
                scarfIconEmpty = TextUtils.isEmpty(scarfIconUrl);
                pantsIconEmpty = TextUtils.isEmpty(pantsIconUrl);
                hatIconEmpty = TextUtils.isEmpty(hatIconUrl);
                wingIconEmpty = TextUtils.isEmpty(wingIconUrl);
                // The bit set for the non-empty branch of each slot is read below to decide
                // whether that url is compared with "Empty".
                if (iconsDirty != 0L) {
                    dirtyFlags |= crownIconEmpty ? 34359738368L : 17179869184L;
                }
                if ((dirtyFlags & 0x2600L) != 0L) {
                    dirtyFlags |= topsIconEmpty ? 137438953472L : 68719476736L;
                }
                if ((dirtyFlags & 0x2600L) != 0L) {
                    dirtyFlags |= glassIconEmpty ? 0x20000000000L : 0x10000000000L;
                }
                if ((dirtyFlags & 0x2600L) != 0L) {
                    dirtyFlags |= shoesIconEmpty ? 562949953421312L : 281474976710656L;
                }
                if ((dirtyFlags & 0x2600L) != 0L) {
                    dirtyFlags |= scarfIconEmpty ? 524288L : 262144L;
                }
                if ((dirtyFlags & 0x2600L) != 0L) {
                    dirtyFlags |= pantsIconEmpty ? 0x2000000000000000L : 0x1000000000000000L;
                }
                if ((dirtyFlags & 0x2600L) != 0L) {
                    dirtyFlags |= hatIconEmpty ? 0x200000000000L : 0x100000000000L;
                }
                if ((dirtyFlags & 0x2600L) != 0L) {
                    dirtyFlags |= wingIconEmpty ? 549755813888L : 274877906944L;
                }
            }
        }

        // gDiamonds comes from the singleton and is rebound on its own bit or a full refresh.
        String gDiamondsTextValue = null;
        if ((dirtyFlags & 0x2800L) != 0L) {
            ObservableField<Long> gDiamondsField = AccountCenter.getInstance().gDiamonds;
            updateRegistration(11, gDiamondsField);
            gDiamondsTextValue = String.valueOf(ViewDataBinding.safeUnbox(gDiamondsField != null ? gDiamondsField.get() : null));
        }

        // hideTopUp is a static flag, not an observable, so it is only read on a full refresh.
        long globalDirty = dirtyFlags & 0x2000L;
        if (globalDirty != 0L && globalDirty != 0L) {
            dirtyFlags |= ViewDataBinding.safeUnbox(BuildFlags.hideTopUp) ? 2097152L : 1048576L;
        }

        // 0x3000 is the golds bit plus the full-refresh bit.
        String goldsTextValue = null;
        if ((dirtyFlags & 0x3000L) != 0L) {
            ObservableField<Long> goldsField = AccountCenter.getInstance().golds;
            updateRegistration(12, goldsField);
            goldsTextValue = String.valueOf(ViewDataBinding.safeUnbox(goldsField != null ? goldsField.get() : null));
        }

        // A slot shows its placeholder icon when its url is empty or "Empty"
        boolean showPantsPlaceholder = (dirtyFlags & 0x1000000000000000L) != 0L ? TextUtils.equals(pantsIconUrl, "Empty") : false;
        // Each of these is true only for a non-empty url that equals "Empty". Empty urls are
        // turned to true in the block below.
        boolean showHatPlaceholder = (dirtyFlags & 0x100000000000L) != 0L ? TextUtils.equals(hatIconUrl, "Empty") : false;
        boolean showGlassPlaceholder = (dirtyFlags & 0x10000000000L) != 0L ? TextUtils.equals(glassIconUrl, "Empty") : false;
        boolean showWingPlaceholder = (dirtyFlags & 0x4000000000L) != 0L ? TextUtils.equals(wingIconUrl, "Empty") : false;
        boolean showShoesPlaceholder = (dirtyFlags & 0x1000000000000L) != 0L ? TextUtils.equals(shoesIconUrl, "Empty") : false;
        boolean showCrownPlaceholder = (dirtyFlags & 0x400000000L) != 0L ? TextUtils.equals(crownIconUrl, "Empty") : false;
        boolean showTopsPlaceholder = (dirtyFlags & 0x1000000000L) != 0L ? TextUtils.equals(topsIconUrl, "Empty") : false;
        boolean showScarfPlaceholder = (dirtyFlags & 0x40000L) != 0L ? TextUtils.equals(scarfIconUrl, "Empty") : false;

        // Traced for one slot: the url "Empty" is not empty, so its non-empty bit is set and the
        // equals check makes it true, which gives the placeholder. The url "a.png" gives false and
        // the shape background. A null url is empty and becomes true below, which gives the
        // placeholder.
        long iconsDirty = dirtyFlags & 0x2600L;
        Drawable pantsBackground = null;
        Drawable shoesBackground = null;
        Drawable topsBackground = null;
        Drawable crownBackground = null;
        Drawable glassBackground = null;
        Drawable scarfBackground = null;
        Drawable hatBackground = null;
        Drawable wingBackground = null;
        if (iconsDirty != 0L) {
            if (scarfIconEmpty) {
                showScarfPlaceholder = true;
            }
            if (crownIconEmpty) {
                showCrownPlaceholder = true;
            }
            if (topsIconEmpty) {
                showTopsPlaceholder = true;
            }
            if (wingIconEmpty) {
                showWingPlaceholder = true;
            }
            if (glassIconEmpty) {
                showGlassPlaceholder = true;
            }
            if (hatIconEmpty) {
                showHatPlaceholder = true;
            }
            if (shoesIconEmpty) {
                showShoesPlaceholder = true;
            }
            if (pantsIconEmpty) {
                showPantsPlaceholder = true;
            }
            // These branch bits go into the local snapshot only. The drawable choice below reads
            // the booleans directly.
            if (iconsDirty != 0L) {
                dirtyFlags |= showScarfPlaceholder ? 2251799813685248L : 1125899906842624L;
            }
            if ((dirtyFlags & 0x2600L) != 0L) {
                dirtyFlags |= showCrownPlaceholder ? 576460752303423488L : 288230376151711744L;
            }
            if ((dirtyFlags & 0x2600L) != 0L) {
                dirtyFlags |= showTopsPlaceholder ? 536870912L : 268435456L;
            }
            if ((dirtyFlags & 0x2600L) != 0L) {
                dirtyFlags |= showWingPlaceholder ? 2147483648L : 1073741824L;
            }
            if ((dirtyFlags & 0x2600L) != 0L) {
                dirtyFlags |= showGlassPlaceholder ? 32768L : 16384L;
            }
            if ((dirtyFlags & 0x2600L) != 0L) {
                dirtyFlags |= showHatPlaceholder ? 131072L : 65536L;
            }
            if ((dirtyFlags & 0x2600L) != 0L) {
                dirtyFlags |= showShoesPlaceholder ? 134217728L : 67108864L;
            }
            if ((dirtyFlags & 0x2600L) != 0L) {
                dirtyFlags |= showPantsPlaceholder ? 144115188075855872L : 72057594037927936L;
            }
            // Each drawable is resolved with its own image view's context, so theme attributes
            // resolve against that view.
            Context context = scarfImage.getContext();
            scarfBackground = showScarfPlaceholder ? AppCompatResources.getDrawable(context, R.drawable.ic_dress_shoulder)
                    : AppCompatResources.getDrawable(context, R.drawable.bg_shop_detail_clothing_shape);
            if (showCrownPlaceholder) {
                crownBackground = AppCompatResources.getDrawable(crownImage.getContext(), R.drawable.ic_dress_ornaments_crown);
            } else {
                crownBackground = AppCompatResources.getDrawable(crownImage.getContext(), R.drawable.bg_shop_detail_clothing_shape);
            }
            if (showTopsPlaceholder) {
                topsBackground = AppCompatResources.getDrawable(topsImage.getContext(), R.drawable.ic_dress_clothes);
            } else {
                topsBackground = AppCompatResources.getDrawable(topsImage.getContext(), R.drawable.bg_shop_detail_clothing_shape);
            }
            if (showWingPlaceholder) {
                wingBackground = AppCompatResources.getDrawable(wingImage.getContext(), R.drawable.ic_dress_backpack);
            } else {
                wingBackground = AppCompatResources.getDrawable(wingImage.getContext(), R.drawable.bg_shop_detail_clothing_shape);
            }
            if (showGlassPlaceholder) {
                glassBackground = AppCompatResources.getDrawable(glassImage.getContext(), R.drawable.ic_dress_face);
            } else {
                glassBackground = AppCompatResources.getDrawable(glassImage.getContext(), R.drawable.bg_shop_detail_clothing_shape);
            }
            if (showHatPlaceholder) {
                hatBackground = AppCompatResources.getDrawable(hatImage.getContext(), R.drawable.ic_dress_head);
            } else {
                hatBackground = AppCompatResources.getDrawable(hatImage.getContext(), R.drawable.bg_shop_detail_clothing_shape);
            }
            if (showShoesPlaceholder) {
                shoesBackground = AppCompatResources.getDrawable(shoesImage.getContext(), R.drawable.ic_dress_shoe);
            } else {
                shoesBackground = AppCompatResources.getDrawable(shoesImage.getContext(), R.drawable.bg_shop_detail_clothing_shape);
            }
            if (showPantsPlaceholder) {
                pantsBackground = AppCompatResources.getDrawable(pantsImage.getContext(), R.drawable.ic_dress_pant);
            } else {
                pantsBackground = AppCompatResources.getDrawable(pantsImage.getContext(), R.drawable.bg_shop_detail_clothing_shape);
            }
        }

        // The cart-dependent views are written together, so the button state and the count always
        // match the same list size.
        if ((dirtyFlags & 0x2201L) != 0L) {
            buyButton.setEnabled(hasDecorations);
            emptyView.setVisibility(emptyViewVisibility);
            TextViewBindingAdapter.setText(countText, decorationCountText);
            countText.setVisibility(countTextVisibility);
        }
        // All click commands are rebound at once whenever the model changes. Null commands from a
        // null model are passed through as they are.
        if ((dirtyFlags & 0x2200L) != 0L) {
            ViewBindingAdapters.clickCommand(buyButton, buyClick, false, 0);
            ViewBindingAdapters.clickCommand(crownImage, crownClick, false, 0);
            ViewBindingAdapters.clickCommand(hatImage, hatClick, false, 0);
            ViewBindingAdapters.clickCommand(wingImage, wingClick, false, 0);
            ViewBindingAdapters.clickCommand(glassImage, glassClick, false, 0);
            ViewBindingAdapters.clickCommand(scarfImage, scarfClick, false, 0);
            ViewBindingAdapters.clickCommand(topsImage, topsClick, false, 0);
            ViewBindingAdapters.clickCommand(pantsImage, pantsClick, false, 0);
            ViewBindingAdapters.clickCommand(shoesImage, shoesClick, false, 0);
            ViewBindingAdapters.clickCommand(topUpImage, topUpClick, false, 0);
            ViewBindingAdapters.clickCommand(backText, backClick, false, 0);
        }
        // The background and the image url for a slot are always set in the same pass, so a slot's
        // placeholder choice matches the url being loaded.
        if ((dirtyFlags & 0x2600L) != 0L) {
            ViewBindingAdapter.setBackground(crownImage, crownBackground);
            ImageViewBindingAdapters.loadImage(crownImage, 0, crownIconUrl, 0, 0, false, false, false, false, 0.0F, false, null);
            ViewBindingAdapter.setBackground(hatImage, hatBackground);
            ImageViewBindingAdapters.loadImage(hatImage, 0, hatIconUrl, 0, 0, false, false, false, false, 0.0F, false, null);
            ViewBindingAdapter.setBackground(wingImage, wingBackground);
            ImageViewBindingAdapters.loadImage(wingImage, 0, wingIconUrl, 0, 0, false, false, false, false, 0.0F, false, null);
            ViewBindingAdapter.setBackground(glassImage, glassBackground);
            ImageViewBindingAdapters.loadImage(glassImage, 0, glassIconUrl, 0, 0, false, false, false, false, 0.0F, false, null);
            ViewBindingAdapter.setBackground(scarfImage, scarfBackground);
            ImageViewBindingAdapters.loadImage(scarfImage, 0, scarfIconUrl, 0, 0, false, false, false, false, 0.0F, false, null);
            ViewBindingAdapter.setBackground(topsImage, topsBackground);
            ImageViewBindingAdapters.loadImage(topsImage, 0, topsIconUrl, 0, 0, false, false, false, false, 0.0F, false, null);
            ViewBindingAdapter.setBackground(pantsImage, pantsBackground);
            ImageViewBindingAdapters.loadImage(pantsImage, 0, pantsIconUrl, 0, 0, false, false, false, false, 0.0F, false, null);
            ViewBindingAdapter.setBackground(shoesImage, shoesBackground);
            ImageViewBindingAdapters.loadImage(shoesImage, 0, shoesIconUrl, 0, 0, false, false, false, false, 0.0F, false, null);
        }
        // INVISIBLE, not GONE, so the top-up icon keeps its space in the layout when hidden.
        if ((dirtyFlags & 0x2000L) != 0L) {
            topUpImage.setVisibility(ViewDataBinding.safeUnbox(BuildFlags.hideTopUp) ? View.INVISIBLE : View.VISIBLE);
        }
        // Both layouts are written together from the same index, so at most one is VISIBLE.
        if ((dirtyFlags & 0x2280L) != 0L) {
            selectedTypeLayout.setVisibility(selectedTypeLayoutVisibility);
            decorationLayout.setVisibility(decorationLayoutVisibility);
        }
        if ((dirtyFlags & 0x2220L) != 0L) {
            BindingAdapters.setLoading(loadingView, loadingValue);
        }
        // priceText shows the total coins value, not gems.
        if ((dirtyFlags & 0x2300L) != 0L) {
            TextViewBindingAdapter.setText(priceText, quantityString);
            priceText.setVisibility(quantityVisibility);
        }
        // amountText shows the total gems value.
        if ((dirtyFlags & 0x2210L) != 0L) {
            TextViewBindingAdapter.setText(amountText, priceString);
            amountText.setVisibility(priceVisibility);
        }
        if ((dirtyFlags & 0x3000L) != 0L) {
            TextViewBindingAdapter.setText(goldsText, goldsTextValue);
        }
        // The checked id and the listener command are handed to the adapter in one call.
        if ((dirtyFlags & 0x2204L) != 0L) {
            RadioGroupBindingAdapters.onCheckedChangeListener(dressRadioGroup, checkedChangeCommand, checkedRadioIdValue);
        }
        if ((dirtyFlags & 0x2002L) != 0L) {
            TextViewBindingAdapter.setText(diamondsText, diamondsTextValue);
        }
        if ((dirtyFlags & 0x2800L) != 0L) {
            TextViewBindingAdapter.setText(gDiamondsText, gDiamondsTextValue);
        }
        if ((dirtyFlags & 0x2240L) != 0L) {
            bottomLine.setVisibility(bottomLineVisibility);
        }
    }

    /**
     * Any set bit, including the full-refresh bit, means a pass is still pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    /**
     * Assigns rather than ORs, because 0x2000 is in every guarding mask, so no other bit is needed
     * to rewrite every view.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 8192L;
        }
        requestRebind();
    }

    /**
     * Slot numbers here must match the indices passed to updateRegistration in setViewModel and
     * executeBindings. An unknown slot returns false and causes no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onCartItemsChanged((ObservableArrayList<ShopDecorationInfo>) observable, fieldId);
            case 1:
                return onDiamondsChanged((ObservableField<Long>) observable, fieldId);
            case 2:
                return onSelectedRadioIdChanged((ObservableField<Integer>) observable, fieldId);
            case 3:
                return onAccountChanged((AccountCenter) observable, fieldId);
            case 4:
                return onTotalGemsChanged((ObservableField<Long>) observable, fieldId);
            case 5:
                return onShowLoadingChanged((ObservableField<Boolean>) observable, fieldId);
            case 6:
                return onLoadingVisibleChanged((ObservableField<Boolean>) observable, fieldId);
            case 7:
                return onSelectedDressIndexChanged((ObservableField<Integer>) observable, fieldId);
            case 8:
                return onTotalCoinsChanged((ObservableField<Long>) observable, fieldId);
            case 9:
                return onShopViewModelChanged((ShopViewModel) observable, fieldId);
            case 10:
                return onIconUrlsChanged((ObservableMap<Long, String>) observable, fieldId);
            case 11:
                return onGDiamondsChanged((ObservableField<Long>) observable, fieldId);
            case 12:
                return onGoldsChanged((ObservableField<Long>) observable, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only variable id 91 is accepted. Any other id returns false, which tells the caller that
     * this binding has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        if (91 == variableId) {
            setViewModel((ShopViewModel) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * 13 is the number of observable slots, 0 through 12. Each view is cast from its fixed index
     * in the mapBindings array, so the layout and these indices must stay in step.
     */
    private DressDetailBinding(DataBindingComponent component, View root, Object[] args) {
        super(component, root, 13,
                (AppCompatButton) args[19],
                (AppCompatImageView) args[10],
                (AppCompatImageView) args[35],
                (AppCompatImageView) args[11],
                (AppCompatImageView) args[14],
                (AppCompatImageView) args[12],
                (AppCompatImageView) args[13],
                (AppCompatImageView) args[16],
                (AppCompatImageView) args[17],
                (AppCompatImageView) args[18],
                (AppCompatImageView) args[7],
                (AppCompatTextView) args[3],
                (ConstraintLayout) args[25],
                (ConstraintLayout) args[15],
                (DressLoadingView) args[2],
                (FrameLayout) args[34],
                (FrameLayout) args[24],
                (LinearLayout) args[21],
                (RadioGroup) args[4],
                (RadioButton) args[27],
                (RadioButton) args[28],
                (RadioButton) args[29],
                (RadioButton) args[30],
                (RadioButton) args[31],
                (RadioButton) args[32],
                (RadioButton) args[33],
                (ScrollView) args[26],
                (AppCompatTextView) args[5],
                (AppCompatTextView) args[6],
                (View) args[1]);

        // Clears the binding tags from the bound views once they have been found.
        buyButton.setTag(null);
        crownImage.setTag(null);
        hatImage.setTag(null);
        wingImage.setTag(null);
        glassImage.setTag(null);
        scarfImage.setTag(null);
        topsImage.setTag(null);
        pantsImage.setTag(null);
        shoesImage.setTag(null);
        topUpImage.setTag(null);
        backText.setTag(null);
        selectedTypeLayout.setTag(null);
        loadingView.setTag(null);
        emptyView.setTag(null);

        rootLayout = (ConstraintLayout) args[0];
        rootLayout.setTag(null);

        countText = (AppCompatTextView) args[20];
        countText.setTag(null);

        priceText = (AppCompatTextView) args[22];
        priceText.setTag(null);

        amountText = (AppCompatTextView) args[23];
        amountText.setTag(null);

        goldsText = (AppCompatTextView) args[8];
        goldsText.setTag(null);

        decorationLayout = (ConstraintLayout) args[9];
        decorationLayout.setTag(null);

        dressRadioGroup.setTag(null);
        diamondsText.setTag(null);
        gDiamondsText.setTag(null);
        bottomLine.setTag(null);

        // Links the root view to this binding.
        setRootTag(root);
        // Runs last so that every view field is assigned before the first full binding pass is
        // requested.
        invalidateAll();
    }
}
