/*
 * Shows data copy and download progress from CheckUpdateViewModel. Nine observable fields are
 * registered under local ids 0 to 8 through observe, and any change to them only sets the dirty
 * flag. Because observe re-registers on every pass, a field replaced in the view model is followed
 * from the next rebind on.
 */
package com.lanlalin.indiegame.dressdetail;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.indiegame.view.fragment.checkupdate.CheckUpdateViewModel;

/**
 * fragment_refresh_data bound to CheckUpdateViewModel. Besides viewModel (234) it takes the
 * page's own variable id CheckUpdateViewModel (16), which the view model uses to rebind after it
 * swaps in the shared progress fields.
 */
public class FragmentRefreshDataBinding extends RefreshDataBinding {

    /**
     * setVariable accepts both ids, and both lead to the same setViewModel.
     */
    private static final int BR_CHECK_UPDATE_VIEW_MODEL = 16;
    private static final int BR_VIEW_MODEL = 234;
    private boolean dirty = true;

    public FragmentRefreshDataBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 7, null, null));
    }

    private FragmentRefreshDataBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 9, (TextView) bindings[1], (TextView) bindings[2], (ProgressBar) bindings[3],
                (TextView) bindings[4], (ProgressBar) bindings[5], (TextView) bindings[6]);
        for (Object view : bindings) ((View) view).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirty = true;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirty;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId != BR_VIEW_MODEL && variableId != BR_CHECK_UPDATE_VIEW_MODEL) return false;
        setViewModel((CheckUpdateViewModel) variable);
        return true;
    }

    @Override
    public void setViewModel(CheckUpdateViewModel viewModel) {
        mViewModel = viewModel;
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            dirty = true;
        }
        return true;
    }

    /**
     * Registers the field under the local id, replacing whatever was registered there, and returns
     * its value, or null when the field itself is null.
     */
    private <T> T observe(int localFieldId, ObservableField<T> field) {
        updateRegistration(localFieldId, field);
        return field == null ? null : field.get();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared before reading, so a change during the pass schedules another; with no view
            // model the views keep their old values.
            dirty = false;
        }
        CheckUpdateViewModel vm = mViewModel;
        if (vm == null) return;
        tvVersion.setText(observe(0, vm.versionName));
        tvStatus.setText(observe(1, vm.statusText));
        Integer total = observe(2, vm.totalSize);
        Integer current = observe(3, vm.currentSize);
        // A missing or non-positive total falls back to a max of 100; for example, total 0 and
        // current 30 give a bar at 30 of 100.
        pbCopy.setMax(total == null || total <= 0 ? 100 : total);
        pbCopy.setProgress(current == null ? 0 : current);
        tvProgress.setText(observe(4, vm.progressText));
        // Only an explicit true hides the copy bar and its text; null or false leaves them
        // visible.
        boolean copied = Boolean.TRUE.equals(observe(5, vm.copyFinished));
        pbCopy.setVisibility(copied ? View.GONE : View.VISIBLE);
        tvProgress.setVisibility(copied ? View.GONE : View.VISIBLE);
        Integer value = observe(6, vm.progressValue);
        pbDownload.setProgress(value == null ? 0 : value);
        tvDownload.setText(observe(7, vm.progressDescription));
        // INVISIBLE rather than GONE keeps the bar's space in the layout while no download runs.
        pbDownload.setVisibility(Boolean.TRUE.equals(observe(8, vm.isDownloading)) ? View.VISIBLE : View.INVISIBLE);
    }
}
