/*
 * Keeps the login views and a SignInViewModel in step through a five-bit dirty mask. Bits 0–2
 * stand for account, password and rememberFlag, bit 3 for the model itself, and bit 4 for a full
 * refresh. Changes only set bits and request a rebind; executeBindings later consumes the mask and
 * touches only the views those bits cover. Typing flows back through the inverse listeners into
 * account and password, and on to the model's watcher commands.
 */
package com.lanrania.sign.databinding;

import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanrania.sign.BR;

import unnamed.BindingAdapters;
import unnamed.BindingCommand;
import unnamed.SignInViewModel;

/**
 * Binds the login layout: account and password two-way to the view model and to its watchers,
 * rememberFlag to the remember box's selected state, and the remember, forget, register and login
 * clicks to its commands.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    /**
     * There are no include tags and no id-only views, so every slot comes from the tags on the
     * bound views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener accountandroidTextAttrChanged = new InverseBindingListener() {
        // Copies the account text into viewModel.account on each edit. The field's notice marks
        // bit 0, and the rebind's setText finds the same text and leaves the field alone.
        @Override
        public void onChange() {
            // Looks up mViewModel each time, so a later model is used without reinstalling the
            // listener. A missing model or field drops the edit.
            SignInViewModel viewModel = mViewModel;
            if (viewModel != null && viewModel.account != null) {
                viewModel.account.set(TextViewBindingAdapter.getTextString(account));
            }
        }
    };
    /**
     * Same path for password, which is bit 1.
     */
    private InverseBindingListener passwordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            SignInViewModel viewModel = mViewModel;
            if (viewModel != null && viewModel.password != null) {
                viewModel.password.set(TextViewBindingAdapter.getTextString(password));
            }
        }
    };
    // android:afterTextChanged="@{(s) -> viewModel.xWatcher.execute(s.toString())}"
    private TextViewBindingAdapter.AfterTextChanged accountAfterTextChanged = new TextViewBindingAdapter.AfterTextChanged() {
        // Hands each new account string to accountWatcher, including text the model sets during a
        // rebind.
        @Override
        public void afterTextChanged(Editable s) {
            SignInViewModel viewModel = mViewModel;
            if (viewModel != null && viewModel.accountWatcher != null) {
                viewModel.accountWatcher.execute(s.toString());
            }
        }
    };
    /**
     * Same for the password text, handed to passwordWatcher.
     */
    private TextViewBindingAdapter.AfterTextChanged passwordAfterTextChanged = new TextViewBindingAdapter.AfterTextChanged() {
        @Override
        public void afterTextChanged(Editable s) {
            SignInViewModel viewModel = mViewModel;
            if (viewModel != null && viewModel.passwordWatcher != null) {
                viewModel.passwordWatcher.execute(s.toString());
            }
        }
    };

    /**
     * Starts as all ones. The constructor's invalidateAll overwrites it with 0x10 before any pass.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings fills these 7 slots from the view tree under root.
     */
    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: 0 container, 1 account, 2 password, 3 remember, 4 forget, 5 login, 6 register.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * The casts follow the parent's parameter order. Each must match the layout's view type, or
     * construction throws ClassCastException.
     */
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable slots: 0 account, 1 password, 2 rememberFlag.
        super(bindingComponent, root, 3
            , (EditText) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (EditText) bindings[2]
            , (TextView) bindings[6]
            , (ImageView) bindings[3]
            );
        // The slot tags have already served mapBindings and are cleared.
        this.account.setTag(null);
        this.container.setTag(null);
        this.forget.setTag(null);
        this.login.setTag(null);
        this.password.setTag(null);
        this.register.setTag(null);
        this.remember.setTag(null);
        // Stores this binding on root, so a later bind on the same view finds it.
        setRootTag(root);
        // Sets the full-refresh bit, so the first pass writes all views and installs the watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR. 0x10 is in every mask below, so this one bit refreshes every
                // view and also installs the watchers.
                mDirtyFlags = 0x10L;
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
        boolean variableSet = true;
        // viewModel is the only variable of this layout. Other ids return false.
        if (BR.viewModel == variableId) {
            setViewModel((SignInViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SignInViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 3 rebinds the four click commands and re-registers all three observable fields
            // against the new model. The watchers already installed stay in place.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-field notices for slots 0–2 set a bit. Returning false means no rebind is
        // requested.
        if (fieldId != BR._all || localFieldId < 0 || localFieldId > 2) {
            return false;
        }
        synchronized(this) {
            // For example, rememberFlag changing (slot 2) sets 0x4, so the next pass enters only
            // the 0x1c branches and updates only the remember box's selected state.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under one lock lets a change during the pass set new bits for a
            // later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelAccountGet = null;
        String viewModelPasswordGet = null;
        Boolean viewModelRememberFlagGet = null;
        BindingCommand viewModelRememberToggle = null;
        BindingCommand viewModelForgetCommand = null;
        BindingCommand viewModelLoginCommand = null;
        BindingCommand viewModelRegisterCommand = null;
        SignInViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x1fL) != 0) {
            // Commands are read only when the model is new or a full refresh is pending. With a
            // null model they stay null and reach the click adapter as null.
            if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
                viewModelRememberToggle = viewModel.rememberToggle;
                viewModelForgetCommand = viewModel.forgetCommand;
                viewModelLoginCommand = viewModel.loginCommand;
                viewModelRegisterCommand = viewModel.registerCommand;
            }
            if ((dirtyFlags & 0x19L) != 0) {
                ObservableField<String> viewModelAccount = viewModel != null ? viewModel.account : null;
                // Moves this binding's listener in slot 0 to the current account field and drops
                // any earlier one. A null field only unregisters it.
                updateRegistration(0, viewModelAccount);
                if (viewModelAccount != null) {
                    viewModelAccountGet = viewModelAccount.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                ObservableField<String> viewModelPassword = viewModel != null ? viewModel.password : null;
                updateRegistration(1, viewModelPassword);
                if (viewModelPassword != null) {
                    viewModelPasswordGet = viewModelPassword.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                // The value is a Boolean that may be null, and it goes to isSelect unchanged.
                ObservableField<Boolean> viewModelRememberFlag = viewModel != null ? viewModel.rememberFlag : null;
                updateRegistration(2, viewModelRememberFlag);
                if (viewModelRememberFlag != null) {
                    viewModelRememberFlagGet = viewModelRememberFlag.get();
                }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            BindingAdapters.onClickCommand(this.remember, viewModelRememberToggle, false);
            BindingAdapters.onClickCommand(this.forget, viewModelForgetCommand, false);
            // login is the only click bound with true. The other three pass false.
            BindingAdapters.onClickCommand(this.login, viewModelLoginCommand, true);
            BindingAdapters.onClickCommand(this.register, viewModelRegisterCommand, false);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.account, viewModelAccountGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.password, viewModelPasswordGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // Nothing in this binding writes rememberFlag back; clicks on the box go to
            // rememberToggle instead.
            BindingAdapters.isSelect(this.remember, viewModelRememberFlagGet);
        }
        // The watchers are installed only on a full refresh, never on field or model changes.
        if ((dirtyFlags & 0x10L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.account, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, accountAfterTextChanged, accountandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.password, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, passwordAfterTextChanged, passwordandroidTextAttrChanged);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.account
        flag 1 (0x2L): viewModel.password
        flag 2 (0x4L): viewModel.rememberFlag
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
