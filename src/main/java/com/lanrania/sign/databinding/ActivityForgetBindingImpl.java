/*
 * Keeps the reset-password views and a ChangePasswordViewModel2 in step through a five-bit dirty
 * mask. setViewModel, onFieldChange and invalidateAll each set bits and request a rebind.
 * executeBindings later takes and clears the mask under the lock and refreshes only the views
 * whose bits are set. Edits flow back the other way: the inverse listeners write the email, code
 * and password text into the view model's fields, whose change notices arrive at onFieldChange and
 * lead to another pass. The text watchers that carry those edits are installed only on a pass that
 * follows invalidateAll.
 */
package com.lanrania.sign.databinding;

import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import unnamed.ChangePasswordViewModel2;

/**
 * Binds the reset-password layout: email, password and the emailed code two-way to the view model,
 * email and password edits to its changed-commands, back, send-code and confirm clicks to its
 * commands. Slot 4 (confirmPassword) holds the code field (5) and the send-code button (6).
 */
public class ActivityForgetBindingImpl extends ActivityForgetBinding  {

    /**
     * Both are null because the layout has no include tags and no views found by id alone, so
     * mapBindings fills every slot from the tags the bound views carry.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final EditText mboundView5;
    /**
     * The code field (mboundView5, slot 5) and the send-code button (slot 6) are held here rather
     * than in the parent type, and both are assigned once in the constructor.
     */
    @NonNull
    private final TextView mboundView6;
    // Inverse Binding Event Handlers
    private InverseBindingListener emailandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the user edits the email field and copies its text into viewModel.email. That
        // set marks field slot 0, and the next pass writes the same text back;
        // TextViewBindingAdapter.setText skips text equal to what is shown, so the round trip
        // stops there.
        @Override
        public void onChange() {
            // Reads mViewModel at call time, so after setViewModel the listener writes into the
            // new model without being reinstalled. With no model, or a null field, the edit is
            // dropped.
            ChangePasswordViewModel2 viewModel = mViewModel;
            if (viewModel != null && viewModel.email != null) {
                viewModel.email.set(TextViewBindingAdapter.getTextString(email));
            }
        }
    };
    /**
     * Same path for the code field, writing into viewModel.code, which is field slot 2.
     */
    private InverseBindingListener mboundView5androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            ChangePasswordViewModel2 viewModel = mViewModel;
            if (viewModel != null && viewModel.code != null) {
                viewModel.code.set(TextViewBindingAdapter.getTextString(mboundView5));
            }
        }
    };
    /**
     * Same path for the password field, writing into viewModel.password, which is field slot 1.
     */
    private InverseBindingListener passwordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            ChangePasswordViewModel2 viewModel = mViewModel;
            if (viewModel != null && viewModel.password != null) {
                viewModel.password.set(TextViewBindingAdapter.getTextString(password));
            }
        }
    };
    // android:afterTextChanged="@{(s) -> viewModel.xChangedCommand.execute(s.toString())}"
    private TextViewBindingAdapter.AfterTextChanged emailAfterTextChanged = new TextViewBindingAdapter.AfterTextChanged() {
        // Fires after every change to the email text, including text the model sets during a
        // rebind, and hands the new string to emailChangedCommand.
        @Override
        public void afterTextChanged(Editable s) {
            ChangePasswordViewModel2 viewModel = mViewModel;
            if (viewModel != null && viewModel.emailChangedCommand != null) {
                viewModel.emailChangedCommand.execute(s.toString());
            }
        }
    };
    /**
     * Same for the password text, handed to passwordChangedCommand. The code field gets no such
     * callback.
     */
    private TextViewBindingAdapter.AfterTextChanged passwordAfterTextChanged = new TextViewBindingAdapter.AfterTextChanged() {
        @Override
        public void afterTextChanged(Editable s) {
            ChangePasswordViewModel2 viewModel = mViewModel;
            if (viewModel != null && viewModel.passwordChangedCommand != null) {
                viewModel.passwordChangedCommand.execute(s.toString());
            }
        }
    };

    /**
     * Bits 0–2 mark email, password and code as changed, bit 3 a new view model, and bit 4 a full
     * refresh. The mask starts with every bit set, and the constructor's invalidateAll replaces it
     * with 0x10 before any pass.
     */
    private long mDirtyFlags = -1L;

    /**
     * 9 is the slot count. mapBindings walks the view tree under root and returns the views
     * indexed by slot.
     */
    public ActivityForgetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: 0 container, 1 back, 2 title, 3 email, 4 confirmPassword, 5 code, 6 send code,
        // 7 password, 8 login.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * The casts follow the parent constructor's parameter order, not slot order. Each must match
     * the view type in the layout, or construction throws ClassCastException.
     */
    private ActivityForgetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable slots: 0 email, 1 password, 2 code.
        super(bindingComponent, root, 3
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[4]
            , (ConstraintLayout) bindings[0]
            , (EditText) bindings[3]
            , (TextView) bindings[8]
            , (EditText) bindings[7]
            , (TextView) bindings[2]
            );
        // mapBindings has already used these tags to fill the slots, so they are cleared from the
        // views.
        this.back.setTag(null);
        this.confirmPassword.setTag(null);
        this.container.setTag(null);
        this.email.setTag(null);
        this.login.setTag(null);
        this.mboundView5 = (EditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.password.setTag(null);
        this.title.setTag(null);
        // Stores this binding on root, so a later bind on the same view finds it.
        setRootTag(root);
        // Sets the full-refresh bit, so the first pass writes every view and installs the text
        // watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs. Bit 4 alone enters every branch of executeBindings, because
        // each mask there includes 0x10.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true while any bit is set, that is, between a change and the next
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable belongs to this layout. Any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((ChangePasswordViewModel2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ChangePasswordViewModel2 ViewModel) {
        // Bit 3 rebinds the three click commands and re-registers all three observable fields
        // against the new model. It leaves the text watchers alone, since they read mViewModel
        // when they fire.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-field notices for slots 0–2 count. Returning false tells the caller that no
        // rebind is needed.
        if (fieldId != BR._all || localFieldId < 0 || localFieldId > 2) {
            return false;
        }
        synchronized(this) {
            // The slot number is the bit. For example, code changing (slot 2) sets 1 << 2 = 0x4,
            // so the next pass enters only the 0x1c branches and rewrites the code field alone.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the mask in one locked step means a change arriving mid-pass
            // sets fresh bits and gets its own pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelEmailGet = null;
        String viewModelPasswordGet = null;
        String viewModelCodeGet = null;
        BindingCommand viewModelBackCommand = null;
        BindingCommand viewModelConfirmCommand = null;
        BindingCommand viewModelSendCodeCommand = null;
        ChangePasswordViewModel2 viewModel = mViewModel;

        // 0x1f covers all five bits, so a pass with an empty mask reads nothing from the model.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
                viewModelBackCommand = viewModel.backCommand;
                viewModelConfirmCommand = viewModel.confirmCommand;
                viewModelSendCodeCommand = viewModel.sendCodeCommand;
            }
            if ((dirtyFlags & 0x19L) != 0) {
                ObservableField<String> viewModelEmail = viewModel != null ? viewModel.email : null;
                // Moves this binding's listener in slot 0 onto the current email field and drops
                // the one on any earlier field. A null field only unregisters it.
                updateRegistration(0, viewModelEmail);
                if (viewModelEmail != null) {
                    viewModelEmailGet = viewModelEmail.get();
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
                ObservableField<String> viewModelCode = viewModel != null ? viewModel.code : null;
                updateRegistration(2, viewModelCode);
                if (viewModelCode != null) {
                    viewModelCodeGet = viewModelCode.get();
                }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            BindingAdapters.onClickCommand(this.back, viewModelBackCommand, false);
            BindingAdapters.onClickCommand(this.login, viewModelConfirmCommand, false);
            BindingAdapters.onClickCommand(this.mboundView6, viewModelSendCodeCommand, false);
        }
        // View writes use the values gathered above. A null model or a null field yields null
        // text.
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.email, viewModelEmailGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.password, viewModelPasswordGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, viewModelCodeGet);
        }
        // Only a full refresh installs the watchers, so field changes and setViewModel leave the
        // installed ones in place.
        if ((dirtyFlags & 0x10L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.email, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, emailAfterTextChanged, emailandroidTextAttrChanged);
            // The code field gets only the inverse listener and no afterTextChanged callback.
            TextViewBindingAdapter.setTextWatcher(this.mboundView5, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.password, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, passwordAfterTextChanged, passwordandroidTextAttrChanged);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.email
        flag 1 (0x2L): viewModel.password
        flag 2 (0x4L): viewModel.code
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
