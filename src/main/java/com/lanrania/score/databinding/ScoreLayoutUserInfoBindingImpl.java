/*
 * Binds a user info card layout to a ScoreDetailViewModel: nine observable fields of the model
 * feed text views, image views and visibility flags, and two command fields become click handlers.
 * Each observable is registered in its own slot 0–8, and a change in slot n sets dirty bit n
 * through onFieldChange; replacing the model sets bit 9 and invalidateAll sets bit 10.
 * executeBindings takes and clears the dirty bits under the lock, reads only the values whose bits
 * (or bit 9 or 10) are set, then writes only the matching views. The setters only schedule a pass;
 * views change when executeBindings runs.
 */
package com.lanrania.score.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.lanrania.score.BR;

import unnamed.BindingCommand;
import unnamed.ScoreDetailViewModel;
import unnamed.VisibilityBindingAdapter;
import unnamed.ViewBindingAdapters2;

/**
 * Adds the private view references and the dirty-bit bookkeeping; the public view fields and
 * mViewModel belong to ScoreLayoutUserInfoBinding.
 */
public class ScoreLayoutUserInfoBindingImpl extends ScoreLayoutUserInfoBinding  {

    /**
     * Both are null, so mapBindings finds no included layouts and no extra id-only views; every
     * view comes from its binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ImageView rankIconView;
    @NonNull
    private final com.lanrania.base.widgets.FontTextView rankView;
    @NonNull
    private final com.lanrania.base.widgets.FontTextView userNameView;
    @NonNull
    private final com.lanrania.base.widgets.FontTextView carInfoView;
    @NonNull
    private final com.lanrania.base.widgets.FontTextView addressView;
    @NonNull
    private final CardView userCardView;

    /**
     * Walks the inflated tree once and collects the bound views into an array of 11 slots, indices
     * 0 to 10, which the private constructor then picks apart.
     */
    public ScoreLayoutUserInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ScoreLayoutUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observable slots, matching ids 0 to 8 used by updateRegistration and
        // onFieldChange. The five views passed up become the parent's public fields; the remaining
        // slots are stored privately below.
        super(bindingComponent, root, 9
            , (android.widget.ImageView) bindings[1]
            , (com.lanrania.base.widgets.FontTextView) bindings[8]
            , (com.lanrania.base.widgets.CircleImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.lanrania.base.widgets.FontTextView) bindings[7]
            );
        this.rankIconView = (android.widget.ImageView) bindings[2];
        // Clears the binding tag the layout set on the view, once the reference is stored.
        this.rankIconView.setTag(null);
        this.rankView = (com.lanrania.base.widgets.FontTextView) bindings[3];
        this.rankView.setTag(null);
        this.userNameView = (com.lanrania.base.widgets.FontTextView) bindings[4];
        this.userNameView.setTag(null);
        this.carInfoView = (com.lanrania.base.widgets.FontTextView) bindings[5];
        this.carInfoView.setTag(null);
        this.addressView = (com.lanrania.base.widgets.FontTextView) bindings[6];
        this.addressView.setTag(null);
        this.userCardView = (CardView) bindings[9];
        this.userCardView.setTag(null);
        // The parent's view fields have their tags cleared here as well, after super has assigned
        // them.
        this.runCirDevice.setTag(null);
        this.runCirTime.setTag(null);
        this.runCirUserImage.setTag(null);
        this.userInfoBody.setTag(null);
        this.userUserTime.setTag(null);
        // Associates the root view with this binding object.
        setRootTag(root);
        // Must come last: it sets bit 10 and schedules the first pass, which fills every view only
        // after all fields above are assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: bit 10 (0x400) alone is enough, because every block in
                // executeBindings tests a mask that contains it, for example 0x601 & 0x400 != 0,
                // so every value is read and every view written.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is still set, that is between a change and the executeBindings
            // pass that clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable belongs to this layout; any other id returns false and
        // leaves the binding untouched.
        if (BR.viewModel == variableId) {
            setViewModel((ScoreDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ScoreDetailViewModel ViewModel) {
        // Bit 9 (0x200) makes the next pass re-read every observable and command from the new
        // model and re-register each slot, which moves the listeners off the old model's fields.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Only schedules a pass; no view is written inside this setter.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, so each case casts to the
        // ObservableField type registered in that slot; an unknown slot returns false and no
        // rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCurLapTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelUserIcon((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelDeviceTypeField((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelUserName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelGarageInfo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelIndexIcon((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelTestTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelIndexField((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeViewModelAddressField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCurLapTime(androidx.databinding.ObservableField<java.lang.String> ViewModelCurLapTime, int fieldId) {
        // Only fieldId equal to BR._all marks the slot dirty; the return value tells the caller
        // whether a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for every slot: slot n sets bit 1 << n, here 1 << 1 = 0x2 for userHead.
     */
    private boolean onChangeViewModelUserIcon(androidx.databinding.ObservableField<java.lang.String> ViewModelUserIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeviceTypeField(androidx.databinding.ObservableField<java.lang.Integer> ViewModelDeviceTypeField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserName(androidx.databinding.ObservableField<java.lang.String> ViewModelUserName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGarageInfo(androidx.databinding.ObservableField<java.lang.String> ViewModelGarageInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIndexIcon(androidx.databinding.ObservableField<java.lang.Integer> ViewModelIndexIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTestTime(androidx.databinding.ObservableField<java.lang.String> ViewModelTestTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 (0x80) drives three outputs at once in the next pass: the rank text and both
     * visibility flags.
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
    private boolean onChangeViewModelAddressField(androidx.databinding.ObservableField<java.lang.String> ViewModelAddressField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives while views are
            // being written sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used when the model or a field is null: null strings and commands, 0 for ints,
        // false for flags.
        java.lang.String viewModelCurLapTimeGet = null;
        java.lang.String viewModelUserIconGet = null;
        BindingCommand viewModelBackCommand = null;
        BindingCommand viewModelUserClickCommand = null;
        int viewModelDeviceTypeFieldGet = 0;
        java.lang.String viewModelUserNameGet = null;
        java.lang.String viewModelGarageInfoGet = null;
        int viewModelIndexIconGet = 0;
        java.lang.String viewModelTestTimeGet = null;
        java.lang.String viewModelIndexFieldString = null;
        boolean viewModelIndexFieldLessOrEquals3 = false;
        boolean viewModelIndexFieldGreater3 = false;
        java.lang.String viewModelAddressFieldGet = null;
        ScoreDetailViewModel viewModel = mViewModel;

        // 0x7ff covers all 11 bits; with no bit set nothing is read, and each view block below is
        // skipped too.
        if ((dirtyFlags & 0x7ffL) != 0) {

            // Each mask is the slot's own bit plus 0x600 (model replaced or full invalidation).
            // Trace: a change to useTime alone leaves 0x001; 0x001 & 0x601 != 0, while every other
            // mask gives 0, so only userUserTime is rewritten.
            if ((dirtyFlags & 0x601L) != 0) {
                ObservableField<java.lang.String> viewModelCurLapTime = null;
                if (viewModel != null) {
                    // read viewModel.curLapTime
                    viewModelCurLapTime = viewModel.useTime;
                }
                // Called even when the field is null, which empties the slot so a field that is
                // gone no longer reports changes.
                updateRegistration(0, viewModelCurLapTime);
                if (viewModelCurLapTime != null) {
                    viewModelCurLapTimeGet = viewModelCurLapTime.get();
                }
            }
            if ((dirtyFlags & 0x602L) != 0) {
                ObservableField<java.lang.String> viewModelUserIcon = null;
                if (viewModel != null) {
                    // read viewModel.userIcon
                    viewModelUserIcon = viewModel.userHead;
                }
                updateRegistration(1, viewModelUserIcon);
                if (viewModelUserIcon != null) {
                    viewModelUserIconGet = viewModelUserIcon.get();
                }
            }
            // The two commands are plain fields with no slot, so they are re-read only when the
            // model is replaced or everything is invalidated; assigning a new command inside the
            // same model does not reach the views.
            if ((dirtyFlags & 0x600L) != 0 && viewModel != null) {
                // read viewModel.backCommand
                viewModelBackCommand = viewModel.backCommand;
                // read viewModel.userClickCommand
                viewModelUserClickCommand = viewModel.userClickCommand;
            }
            if ((dirtyFlags & 0x604L) != 0) {
                ObservableField<java.lang.Integer> viewModelDeviceTypeField = null;
                if (viewModel != null) {
                    // read viewModel.deviceTypeField
                    viewModelDeviceTypeField = viewModel.markerIcon;
                }
                updateRegistration(2, viewModelDeviceTypeField);
                // safeUnbox turns a null Integer into 0, so a missing markerIcon value passes 0 to
                // setImageUri.
                viewModelDeviceTypeFieldGet = ViewDataBinding.safeUnbox(viewModelDeviceTypeField != null ? viewModelDeviceTypeField.get() : null);
            }
            if ((dirtyFlags & 0x608L) != 0) {
                ObservableField<java.lang.String> viewModelUserName = null;
                if (viewModel != null) {
                    // read viewModel.userName
                    viewModelUserName = viewModel.userName;
                }
                updateRegistration(3, viewModelUserName);
                if (viewModelUserName != null) {
                    viewModelUserNameGet = viewModelUserName.get();
                }
            }
            if ((dirtyFlags & 0x610L) != 0) {
                ObservableField<java.lang.String> viewModelGarageInfo = null;
                if (viewModel != null) {
                    // read viewModel.garageInfo
                    viewModelGarageInfo = viewModel.carInfo;
                }
                updateRegistration(4, viewModelGarageInfo);
                if (viewModelGarageInfo != null) {
                    viewModelGarageInfoGet = viewModelGarageInfo.get();
                }
            }
            if ((dirtyFlags & 0x620L) != 0) {
                ObservableField<java.lang.Integer> viewModelIndexIcon = null;
                if (viewModel != null) {
                    // read viewModel.indexIcon
                    viewModelIndexIcon = viewModel.rankIcon;
                }
                updateRegistration(5, viewModelIndexIcon);
                viewModelIndexIconGet = ViewDataBinding.safeUnbox(viewModelIndexIcon != null ? viewModelIndexIcon.get() : null);
            }
            if ((dirtyFlags & 0x640L) != 0) {
                ObservableField<java.lang.String> viewModelTestTime = null;
                if (viewModel != null) {
                    // read viewModel.testTime
                    viewModelTestTime = viewModel.testTime;
                }
                updateRegistration(6, viewModelTestTime);
                if (viewModelTestTime != null) {
                    viewModelTestTimeGet = viewModelTestTime.get();
                }
            }
            if ((dirtyFlags & 0x680L) != 0) {
                ObservableField<java.lang.Integer> viewModelIndexField = null;
                if (viewModel != null) {
                    // read viewModel.indexField
                    viewModelIndexField = viewModel.rank;
                }
                updateRegistration(7, viewModelIndexField);
                // Trace: rank 5 gives the text "5", the icon flag false and the number flag true;
                // a null rank unboxes to 0, giving "0" and the icon flag true.
                int viewModelIndexFieldGet = ViewDataBinding.safeUnbox(viewModelIndexField != null ? viewModelIndexField.get() : null);
                viewModelIndexFieldString = String.valueOf(viewModelIndexFieldGet);
                // the first three places show an icon, the others their number
                viewModelIndexFieldLessOrEquals3 = viewModelIndexFieldGet <= 3;
                viewModelIndexFieldGreater3 = viewModelIndexFieldGet > 3;
            }
            if ((dirtyFlags & 0x700L) != 0) {
                ObservableField<java.lang.String> viewModelAddressField = null;
                if (viewModel != null) {
                    // read viewModel.addressField
                    viewModelAddressField = viewModel.address;
                }
                updateRegistration(8, viewModelAddressField);
                if (viewModelAddressField != null) {
                    viewModelAddressFieldGet = viewModelAddressField.get();
                }
            }
        }
        // The rank icon image depends only on slot 5, while its visibility comes from slot 7
        // below, so the two can update on separate passes.
        if ((dirtyFlags & 0x620L) != 0) {
            ViewBindingAdapters2.setImageUri(this.rankIconView, viewModelIndexIconGet, 0);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            // The two flags are exact opposites, so for any rank one of rankIconView and rankView
            // receives true and the other false.
            VisibilityBindingAdapter.isVisible(this.rankIconView, viewModelIndexFieldLessOrEquals3, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rankView, viewModelIndexFieldString);
            VisibilityBindingAdapter.isVisible(this.rankView, viewModelIndexFieldGreater3, 0);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userNameView, viewModelUserNameGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.carInfoView, viewModelGarageInfoGet);
        }
        if ((dirtyFlags & 0x700L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressView, viewModelAddressFieldGet);
        }
        if ((dirtyFlags & 0x600L) != 0) {
            // userCardView gets userClickCommand and userInfoBody gets backCommand; both are null
            // when the model is null.
            ViewBindingAdapters2.onClickCommand(this.userCardView, viewModelUserClickCommand, false);
            ViewBindingAdapters2.onClickCommand(this.userInfoBody, viewModelBackCommand, false);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            // The markerIcon value from slot 2 sets the runCirDevice image.
            ViewBindingAdapters2.setImageUri(this.runCirDevice, viewModelDeviceTypeFieldGet, 0);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.runCirTime, viewModelTestTimeGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            ViewBindingAdapters2.setImageUri(this.runCirUserImage, viewModelUserIconGet, 0);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userUserTime, viewModelCurLapTimeGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.curLapTime
        flag 1 (0x2L): viewModel.userIcon
        flag 2 (0x4L): viewModel.deviceTypeField
        flag 3 (0x8L): viewModel.userName
        flag 4 (0x10L): viewModel.garageInfo
        flag 5 (0x20L): viewModel.indexIcon
        flag 6 (0x40L): viewModel.testTime
        flag 7 (0x80L): viewModel.indexField
        flag 8 (0x100L): viewModel.addressField
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): null
    flag mapping end*/
}
