/*
 * Binds a NewRechargeViewModel to the views of a recharge screen. The constructor takes 32 view
 * slots from mapBindings, and each observable field of the view model is watched through a
 * numbered slot whose changes are folded into a dirty bitmask. Change callbacks and setViewModel
 * only set bits and request a rebind. executeBindings later takes and clears the mask under the
 * object's lock, rereads and re-registers only the fields whose bits are set, and pushes the
 * derived texts, visibilities, images and click commands to the views. Bit 0x8000 reruns every
 * field block and is the value the constructor sets through invalidateAll.
 */
package com.lanlalin.googlepay.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanlalin.center.R;
import com.lanlalin.center.binding.adapter.AvatarLayoutBindingAdapters;
import com.lanlalin.center.binding.adapter.ColorTextViewBindingAdapters;
import com.lanlalin.center.binding.adapter.GlowFrameLayoutBindingAdapters;
import com.lanlalin.center.entity.StarCodeUser;
import com.lanlalin.center.utils.ViewReturnTextUtils;
import com.lanlalin.center.view.widget.AvatarLayout;
import com.lanlalin.center.view.widget.nickname.ColorTextView;
import com.lanlalin.center.view.widget.nickname.GlowFrameLayout;
import com.lanlalin.center.view.widget.nickname.StrokeTextView;
import com.lanlalin.common.binding.adapter.DataRecyclerViewBindingAdapters;
import com.lanlalin.common.binding.adapter.EditTextBindingAdapters;
import com.lanlalin.common.binding.adapter.ImageViewBindingAdapters;
import com.lanlalin.common.binding.adapter.TextViewBindingAdapters;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.widget.rv.datarv.DataRecyclerView;
import com.lanlalin.googlepay.BR;
import com.lanlalin.googlepay.view.fragment.newrecharge.NewRechargeViewModel;
import com.lanlalin.googlepay.view.fragment.newrecharge.RechargeListAdapter;
import com.lanlalin.googlepay.view.fragment.newrecharge.RechargeListModel;

/**
 * Fills the base class's view fields from the mapped slot array and keeps eight further views,
 * accountTipsView through nicknameText, as private fields of its own.
 */
public class NewRechargeBindingImpl extends NewRechargeBinding  {

    /**
     * No included layouts are mapped, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slot indexes in the array that mapBindings returns.
     */
    private static final SparseIntArray sViewsWithIds;
    private final TextView accountTipsView;
    private final ConstraintLayout accountLayout;
    private final Group otherAccountGroup;
    private final Group channelTipsGroup;
    private final Group starCodeGroup;
    private final StrokeTextView nicknameStroke;
    private final ColorTextView nicknameColor;
    private final TextView nicknameText;
    // one bit per observed field, 0x8000 for a full rebind, higher bits for the chosen branches
    private long dirtyFlags = -1L;

    static {
        sIncludes = null;

        // Each id listed here lands at the given slot, 25 to 31, of the bindings array. Slots 0 to
        // 24 hold the remaining views, and slot 0 is the NestedScrollView handed to the base
        // class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.lanlalin.googlepay.R.id.bg_user_info, 25);
        sViewsWithIds.put(com.lanlalin.googlepay.R.id.tv_choose_account_tips, 26);
        sViewsWithIds.put(com.lanlalin.googlepay.R.id.bg_user_info_detail, 27);
        sViewsWithIds.put(com.lanlalin.googlepay.R.id.bg_choose_tips, 28);
        sViewsWithIds.put(com.lanlalin.googlepay.R.id.tv_channel_tips, 29);
        sViewsWithIds.put(com.lanlalin.googlepay.R.id.tv_star_code_tip, 30);
        sViewsWithIds.put(com.lanlalin.googlepay.R.id.iv_star_code_arrow, 31);
    }

