/*
 * Binds the register screen's views to a SignViewModel in both directions. Five EditTexts show the
 * view model's observable strings, and typing into them writes back through the five inverse
 * listeners; the back image and sign-up text get the view model's click commands. setViewModel,
 * invalidateAll and onFieldChange record changes as bits in mDirtyFlags, mapped in the comment at
 * the end of the class. executeBindings later takes and clears those bits and refreshes only the
 * views whose bits are set. The updateRegistration indices 0 to 4 in executeBindings must match
 * the localFieldId cases in onFieldChange, or a field change marks the wrong view dirty.
 */
package com.lanrania.sign.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanrania.sign.BR;

import unnamed.BindingAdapters;
import unnamed.BindingCommand;
import unnamed.SignViewModel;

public class ActivityRegisterBindingImpl extends ActivityRegisterBinding  {

    /**
     * Both are null: there are no included layouts and no views listed by id alone, so mapBindings
     * finds the eight views only through their binding tags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener confirmEmailandroidTextAttrChanged = new InverseBindingListener() {
        // Listener for the confirm email field: it reads the current text and stores it in the
        // view model's confirmEmail field. The other four listeners follow the same pattern for
        // their own field.
        @Override
        public void onChange() {
            // Inverse of viewModel.confirmEmail.get()
            //         is viewModel.confirmEmail.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(confirmEmail);
            // localize variables for thread safety
            SignViewModel viewModel = mViewModel;
            // With a null view model or a null field, the typed text is dropped; nothing is stored
            // until a view model is set.
            if (viewModel != null) {
                ObservableField<String> viewModelConfirmEmail = viewModel.confirmEmail;
                if (viewModelConfirmEmail != null) {
                    // Setting the field notifies its observers, which reaches this binding as
                    // onFieldChange and sets the matching dirty bit, so the value is written back
                    // to the view on the next pass.
                    viewModelConfirmEmail.set(callbackArg_0);
                }
            }
        }
    };
    private InverseBindingListener confirmPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.confirmPassword.get()
            //         is viewModel.confirmPassword.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(confirmPassword);
            // localize variables for thread safety
            SignViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelConfirmPassword = viewModel.confirmPassword;
                if (viewModelConfirmPassword != null) {
                    viewModelConfirmPassword.set(callbackArg_0);
                }
            }
        }
    };
    private InverseBindingListener emailandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.email.get()
            //         is viewModel.email.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(email);
            // localize variables for thread safety
            SignViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelEmail = viewModel.email;
                if (viewModelEmail != null) {
                    viewModelEmail.set(callbackArg_0);
                }
            }
        }
    };
    private InverseBindingListener passwordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password.get()
            //         is viewModel.password.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(password);
            // localize variables for thread safety
            SignViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelPassword = viewModel.password;
                if (viewModelPassword != null) {
                    viewModelPassword.set(callbackArg_0);
                }
            }
        }
    };
    private InverseBindingListener userNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.userName.get()
            //         is viewModel.userName.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(userName);
            // localize variables for thread safety
            SignViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelUserName = viewModel.userName;
                if (viewModelUserName != null) {
                    viewModelUserName.set(callbackArg_0);
                }
            }
        }
    };
    // Use this to keep track of the data binding dirty state without incurring
    // a read because of writes to data binding expressions on the old values.
    private long mDirtyFlags = -1L;

    /**
     * mapBindings collects the 8 bound views into an array, and the private constructor hands them
     * to the superclass by index.
     */
    public ActivityRegisterBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityRegisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable fields this binding can register, matching localFieldId 0
        // to 4 in onFieldChange; bindings[0] is the root ConstraintLayout.
        super(bindingComponent, root, 5
            , (ImageView) bindings[1]
            , (EditText) bindings[3]
            , (EditText) bindings[6]
            , (ConstraintLayout) bindings[0]
            , (EditText) bindings[2]
            , (EditText) bindings[5]
            , (TextView) bindings[7]
            , (EditText) bindings[4]
            );
        // Clears the tags that mapBindings read; setRootTag then links the root view to this
        // binding.
        this.back.setTag(null);
        this.confirmEmail.setTag(null);
        this.confirmPassword.setTag(null);
        this.container.setTag(null);
        this.email.setTag(null);
        this.password.setTag(null);
        this.signUp.setTag(null);
        this.userName.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass fills all views and attaches
        // the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x40 alone selects every branch in executeBindings,
                // since every mask there includes 0x40.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any dirty mark until the next executeBindings, which resets the flags to
            // 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known; any other id returns false and leaves the binding
        // untouched.
        if (BR.viewModel == variableId) {
            setViewModel((SignViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(SignViewModel ViewModel) {
        // The field is written before the 0x20 bit is set, so the next pass reads the new view
        // model. A null view model is accepted, and that pass then binds null text and null
        // commands.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 dirties every view branch because each view mask includes it, for example 0x61
            // for confirmPassword.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot index passed to updateRegistration in executeBindings; cases 1
        // and 2 receive the confirmEmail and email fields and set bits 0x2 and 0x4.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelConfirmPassword((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelConfirmPlatformId((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelPlatformId((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelUserName((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelPassword((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelConfirmPassword(ObservableField<String> ViewModelConfirmPassword, int fieldId) {
        // Only a whole-value change (BR._all, which ObservableField.set sends) marks the view;
        // other property ids are ignored and report false.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConfirmPlatformId(ObservableField<String> ViewModelConfirmEmail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPlatformId(ObservableField<String> ViewModelEmail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserName(ObservableField<String> ViewModelUserName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(ObservableField<String> ViewModelPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Taking and zeroing the flags under the lock means marks made while views are being
        // written go to the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelConfirmEmailGet = null;
        String viewModelConfirmPasswordGet = null;
        ObservableField<String> viewModelUserName = null;
        ObservableField<String> viewModelPassword = null;
        String viewModelEmailGet = null;
        BindingCommand viewModelRegisterClick = null;
        ObservableField<String> viewModelConfirmEmail = null;
        BindingCommand viewModelBackClick = null;
        ObservableField<String> viewModelConfirmPassword = null;
        String viewModelPasswordGet = null;
        String viewModelUserNameGet = null;
        ObservableField<String> viewModelEmail = null;
        // Read once into a local so the whole pass uses one view model, even if setViewModel runs
        // meanwhile.
        SignViewModel viewModel = mViewModel;

        // 0x7f is the union of all seven bits, so any mark runs the reads below. Each inner test
        // pairs one field bit with 0x60, meaning the view model was replaced or everything was
        // invalidated.
        if ((dirtyFlags & 0x7fL) != 0) {


            // The commands are not observable, so they are reread only when the view model itself
            // changes or on full invalidation.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.registerClick
                        viewModelRegisterClick = viewModel.registerClick;
                        // read viewModel.backClick
                        viewModelBackClick = viewModel.backClick;
                    }
            }
            if ((dirtyFlags & 0x61L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.confirmPassword
                            viewModelConfirmPassword = viewModel.confirmPassword;
                        }

                        // Registering in slot 0 subscribes this binding to the field and drops any
                        // earlier field held in that slot; with a null view model the slot is
                        // emptied.
                        updateRegistration(0, viewModelConfirmPassword);


                        if (viewModelConfirmPassword != null) {
                            // read viewModel.confirmPassword.get()
                            viewModelConfirmPasswordGet = viewModelConfirmPassword.get();
                        }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.confirmEmail
                            viewModelConfirmEmail = viewModel.confirmEmail;
                        }

                        // Example: typing in the confirm email field sets bit 0x2, so 0x62
                        // matches, and only this field is reread and written to its view by the
                        // setText below.
                        updateRegistration(1, viewModelConfirmEmail);


                        if (viewModelConfirmEmail != null) {
                            // read viewModel.confirmEmail.get()
                            viewModelConfirmEmailGet = viewModelConfirmEmail.get();
                        }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.email
                            viewModelEmail = viewModel.email;
                        }

                        updateRegistration(2, viewModelEmail);


                        if (viewModelEmail != null) {
                            // read viewModel.email.get()
                            viewModelEmailGet = viewModelEmail.get();
                        }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.userName
                            viewModelUserName = viewModel.userName;
                        }

                        updateRegistration(3, viewModelUserName);


                        if (viewModelUserName != null) {
                            // read viewModel.userName.get()
                            viewModelUserNameGet = viewModelUserName.get();
                        }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.password
                            viewModelPassword = viewModel.password;
                        }

