/*
 * Binds the start page with per-field dirty bits. Each registered observable sets its own bit in
 * onFieldChange, and setViewModel sets the view-model bit. executeBindings takes and clears the
 * flags under the lock, then redraws only the blocks whose mask overlaps them. The click commands
 * are reattached only when the view model changes or everything is invalidated.
 */
package com.lanlalin.indiegame.dressdetail;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.indiegame.view.fragment.start.StartViewModel;

/**
 * The start page's binding as IndiegameDataBinderMapper builds it for fragment_start: the version
 * text, loading, login button visibility and checkbox follow the view model's fields; the notice,
 * login, refresh, agreement and checkbox views run its commands.
 */
public class FragmentStartBindingImpl extends FragmentStartBinding {

    /** BR.viewModel in IndiegameDataBinderMapper's numbering. */
    private static final int BR_VIEW_MODEL = 234;
    // Dirty bits: 0x1 versionName, 0x2 loading, 0x4 loginVisible, 0x8 agreementChecked, 0x10 view model, 0x20 all.
    private long mDirtyFlags = 0x3fL;

    public FragmentStartBindingImpl(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 8, null, null));
    }

    private FragmentStartBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 4, (TextView) bindings[1], (ProgressBar) bindings[2], (TextView) bindings[3],
                (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (CheckBox) bindings[7]);
        for (Object view : bindings) ((View) view).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the all bit, which every block's mask includes, so the whole page rebinds;
            // it also replaces the 0x3f start value.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId != BR_VIEW_MODEL) return false;
        setViewModel((StartViewModel) variable);
        return true;
    }

    @Override
    public void setViewModel(StartViewModel viewModel) {
        mViewModel = viewModel;
        synchronized (this) {
            // Besides the rebind, notifyPropertyChanged tells anything observing this binding that
            // its viewModel property changed.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR_VIEW_MODEL);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field id 0 is the whole-object change an ObservableField reports from set, and other
        // property ids are ignored. Local field n sets bit 1 << n, so a loading change (local id
        // 1) marks 0x2.
        if (fieldId != 0) return false;
        synchronized (this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirty;
        synchronized (this) {
            // Read and reset in one locked step, so changes that arrive while the views update set
            // fresh bits for the next pass.
            dirty = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StartViewModel vm = mViewModel;
        // 0x31 covers versionName, the view model and all. A dirty value of 0x2 from a loading
        // change skips this block and runs only the 0x32 one.
        if ((dirty & 0x31L) != 0) {
            ObservableField<String> field = vm == null ? null : vm.getVersionName();
            updateRegistration(0, field);
            TextViewBindingAdapter.setText(versionText, field == null ? null : field.get());
        }
        if ((dirty & 0x32L) != 0) {
            ObservableField<Boolean> field = vm == null ? null : vm.getLoading();
            updateRegistration(1, field);
            // safeUnbox maps null to false, so a missing view model or field hides the spinner;
            // the same rule hides the login button and unchecks the box below.
            loadingView.setVisibility(safeUnbox(field == null ? null : field.get()) ? View.VISIBLE : View.GONE);
        }
        if ((dirty & 0x34L) != 0) {
            ObservableField<Boolean> field = vm == null ? null : vm.getLoginVisible();
            updateRegistration(2, field);
            loginButton.setVisibility(safeUnbox(field == null ? null : field.get()) ? View.VISIBLE : View.GONE);
        }
        if ((dirty & 0x38L) != 0) {
            ObservableField<Boolean> field = vm == null ? null : vm.getAgreementChecked();
            updateRegistration(3, field);
            CompoundButtonBindingAdapter.setChecked(agreementCheck, safeUnbox(field == null ? null : field.get()));
        }
        // Commands are read from the view model rather than observed, so they change only when it
        // is replaced or everything is invalidated; with no view model, null commands are passed.
        if ((dirty & 0x30L) != 0) {
            ViewBindingAdapters.clickCommand(noticeText, vm == null ? null : vm.getNoticeCommand(), false, 0);
            ViewBindingAdapters.clickCommand(loginButton, vm == null ? null : vm.getLoginCommand(), false, 0);
            ViewBindingAdapters.clickCommand(refreshText, vm == null ? null : vm.getRefreshCommand(), false, 0);
            ViewBindingAdapters.clickCommand(agreementText, vm == null ? null : vm.getAgreementCommand(), false, 0);
            ViewBindingAdapters.clickCommand(agreementCheck, vm == null ? null : vm.getCheckCommand(), false, 0);
        }
    }
}
