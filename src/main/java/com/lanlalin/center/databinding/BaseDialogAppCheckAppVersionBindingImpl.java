/*
 * Binds the app-version dialog layout to a CheckAppVersionDialogViewModel. The view model is the
 * layout's only variable, and it is plain rather than observed. Setting it only marks the binding
 * dirty and asks for a rebind. executeBindings later copies the title, content, button text and
 * the confirm and close commands onto the views in one pass. The dirty flag is guarded by the
 * object's lock because setters and the rebind may run on different threads.
 */
package com.lanlalin.center.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.center.BR;
import com.lanlalin.center.R;
import com.lanlalin.center.view.dialog.CheckAppVersionDialog;

public class BaseDialogAppCheckAppVersionBindingImpl extends BaseDialogAppCheckAppVersionBinding {

    /**
     * Views without a binding tag are found by id and put in slots 5 to 8 of the bindings array.
     * Slots 0 to 4 hold the tagged views.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.btLayout, 5);
        sViewsWithIds.put(R.id.guideline, 6);
        sViewsWithIds.put(R.id.vLayout, 7);
        sViewsWithIds.put(R.id.vLine, 8);
    }

    /**
     * Starts true so the first rebind always runs, even before a view model is set.
     */
    private boolean dirty = true;

    public BaseDialogAppCheckAppVersionBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The layout's views are collected into 9 slots, and the private constructor passes them
        // on to the superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private BaseDialogAppCheckAppVersionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FrameLayout) bindings[5], (Button) bindings[4], (Button) bindings[3],
                (View) bindings[6], (ConstraintLayout) bindings[0], (TextView) bindings[1], (TextView) bindings[2],
                (View) bindings[7], (View) bindings[8]);
        // The tags of the five tagged views are only needed while the slots are found, so they are
        // cleared afterwards.
        for (int i = 0; i < 5; i++) ((View) bindings[i]).setTag(null);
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
        // Only the id 15 variable is accepted. Any other id returns false and leaves the binding
        // unchanged.
        if (BR.CheckAppVersionDialogViewModel != variableId) return false;
        setCheckAppVersionDialogViewModel((CheckAppVersionDialog.CheckAppVersionDialogViewModel) variable);
        return true;
    }

    @Override
    public void setCheckAppVersionDialogViewModel(CheckAppVersionDialog.CheckAppVersionDialogViewModel viewModel) {
        mCheckAppVersionDialogViewModel = viewModel;
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flag is cleared before the view model is read. A view model set during this pass
        // therefore marks the binding dirty again and gets its own rebind.
        synchronized (this) {
            dirty = false;
        }
        CheckAppVersionDialog.CheckAppVersionDialogViewModel vm = mCheckAppVersionDialogViewModel;
        // With no view model, the texts and click listeners are cleared and both the content text
        // and the close button are hidden.
        tvTitle.setText(vm == null ? null : vm.title);
        tvUserId.setText(vm == null ? null : vm.content);
        // Null content hides the content text, and the close button is shown only while showClose
        // is true.
        tvUserId.setVisibility(vm == null || vm.content == null ? View.GONE : View.VISIBLE);
        btnSave.setText(vm == null ? null : vm.confirmText);
        btnSave.setOnClickListener(vm == null ? null : v -> vm.confirmCommand.execute());
        btnClose.setVisibility(vm != null && vm.showClose ? View.VISIBLE : View.GONE);
        btnClose.setOnClickListener(vm == null ? null : v -> vm.closeCommand.execute());
    }
}
