/*
 * Drives the bind e-mail form from BindEmailViewModel. The observables hasEmail, sendCodeEnabled
 * and codeText are registered under local ids 0 to 2. Any change to them, a new view model or
 * invalidateAll sets one dirty flag and requests a rebind. executeBindings then switches between
 * the bound and unbound layouts and attaches the view model's text and click commands.
 */
package com.lanlalin.indiegame.dressdetail;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.jailbreak.app.R;
import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.common.binding.adapter.EditTextBindingAdapters;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.indiegame.bindemail.ui.BindEmailViewModel;

/**
 * Binding of fragment_bind_email: with an e-mail bound, its address and the unbind button; else
 * the address and code boxes, the send-code button (its text the countdown, off while it runs)
 * and the bind button.
 */
public class FragmentBindEmailBinding extends ViewDataBinding {
    public final TextView currentEmailText;
    public final EditText emailEdit;
    public final EditText codeEdit;
    public final Button sendCodeButton;
    public final Button bindButton;
    public final Button unbindButton;
    private BindEmailViewModel viewModel;
    private boolean dirty = true;

    public FragmentBindEmailBinding(DataBindingComponent component, View root) {
        // With a null id map, all views are found through their binding tags, seven slots counting
        // the root.
        this(component, root, mapBindings(component, root, 7, null, null));
    }

    private FragmentBindEmailBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 3);
        currentEmailText = (TextView) bindings[1];
        emailEdit = (EditText) bindings[2];
        codeEdit = (EditText) bindings[3];
        sendCodeButton = (Button) bindings[4];
        bindButton = (Button) bindings[5];
        unbindButton = (Button) bindings[6];
        for (Object view : bindings) {
            if (view != null) ((View) view).setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    public void setViewModel(BindEmailViewModel viewModel) {
        this.viewModel = viewModel;
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId != 234) return false; // BR viewModel
        setViewModel((BindEmailViewModel) variable);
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
            // Returns without work when nothing is dirty; otherwise clears the flag before
            // reading, so a change during the pass schedules another.
            if (!dirty) return;
            dirty = false;
        }
        BindEmailViewModel vm = viewModel;
        // With no view model every field is null: updateRegistration drops earlier listeners, the
        // form is shown, send-code stays enabled with no text, and null commands are passed.
        ObservableField<Boolean> hasEmail = vm == null ? null : vm.hasEmail;
        ObservableField<Boolean> enabled = vm == null ? null : vm.sendCodeEnabled;
        ObservableField<String> codeText = vm == null ? null : vm.codeText;
        updateRegistration(0, hasEmail);
        updateRegistration(1, enabled);
        updateRegistration(2, codeText);
        // A null field or a value other than true counts as unbound. For example, hasEmail true
        // shows the current address and the unbind button, and hides the e-mail box, the code
        // box's parent and the bind button.
        boolean bound = hasEmail != null && Boolean.TRUE.equals(hasEmail.get());
        int form = bound ? View.GONE : View.VISIBLE;
        currentEmailText.setVisibility(bound ? View.VISIBLE : View.GONE);
        // The address is read from AccountCenter but not registered, so a change to it shows only
        // at the next rebind caused by another field or by invalidateAll.
        currentEmailText.setText(getRoot().getContext().getString(R.string.bind_email_current, AccountCenter.getInstance().email.get()));
        unbindButton.setVisibility(bound ? View.VISIBLE : View.GONE);
        emailEdit.setVisibility(form);
        ((View) codeEdit.getParent()).setVisibility(form);
        bindButton.setVisibility(form);
        // A missing field leaves the button enabled; a present field disables it unless its value
        // is exactly true, including when the value is null.
        sendCodeButton.setEnabled(enabled == null || Boolean.TRUE.equals(enabled.get()));
        sendCodeButton.setText(codeText == null ? null : codeText.get());
        EditTextBindingAdapters.editTextCommand(emailEdit, null, null, vm == null ? null : vm.emailCommand);
        EditTextBindingAdapters.editTextCommand(codeEdit, null, null, vm == null ? null : vm.verifyCodeCommand);
        ViewBindingAdapters.clickCommand(sendCodeButton, vm == null ? null : vm.sendCodeCommand, false, 0);
        ViewBindingAdapters.clickCommand(bindButton, vm == null ? null : vm.bindCommand, false, 0);
        ViewBindingAdapters.clickCommand(unbindButton, vm == null ? null : vm.unbindCommand, false, 0);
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
        requestRebind();
    }
}
