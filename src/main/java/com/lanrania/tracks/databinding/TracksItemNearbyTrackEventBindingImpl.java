/*
 * Binds one list item's views to a NearbyTrackEventViewModel: observable fields for name,
 * distance, length, times, icon, the custom and kart flags, sfFiled, line version and same-version
 * state, plus a user list shown in a RecyclerView. setViewModel or a change in any observed field
 * sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears those
 * bits, re-registers listeners on the affected fields, reads their values, and only after that
 * writes text, visibility, images, click commands and the adapter to the views. mDirtyFlags is the
 * only state shared between listener callbacks and the bind pass, and every access to it is
 * guarded by synchronized(this).
 */
package com.lanrania.tracks.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanrania.base.utils.Utils;
import com.lanrania.tracks.BR;
import com.lanrania.tracks.R;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.BindingCommand;
import unnamed.NearbyTrackEventViewModel;
import unnamed.RecyclerViewBinder;
import unnamed.UserItem;
import unnamed.ViewBindingAdapters;
import unnamed.VisibilityBindingAdapter;

public class TracksItemNearbyTrackEventBindingImpl extends TracksItemNearbyTrackEventBinding {

    /**
     * Null because the layout includes no other binding layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because mapBindings is given no extra view ids to collect beyond the tagged bound
     * views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Bits 0x1 to 0x800 mirror local field ids 0 to 11 (bit = 1 << id; for example, id 7,
     * distance, is 0x80). 0x1000 means the view model was replaced, and 0x2000 means everything is
     * invalid. The initial all-ones value is replaced by 0x2000 when the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    /**
     * The RecyclerView at bindings index 8 is the one bound view not handed to the superclass, so
     * this class keeps its own reference; it displays observableUserList.
     */
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView8;

    public TracksItemNearbyTrackEventBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the twelve tagged views of the layout into an array indexed by binding slot,
        // then hands it to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private TracksItemNearbyTrackEventBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 12 passed here is the count of observed local fields, ids 0 to 11, which
        // onFieldChange dispatches on. It is separate from the twelve view slots mapped above.
        super(bindingComponent, root, 12
            , (android.widget.RelativeLayout) bindings[0]
            , (com.lanrania.base.widgets.FontTextView) bindings[11]
            , (com.lanrania.base.widgets.FontTextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.lanrania.base.widgets.FontTextView) bindings[9]
            , (com.lanrania.base.widgets.FontTextView) bindings[4]
            , (com.lanrania.base.widgets.FontTextView) bindings[3]
            , (com.lanrania.base.widgets.FontTextView) bindings[10]
            , (com.lanrania.base.widgets.FontTextView) bindings[6]
            , (com.lanrania.base.widgets.FontTextView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            );
        // Clears the tags that mapBindings used to find each view, now that the references are
        // held in fields.
        this.itemBody.setTag(null);
        this.itemTrackDistance.setTag(null);
        this.itemTrackFrequency.setTag(null);
        this.itemTrackIcon.setTag(null);
        this.itemTrackLength.setTag(null);
        this.itemTrackName.setTag(null);
        this.itemTrackNew.setTag(null);
        this.itemTrackTimes.setTag(null);
        this.mboundView8 = (androidx.recyclerview.widget.RecyclerView) bindings[8];
        this.mboundView8.setTag(null);
        this.trackDetailCustom.setTag(null);
        this.trackDetailSF.setTag(null);
        this.trackKart.setTag(null);
        // Links the root view to this binding so it can be found again from the view.
        setRootTag(root);
        // Sets the full-invalidation bit, so the first bind pass runs every block and fills every
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x2000 is part of every block's mask and
                // already forces all of them to run.
                mDirtyFlags = 0x2000L;
        }
        // Schedules a pending executeBindings instead of running it here, so several invalidations
        // in a row cost one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own dirty bits are checked; any pending bit, including one still
            // waiting for a scheduled pass, counts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.viewModel is the only variable this layout declares. Any other id returns false, and
        // a value of the wrong type throws ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((NearbyTrackEventViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable NearbyTrackEventViewModel ViewModel) {
        // Listeners stay on the old model's fields until the next executeBindings calls
        // updateRegistration with the new model's fields.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        // Notifies observers of this binding's own viewModel property before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings, and each case
        // sets bit 1 << id. Returning true makes the base class schedule a rebind; unknown ids
        // return false and change nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItemTrackLength((androidx.databinding.ObservableField<java.lang.Double>) object, fieldId);
            case 1 :
                return onChangeViewModelIsCustom((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelItemTrackTimes((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelSfFiled((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelItemTrackName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelObservableUserList((androidx.databinding.ObservableList<UserItem>) object, fieldId);
            case 6 :
                return onChangeViewModelLineVersionField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelItemTrackDistance((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelIsKart((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelItemTrackIcon((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelItemTrackDefaultIcon((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 11 :
                return onChangeViewModelHaveSameVersion((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItemTrackLength(androidx.databinding.ObservableField<java.lang.Double> ViewModelItemTrackLength, int fieldId) {
        // Only BR._all is acted on, because the field is watched as a whole; any other property id
        // returns false and schedules nothing. The same pattern repeats for each field below.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsCustom(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsCustom, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemTrackTimes(androidx.databinding.ObservableField<java.lang.Integer> ViewModelItemTrackTimes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSfFiled(androidx.databinding.ObservableField<java.lang.String> ViewModelSfFiled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemTrackName(androidx.databinding.ObservableField<java.lang.String> ViewModelItemTrackName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableUserList(androidx.databinding.ObservableList<UserItem> ViewModelObservableUserList, int fieldId) {
        // The same bit-setting rule applies to the list. Any list change marks 0x20, which reruns
        // the whole adapter block rather than a per-item update.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLineVersionField(androidx.databinding.ObservableField<java.lang.String> ViewModelLineVersionField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemTrackDistance(androidx.databinding.ObservableField<java.lang.String> ViewModelItemTrackDistance, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsKart(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsKart, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemTrackIcon(androidx.databinding.ObservableField<java.lang.String> ViewModelItemTrackIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemTrackDefaultIcon(androidx.databinding.ObservableField<java.lang.Integer> ViewModelItemTrackDefaultIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHaveSameVersion(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelHaveSameVersion, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed under the lock, so a field that changes during this pass
        // sets a fresh bit and gets its own later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NearbyTrackEventViewModel viewModel = mViewModel;
        String itemTrackLengthText = null;
        boolean viewModelItemTrackLengthGreaterThanZero = false;
        Boolean viewModelIsCustomGet = null;
        String viewModelItemTrackTimesText = null;
        boolean viewModelItemTrackTimesGreaterThanZero = false;
        ItemBinding viewModelItemBinding = null;
        ObservableList<UserItem> viewModelObservableUserList = null;
        BindingCommand viewModelOnItemClickCommand = null;
        BindingCommand viewModelOnItemLongClickCommand = null;
        String viewModelSfFiledGet = null;
        boolean viewModelSfFiledNotEmpty = false;
        String viewModelItemTrackNameGet = null;
        String viewModelLineVersionFieldGet = null;
        String viewModelItemTrackDistanceGet = null;
        Boolean viewModelIsKartGet = null;
        String viewModelItemTrackIconGet = null;
        int viewModelItemTrackDefaultIconGetUnbox = 0;
        boolean notViewModelHaveSameVersion = false;

        // 0x3fff is the union of all field bits plus the two whole-model bits. Each inner mask is
        // 0x3000 ORed with one field bit. For example, after only itemTrackTimes is set to 3,
        // flags are 0x4: only the 0x3004 block runs, giving the text "3" and true, while 0x3001 &
        // 0x4 is 0, so length is skipped.
        if ((dirtyFlags & 0x3fffL) != 0) {
            if ((dirtyFlags & 0x3001L) != 0) {
                ObservableField<Double> viewModelItemTrackLength = null;
                if (viewModel != null) {
                    viewModelItemTrackLength = viewModel.itemTrackLength;
                }
                // Moves the listener for id 0 onto the current field; passing null when there is
                // no model drops the old listener.
                updateRegistration(0, viewModelItemTrackLength);
                Double viewModelItemTrackLengthGet = null;
                if (viewModelItemTrackLength != null) {
                    viewModelItemTrackLengthGet = viewModelItemTrackLength.get();
                }
                Object[] lengthArgs = {Utils.formatLength(viewModelItemTrackLengthGet)};
                // safeUnbox turns a null Double into 0.0, so a missing length hides the view
                // through the flag below.
                double viewModelItemTrackLengthGetUnbox = ViewDataBinding.safeUnbox(viewModelItemTrackLengthGet);
                // The formatted length is inserted into the generic_length string resource as its
                // single format argument.
                itemTrackLengthText = this.itemTrackLength.getResources().getString(R.string.generic_length, lengthArgs);
                viewModelItemTrackLengthGreaterThanZero = viewModelItemTrackLengthGetUnbox > 0.0;
            }
            if ((dirtyFlags & 0x3002L) != 0) {
                ObservableField<Boolean> viewModelIsCustom = null;
                if (viewModel != null) {
                    viewModelIsCustom = viewModel.isCustom;
                }
                updateRegistration(1, viewModelIsCustom);
                if (viewModelIsCustom != null) {
                    viewModelIsCustomGet = viewModelIsCustom.get();
                }
            }
            if ((dirtyFlags & 0x3004L) != 0) {
                ObservableField<Integer> viewModelItemTrackTimes = null;
                if (viewModel != null) {
                    viewModelItemTrackTimes = viewModel.itemTrackTimes;
                }
                updateRegistration(2, viewModelItemTrackTimes);
                // A null field or value unboxes to 0, giving the text "0" and a false visibility
                // flag.
                int viewModelItemTrackTimesGetUnbox = ViewDataBinding.safeUnbox(viewModelItemTrackTimes != null ? viewModelItemTrackTimes.get() : null);
                viewModelItemTrackTimesGreaterThanZero = viewModelItemTrackTimesGetUnbox > 0;
                viewModelItemTrackTimesText = String.valueOf(viewModelItemTrackTimesGetUnbox);
            }
            if ((dirtyFlags & 0x3020L) != 0) {
                if (viewModel != null) {
                    // itemBinding and observableUserList are plain fields, read only when bit 0x20
                    // or a whole-model bit is set. Only the list itself is observed, under id 5.
                    viewModelItemBinding = viewModel.itemBinding;
                    viewModelObservableUserList = viewModel.observableUserList;
                }
                updateRegistration(5, viewModelObservableUserList);
            }
            // The click commands have no observed field and no bit of their own. They are picked
            // up only when the model is replaced or everything is invalidated, so reassigning them
            // on the same model shows no effect until then.
            if ((dirtyFlags & 0x3000L) != 0 && viewModel != null) {
                viewModelOnItemClickCommand = viewModel.onItemClickCommand;
                viewModelOnItemLongClickCommand = viewModel.onItemLongClickCommand;
            }
            if ((dirtyFlags & 0x3008L) != 0) {
                ObservableField<String> viewModelSfFiled = null;
                if (viewModel != null) {
                    viewModelSfFiled = viewModel.sfFiled;
                }
                updateRegistration(3, viewModelSfFiled);
                if (viewModelSfFiled != null) {
                    viewModelSfFiledGet = viewModelSfFiled.get();
                }
                // TextUtils.isEmpty is true for both null and "", so either value makes the flag
                // false.
                viewModelSfFiledNotEmpty = !TextUtils.isEmpty(viewModelSfFiledGet);
            }
            if ((dirtyFlags & 0x3010L) != 0) {
                ObservableField<String> viewModelItemTrackName = null;
                if (viewModel != null) {
                    viewModelItemTrackName = viewModel.itemTrackName;
                }
                updateRegistration(4, viewModelItemTrackName);
                if (viewModelItemTrackName != null) {
                    viewModelItemTrackNameGet = viewModelItemTrackName.get();
                }
            }
            if ((dirtyFlags & 0x3040L) != 0) {
                ObservableField<String> viewModelLineVersionField = null;
                if (viewModel != null) {
                    viewModelLineVersionField = viewModel.lineVersionField;
                }
                updateRegistration(6, viewModelLineVersionField);
                if (viewModelLineVersionField != null) {
                    viewModelLineVersionFieldGet = viewModelLineVersionField.get();
                }
            }
            if ((dirtyFlags & 0x3080L) != 0) {
                ObservableField<String> viewModelItemTrackDistance = null;
                if (viewModel != null) {
                    viewModelItemTrackDistance = viewModel.itemTrackDistance;
                }
                updateRegistration(7, viewModelItemTrackDistance);
                if (viewModelItemTrackDistance != null) {
                    viewModelItemTrackDistanceGet = viewModelItemTrackDistance.get();
                }
            }
            if ((dirtyFlags & 0x3100L) != 0) {
                ObservableField<Boolean> viewModelIsKart = null;
                if (viewModel != null) {
                    viewModelIsKart = viewModel.isKart;
                }
                updateRegistration(8, viewModelIsKart);
                if (viewModelIsKart != null) {
                    viewModelIsKartGet = viewModelIsKart.get();
                }
            }
            // Icon (0x200) and default icon (0x400) share one block, so a change to either
            // re-reads both; setImageAsset always needs the pair together.
            if ((dirtyFlags & 0x3600L) != 0) {
                ObservableField<String> viewModelItemTrackIcon = null;
                ObservableField<Integer> viewModelItemTrackDefaultIcon = null;
                if (viewModel != null) {
                    viewModelItemTrackIcon = viewModel.itemTrackIcon;
                    viewModelItemTrackDefaultIcon = viewModel.itemTrackDefaultIcon;
                }
                updateRegistration(9, viewModelItemTrackIcon);
                updateRegistration(10, viewModelItemTrackDefaultIcon);
                viewModelItemTrackIconGet = viewModelItemTrackIcon != null ? viewModelItemTrackIcon.get() : null;
                // A null default icon unboxes to 0.
                viewModelItemTrackDefaultIconGetUnbox = ViewDataBinding.safeUnbox(viewModelItemTrackDefaultIcon != null ? viewModelItemTrackDefaultIcon.get() : null);
            }
            if ((dirtyFlags & 0x3800L) != 0) {
                ObservableField<Boolean> viewModelHaveSameVersion = null;
                if (viewModel != null) {
                    viewModelHaveSameVersion = viewModel.haveSameVersion;
                }
                updateRegistration(11, viewModelHaveSameVersion);
                // A null or missing haveSameVersion unboxes to false, so the negated flag is true
                // in that case.
                notViewModelHaveSameVersion = !ViewDataBinding.safeUnbox(viewModelHaveSameVersion != null ? viewModelHaveSameVersion.get() : null);
            }
        }
        // The apply phase runs only after every value has been read, and each view write uses the
        // same mask as the block that computed its value.
        if ((dirtyFlags & 0x3000L) != 0) {
            // Both commands are reapplied on the item body, and null is passed through when there
            // is no model.
            ViewBindingAdapters.onLongClickCommand(this.itemBody, viewModelOnItemLongClickCommand);
            ViewBindingAdapters.onClickCommand(this.itemBody, viewModelOnItemClickCommand, false);
        }
        if ((dirtyFlags & 0x3080L) != 0) {
            TextViewBindingAdapter.setText(this.itemTrackDistance, viewModelItemTrackDistanceGet);
        }
        if ((dirtyFlags & 0x3040L) != 0) {
            TextViewBindingAdapter.setText(this.itemTrackFrequency, viewModelLineVersionFieldGet);
        }
        if ((dirtyFlags & 0x3800L) != 0) {
            // frequency and the "new" badge are shown only when the versions differ
            VisibilityBindingAdapter.isVisible(this.itemTrackFrequency, notViewModelHaveSameVersion, 0);
            VisibilityBindingAdapter.isVisible(this.itemTrackNew, notViewModelHaveSameVersion, 0);
        }
        if ((dirtyFlags & 0x3600L) != 0) {
            // The icon string and default icon are passed together, and the default is 0 when it
            // is unset.
            ViewBindingAdapters.setImageAsset(this.itemTrackIcon, viewModelItemTrackIconGet, viewModelItemTrackDefaultIconGetUnbox);
        }
        if ((dirtyFlags & 0x3001L) != 0) {
            TextViewBindingAdapter.setText(this.itemTrackLength, itemTrackLengthText);
            // A length that is zero, negative or null still gets its text set, but the flag passed
            // alongside it is false.
            VisibilityBindingAdapter.isVisible(this.itemTrackLength, viewModelItemTrackLengthGreaterThanZero, 0);
        }
        if ((dirtyFlags & 0x3010L) != 0) {
            TextViewBindingAdapter.setText(this.itemTrackName, viewModelItemTrackNameGet);
        }
        if ((dirtyFlags & 0x3004L) != 0) {
            TextViewBindingAdapter.setText(this.itemTrackTimes, viewModelItemTrackTimesText);
            VisibilityBindingAdapter.isVisible(this.itemTrackTimes, viewModelItemTrackTimesGreaterThanZero, 0);
        }
        if ((dirtyFlags & 0x3020L) != 0) {
            // The same item binding and list are re-sent on every change to the list. The four
            // trailing arguments are always null here.
            RecyclerViewBinder.setAdapter(this.mboundView8, viewModelItemBinding, viewModelObservableUserList, null, null, null, null);
        }
        if ((dirtyFlags & 0x3002L) != 0) {
            // Passes the boxed Boolean as is, so a null isCustom reaches the adapter as null.
            VisibilityBindingAdapter.isVisible(this.trackDetailCustom, viewModelIsCustomGet, 0);
        }
        if ((dirtyFlags & 0x3008L) != 0) {
            TextViewBindingAdapter.setText(this.trackDetailSF, viewModelSfFiledGet);
            // The sfFiled text is written even when it is empty; the visibility flag alone
            // separates the empty case.
            VisibilityBindingAdapter.isVisible(this.trackDetailSF, viewModelSfFiledNotEmpty, 0);
        }
        if ((dirtyFlags & 0x3100L) != 0) {
            // As with isCustom, a null isKart value is passed unchanged.
            VisibilityBindingAdapter.isVisible(this.trackKart, viewModelIsKartGet, 0);
        }
    }
}