    public NewRechargeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 32 is the size of the slot array, one more than the highest index, 31, used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private NewRechargeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 15 is the number of observable slots (0 to 14) that updateRegistration and onFieldChange
        // use. The remaining arguments pass slot views to the base class in the order its
        // constructor takes them.
        super(bindingComponent, root, 15
            , (View) bindings[10]
            , (View) bindings[28]
            , (View) bindings[25]
            , (View) bindings[27]
            , (ImageView) bindings[9]
            , (Button) bindings[20]
            , (DataRecyclerView) bindings[14]
            , (EditText) bindings[8]
            , (EditText) bindings[19]
            , (AppCompatImageView) bindings[13]
            , (AvatarLayout) bindings[2]
            , (ImageView) bindings[31]
            , (ImageView) bindings[17]
            , (AppCompatImageView) bindings[21]
            , (NestedScrollView) bindings[0]
            , (TextView) bindings[29]
            , (TextView) bindings[26]
            , (TextView) bindings[7]
            , (TextView) bindings[1]
            , (TextView) bindings[12]
            , (GlowFrameLayout) bindings[3]
            , (TextView) bindings[16]
            , (TextView) bindings[18]
            , (TextView) bindings[30]
            );
        // Each view taken from slots 0 to 24 has its tag reset to null once it is placed. The
        // id-mapped views in slots 25 to 31 are not touched.
        this.accountSwitchView.setTag(null);
        this.backButton.setTag(null);
        this.confirmButton.setTag(null);
        this.recyclerView.setTag(null);
        this.searchEdit.setTag(null);
        this.nicknameEdit.setTag(null);
        this.clearSearchIcon.setTag(null);
        this.avatarLayout.setTag(null);
        this.starCodeTopUpUserIcon.setTag(null);
        this.accountSwitchIcon.setTag(null);
        // The eight private views come from slots 11, 15, 22, 23, 24, 4, 5 and 6, and nothing in
        // the base-class argument list refers to them.
        this.accountTipsView = (TextView) bindings[11];
        this.accountTipsView.setTag(null);
        this.accountLayout = (ConstraintLayout) bindings[15];
        this.accountLayout.setTag(null);
        this.otherAccountGroup = (Group) bindings[22];
        this.otherAccountGroup.setTag(null);
        this.channelTipsGroup = (Group) bindings[23];
        this.channelTipsGroup.setTag(null);
        this.starCodeGroup = (Group) bindings[24];
        this.starCodeGroup.setTag(null);
        this.nicknameStroke = (StrokeTextView) bindings[4];
        this.nicknameStroke.setTag(null);
        this.nicknameColor = (ColorTextView) bindings[5];
        this.nicknameColor.setTag(null);
        this.nicknameText = (TextView) bindings[6];
        this.nicknameText.setTag(null);
        this.scrollView.setTag(null);
        this.titleText.setTag(null);
        this.otherAccountTab.setTag(null);
        this.starCodeTipText.setTag(null);
        this.glowFrame.setTag(null);
        this.accountSwitchText.setTag(null);
        this.channelTipsText.setTag(null);
        // Records this binding on the root view.
        setRootTag(root);
        // Starts with a full rebind so the first executeBindings fills every view. It also
        // replaces the initial -1 in dirtyFlags with 0x8000.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The mask is assigned, not ORed, so pending field bits are dropped; 0x8000 alone
                // already reruns every field block.
                dirtyFlags = 0x8000L;
        }
        // Only schedules executeBindings; no view is changed here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any pending bit, including the 0x8000 set in the constructor, counts until
            // executeBindings clears the field.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // BR.viewModel is the only variable id accepted. Any other id leaves the binding unchanged
        // and returns false.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((NewRechargeViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only a change reported for all properties (BR._all) marks the view model dirty. A notice
     * for a single named property is ignored and returns false.
     */
    private boolean onChangeViewModel(NewRechargeViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 is part of every field mask in executeBindings, so a BR._all notice
                    // from the view model rereads all of its fields.
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each of these handlers ORs in the one bit owned by its slot, bit 1<<n for slot n. For
     * example, slot 1 (showPanel) sets 0x2 and slot 14 (nickname) sets 0x4000, and that bit
     * selects which blocks in executeBindings rerun.
     */
    private boolean onChangeViewModelShowPanel(androidx.databinding.ObservableField<Boolean> ViewModelShowPanel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExpanded(androidx.databinding.ObservableField<Boolean> ViewModelExpanded, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitle(androidx.databinding.ObservableField<String> ViewModelSubtitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * The hint bit 0x10 is inside the nickname mask 0xc011, so a hint change reruns the
     * nickname-or-hint choice as well.
     */
    private boolean onChangeViewModelHint(androidx.databinding.ObservableField<String> ViewModelHint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 drives the visibility of both accountSwitchView and accountTipsView.
     */
    private boolean onChangeViewModelVisible(androidx.databinding.ObservableField<Boolean> ViewModelVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAccountLayoutVisible(androidx.databinding.ObservableField<Boolean> ViewModelAccountLayoutVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTips(androidx.databinding.ObservableField<String> ViewModelTips, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 reruns only the star code user block and the image load that depends on it.
     */
    private boolean onChangeViewModelStarCodeUser(androidx.databinding.ObservableField<com.lanlalin.center.entity.StarCodeUser> ViewModelStarCodeUser, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTabIndex(androidx.databinding.ObservableField<Integer> ViewModelTabIndex, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<String> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPrimaryText(androidx.databinding.ObservableField<String> ViewModelPrimaryText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 shares mask 0x9801 with primaryText, so a subValue change also rereads
     * primaryText.
     */
    private boolean onChangeViewModelSubValue(androidx.databinding.ObservableField<String> ViewModelSubValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStyleText(androidx.databinding.ObservableField<String> ViewModelStyleText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNickname(androidx.databinding.ObservableField<String> ViewModelNickname, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateRegistration: 0 is the view model
        // itself, and 1 to 14 are its observable fields, in the order of bits 0x2 to 0x4000.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((NewRechargeViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelShowPanel((androidx.databinding.ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelExpanded((androidx.databinding.ObservableField<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelSubtitle((androidx.databinding.ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelHint((androidx.databinding.ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewModelVisible((androidx.databinding.ObservableField<Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelAccountLayoutVisible((androidx.databinding.ObservableField<Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelTips((androidx.databinding.ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeViewModelStarCodeUser((androidx.databinding.ObservableField<com.lanlalin.center.entity.StarCodeUser>) object, fieldId);
            case 9 :
                return onChangeViewModelTabIndex((androidx.databinding.ObservableField<Integer>) object, fieldId);
            case 10 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<String>) object, fieldId);
            case 11 :
                return onChangeViewModelPrimaryText((androidx.databinding.ObservableField<String>) object, fieldId);
            case 12 :
                return onChangeViewModelSubValue((androidx.databinding.ObservableField<String>) object, fieldId);
            case 13 :
                return onChangeViewModelStyleText((androidx.databinding.ObservableField<String>) object, fieldId);
            case 14 :
                return onChangeViewModelNickname((androidx.databinding.ObservableField<String>) object, fieldId);
        }
        // Slot ids outside 0 to 14 report no change.
        return false;
    }

    @Override
    public void setViewModel(NewRechargeViewModel ViewModel) {
        // Moves the slot-0 listener to the new view model, or drops it when null is passed, so
        // that later BR._all notices from the new model reach onChangeViewModel.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Because 0x1 is in every field mask, the next pass rereads all fields of the new
            // model and moves each slot's registration to them.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Only schedules the rebind; the views keep the old values until executeBindings runs.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // This local copy shadows the field from here on.
        long dirtyFlags = 0;
        synchronized(this) {
            // The pending bits are copied and the field is cleared under the lock, so a change
            // reported during this pass sets fresh bits on the field and leads to another pass.
            // The branch bits ORed in below go only to this local copy.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The view model is read once, and every block below uses this reference.
        NewRechargeViewModel viewModel = mViewModel;
        // Values a block does not compute keep these defaults, but each is written to a view only
        // under the same mask that computes it.
        String starCodeUserPicUrl = null;
        String viewModelPrimaryTextGet = null;
        int viewModelExpandedViewGONEViewVISIBLE = 0;
        ReplyCommand<String> viewModelNicknameTextCommand = null;
        ReplyCommand viewModelAccountSwitchIconCommand = null;
        ReplyCommand viewModelAccountSwitchTextCommand = null;
        ReplyCommand viewModelChannelTipsCommand = null;
        ReplyCommand viewModelSearchCommand = null;
        ReplyCommand viewModelBackCommand = null;
        ReplyCommand<String> viewModelSearchTextCommand = null;
        RechargeListAdapter viewModelAdapter = null;
        int viewModelStyleTextHasStyleViewGONEViewVISIBLE = 0;
        int viewModelVisibleViewVISIBLEViewGONE = 0;
        int viewModelShowPanelViewVISIBLEViewGONE = 0;
        String viewModelTabIndexTipsText = null;
        String viewModelSubValueGet = null;
        boolean viewModelNicknameEmpty = false;
        ReplyCommand viewModelAccountSwitchCommand = null;
        String viewModelTipsGet = null;
        RechargeListModel viewModelListModel = null;
        String viewModelNicknameGet = null;
        ReplyCommand viewModelConfirmCommand = null;
        boolean viewModelStyleTextHasStyle = false;
        int viewModelTabIndexFirstViewVISIBLEViewGONE = 0;
        int viewModelTabIndexSecondViewVISIBLEViewINVISIBLE = 0;
        String viewModelTitleGet = null;
        String viewModelSubtitleGet = null;
        String viewModelStyleTextGet = null;
        int viewModelAccountLayoutVisibleViewVISIBLEViewGONE = 0;
        ReplyCommand viewModelClearSearchCommand = null;
        int viewModelStyleTextHasStyleViewVISIBLEViewGONE = 0;
        String viewModelHintGet = null;
        String viewModelNicknameEmptyViewModelHintViewModelNickname = null;
        int defaultHeadId = 0;

        // 0xffff covers the fifteen field bits plus 0x8000, so a pass with none of them skips all
        // reads.
        if ((dirtyFlags & 0xffffL) != 0) {

            // Mask 0x8003 means full rebind, view model or showPanel. When no view model is bound,
            // or showPanel holds null, safeUnbox yields false and otherAccountTab becomes GONE.
            if ((dirtyFlags & 0x8003L) != 0) {
                ObservableField<Boolean> viewModelShowPanel = null;
                if (viewModel != null) {
                    // read viewModel.showPanel
                    viewModelShowPanel = viewModel.showPanel;
                }
                // Slot 1 now watches the current showPanel field. Passing null when no view model
                // is bound drops the old listener.
                updateRegistration(1, viewModelShowPanel);

                // read viewModel.showPanel.get()
                boolean viewModelShowPanelGet = ViewDataBinding.safeUnbox(viewModelShowPanel != null ? viewModelShowPanel.get() : null);
            // Bits above 0xffff record which side of a condition was taken. Of these, only
            // 0x200000 (nickname empty) is tested later in this pass.
            if ((dirtyFlags & 0x8003L) != 0) {
                if(viewModelShowPanelGet) {
                        dirtyFlags |= 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x100000000L;
                }
            }
                // read viewModel.showPanel.get() ? View.VISIBLE : View.GONE
                viewModelShowPanelViewVISIBLEViewGONE = ((viewModelShowPanelGet) ? (View.VISIBLE) : (View.GONE));
            }
            // This is the inverse of showPanel: expanded true sets starCodeGroup to GONE, while
            // false or null shows it.
            if ((dirtyFlags & 0x8005L) != 0) {
                ObservableField<Boolean> viewModelExpanded = null;
                if (viewModel != null) {
                    // read viewModel.expanded
                    viewModelExpanded = viewModel.expanded;
                }
                updateRegistration(2, viewModelExpanded);

                // read viewModel.expanded.get()
                boolean viewModelExpandedGet = ViewDataBinding.safeUnbox(viewModelExpanded != null ? viewModelExpanded.get() : null);
            if ((dirtyFlags & 0x8005L) != 0) {
                if(viewModelExpandedGet) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
                // read viewModel.expanded.get() ? View.GONE : View.VISIBLE
                viewModelExpandedViewGONEViewVISIBLE = ((viewModelExpandedGet) ? (View.GONE) : (View.VISIBLE));
            }
            // The commands, listModel and adapter are plain fields, not observed ones. They are
            // reread only when bit 0x1 or 0x8000 is set, that is after setViewModel, a BR._all
            // notice from the view model, or invalidateAll.
            if ((dirtyFlags & 0x8001L) != 0) {
                if (viewModel != null) {
                    viewModelNicknameTextCommand = viewModel.nicknameTextCommand;
                    viewModelAccountSwitchIconCommand = viewModel.accountSwitchIconCommand;
                    viewModelAccountSwitchTextCommand = viewModel.accountSwitchTextCommand;
                    viewModelClearSearchCommand = viewModel.clearSearchCommand;
                    viewModelConfirmCommand = viewModel.confirmCommand;
                    viewModelChannelTipsCommand = viewModel.channelTipsCommand;
                    viewModelAccountSwitchCommand = viewModel.accountSwitchCommand;
                    viewModelSearchCommand = viewModel.searchCommand;
                    viewModelBackCommand = viewModel.backCommand;
                    viewModelListModel = viewModel.listModel;
                    viewModelSearchTextCommand = viewModel.searchTextCommand;
                    viewModelAdapter = viewModel.adapter;
                }
            }
            // Mask 0x8009 covers the subtitle field at slot 3. When the field is null, titleText
            // receives null.
            if ((dirtyFlags & 0x8009L) != 0) {
                ObservableField<String> viewModelSubtitle = null;
                if (viewModel != null) {
                    // read viewModel.subtitle
                    viewModelSubtitle = viewModel.subtitle;
                }
                updateRegistration(3, viewModelSubtitle);

                if (viewModelSubtitle != null) {
                    // read viewModel.subtitle.get()
                    viewModelSubtitleGet = viewModelSubtitle.get();
                }
            }
            // The visible field at slot 5 gives VISIBLE or GONE, with null and a missing view
            // model both unboxing to false and giving GONE.
            if ((dirtyFlags & 0x8021L) != 0) {
                ObservableField<Boolean> viewModelVisible = null;
                if (viewModel != null) {
                    // read viewModel.visible
                    viewModelVisible = viewModel.visible;
                }
                updateRegistration(5, viewModelVisible);

                // read viewModel.visible.get()
                boolean viewModelVisibleGet = ViewDataBinding.safeUnbox(viewModelVisible != null ? viewModelVisible.get() : null);
            if ((dirtyFlags & 0x8021L) != 0) {
                if(viewModelVisibleGet) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
                // read viewModel.visible.get() ? View.VISIBLE : View.GONE
                viewModelVisibleViewVISIBLEViewGONE = ((viewModelVisibleGet) ? (View.VISIBLE) : (View.GONE));
            }
            // With a bound model, tabIndex 1 makes second true and first false, so
            // channelTipsGroup is VISIBLE, otherAccountGroup is GONE and accountTipsView gets
            // pay_what_is_id_tips. tabIndex 0 gives pay_other_account_tips, a VISIBLE
            // otherAccountGroup and an INVISIBLE channelTipsGroup.
            if ((dirtyFlags & 0x8201L) != 0) {
                ObservableField<Integer> viewModelTabIndex = null;
                // index of the second tab, only compared against while a view model is bound
                int secondTabIndex = 0;
                if (viewModel != null) {
                    // read viewModel.tabIndex
                    viewModelTabIndex = viewModel.tabIndex;
                    secondTabIndex = 1;
                }
                updateRegistration(9, viewModelTabIndex);

                // read viewModel.tabIndex.get()
                int viewModelTabIndexGet = ViewDataBinding.safeUnbox(viewModelTabIndex != null ? viewModelTabIndex.get() : null);
                // With no view model, both the unboxed index and secondTabIndex are 0, so first
                // and second are both true and both groups end up VISIBLE.
                boolean viewModelTabIndexSecond = viewModelTabIndexGet == secondTabIndex;
                boolean viewModelTabIndexFirst = viewModelTabIndexGet == 0;
            if ((dirtyFlags & 0x8201L) != 0) {
                if(viewModelTabIndexSecond) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
            if ((dirtyFlags & 0x8201L) != 0) {
                if(viewModelTabIndexFirst) {
                        dirtyFlags |= 0x8000000L;
                        dirtyFlags |= 0x800000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                        dirtyFlags |= 0x400000000L;
                }
            }
                // INVISIBLE, unlike GONE, keeps the space of the group's views while they are
                // hidden.
                viewModelTabIndexSecondViewVISIBLEViewINVISIBLE = ((viewModelTabIndexSecond) ? (View.VISIBLE) : (View.INVISIBLE));
                // Both strings are resolved through accountTipsView's resources on every pass that
                // runs this block.
                viewModelTabIndexTipsText = ((viewModelTabIndexFirst) ? (accountTipsView.getResources().getString(com.lanlalin.googlepay.R.string.pay_other_account_tips)) : (accountTipsView.getResources().getString(com.lanlalin.googlepay.R.string.pay_what_is_id_tips)));
                viewModelTabIndexFirstViewVISIBLEViewGONE = ((viewModelTabIndexFirst) ? (View.VISIBLE) : (View.GONE));
            }
            // The accountLayoutVisible field at slot 6 controls only accountLayout, as VISIBLE or
            // GONE.
            if ((dirtyFlags & 0x8041L) != 0) {
                ObservableField<Boolean> viewModelAccountLayoutVisible = null;
                if (viewModel != null) {
                    // read viewModel.accountLayoutVisible
                    viewModelAccountLayoutVisible = viewModel.accountLayoutVisible;
                }
                updateRegistration(6, viewModelAccountLayoutVisible);

                // read viewModel.accountLayoutVisible.get()
                boolean viewModelAccountLayoutVisibleGet = ViewDataBinding.safeUnbox(viewModelAccountLayoutVisible != null ? viewModelAccountLayoutVisible.get() : null);
            if ((dirtyFlags & 0x8041L) != 0) {
                if(viewModelAccountLayoutVisibleGet) {
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                }
            }
                // read viewModel.accountLayoutVisible.get() ? View.VISIBLE : View.GONE
                viewModelAccountLayoutVisibleViewVISIBLEViewGONE = ((viewModelAccountLayoutVisibleGet) ? (View.VISIBLE) : (View.GONE));
            }
            // The tips field at slot 7 feeds the text of searchEdit.
            if ((dirtyFlags & 0x8081L) != 0) {
                ObservableField<String> viewModelTips = null;
                if (viewModel != null) {
                    // read viewModel.tips
                    viewModelTips = viewModel.tips;
                }
                updateRegistration(7, viewModelTips);

                if (viewModelTips != null) {
                    // read viewModel.tips.get()
                    viewModelTipsGet = viewModelTips.get();
                }
            }
            // picUrl stays null when the view model, the field or its value is null, and loadImage
            // then receives only the defaultHeadId.
            if ((dirtyFlags & 0x8101L) != 0) {
                ObservableField<StarCodeUser> viewModelStarCodeUser = null;
                StarCodeUser viewModelStarCodeUserGet = null;
                if (viewModel != null) {
                    // read viewModel.starCodeUser
                    viewModelStarCodeUser = viewModel.starCodeUser;
                }
                updateRegistration(8, viewModelStarCodeUser);

                if (viewModelStarCodeUser != null) {
                    // read viewModel.starCodeUser.get()
                    viewModelStarCodeUserGet = viewModelStarCodeUser.get();
                }

                if (viewModelStarCodeUserGet != null) {
                    // read viewModel.starCodeUser.get().getPicUrl()
                    starCodeUserPicUrl = viewModelStarCodeUserGet.getPicUrl();
                }
            }
            // The title field at slot 10 feeds starCodeTipText.
            if ((dirtyFlags & 0x8401L) != 0) {
                ObservableField<String> viewModelTitle = null;
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.title;
                }
                updateRegistration(10, viewModelTitle);

                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
            // primaryText and subValue share one block, so a change to either rereads and
            // re-registers both before the avatar is set.
            if ((dirtyFlags & 0x9801L) != 0) {
                ObservableField<String> viewModelPrimaryText = null;
                ObservableField<String> viewModelSubValue = null;
                if (viewModel != null) {
                    // read viewModel.primaryText
                    viewModelPrimaryText = viewModel.primaryText;
                    // read viewModel.subValue
                    viewModelSubValue = viewModel.subValue;
                }
                updateRegistration(11, viewModelPrimaryText);
                updateRegistration(12, viewModelSubValue);

                if (viewModelPrimaryText != null) {
                    // read viewModel.primaryText.get()
                    viewModelPrimaryTextGet = viewModelPrimaryText.get();
                }
                if (viewModelSubValue != null) {
                    // read viewModel.subValue.get()
                    viewModelSubValueGet = viewModelSubValue.get();
                }
            }
            // The hasStyle result chooses between the styled and plain nickname views and also
            // switches the shimmer on glowFrame.
            if ((dirtyFlags & 0xa001L) != 0) {
                ObservableField<String> viewModelStyleText = null;
                if (viewModel != null) {
                    // read viewModel.styleText
                    viewModelStyleText = viewModel.styleText;
                }
                updateRegistration(13, viewModelStyleText);

                if (viewModelStyleText != null) {
                    // read viewModel.styleText.get()
                    viewModelStyleTextGet = viewModelStyleText.get();
                }

                // read ViewReturnTextUtils.hasStyle(viewModel.styleText.get())
                viewModelStyleTextHasStyle = ViewReturnTextUtils.hasStyle(viewModelStyleTextGet);
            // 0x80000/0x40000 and 0x20000000/0x10000000 record the two visibility choices taken
            // from hasStyle.
            if ((dirtyFlags & 0xa001L) != 0) {
                if(viewModelStyleTextHasStyle) {
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x10000000L;
                }
            }
                // A styled nickname shows nicknameStroke and nicknameColor and hides nicknameText;
                // an unstyled one does the reverse.
                viewModelStyleTextHasStyleViewVISIBLEViewGONE = ((viewModelStyleTextHasStyle) ? (View.VISIBLE) : (View.GONE));
                viewModelStyleTextHasStyleViewGONEViewVISIBLE = ((viewModelStyleTextHasStyle) ? (View.GONE) : (View.VISIBLE));
            }
            // Mask 0xc011 means full rebind, nickname, hint or view model, so a hint change also
            // re-enters this block.
            if ((dirtyFlags & 0xc011L) != 0) {
                ObservableField<String> viewModelNickname = null;
                if (viewModel != null) {
                    // read viewModel.nickname
                    viewModelNickname = viewModel.nickname;
                }
                updateRegistration(14, viewModelNickname);

                if (viewModelNickname != null) {
                    // read viewModel.nickname.get()
                    viewModelNicknameGet = viewModelNickname.get();
                }

                // read TextUtils.isEmpty(viewModel.nickname.get())
                viewModelNicknameEmpty = TextUtils.isEmpty(viewModelNicknameGet);
            // Bit 0x200000, set here when the nickname is null or zero-length, gates the hint
            // block below.
            if ((dirtyFlags & 0xc011L) != 0) {
                if(viewModelNicknameEmpty) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            }
        }
        // The default head id is needed whenever the avatar (mask 0x9801) or the star code icon
        // (mask 0x8101) is rebound; 0x9901 is the union of the two masks.
        if ((dirtyFlags & 0x9901L) != 0) {
            defaultHeadId = R.mipmap.ic_head_default;
        }
        // the hint is only read while the nickname is empty
        if ((dirtyFlags & 0x200000L) != 0) {
            // Slot 4 is re-registered only on this branch, so the hint is read and re-watched only
            // while the nickname is empty.
            ObservableField<String> viewModelHint = null;
            if (viewModel != null) {
                // read viewModel.hint
                viewModelHint = viewModel.hint;
            }
            updateRegistration(4, viewModelHint);

            if (viewModelHint != null) {
                // read viewModel.hint.get()
                viewModelHintGet = viewModelHint.get();
            }
        }
        // A null or zero-length nickname gives the hint's text (or null when no hint is read). A
        // non-empty nickname is used as it is, and viewModelHintGet is never consulted.
        if ((dirtyFlags & 0xc011L) != 0) {
            // read TextUtils.isEmpty(viewModel.nickname.get()) ? viewModel.hint.get() : viewModel.nickname.get()
            viewModelNicknameEmptyViewModelHintViewModelNickname = ((viewModelNicknameEmpty) ? (viewModelHintGet) : (viewModelNicknameGet));
        }

        // Both views share the single VISIBLE or GONE value from the visible field.
        if ((dirtyFlags & 0x8021L) != 0) {
            this.accountSwitchView.setVisibility(viewModelVisibleViewVISIBLEViewGONE);
            this.accountTipsView.setVisibility(viewModelVisibleViewVISIBLEViewGONE);
        }
        // Every click, search and text command is rebound together under the view-model mask.
        if ((dirtyFlags & 0x8001L) != 0) {
            ViewBindingAdapters.clickCommand(this.accountSwitchView, viewModelAccountSwitchCommand, false, 0);
            ViewBindingAdapters.clickCommand(this.backButton, viewModelBackCommand, false, 0);
            ViewBindingAdapters.clickCommand(this.confirmButton, viewModelConfirmCommand, false, 0);
            // The list model and adapter reach the recycler view together; the other arguments are
            // fixed values.
            DataRecyclerViewBindingAdapters.setDataRecyclerView(this.recyclerView, viewModelListModel, viewModelAdapter, null, true, null, false, 0, false);
            EditTextBindingAdapters.onSoftKeySearchCommand(this.searchEdit, viewModelSearchCommand);
            // The search box and the nickname box each report text through their own String
            // command.
            EditTextBindingAdapters.editTextCommand(this.searchEdit, null, null, viewModelSearchTextCommand);
            EditTextBindingAdapters.editTextCommand(this.nicknameEdit, null, null, viewModelNicknameTextCommand);
            ViewBindingAdapters.clickCommand(this.clearSearchIcon, viewModelClearSearchCommand, false, 0);
            ViewBindingAdapters.clickCommand(this.accountSwitchIcon, viewModelAccountSwitchIconCommand, false, 0);
            // starCodeTipText's click runs the same clearSearchCommand that clearSearchIcon uses.
            ViewBindingAdapters.clickCommand(this.starCodeTipText, viewModelClearSearchCommand, false, 0);
            ViewBindingAdapters.clickCommand(this.accountSwitchText, viewModelAccountSwitchTextCommand, false, 0);
            ViewBindingAdapters.clickCommand(this.channelTipsText, viewModelChannelTipsCommand, false, 0);
        }
        // searchEdit's text follows the tips field from slot 7.
        if ((dirtyFlags & 0x8081L) != 0) {
            TextViewBindingAdapter.setText(this.searchEdit, viewModelTipsGet);
        }
        // primaryText and subValue go to the avatar, with the default head id passed in both image
        // positions.
        if ((dirtyFlags & 0x9801L) != 0) {
            AvatarLayoutBindingAdapters.setAvatarImageView(this.avatarLayout, viewModelPrimaryTextGet, viewModelSubValueGet, defaultHeadId, defaultHeadId, 0, false, 0);
        }
        // The star code user's picture URL is loaded with the default head id as the fallback
        // argument.
        if ((dirtyFlags & 0x8101L) != 0) {
            ImageViewBindingAdapters.loadImage(this.starCodeTopUpUserIcon, 0, starCodeUserPicUrl, defaultHeadId, 0, false, false, false, false, 0.0F, false, null);
        }
        // The tab index sets the tips text and both group visibilities in one place, so they
        // change together.
        if ((dirtyFlags & 0x8201L) != 0) {
            TextViewBindingAdapter.setText(this.accountTipsView, viewModelTabIndexTipsText);
            this.otherAccountGroup.setVisibility(viewModelTabIndexFirstViewVISIBLEViewGONE);
            this.channelTipsGroup.setVisibility(viewModelTabIndexSecondViewVISIBLEViewINVISIBLE);
        }
        // accountLayout follows only accountLayoutVisible.
        if ((dirtyFlags & 0x8041L) != 0) {
            this.accountLayout.setVisibility(viewModelAccountLayoutVisibleViewVISIBLEViewGONE);
        }
        // starCodeGroup is hidden while expanded is true.
        if ((dirtyFlags & 0x8005L) != 0) {
            this.starCodeGroup.setVisibility(viewModelExpandedViewGONEViewVISIBLE);
        }
        // All three nickname views get the same text; the 0xa001 block decides which of them is
        // visible.
        if ((dirtyFlags & 0xc011L) != 0) {
            TextViewBindingAdapter.setText(this.nicknameStroke, viewModelNicknameEmptyViewModelHintViewModelNickname);
            TextViewBindingAdapter.setText(this.nicknameColor, viewModelNicknameEmptyViewModelHintViewModelNickname);
            TextViewBindingAdapter.setText(this.nicknameText, viewModelNicknameEmptyViewModelHintViewModelNickname);
        }
        // Visibility, colour text and shimmer all follow the single styleText field.
        if ((dirtyFlags & 0xa001L) != 0) {
            this.nicknameStroke.setVisibility(viewModelStyleTextHasStyleViewVISIBLEViewGONE);
            this.nicknameColor.setVisibility(viewModelStyleTextHasStyleViewVISIBLEViewGONE);
            ColorTextViewBindingAdapters.setColorTextView(this.nicknameColor, viewModelStyleTextGet);
            this.nicknameText.setVisibility(viewModelStyleTextHasStyleViewGONEViewVISIBLE);
            GlowFrameLayoutBindingAdapters.setShimmer(this.glowFrame, viewModelStyleTextHasStyle);
        }
        // titleText shows the subtitle field, while the title field goes to starCodeTipText
        // further down.
        if ((dirtyFlags & 0x8009L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelSubtitleGet);
        }
        // otherAccountTab is shown or hidden by showPanel.
        if ((dirtyFlags & 0x8003L) != 0) {
            this.otherAccountTab.setVisibility(viewModelShowPanelViewVISIBLEViewGONE);
        }
        // onSelect is applied only on a full rebind, which happens in the constructor or through
        // invalidateAll, and never on a field change.
        if ((dirtyFlags & 0x8000L) != 0) {
            TextViewBindingAdapters.onSelect(this.otherAccountTab, true);
        }
        // starCodeTipText shows the title field from slot 10.
        if ((dirtyFlags & 0x8401L) != 0) {
            TextViewBindingAdapter.setText(this.starCodeTipText, viewModelTitleGet);
        }
    }

}
