/*
 * Binds a login account-input layout: the user id text shows the formatted user id held by the
 * shared AccountCenter singleton, and the name edit text forwards text changes to the view model's
 * onTextChangedCommand. Setting the view model or a change in an observed object sets bits in a
 * shared dirty mask under the object's lock and requests a rebind. executeBindings later takes and
 * clears that mask and rewrites only the views whose bits are set. The constructor ends with
 * invalidateAll, so the first pass fills every view.
 */
package com.lanlalin.login.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.common.binding.adapter.EditTextBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.login.BR;
import com.lanlalin.login.R;
import com.lanlalin.login.page.account.input.AccountViewModel;
import com.lanlalin.login.utils.UserIdFormatter;

public class AccountInputBinding extends AccountInputBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only the text input layout needs an id lookup; it lands in slot 3 of the four-element
        // bindings array, after the root, the user id text and the name field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.til_name, 3);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView userIdText;

    public AccountInputBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns the four views in slot order, which the private
        // constructor then casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AccountInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots this binding uses: 0 for the account center, 1 for
        // the view model and 2 for the user id field.
        super(bindingComponent, root, 3
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.userIdText = (android.widget.TextView) bindings[1];
        this.userIdText.setTag(null);
        this.nameEditText.setTag(null);
        setRootTag(root);
        // Without this first invalidation no pass would run until a variable is set, so the user
        // id text would stay empty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; the 0x8 bit alone matches both masks in
                // executeBindings, so every view is rewritten on the next pass.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the viewModel variable is accepted; any other id returns false so the caller can
        // tell it was ignored.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((AccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AccountViewModel ViewModel) {
        // Registering slot 1 replaces the listener on any earlier view model, so changes from the
        // old one stop marking this binding dirty.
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
        // localFieldId is the slot given to updateRegistration; each handler reacts only to
        // BR._all, meaning the whole object changed, and returns true to ask for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeAccountCenter((com.lanlalin.center.entity.AccountCenter) object, fieldId);
            case 1 :
                return onChangeViewModel((AccountViewModel) object, fieldId);
            case 2 :
                return onChangeUserId((androidx.databinding.ObservableField<java.lang.Long>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAccountCenter(com.lanlalin.center.entity.AccountCenter AccountCenter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(AccountViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserId(androidx.databinding.ObservableField<java.lang.Long> UserId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and resetting under the lock means changes made while views are being
            // updated set fresh bits and cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AccountViewModel viewModel = mViewModel;
        // 0xa combines the view model and invalidate-all bits; after invalidateAll the flags are
        // 0x8, this gives 0x8, and the command is rebound even with no view model, passing null.
        long viewModelFlags = dirtyFlags & 0xaL;
        ReplyCommand viewModelOnTextChangedCommand = viewModelFlags != 0L && viewModel != null ? viewModel.onTextChangedCommand : null;
        // 0xc combines the user id and invalidate-all bits; setting only the view model (0x2)
        // leaves this zero and the user id text untouched.
        long userIdFlags = dirtyFlags & 0xcL;
        java.lang.String accountCenterUserIdFormatted;
        if (userIdFlags != 0L) {
            // read AccountCenter.getInstance().userId
            androidx.databinding.ObservableField<java.lang.Long> userId = AccountCenter.getInstance().userId;
            // Registering again on each pass keeps slot 2 watching whichever field the singleton
            // currently holds.
            updateRegistration(2, userId);
            // safeUnbox turns a null field or null value into 0, so the formatter always receives
            // a primitive long.
            accountCenterUserIdFormatted = UserIdFormatter.format(ViewDataBinding.safeUnbox(userId != null ? userId.get() : null));
        } else {
            accountCenterUserIdFormatted = null;
        }
        if (userIdFlags != 0L) {
            TextViewBindingAdapter.setText(this.userIdText, accountCenterUserIdFormatted);
        }
        if (viewModelFlags != 0L) {
            // Only the text-changed command is bound; the two nulls are passed for the adapter's
            // other parameters.
            EditTextBindingAdapters.editTextCommand(this.nameEditText, null, null, viewModelOnTextChangedCommand);
        }
    }
    // Dirty bits: 0x1 account center, 0x2 view model, 0x4 user id, 0x8 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
