/*
 * Binds one RechargeItemViewModel to a product row. executeBindings copies the product's name and
 * price into the texts, shows the row as selected from vm.selected, and wires the row tap to
 * vm.clickCommand. A single dirty flag, guarded by this, marks the whole row for rebinding. It is
 * set by a change to the observed selected field or by a new view model.
 */
package com.lanlalin.googlepay.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.googlepay.BR;
import com.lanlalin.googlepay.view.fragment.newrecharge.RechargeItemViewModel;

/** Binding of pay_item_recharge: one product row (name, price; tap selects, the row shows it selected). */
public class PayItemRechargeBinding extends ViewDataBinding {
    public final View itemRoot;
    public final TextView nameText;
    public final TextView priceText;
    private RechargeItemViewModel viewModel;
    private boolean dirty = true;

    public PayItemRechargeBinding(DataBindingComponent component, View root) {
        // Three slots are collected; the private constructor reads them by index as root, name and
        // price.
        this(component, root, mapBindings(component, root, 3, null, null));
    }

    private PayItemRechargeBinding(DataBindingComponent component, View root, Object[] bindings) {
        // One observable-field slot, number 0, which executeBindings uses for vm.selected.
        super(component, root, 1);
        itemRoot = (View) bindings[0];
        nameText = (TextView) bindings[1];
        priceText = (TextView) bindings[2];
        itemRoot.setTag(null);
        nameText.setTag(null);
        priceText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setViewModel(RechargeItemViewModel viewModel) {
        this.viewModel = viewModel;
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other variable is refused with false, so the caller knows it was not taken.
        if (variableId != BR.viewModel) return false;
        setViewModel((RechargeItemViewModel) variable);
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            dirty = true;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            if (!dirty) return;
            dirty = false;
        }
        RechargeItemViewModel vm = viewModel;
        ObservableField<Boolean> selected = vm == null ? null : vm.selected;
        // Registering null when there is no view model drops the listener on an earlier item's
        // selected field.
        updateRegistration(0, selected);
        nameText.setText(vm == null ? null : vm.product.getName());
        priceText.setText(vm == null ? null : vm.product.getPrice());
        // A null field or a null value shows as not selected.
        itemRoot.setSelected(selected != null && Boolean.TRUE.equals(selected.get()));
        ViewBindingAdapters.clickCommand(itemRoot, vm == null ? null : vm.clickCommand, false, 0);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirty;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirty = true;
        }
        // requestRebind schedules executeBindings instead of running it at once.
        requestRebind();
    }
}
