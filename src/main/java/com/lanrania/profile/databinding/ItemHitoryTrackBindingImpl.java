/*
 * Binds one track-history row to a ProfileHistoryGroupViewModel: the icon, name, length, session
 * counts, best time and click command all come from the view model. Each observable field is
 * registered under a local id from 0 to 5. When one of them reports a whole-object change, its
 * handler sets the matching dirty bit, and executeBindings later re-reads only the affected fields
 * and writes them into the views. Bit 0x40 marks a new view model and bit 0x80 a full invalidate;
 * both are in every refresh mask, so either one redraws the whole row. All flag reads and writes
 * happen inside synchronized(this).
 */
package com.lanrania.profile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrania.profile.BR;
import com.lanrania.profile.R;

import unnamed.ProfileHistoryGroupViewModel;
import unnamed.ViewBindings3;
import unnamed.BindingCommand;
import unnamed.VisibilityBindingAdapter;

/**
 * Concrete binding whose seven views are passed to the parent constructor from the array built by
 * mapBindings.
 */
public class ItemHitoryTrackBindingImpl extends ItemHitoryTrackBinding {

    /**
     * There are no included layouts and no views located by id alone, so both tables stay null and
     * mapBindings only collects the tagged views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemHitoryTrackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns an array of 7 views indexed by binding
        // tag; slot 0 is the RelativeLayout used as the row body.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemHitoryTrackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observables this binding can track, matching the local ids 0 to 5
        // used by updateRegistration and onFieldChange. Each cast must match the view type in the
        // layout, or a ClassCastException is thrown here.
        super(bindingComponent, root, 6
            , (android.widget.RelativeLayout) bindings[0]
            , (com.lanrania.base.widgets.FontTextView) bindings[6]
            , (com.lanrania.base.widgets.FontTextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (com.lanrania.base.widgets.FontTextView) bindings[4]
            , (com.lanrania.base.widgets.FontTextView) bindings[2]
            , (com.lanrania.base.widgets.FontTextView) bindings[3]
            );
        // mapBindings located each view by its tag; the tag is reset to null once the view is held
        // in a field.
        this.itemBody.setTag(null);
        this.itemLapTimes.setTag(null);
        this.itemTrackFastSpeed.setTag(null);
        this.itemTrackIcon.setTag(null);
        this.itemTrackLength.setTag(null);
        this.itemTrackName.setTag(null);
        this.itemTrackTimes.setTag(null);
        // setRootTag ties this binding to the root view so it can later be looked up from that
        // view.
        setRootTag(root);
        // Marks everything dirty, so the first pass fills every view even before a view model is
        // set; null reads then give null text and a null command.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This replaces the flags rather than ORing into them, leaving only 0x80. Because every
        // refresh mask contains 0x80 (for example 0xc1 = 0x80 | 0x40 | 0x1), the next pass rebinds
        // all views, and requestRebind schedules that pass.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, including right after construction and after a change that
        // has been notified but not yet executed.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is handled; any other id returns false so the caller knows the
        // variable was not consumed, and a value of the wrong type fails the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((unnamed.ProfileHistoryGroupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable unnamed.ProfileHistoryGroupViewModel ViewModel) {
        // The field is stored before bit 0x40 is raised so the next pass sees the new model.
        // notifyPropertyChanged informs listeners on this binding, and requestRebind schedules the
        // refresh.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the local id each observable was registered under in executeBindings, so
        // these cases must stay in step with those updateRegistration calls; an unknown id returns
        // false and no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItem((androidx.databinding.ObservableField<com.lanrania.base.db.vo.GroupVo>) object, fieldId);
            case 1 :
                return onChangeViewModelItemTrackName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelShowLength((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelItemTrackLength((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelItemTrackTimes((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelItemTrackTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItem(androidx.databinding.ObservableField<com.lanrania.base.db.vo.GroupVo> ViewModelItem, int fieldId) {
        // Only a whole-object notification (BR._all) sets bit 0x1; a change reported under a
        // specific property id returns false and is ignored. The sibling handlers below apply the
        // same rule for bits 0x2 to 0x20.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemTrackName(androidx.databinding.ObservableField<java.lang.String> ViewModelItemTrackName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowLength(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowLength, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemTrackLength(androidx.databinding.ObservableField<java.lang.String> ViewModelItemTrackLength, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemTrackTimes(androidx.databinding.ObservableField<java.lang.Integer> ViewModelItemTrackTimes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemTrackTime(androidx.databinding.ObservableField<java.lang.String> ViewModelItemTrackTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so a change arriving while views are
        // being written sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean dataValuesShowLength = null;
        java.lang.String dataValuesItemTrackName = null;
        java.lang.String bestTimeValueData = null;
        java.lang.String dataValuesItemTrackLengthTrackLength = null;
        java.lang.String dataValuesItemTrackLength = null;
        ProfileHistoryGroupViewModel viewModel = mViewModel;
        java.lang.String lapValueData = null;
        androidx.databinding.ObservableField<com.lanrania.base.db.vo.GroupVo> viewModelItem = null;
        java.lang.String dataValuesItemBestTimeTrackTime = null;
        java.lang.String dataValuesItemTrackTime = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelItemTrackName = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowLength = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelItemTrackTime = null;
        com.lanrania.base.db.vo.GroupVo dataItem = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelItemTrackLength = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelItemTrackTimes = null;
        java.lang.Integer dataValuesTimes = null;
        BindingCommand viewModelItemClick = null;

        // 0xff covers all eight bits; if none is set, nothing is read and no view is touched.
        if ((dirtyFlags & 0xffL) != 0) {


            // Entered when item changed (0x1), the view model was replaced (0x40) or everything
            // was invalidated (0x80). Example: a change to itemTrackName alone gives dirtyFlags
            // 0x2, and 0x2 & 0xc1 is 0, so this block is skipped and only the name block runs.
            if ((dirtyFlags & 0xc1L) != 0) {

                if (viewModel != null) {
                    // read viewModel.item
                    viewModelItem = viewModel.item;
                }
                // Registers a listener on the current field under local id 0 and drops the one on
                // any previous field; passing null only removes it, so a null view model leaves
                // nothing observed.
                updateRegistration(0, viewModelItem);

                // read viewModel.item.get()
                dataItem = (viewModelItem != null) ? viewModelItem.get() : null;
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                if (viewModel != null) {
                    // read viewModel.itemTrackName
                    viewModelItemTrackName = viewModel.itemTrackName;
                }
                updateRegistration(1, viewModelItemTrackName);

                // read viewModel.itemTrackName.get()
                dataValuesItemTrackName = (viewModelItemTrackName != null) ? viewModelItemTrackName.get() : null;
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showLength
                    viewModelShowLength = viewModel.showLength;
                }
                updateRegistration(2, viewModelShowLength);

                // read viewModel.showLength.get()
                dataValuesShowLength = (viewModelShowLength != null) ? viewModelShowLength.get() : null;
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                if (viewModel != null) {
                    // read viewModel.itemTrackLength
                    viewModelItemTrackLength = viewModel.itemTrackLength;
                }
                updateRegistration(3, viewModelItemTrackLength);

                // read viewModel.itemTrackLength.get()
                dataValuesItemTrackLengthTrackLength = (viewModelItemTrackLength != null) ? viewModelItemTrackLength.get() : null;

                // The raw length string is formatted through the generic_length2 resource before
                // it reaches the length view.
                dataValuesItemTrackLength = this.itemTrackLength.getResources().getString(R.string.generic_length2, dataValuesItemTrackLengthTrackLength);
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.itemTrackTimes
                    viewModelItemTrackTimes = viewModel.itemTrackTimes;
                }
                updateRegistration(4, viewModelItemTrackTimes);

                // read viewModel.itemTrackTimes.get()
                dataValuesTimes = (viewModelItemTrackTimes != null) ? viewModelItemTrackTimes.get() : null;

                // The same session count is formatted with the same resource for both the
                // lap-times and track-times views, so the two show identical text.
                lapValueData = this.itemLapTimes.getResources().getString(R.string.generic_session, dataValuesTimes);
                dataValuesItemTrackTime = this.itemTrackTimes.getResources().getString(R.string.generic_session, dataValuesTimes);
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.itemTrackTime
                    viewModelItemTrackTime = viewModel.itemTrackTime;
                }
                updateRegistration(5, viewModelItemTrackTime);

                // read viewModel.itemTrackTime.get()
                dataValuesItemBestTimeTrackTime = (viewModelItemTrackTime != null) ? viewModelItemTrackTime.get() : null;

                // The best-time string is wrapped with the generic_best_time resource before it
                // reaches the fast-speed view.
                bestTimeValueData = this.itemTrackFastSpeed.getResources().getString(R.string.generic_best_time, dataValuesItemBestTimeTrackTime);
            }
            // itemClick is a plain field rather than an observable, so it is re-read only when the
            // view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0xc0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.itemClick
                    viewModelItemClick = viewModel.itemClick;
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc0L) != 0) {

            // Re-applies the click command to the row body under the same 0xc0 condition; the
            // command is null when there is no view model.
            ViewBindings3.onClickCommand(this.itemBody, viewModelItemClick, false);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // A view is written only when its bit is set. Values for skipped branches stay null,
            // so these guards must use the same masks as the reads above, or a view would be
            // blanked.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemLapTimes, lapValueData);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemTrackTimes, dataValuesItemTrackTime);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemTrackFastSpeed, bestTimeValueData);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // The whole GroupVo held by item is handed to setImageAsset for the icon.
            ViewBindings3.setImageAsset(this.itemTrackIcon, dataItem);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemTrackLength, dataValuesItemTrackLength);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // The length view's visibility comes from showLength under 0xc4, independently of its
            // text, which is set from itemTrackLength under 0xc8.
            VisibilityBindingAdapter.isVisible(this.itemTrackLength, dataValuesShowLength, 0);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // The name text comes straight from itemTrackName without resource formatting, unlike
            // the length, session and best-time texts.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemTrackName, dataValuesItemTrackName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.item
        flag 1 (0x2L): viewModel.itemTrackName
        flag 2 (0x4L): viewModel.showLength
        flag 3 (0x8L): viewModel.itemTrackLength
        flag 4 (0x10L): viewModel.itemTrackTimes
        flag 5 (0x20L): viewModel.itemTrackTime
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
