/*
 * Binds the main page from a MainViewModel: each pass sets all thirteen button commands and reads
 * six observed fields into text and visibility. A single dirty flag covers the whole page, so a
 * new view model, invalidateAll or any registered field change rebinds every view. observe
 * re-registers the fields on every pass, tying local ids 0 to 5 to whichever view model is
 * current.
 */
package com.lanlalin.indiegame.dressdetail;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.jailbreak.app.R;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.indiegame.view.fragment.main.MainViewModel;

/**
 * fragment_main bound to MainViewModel: buttons 1-13 run the 13 commands (in the order mail,
 * setup, avatar, friend, stop, bcubeAdd, task, skyWar, royale, play, shop, diamondAd, turntable);
 * the observed fields (userInfo, adsRewardTip, enterGameText, hasNewEmail, hasTurntableReward,
 * isAdLoaded) rebind the views when they change.
 */
public class FragmentMainBinding extends MainBinding {

    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    private boolean dirty = true;

    static {
        // dressContainer is found by id into slot 19; the other slots are found by tag, so only
        // slots 0 to 18 get their tags cleared.
        VIEWS_WITH_IDS.put(R.id.dressContainer, 19);
    }

    public FragmentMainBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 20, null, VIEWS_WITH_IDS));
    }

    private FragmentMainBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The 6 sizes the observed-field slots, used as ids 0 to 5 in executeBindings.
        super(component, root, 6, (ViewGroup) bindings[19], buttons(bindings), (TextView) bindings[14], (TextView) bindings[15],
                (View) bindings[16], (View) bindings[17], (View) bindings[18]);
        for (int i = 0; i < 19; i++) {
            ((View) bindings[i]).setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    private static Button[] buttons(Object[] bindings) {
        Button[] buttons = new Button[13];
        // Slot 0 is skipped, so buttons[7] comes from slot 8.
        for (int i = 0; i < 13; i++) buttons[i] = (Button) bindings[i + 1];
        return buttons;
    }

    @Override
    public void setViewModel(MainViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirty = true;
        }
        notifyPropertyChanged(234);
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable) {
        // Accepts only 234, the same id setViewModel reports through notifyPropertyChanged.
        if (variableId != 234) return false;
        setViewModel((MainViewModel) variable);
        return true;
    }

    @Override
    protected synchronized boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true makes the base class request a rebind, whatever the field id.
        dirty = true;
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared before reading, so a change arriving mid-pass sets it again and schedules
            // another pass.
            dirty = false;
        }
        MainViewModel vm = viewModel;
        // Without a view model the array holds 13 nulls, so every button gets a null command.
        ReplyCommand[] commands = vm == null ? new ReplyCommand[13] : new ReplyCommand[]{vm.mailCommand, vm.setupCommand,
                vm.avatarCommand, vm.friendCommand, vm.stopCommand, vm.bcubeAddCommand, vm.taskCommand, vm.skyWarCommand,
                vm.royaleCommand, vm.playCommand, vm.shopCommand, vm.diamondAdCommand, vm.turntableCommand};
        for (int i = 0; i < 13; i++) {
            ViewBindingAdapters.clickCommand(buttons[i], commands[i], false, 0);
        }
        userInfo.setText(observe(0, vm == null ? null : vm.userInfo));
        adsRewardTip.setText(observe(1, vm == null ? null : vm.adsRewardTip));
        String enterGame = observe(2, vm == null ? null : vm.enterGameText);
        // Index 7 carries skyWarCommand; null or empty text keeps the button's current label.
        if (enterGame != null && !enterGame.isEmpty()) buttons[7].setText(enterGame);
        // Only Boolean.TRUE shows the view; false, null or no view model give GONE.
        newMailPoint.setVisibility(Boolean.TRUE.equals(observe(3, vm == null ? null : vm.hasNewEmail)) ? View.VISIBLE : View.GONE);
        turntablePoint.setVisibility(Boolean.TRUE.equals(observe(4, vm == null ? null : vm.hasTurntableReward)) ? View.VISIBLE : View.GONE);
        adReady.setVisibility(Boolean.TRUE.equals(observe(5, vm == null ? null : vm.isAdLoaded)) ? View.VISIBLE : View.GONE);
    }

    private <T> T observe(int localFieldId, ObservableField<T> field) {
        // A null field drops any earlier listener held in that slot.
        updateRegistration(localFieldId, field);
        return field == null ? null : field.get();
    }
}
