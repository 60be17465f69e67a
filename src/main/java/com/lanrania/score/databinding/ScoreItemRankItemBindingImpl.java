/*
 * Binds one rank row to a RankItem2 view model: it keeps ten views, listens to eight observable
 * fields of the model, and copies their values into the views. A 64-bit dirty mask is the shared
 * state. A field change, a new view model or a full invalidation sets a bit, and requestRebind
 * leads to executeBindings. That method takes and clears the mask under a lock and refreshes only
 * the views whose bits are set. Bits 0x1 to 0x80 match local field ids 0 to 7, used by both
 * onFieldChange and updateRegistration; 0x100 marks a new view model and 0x200 a full
 * invalidation.
 */
package com.lanrania.score.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrania.score.BR;

import unnamed.BindingCommand;
import unnamed.RankItem2;
import unnamed.VisibilityBindingAdapter;
import unnamed.ViewBindingAdapters2;

/**
 * lapSelect and mViewModel come from the superclass; this class adds bindings[0] to bindings[8] as
 * mboundView0 to mboundView8, plus the dirty mask.
 */
public class ScoreItemRankItemBindingImpl extends ScoreItemRankItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

// views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Image slot for the index: it receives the indexIcon value and is flagged visible only when
     * indexField is -1 or below.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    /**
     * Rank index text: it receives String.valueOf(indexField) and is flagged visible only when
     * indexField is above -1.
     */
    @NonNull
    private final com.lanrania.base.widgets.FontTextView mboundView3;
    /**
     * Avatar, loaded from the userIcon string.
     */
    @NonNull
    private final com.lanrania.base.widgets.CircleImageView mboundView4;
    /**
     * mboundView5 to mboundView8 show userName, userGarage, userAddress and userTime, in that
     * order.
     */
    @NonNull
    private final com.lanrania.base.widgets.FontTextView mboundView5;
    @NonNull
    private final com.lanrania.base.widgets.FontTextView mboundView6;
    @NonNull
    private final com.lanrania.base.widgets.FontTextView mboundView7;
    @NonNull
    private final com.lanrania.base.widgets.FontTextView mboundView8;

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll replaces the mask with 0x200.
     */
    private long mDirtyFlags = -1L;

    static {
        // No included layouts and no id-only views; both nulls go to mapBindings unchanged.
        sIncludes = null;
        sViewsWithIds = null;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case number is the local id that executeBindings passed to updateRegistration, so
        // the two must stay in step. For example, indexField is registered as 7, lands in case 7
        // and sets bit 0x80. A true result means a bit was set and a rebind is wanted.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserIcon((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelUserTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelUserAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsSelect((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelUserGarage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelUserName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelIndexIcon((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelIndexField((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        // An unknown local id marks nothing dirty.
        return false;
    }
    /**
     * Bit 0x1, userIcon for mboundView4. Every handler sets its bit only when fieldId equals
     * BR._all; any other fieldId returns false and leaves the mask unchanged.
     */
    private boolean onChangeViewModelUserIcon(androidx.databinding.ObservableField<java.lang.String> ViewModelUserIcon, int fieldId) {
        if (fieldId == BR._all) {
            // The same monitor guards the mask in executeBindings, so a bit set here is never lost
            // between its read and its reset there.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2, userTime for mboundView8.
     */
    private boolean onChangeViewModelUserTime(androidx.databinding.ObservableField<java.lang.String> ViewModelUserTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4, userAddress for mboundView7.
     */
    private boolean onChangeViewModelUserAddress(androidx.databinding.ObservableField<java.lang.String> ViewModelUserAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8, isSelect, applied to lapSelect.
     */
    private boolean onChangeViewModelIsSelect(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsSelect, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10, userGarage for mboundView6.
     */
    private boolean onChangeViewModelUserGarage(androidx.databinding.ObservableField<java.lang.String> ViewModelUserGarage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20, userName for mboundView5.
     */
    private boolean onChangeViewModelUserName(androidx.databinding.ObservableField<java.lang.String> ViewModelUserName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40, indexIcon, the image value for mboundView2.
     */
    private boolean onChangeViewModelIndexIcon(androidx.databinding.ObservableField<java.lang.Integer> ViewModelIndexIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80, indexField, which drives the index text and both opposite visibility flags.
     */
    private boolean onChangeViewModelIndexField(androidx.databinding.ObservableField<java.lang.Integer> ViewModelIndexField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    public ScoreItemRankItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 10 views, indices 0 to 9, which the private constructor casts to
        // their view types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ScoreItemRankItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the count of observable local fields, matching cases 0 to 7 of onFieldChange;
        // bindings[9] becomes lapSelect.
        super(bindingComponent, root, 8
            , (com.lanrania.base.widgets.FontTextView) bindings[9]
            );
        this.lapSelect.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.lanrania.base.widgets.FontTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.lanrania.base.widgets.CircleImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.lanrania.base.widgets.FontTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.lanrania.base.widgets.FontTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.lanrania.base.widgets.FontTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.lanrania.base.widgets.FontTextView) bindings[8];
        this.mboundView8.setTag(null);
        // invalidateAll comes last, once every view field is assigned, so the first
        // executeBindings finds all of them set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The mask is assigned rather than ORed. 0x200 sits in every block mask of
                // executeBindings, so this one bit refreshes every view and older bits add
                // nothing.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, counts as a pending rebind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted, and other ids return false without touching state. A
        // value of another type under that id makes the cast throw ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((RankItem2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RankItem2 ViewModel) {
        // The model is stored before the bit is set, so the next executeBindings reads it. 0x100
        // sits in every block mask, so all eight fields are re-read and re-registered against the
        // new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Observers of this binding's viewModel property are told first, then a rebind is
        // scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and zeroed in one locked step. A change that arrives while the views
        // are being updated sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelUserNameGet = null;
        java.lang.String stringValueOfViewModelIndexField = null;
        boolean isSelect = false;
        java.lang.String viewModelUserIconGet = null;
        boolean isSingleOut = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelUserGarage = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUserIcon = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUserAddress = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelIndexIcon = null;
        java.lang.String viewModelUserTimeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUserTime = null;
        java.lang.String viewModelUserAddressGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUserName = null;
        java.lang.Integer viewModelIndexIconGet = null;
        int viewModelIndexIconGetValue = 0;
        java.lang.String viewModelUserGarageGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelIndexField = null;
        java.lang.Integer viewModelIndexFieldGet = null;
        // Every block below reads this single snapshot. With a null model, each field and value
        // keeps its initial null, 0 or false.
        RankItem2 viewModel = mViewModel;
        java.lang.Boolean viewModelIsSelectGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsSelect = null;
        int viewModelIndexFieldGetValue = 0;
        BindingCommand viewModelViewItemCommand = null;

        // 0x3ff covers all ten bits, and each inner block tests its own field bit plus 0x300, so a
        // new model or a full invalidation runs every block. Example: a change to userName alone
        // gives 0x20, which passes only the 0x320 checks and updates only mboundView5.
        if ((dirtyFlags & 0x3ffL) != 0) {
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userIcon
                        viewModelUserIcon = viewModel.userIcon;
                    }
                    // Registering under id 0 ties the change listener to the field now held by the
                    // model, so a later set on it reaches onFieldChange case 0.
                    updateRegistration(0, viewModelUserIcon);


                    if (viewModelUserIcon != null) {
                        // read viewModel.userIcon.get()
                        viewModelUserIconGet = viewModelUserIcon.get();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userTime
                        viewModelUserTime = viewModel.userTime;
                    }
                    updateRegistration(1, viewModelUserTime);


                    if (viewModelUserTime != null) {
                        // read viewModel.userTime.get()
                        viewModelUserTimeGet = viewModelUserTime.get();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userAddress
                        viewModelUserAddress = viewModel.userAddress;
                    }
                    updateRegistration(2, viewModelUserAddress);


                    if (viewModelUserAddress != null) {
                        // read viewModel.userAddress.get()
                        viewModelUserAddressGet = viewModelUserAddress.get();
                    }
            }
            // viewItemCommand is a plain field and is never registered, so it is re-read only when
            // the model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x300L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.viewItemCommand
                        viewModelViewItemCommand = viewModel.viewItemCommand;
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isSelect
                        viewModelIsSelect = viewModel.isSelect;
                    }
                    updateRegistration(3, viewModelIsSelect);


                    if (viewModelIsSelect != null) {
                        // read viewModel.isSelect.get()
                        viewModelIsSelectGet = viewModelIsSelect.get();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userGarage
                        viewModelUserGarage = viewModel.userGarage;
                    }
                    updateRegistration(4, viewModelUserGarage);


                    if (viewModelUserGarage != null) {
                        // read viewModel.userGarage.get()
                        viewModelUserGarageGet = viewModelUserGarage.get();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userName
                        viewModelUserName = viewModel.userName;
                    }
                    updateRegistration(5, viewModelUserName);


                    if (viewModelUserName != null) {
                        // read viewModel.userName.get()
                        viewModelUserNameGet = viewModelUserName.get();
                    }
            }
            // safeUnbox turns a null Integer into 0, so a missing indexIcon value sends 0 to
            // setImageUri.
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.indexIcon
                        viewModelIndexIcon = viewModel.indexIcon;
                    }
                    updateRegistration(6, viewModelIndexIcon);


                    if (viewModelIndexIcon != null) {
                        // read viewModel.indexIcon.get()
                        viewModelIndexIconGet = viewModelIndexIcon.get();
                    }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.indexIcon.get())
                        viewModelIndexIconGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIndexIconGet);
            }
            // A null indexField also unboxes to 0, and 0 > -1, so it counts as an index. Example:
            // 3 gives isSelect true and text "3"; -1 gives isSelect false, and the text "-1" is
            // still set on the hidden-flagged view.
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.indexField
                        viewModelIndexField = viewModel.indexField;
                    }
                    updateRegistration(7, viewModelIndexField);


                    if (viewModelIndexField != null) {
                        // read viewModel.indexField.get()
                        viewModelIndexFieldGet = viewModelIndexField.get();
                    }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.indexField.get())
                        viewModelIndexFieldGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIndexFieldGet);


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.indexField.get()) > -1
                        isSelect = viewModelIndexFieldGetValue > -1;
            }
            // This block uses the same 0x380 test as the one above, so it always sees the values
            // just computed there.
            if ((dirtyFlags & 0x380L) != 0) {

                    // read String.valueOf(viewModel.indexField.get())
                stringValueOfViewModelIndexField = java.lang.String.valueOf(viewModelIndexFieldGetValue);
                    // read !(viewModel.indexField.get() > -1)
                isSingleOut = !(isSelect);
            }
        }
        // Views are updated only after all reads, each under the same mask as the read that feeds
        // it, so a view is touched only when its own source or the whole model changed.
        if ((dirtyFlags & 0x308L) != 0) {

            ViewBindingAdapters2.isSelect(this.lapSelect, viewModelIsSelectGet);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            // The click command goes on the inner LinearLayout rather than on the CardView root.
            ViewBindingAdapters2.onClickCommand(this.mboundView1, viewModelViewItemCommand, false);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            ViewBindingAdapters2.setImageUri(this.mboundView2, viewModelIndexIconGetValue, 0);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            // The image and the index text get opposite flags, so exactly one of the two receives
            // true for any indexField value.
            VisibilityBindingAdapter.isVisible(this.mboundView2, isSingleOut, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stringValueOfViewModelIndexField);
            VisibilityBindingAdapter.isVisible(this.mboundView3, isSelect, 0);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // The avatar passes a String to setImageUri, while mboundView2 passes an int.
            ViewBindingAdapters2.setImageUri(this.mboundView4, viewModelUserIconGet, 0);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelUserNameGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelUserGarageGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelUserAddressGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelUserTimeGet);
        }
    }
}
