/*
 * Binds the login screen's views to a LoginViewModel and to the static LoginViewState.loginState
 * flag, and tracks pending work as bits in a long. Each watched observable has its own slot; its
 * change callback sets one bit and returns true, and setViewModel sets the view-model bit and
 * requests a rebind. executeBindings copies and clears the bits, then reads each group of values
 * only when that group's own bit or the full-refresh bit is set. Groups that come from the view
 * model are also read when the view-model bit is set. A second pass writes to the views under the
 * same masks. Login state drives the loading image and the login button, and register mode drives
 * the password field.
 */
package com.lanlalin.login.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanlalin.center.utils.ViewReturnTextUtils;
import com.lanlalin.common.binding.adapter.EditTextBindingAdapters;
import com.lanlalin.common.binding.adapter.ImageViewBindingAdapters;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.login.BR;
import com.lanlalin.login.R;
import com.lanlalin.login.view.activity.login.LoginViewModel;
import com.lanlalin.login.view.activity.login.LoginViewState;
import com.lanlalin.login.view.widget.InputTipsTextView;

public class LoginActivityBinding extends LoginActivityBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views found by id take slots 14 to 19 of the 20-slot array; the private constructor
        // passes them, along with the other slots, to the base class.
        sViewsWithIds.put(R.id.v, 14);
        sViewsWithIds.put(R.id.iv_splash, 15);
        sViewsWithIds.put(R.id.inputName, 16);
        sViewsWithIds.put(R.id.inputPassword, 17);
        sViewsWithIds.put(R.id.tv_tip, 18);
        sViewsWithIds.put(R.id.cb_pro, 19);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ImageView selectIcon;

    public LoginActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty slots: 0 is the root layout, and 1 through 19 are cast to their view types in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private LoginActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable slots, which matches local field ids 0 to 6 in
        // onFieldChange.
        super(bindingComponent, root, 7
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.CheckBox) bindings[19]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (android.widget.ImageButton) bindings[10]
            , (com.lanlalin.login.view.widget.InputTipsTextView) bindings[16]
            , (com.lanlalin.login.view.widget.InputTipsTextView) bindings[17]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[14]
            );
        this.agreementText.setTag(null);
        this.privacyText.setTag(null);
        this.accountNameEditText.setTag(null);
        this.passwordEditText.setTag(null);
        this.guestButton.setTag(null);
        this.loadingImage.setTag(null);
        // The root layout and the select icon are kept in fields of this class rather than passed
        // to the base constructor.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.selectIcon = (android.widget.ImageView) bindings[11];
        this.selectIcon.setTag(null);
        this.guestRegisterText.setTag(null);
        this.loginButton.setTag(null);
        this.teenageModeText.setTag(null);
        this.guestLoginText.setTag(null);
        this.registerText.setTag(null);
        this.helpText.setTag(null);
        setRootTag(root);
        // Queues the first full bind so every view gets its initial text, state, visibility and
        // commands.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough for a full refresh because 0x80 is part of every mask
                // tested in executeBindings: 0x81, 0x82, 0x86, 0x8a, 0x92, 0xa2, 0xc2 and 0xfe.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from construction, because mDirtyFlags starts as all ones, until the
            // first executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only viewModel is recognised; any other variable id reports false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((com.lanlalin.login.view.activity.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lanlalin.login.view.activity.login.LoginViewModel ViewModel) {
        // Slot 1 watches the view model object itself. Its inner fields are registered in slots 2
        // to 6 while executeBindings runs.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot index matches the updateRegistration calls: 0 is the static login state, 1 the
        // view model, and 2 to 6 its register mode, password, account name, guest visible and
        // select icon fields.
        switch (localFieldId) {
            case 0 :
                return onChangeLoginState((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModel((com.lanlalin.login.view.activity.login.LoginViewModel) object, fieldId);
            case 2 :
                return onChangeRegisterMode((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangePassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeAccountName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeGuestVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeSelectIconExpanded((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoginState(androidx.databinding.ObservableField<java.lang.Boolean> LoginState, int fieldId) {
        // Only BR._all, the id reported when an ObservableField value is set, marks this bit; any
        // other property id returns false. The other change callbacks below follow the same rule.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.lanlalin.login.view.activity.login.LoginViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRegisterMode(androidx.databinding.ObservableField<java.lang.Boolean> RegisterMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePassword(androidx.databinding.ObservableField<java.lang.String> Password, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAccountName(androidx.databinding.ObservableField<java.lang.String> AccountName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGuestVisible(androidx.databinding.ObservableField<java.lang.Boolean> GuestVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelectIconExpanded(androidx.databinding.ObservableField<java.lang.Boolean> SelectIconExpanded, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and resetting under the lock keeps any bit set by a callback during this
            // pass for the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanlalin.login.view.activity.login.LoginViewModel viewModel = mViewModel;
        // 0x81 means login state or full refresh. The view-model bit is absent because loginState
        // is read from LoginViewState, not from the view model.
        long loginStateFlags = dirtyFlags & 0x81L;
        boolean loginStateSafeUnbox;
        boolean loginEnabled;
        java.lang.String loginButtonText;
        int loadingVisibility;
        if (loginStateFlags != 0L) {
            // read LoginViewState.loginState
            androidx.databinding.ObservableField<java.lang.Boolean> loginState = LoginViewState.loginState;
            // Registering slot 0 routes later sets on loginState to onChangeLoginState.
            updateRegistration(0, loginState);
            // A null field or a null value unboxes to false, which is treated here as not logging
            // in.
            loginStateSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(loginState != null ? loginState.get() : null);
            if (loginStateFlags != 0L) {
                if (loginStateSafeUnbox) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x4000L;
                }
            }
            // Example: with loginState true the button text is empty, the loading image is VISIBLE
            // and the button is disabled. With false the text is the login_btn_login string, the
            // image is GONE and the button is enabled.
            loginButtonText = loginStateSafeUnbox ? "" : this.loginButton.getResources().getString(R.string.login_btn_login);
            loadingVisibility = loginStateSafeUnbox ? android.view.View.VISIBLE : android.view.View.GONE;
            loginEnabled = androidx.databinding.ViewDataBinding.safeUnbox(Boolean.valueOf(!loginStateSafeUnbox));
        } else {
            // These placeholders are never applied, because the 0x81 write block below is skipped
            // whenever this branch runs.
            loginButtonText = null;
            loadingVisibility = 0;
            loginStateSafeUnbox = false;
            loginEnabled = false;
        }
        com.lanlalin.common.command.ReplyCommand viewModelGuestRegisterCommand;
        java.lang.String passwordHint;
        int guestVisibility;
        android.graphics.drawable.Drawable viewModelSelectIconDrawable;
        com.lanlalin.common.command.ReplyCommand viewModelAgreementCommand;
        com.lanlalin.common.command.ReplyCommand viewModelRegisterCommand;
        boolean passwordEnabled;
        java.lang.String viewModelPasswordGetValue;
        com.lanlalin.common.command.ReplyCommand<java.lang.String> viewModelAccountNameTextChangedCommand;
        com.lanlalin.common.command.ReplyCommand viewModelLoginCommand;
        com.lanlalin.common.command.ReplyCommand viewModelGuestLoginCommand;
        com.lanlalin.common.command.ReplyCommand viewModelTeenageModeCommand;
        com.lanlalin.common.command.ReplyCommand viewModelHelpCommand;
        com.lanlalin.common.command.ReplyCommand viewModelGuestButtonCommand;
        com.lanlalin.common.command.ReplyCommand<java.lang.String> viewModelPasswordTextChangedCommand;
        com.lanlalin.common.command.ReplyCommand viewModelPrivacyCommand;
        com.lanlalin.common.command.ReplyCommand viewModelSelectIconCommand;
        java.lang.String viewModelAccountNameGetValue;

        // 0xfe covers every bit except the static login state, so any view-model-related change or
        // a full refresh enters this block.
        if ((dirtyFlags & 0xfeL) != 0) {
            // Commands are re-read only when the view model changed or on a full refresh. The
            // click block that applies them uses the same 0x82 mask, so the nulls from the other
            // branch are never written for a field-only change.
            if ((dirtyFlags & 0x82L) != 0 && viewModel != null) {
                viewModelSelectIconCommand = viewModel.selectIconCommand;
                viewModelPasswordTextChangedCommand = viewModel.passwordTextChangedCommand;
                viewModelTeenageModeCommand = viewModel.teenageModeCommand;
                viewModelAgreementCommand = viewModel.agreementCommand;
                viewModelGuestLoginCommand = viewModel.guestLoginCommand;
                viewModelGuestButtonCommand = viewModel.guestButtonCommand;
                viewModelGuestRegisterCommand = viewModel.guestRegisterCommand;
                viewModelAccountNameTextChangedCommand = viewModel.accountNameTextChangedCommand;
                viewModelHelpCommand = viewModel.helpCommand;
                viewModelLoginCommand = viewModel.loginCommand;
                viewModelPrivacyCommand = viewModel.privacyCommand;
                viewModelRegisterCommand = viewModel.registerCommand;
            } else {
                viewModelGuestRegisterCommand = null;
                viewModelRegisterCommand = null;
                viewModelAccountNameTextChangedCommand = null;
                viewModelTeenageModeCommand = null;
                viewModelAgreementCommand = null;
                viewModelPasswordTextChangedCommand = null;
                viewModelGuestButtonCommand = null;
                viewModelGuestLoginCommand = null;
                viewModelSelectIconCommand = null;
                viewModelHelpCommand = null;
                viewModelLoginCommand = null;
                viewModelPrivacyCommand = null;
            }

            // 0x86 means the register mode field, the view model or a full refresh.
            long registerModeFlags = dirtyFlags & 0x86L;
            if (registerModeFlags != 0) {
                    androidx.databinding.ObservableField<java.lang.Boolean> viewModelRegisterMode = null;
                    if (viewModel != null) {
                        // read viewModel.registerMode
                        viewModelRegisterMode = viewModel.registerMode;
                    }
                    // If there is no view model, this call passes null and clears slot 2. The
                    // register mode field of an earlier view model then stops marking this binding
                    // dirty.
                    updateRegistration(2, viewModelRegisterMode);
                    boolean registerModeSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRegisterMode != null ? viewModelRegisterMode.get() : null);
                if (registerModeFlags != 0) {
                    if (registerModeSafeUnbox) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                // Example: with register mode true the hint is login_guest_password_tips and the
                // field is disabled. With false or null the hint is login_register_password_hint
                // and the field is enabled.
                passwordHint = registerModeSafeUnbox ? this.passwordEditText.getResources().getString(R.string.login_guest_password_tips) : this.passwordEditText.getResources().getString(R.string.login_register_password_hint);
                passwordEnabled = androidx.databinding.ViewDataBinding.safeUnbox(Boolean.valueOf(!registerModeSafeUnbox));
            } else {
                passwordHint = null;
                passwordEnabled = false;
            }

            // 0x8a means the password group. With a null view model or a null field, null text is
            // written to the password field.
            if ((dirtyFlags & 0x8aL) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> password = null;
                    if (viewModel != null) {
                        // read viewModel.password
                        password = viewModel.password;
                    }
                    updateRegistration(3, password);
                    if (password != null) {
                        viewModelPasswordGetValue = password.get();
                    } else {
                        viewModelPasswordGetValue = null;
                    }
            } else {
                viewModelPasswordGetValue = null;
            }
            // 0x92 means the account name group, read the same way as the password: registered in
            // slot 4, and null when there is no view model or field.
            if ((dirtyFlags & 0x92L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> accountName = null;
                    if (viewModel != null) {
                        // read viewModel.accountName
                        accountName = viewModel.accountName;
                    }
                    updateRegistration(4, accountName);
                    if (accountName != null) {
                        viewModelAccountNameGetValue = accountName.get();
                    } else {
                        viewModelAccountNameGetValue = null;
                    }
            } else {
                viewModelAccountNameGetValue = null;
            }
            // 0xa2 means the guest visible group. True gives VISIBLE for the guest button; false
            // or null gives GONE.
            long guestVisibleFlags = dirtyFlags & 0xa2L;
            if (guestVisibleFlags != 0) {
                    androidx.databinding.ObservableField<java.lang.Boolean> guestVisible = null;
                    if (viewModel != null) {
                        // read viewModel.guestVisible
                        guestVisible = viewModel.guestVisible;
                    }
                    updateRegistration(5, guestVisible);
                    boolean guestVisibleSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(guestVisible != null ? guestVisible.get() : null);
                if (guestVisibleFlags != 0) {
                    if (guestVisibleSafeUnbox) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                guestVisibility = guestVisibleSafeUnbox ? android.view.View.VISIBLE : android.view.View.GONE;
            } else {
                guestVisibility = 0;
            }
            // 0xc2 means the select icon group. The expanded flag, with null treated as false,
            // picks the drawable through getAccountSelectIcon.
            if ((dirtyFlags & 0xc2L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Boolean> selectIconExpanded = null;
                    if (viewModel != null) {
                        // read viewModel.selectIconExpanded
                        selectIconExpanded = viewModel.selectIconExpanded;
                    }
                    updateRegistration(6, selectIconExpanded);
                    viewModelSelectIconDrawable = com.lanlalin.center.utils.ViewReturnTextUtils.getAccountSelectIcon(androidx.databinding.ViewDataBinding.safeUnbox(selectIconExpanded != null
                            ? selectIconExpanded.get() : null));
            } else {
                viewModelSelectIconDrawable = null;
            }
        } else {
            // Reached only when the login state bit alone is set. None of these defaults are
            // written, because every later write block except the 0x81 one is skipped then.
            viewModelAgreementCommand = null;
            viewModelGuestRegisterCommand = null;
            viewModelAccountNameGetValue = null;
            viewModelLoginCommand = null;
            viewModelHelpCommand = null;
            viewModelPasswordTextChangedCommand = null;
            viewModelSelectIconCommand = null;
            viewModelRegisterCommand = null;
            viewModelPrivacyCommand = null;
            viewModelAccountNameTextChangedCommand = null;
            viewModelGuestLoginCommand = null;
            viewModelGuestButtonCommand = null;
            viewModelTeenageModeCommand = null;
            viewModelSelectIconDrawable = null;
            guestVisibility = 0;
            viewModelPasswordGetValue = null;
            passwordHint = null;
            passwordEnabled = false;
        }
        // All click and text-change commands are rebound together. A null view model gives each
        // view a null command, replacing the previous one.
        if ((dirtyFlags & 0x82L) != 0) {
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.agreementText, viewModelAgreementCommand, false, 0);
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.privacyText, viewModelPrivacyCommand, false, 0);
            com.lanlalin.common.binding.adapter.EditTextBindingAdapters.editTextCommand(this.accountNameEditText, null, null, viewModelAccountNameTextChangedCommand);
            com.lanlalin.common.binding.adapter.EditTextBindingAdapters.editTextCommand(this.passwordEditText, null, null, viewModelPasswordTextChangedCommand);
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.guestButton, viewModelGuestButtonCommand, false, 0);
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.selectIcon, viewModelSelectIconCommand, false, 0);
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.guestRegisterText, viewModelGuestRegisterCommand, false, 0);
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.loginButton, viewModelLoginCommand, false, 0);
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.teenageModeText, viewModelTeenageModeCommand, false, 0);
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.guestLoginText, viewModelGuestLoginCommand, false, 0);
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.registerText, viewModelRegisterCommand, false, 0);
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.helpText, viewModelHelpCommand, false, 0);
        }
        if ((dirtyFlags & 0x92L) != 0) {
            // Pushes the view model's account name into the field only when the 0x92 group is
            // dirty, so other changes do not reset what the user typed.
            TextViewBindingAdapter.setText(this.accountNameEditText, viewModelAccountNameGetValue);
        }
        if ((dirtyFlags & 0x86L) != 0) {
            // The enabled state and the hint are written together, because both come from the same
            // register mode value.
            this.passwordEditText.setEnabled(passwordEnabled);
            this.passwordEditText.setHint(passwordHint);
        }
        if ((dirtyFlags & 0x8aL) != 0) {
            TextViewBindingAdapter.setText(this.passwordEditText, viewModelPasswordGetValue);
        }
        if ((dirtyFlags & 0xa2L) != 0) {
            this.guestButton.setVisibility(guestVisibility);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            this.loadingImage.setVisibility(loadingVisibility);
            // Passes the login flag to isStartRoundAnim, right after the loading image's
            // visibility is set from that same flag.
            com.lanlalin.common.binding.adapter.ImageViewBindingAdapters.isStartRoundAnim(this.loadingImage, loginStateSafeUnbox, 2000);
            // The button is disabled while the login flag is true, so the login command's click
            // cannot be triggered again during that time.
            this.loginButton.setEnabled(loginEnabled);
            TextViewBindingAdapter.setText(this.loginButton, loginButtonText);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // On a full refresh without a view model, the drawable is null, which clears the icon.
            ImageViewBindingAdapter.setImageDrawable(this.selectIcon, viewModelSelectIconDrawable);
        }
    }
    // Dirty bits: 0x1 login state, 0x2 view model, 0x4 register mode, 0x8 password,
    // 0x10 account name, 0x20 guest visible, 0x40 select icon state, 0x80 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
