/*
 * Concrete two-way binding between the edit-password views and ChangePasswordViewModel. Text typed
 * into email, newPassword and oldPassword flows back through three InverseBindingListener fields
 * into the view model's account, newPassword and oldPassword ObservableFields. executeBindings
 * pushes those fields' values into the views and wires the back and login views to backCommand and
 * confirmCommand. A long of dirty bits, guarded by synchronized(this), records which sources
 * changed: setViewModel and the field-change callbacks set bits, and executeBindings takes and
 * clears them in one step before applying only the affected updates.
 */
package com.lanrania.sign.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanrania.sign.BR;

import unnamed.BindingAdapters;
import unnamed.BindingCommand;
import unnamed.ChangePasswordViewModel;

public class ActivityEditPasswordBindingImpl extends ActivityEditPasswordBinding  {

    /**
     * Both null: the layout has no included layouts and no views located by id alone, so all six
     * views come from tags.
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
    private InverseBindingListener emailandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // email text -> viewModel.account
            java.lang.String emailText = TextViewBindingAdapter.getTextString(email);
            ChangePasswordViewModel viewModel = mViewModel;
            // A null view model or null account field drops the edit silently; nothing is queued
            // to apply later.
            if (viewModel != null) {
                ObservableField<java.lang.String> viewModelAccount = viewModel.account;
                if (viewModelAccount != null) {
                    viewModelAccount.set(emailText);
                }
            }
        }
    };
    /**
     * Same pattern as the email listener, writing the newPassword text into viewModel.newPassword
     * or dropping it when either is null.
     */
    private InverseBindingListener newPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // newPassword text -> viewModel.newPassword
            java.lang.String newPasswordText = TextViewBindingAdapter.getTextString(newPassword);
            ChangePasswordViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<java.lang.String> viewModelNewPassword = viewModel.newPassword;
                if (viewModelNewPassword != null) {
                    viewModelNewPassword.set(newPasswordText);
                }
            }
        }
    };
    /**
     * Same pattern again for oldPassword, so each of the three edit fields has its own listener
     * instance.
     */
    private InverseBindingListener oldPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // oldPassword text -> viewModel.oldPassword
            java.lang.String oldPasswordText = TextViewBindingAdapter.getTextString(oldPassword);
            ChangePasswordViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<java.lang.String> viewModelOldPassword = viewModel.oldPassword;
                if (viewModelOldPassword != null) {
                    viewModelOldPassword.set(oldPasswordText);
                }
            }
        }
    };

    public ActivityEditPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the number of tagged views to collect into the bindings array, with slot 0 holding
        // the root container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityEditPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 local observable fields: account, newPassword and oldPassword, registered as ids 0, 1
        // and 2 in executeBindings. The casts rely on the bindings array order: 1 back, 0
        // container, 2 email, 5 login, 4 newPassword, 3 oldPassword.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[3]
            );
        // The tags served only to locate the views in mapBindings, so they are cleared here;
        // setRootTag then ties the root view to this binding.
        this.back.setTag(null);
        this.container.setTag(null);
        this.email.setTag(null);
        this.login.setTag(null);
        this.newPassword.setTag(null);
        this.oldPassword.setTag(null);
        setRootTag(root);
        // Sets the initial dirty state so the first executeBindings installs the text watchers and
        // reads every field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is flag 4, the setup bit; every section in executeBindings tests a mask
                // containing 0x10, so all of them run after this.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial all-ones value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel (14) is accepted; any other id returns false and leaves state
        // unchanged.
        if (BR.viewModel == variableId) {
            // A value of another type throws ClassCastException in this cast.
            setViewModel((ChangePasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ChangePasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 3 marks the view model reference itself; masks such as 0x18 or 0x19 include it,
            // so every field and command is re-read from the new object.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration: 0 account, 1 newPassword, 2
        // oldPassword; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPlatformId((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelNewPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelOldPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPlatformId(androidx.databinding.ObservableField<java.lang.String> ViewModelPlatformId, int fieldId) {
        // Only a whole-object change (BR._all, which ObservableField.set reports) marks the field
        // dirty, and returning true asks for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNewPassword(androidx.databinding.ObservableField<java.lang.String> ViewModelNewPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOldPassword(androidx.databinding.ObservableField<java.lang.String> ViewModelOldPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared together under the lock, so a change arriving during
            // this pass sets fresh bits for the next pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelNewPasswordGet = null;
        BindingCommand viewModelConfirmCommand = null;
        java.lang.String viewModelOldPasswordGet = null;
        BindingCommand viewModelBackCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPlatformId = null;
        java.lang.String viewModelPlatformIdGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelOldPassword = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNewPassword = null;
        ChangePasswordViewModel viewModel = mViewModel;

        // 0x19 = account flag 0x1 | viewModel flag 0x8 | setup flag 0x10. Example: typing in email
        // sets account through the listener, which dirties only 0x1, so this block and the email
        // setText run while the password blocks are skipped.
        if ((dirtyFlags & 0x19L) != 0) {



                if (viewModel != null) {
                    // read viewModel.account
                    viewModelPlatformId = viewModel.account;
                }
                // updateRegistration swaps the observer from any earlier account field to this
                // one, or drops it when null; index 0 is what onFieldChange receives.
                updateRegistration(0, viewModelPlatformId);


                if (viewModelPlatformId != null) {
                    // read viewModel.account.get()
                    viewModelPlatformIdGet = viewModelPlatformId.get();
                }
        }
        // 0x1a = newPassword flag 0x2 | 0x8 | 0x10.
        if ((dirtyFlags & 0x1aL) != 0) {



                if (viewModel != null) {
                    // read viewModel.newPassword
                    viewModelNewPassword = viewModel.newPassword;
                }
                updateRegistration(1, viewModelNewPassword);


                if (viewModelNewPassword != null) {
                    // read viewModel.newPassword.get()
                    viewModelNewPasswordGet = viewModelNewPassword.get();
                }
        }
        // 0x18: the commands are plain fields, not observables, so only a new view model or the
        // setup pass re-reads them.
        if ((dirtyFlags & 0x18L) != 0) {



                if (viewModel != null) {
                    // read viewModel.confirmCommand
                    viewModelConfirmCommand = viewModel.confirmCommand;
                    // read viewModel.backCommand
                    viewModelBackCommand = viewModel.backCommand;
                }
        }
        // 0x1c = oldPassword flag 0x4 | 0x8 | 0x10.
        if ((dirtyFlags & 0x1cL) != 0) {



                if (viewModel != null) {
                    // read viewModel.oldPassword
                    viewModelOldPassword = viewModel.oldPassword;
                }
                updateRegistration(2, viewModelOldPassword);


                if (viewModelOldPassword != null) {
                    // read viewModel.oldPassword.get()
                    viewModelOldPasswordGet = viewModelOldPassword.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {

            // The commands go in as read above, null when no view model is set.
            BindingAdapters.onClickCommand(this.back, viewModelBackCommand, false);
            BindingAdapters.onClickCommand(this.login, viewModelConfirmCommand, false);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The androidx setText skips the update when the text is unchanged, which keeps the
            // inverse listener from echoing the value back in a loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.email, viewModelPlatformIdGet);
        }
        // Runs only on the setup bit, so each text watcher is attached once per invalidateAll
        // instead of on every field change.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.email, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.newPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, newPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.oldPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, oldPasswordandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newPassword, viewModelNewPasswordGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.oldPassword, viewModelOldPasswordGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.account
        flag 1 (0x2L): viewModel.newPassword
        flag 2 (0x4L): viewModel.oldPassword
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