                        updateRegistration(4, viewModelPassword);


                        if (viewModelPassword != null) {
                            // read viewModel.password.get()
                            viewModelPasswordGet = viewModelPassword.get();
                        }
            }
        }
        // Uses the same 0x60 mask as the command reads above, so commands are rebound exactly when
        // they were reread.
        if ((dirtyFlags & 0x60L) != 0) {

            BindingAdapters.onClickCommand(this.back, viewModelBackClick, false);
            BindingAdapters.onClickCommand(this.signUp, viewModelRegisterClick, false);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            TextViewBindingAdapter.setText(this.confirmEmail, viewModelConfirmEmailGet);
        }
        // Runs only on full invalidation (0x40), so the watchers are attached once. Each listener
        // reads mViewModel when it fires, so it keeps working after setViewModel without being
        // reattached.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.confirmEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, confirmEmailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.confirmPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, confirmPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.email, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.password, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.userName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, userNameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Receives null when the view model or its field is null.
            TextViewBindingAdapter.setText(this.confirmPassword, viewModelConfirmPasswordGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            TextViewBindingAdapter.setText(this.email, viewModelEmailGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            TextViewBindingAdapter.setText(this.password, viewModelPasswordGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            TextViewBindingAdapter.setText(this.userName, viewModelUserNameGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.confirmPassword
        flag 1 (0x2L): viewModel.confirmEmail
        flag 2 (0x4L): viewModel.email
        flag 3 (0x8L): viewModel.userName
        flag 4 (0x10L): viewModel.password
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
