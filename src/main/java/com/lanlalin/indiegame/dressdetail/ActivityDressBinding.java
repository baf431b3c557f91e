/*
 * Binds the dress screen to DressViewModel by hand. The constructor maps 19 view slots, two of
 * them found by id rather than by binding tag, and passes the views to the DressBinding base.
 * setViewModel and any change of the five observables it registers set one dirty flag and request
 * a rebind. executeBindings then re-registers those observables and redraws the loading views,
 * slot groups, the eight slot images and all click commands in one pass.
 */
package com.lanlalin.indiegame.dressdetail;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jailbreak.app.R;
import com.lanlalin.common.binding.adapter.ImageViewBindingAdapters;
import com.lanlalin.common.binding.adapter.RadioGroupBindingAdapters;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.indiegame.view.activity.dress.DressViewModel;
import com.lanlalin.indiegame.view.widget.DressLoadingView;

/**
 * activity_dress bound to DressViewModel: every change of one of its observables rebinds the
 * whole screen (it is small). dressType 1 shows the clothes slots, 2 the decoration slots; a slot
 * without an icon ("Empty" or none) shows its placeholder.
 */
public class ActivityDressBinding extends DressBinding {

    /**
     * A single flag instead of per-field bits, since each pass redraws everything; it starts true
     * so the first frame binds.
     */
    private boolean dirty = true;
    private static final SparseIntArray viewIdsMap = new SparseIntArray();
    /**
     * Indexed like the slots array: slot i falls back to PLACEHOLDERS[i] when its icon is missing.
     */
    private static final int[] PLACEHOLDERS = {R.drawable.ic_dress_clothes, R.drawable.ic_dress_pant, R.drawable.ic_dress_shoe,
            R.drawable.ic_dress_head, R.drawable.ic_dress_face, R.drawable.ic_dress_shoulder, R.drawable.ic_dress_backpack,
            R.drawable.ic_dress_ornaments_crown};

    static {
        // These two views have ids but no binding tags, so mapBindings places them at 17 and 18,
        // after the tagged views at 0 to 16.
        viewIdsMap.put(R.id.decorateContainer, 17);
        viewIdsMap.put(R.id.flDress, 18);
    }

    public ActivityDressBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 19, null, viewIdsMap));
    }

    private ActivityDressBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 5, (ViewGroup) bindings[17], (DressLoadingView) bindings[1], (DressLoadingView) bindings[2], (TextView) bindings[3],
                (TextView) bindings[4], (TextView) bindings[5], (LinearLayout) bindings[6], (LinearLayout) bindings[10],
                new ImageView[]{(ImageView) bindings[7], (ImageView) bindings[8], (ImageView) bindings[9], (ImageView) bindings[11], (ImageView) bindings[12],
                        (ImageView) bindings[13], (ImageView) bindings[14], (ImageView) bindings[15]},
                (RadioGroup) bindings[16], (FrameLayout) bindings[18]);
        // Clears the binding tags on the tagged views only; slots 17 and 18 were found by id.
        for (int i = 0; i < 17; i++) ((View) bindings[i]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewModel(DressViewModel viewModel) {
        this.viewModel = viewModel;
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // BR.DressViewModel (41) and BR.viewModel (234) of IndiegameDataBinderMapper's table.
        if (variableId != 41 && variableId != 234) return false;
        setViewModel((DressViewModel) variable);
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Does not check which field changed; returning true tells the library a rebind is needed.
        synchronized (this) {
            dirty = true;
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirty = true;
        }
        requestRebind();
    }

    @Override
    public synchronized boolean hasPendingBindings() {
        return dirty;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared before the fields are read, so a change during the pass sets the flag again
            // and schedules another pass. With no view model the pass stops here and the views
            // keep their previous state.
            dirty = false;
        }
        DressViewModel vm = viewModel;
        if (vm == null) return;
        // Local ids 0 to 4 match the count of 5 given to the base constructor; re-registering each
        // pass moves the listeners when the view model or one of its fields is replaced.
        updateRegistration(0, vm.loading);
        updateRegistration(1, vm.showingDialog);
        updateRegistration(2, vm.dressType);
        updateRegistration(3, vm.decorateIcons);
        updateRegistration(4, vm.checkedId);
        loadingView.setLoading(safeUnbox(vm.loading.get()));
        dialogView.setLoading(safeUnbox(vm.showingDialog.get()));
        // safeUnbox turns a null type into 0, which hides both slot groups, as does any value
        // other than 1 or 2.
        int type = safeUnbox(vm.dressType.get());
        clothesSlots.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
        decorationSlots.setVisibility(type == 2 ? View.VISIBLE : View.GONE);
        ReplyCommand[] slotCommands = {vm.topsCommand, vm.pantsCommand, vm.shoesCommand, vm.hatCommand, vm.glassCommand,
                vm.scarfCommand, vm.wingCommand, vm.crownCommand};
        for (int i = 0; i < slots.length; i++) {
            // Slot i reads key 8 + i: slot 0 (topsCommand) reads 8 and slot 7 (crownCommand) reads
            // 15.
            String url = vm.decorateIcons.get(8L + i);
            boolean empty = TextUtils.isEmpty(url) || "Empty".equals(url);
            slots[i].setBackgroundResource(empty ? PLACEHOLDERS[i] : R.drawable.bg_shop_detail_clothing_shape);
            // For an empty slot the old image is cleared and loadImage gets a null url, so no
            // earlier icon stays over the placeholder; a filled slot gets the shape background
            // with the loaded image on top.
            if (empty) slots[i].setImageDrawable(null);
            ImageViewBindingAdapters.loadImage(slots[i], 0, empty ? null : url, 0, 0, false, false, false, false, 0f, false, null);
            ViewBindingAdapters.clickCommand(slots[i], slotCommands[i], false, 0);
        }
        ViewBindingAdapters.clickCommand(backText, vm.backCommand, false, 0);
        ViewBindingAdapters.clickCommand(closeText, vm.closeCommand, false, 0);
        ViewBindingAdapters.clickCommand(topUpText, vm.topUpCommand, false, 0);
        RadioGroupBindingAdapters.onCheckedChangeListener(dressRadioGroup, vm.checkedChangeCommand, safeUnbox(vm.checkedId.get()));
    }
}
