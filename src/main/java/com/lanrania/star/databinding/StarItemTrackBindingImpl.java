/*
 * Keeps a track list row in step with a TrackItemViewModel2: title, distance, length, user count,
 * icon, selection, route type text, two click commands and a nested RecyclerView of users. Changes
 * arrive as dirty bits from setViewModel (0x200), invalidateAll (0x400) and nine observable slots
 * (0x1 to 0x100) through onFieldChange. executeBindings takes and clears the bits, re-reads only
 * the groups whose mask matches and re-registers each observable in the slot onFieldChange
 * expects. Derived values such as the formatted length, the visibility tests and the count string
 * are computed in that read phase and applied to the views afterwards.
 */
package com.lanrania.star.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanrania.base.utils.Utils;
import com.lanrania.star.BR;
import com.lanrania.star.R;

import unnamed.BindingAdapters2;

/**
 * The flag word spans eleven bits. Every mask in executeBindings contains 0x200 and 0x400, so
 * replacing the view model or invalidating refreshes every group.
 */
public class StarItemTrackBindingImpl extends StarItemTrackBinding  {

    /**
     * Both tables are null because the layout has no included layouts and no extra id-only views
     * to collect.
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
    private final androidx.recyclerview.widget.RecyclerView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView7;

    /**
     * Nine views are collected, and the private constructor uses every index from 0 to 8.
     */
    public StarItemTrackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private StarItemTrackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 here is the count of observable slots, matching cases 0 to 8 in onFieldChange and
        // the slots passed to updateRegistration.
        super(bindingComponent, root, 9
            , (android.widget.LinearLayout) bindings[0]
            , (com.lanrania.base.widgets.FontTextView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (com.lanrania.base.widgets.FontTextView) bindings[4]
            , (com.lanrania.base.widgets.FontTextView) bindings[1]
            , (com.lanrania.base.widgets.FontTextView) bindings[5]
            , (com.lanrania.base.widgets.FontTextView) bindings[2]
            );
        this.itemBody.setTag(null);
        this.itemTrackDistance.setTag(null);
        this.itemTrackIcon.setTag(null);
        this.itemTrackLength.setTag(null);
        this.itemTrackName.setTag(null);
        this.itemTrackTimes.setTag(null);
        // The RecyclerView and the inner LinearLayout have no fields in StarItemTrackBinding, so
        // they are kept here. mboundView3 receives the user list adapter and mboundView7 the
        // navigate command.
        this.mboundView3 = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.trackDetailSF.setTag(null);
        setRootTag(root);
        // The constructor's invalidateAll replaces the all-ones initial flags with 0x400 and
        // schedules the first full pass.
        invalidateAll();
    }

    /**
     * Overwrites pending bits with 0x400; since every group mask contains it, the next pass
     * rebinds all views regardless of what was pending.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * Any nonzero bit means work not yet applied; there are no included bindings, so the flag word
     * alone decides.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.viewModel is handled, and the cast throws ClassCastException for a non-null object
     * of another type; any other id returns false and changes nothing.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((unnamed.TrackItemViewModel2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * 0x200 alone rebinds everything, including the two commands and itemBinding, which are plain
     * fields reread only when 0x200 or 0x400 is set. No equality check is made, so the same view
     * model still triggers a full pass.
     */
    public void setViewModel(@Nullable unnamed.TrackItemViewModel2 ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Dispatch is by registration slot. Slots 5 and 7 are both filled in the icon block, so a
     * change to either icon field leads back to the single setImageAsset call.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItemTrackName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelObservableUserList((androidx.databinding.ObservableList<unnamed.TrackItemViewModel6>) object, fieldId);
            case 2 :
                return onChangeViewModelItemTrackLength((androidx.databinding.ObservableField<java.lang.Double>) object, fieldId);
            case 3 :
                return onChangeViewModelItemTrackDistance((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelItemTrackTimes((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelItemTrackIcon((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelItemTrackSelect((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelItemTrackDefaultIcon((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeViewModelRouterType((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets 0x1 only for BR._all, the id ObservableField sends on set; other ids return false and
     * request no rebind.
     */
    private boolean onChangeViewModelItemTrackName(androidx.databinding.ObservableField<java.lang.String> ViewModelItemTrackName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A list change reported with BR._all sets 0x2, which makes executeBindings call setAdapter
     * again with the current list and item binding.
     */
    private boolean onChangeViewModelObservableUserList(androidx.databinding.ObservableList<unnamed.TrackItemViewModel6> ViewModelObservableUserList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemTrackLength(androidx.databinding.ObservableField<java.lang.Double> ViewModelItemTrackLength, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemTrackDistance(androidx.databinding.ObservableField<java.lang.String> ViewModelItemTrackDistance, int fieldId) {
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
    private boolean onChangeViewModelItemTrackIcon(androidx.databinding.ObservableField<java.lang.String> ViewModelItemTrackIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemTrackSelect(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelItemTrackSelect, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 shares mask 0x6a0 with the icon bit 0x20, so both icon values are read again
     * whenever either changes.
     */
    private boolean onChangeViewModelItemTrackDefaultIcon(androidx.databinding.ObservableField<java.lang.Integer> ViewModelItemTrackDefaultIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 is the only field bit in mask 0x700, which drives the route type text alone.
     */
    private boolean onChangeViewModelRouterType(androidx.databinding.ObservableField<java.lang.Integer> ViewModelRouterType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Flags are copied and cleared under the lock, so a change during this pass sets a new bit and
     * schedules another one. Each read group checks its own bits plus 0x600. For example, a
     * userNum change alone gives dirtyFlags 0x10, which matches 0x610 and no other mask, so only
     * itemTrackTimes gets new text and visibility.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelItemTrackName = null;
        unnamed.TrackItemViewModel2 viewModel = mViewModel;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        java.lang.String viewModelItemTrackNameGet = null;
        unnamed.BindingCommand viewModelNavigateCommand = null;
        androidx.databinding.ObservableList<unnamed.TrackItemViewModel6> viewModelObservableUserList = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelItemTrackDistance = null;
        java.lang.Integer viewModelItemTrackTimesGet = null;
        androidx.databinding.ObservableField<java.lang.Double> viewModelItemTrackLength = null;
        java.lang.Integer viewModelRouterTypeGet = null;
        int viewModelItemTrackDefaultIcon = 0;
        java.lang.Double viewModelItemTrackLengthGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelItemTrackTimes = null;
        unnamed.BindingCommand viewModelClickCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelItemTrackIcon = null;
        java.lang.String utilsFormatLengthViewModelItemTrackLengthGet = null;
        java.lang.String utilsGetTrackTypeViewModelRouterTypeGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelRouterType = null;
        java.lang.String itemTrackLengthGetResourcesGetStringRStringGenericLength = null;
        boolean viewModelItemTrackLengthGetDoubleGtZero = false;
        double androidxDatabindingViewDataBindingSafeUnboxViewModelItemTrackLengthGet = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelItemTrackTimesGet = 0;
        java.lang.String stringValueOfViewModelItemTrackTimesGet = null;
        boolean viewModelItemTrackTimesGetIntGtZero = false;
        java.lang.String viewModelItemTrackIconGet = null;
        java.lang.String viewModelItemTrackDistanceGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelItemTrackDefaultIcon1 = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelSelect = null;
        java.lang.Integer viewModelItemTrackDefaultIcon1Get = null;
        java.lang.Boolean viewModelSelectGet = null;

        // 0x7ff spans bits 0x1 through 0x400; when none are set, nothing is read and no view is
        // touched.
        if ((dirtyFlags & 0x7ffL) != 0) {



            if ((dirtyFlags & 0x601L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelItemTrackName = viewModel.title;
                    }
                    // Registration happens before the null check on the field, so a null view
                    // model unregisters slot 0 and the name text becomes null.
                    updateRegistration(0, viewModelItemTrackName);


                    if (viewModelItemTrackName != null) {
                        // read viewModel.title.get()
                        viewModelItemTrackNameGet = viewModelItemTrackName.get();
                    }
            }
            // users and itemBinding are read together, but only users is registered; a different
            // itemBinding is seen only through 0x200 or 0x400.
            if ((dirtyFlags & 0x602L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.users
                        viewModelObservableUserList = viewModel.users;
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                    }
                    updateRegistration(1, viewModelObservableUserList);
            }
            // The two commands have no registration slot, so they are reread only when the view
            // model is replaced or all bindings are invalidated.
            if ((dirtyFlags & 0x600L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.navigateCommand
                        viewModelNavigateCommand = viewModel.navigateCommand;
                        // read viewModel.clickCommand
                        viewModelClickCommand = viewModel.clickCommand;
                    }
            }
            // One read of length feeds four values: the formatted string, the unboxed number, the
            // text built from R.string.generic_length with that string as its argument, and the
            // visibility test. A null field or value unboxes to 0.0, so the test is false, while
            // 12.5 gives true.
            if ((dirtyFlags & 0x604L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.length
                        viewModelItemTrackLength = viewModel.length;
                    }
                    updateRegistration(2, viewModelItemTrackLength);


                    if (viewModelItemTrackLength != null) {
                        // read viewModel.length.get()
                        viewModelItemTrackLengthGet = viewModelItemTrackLength.get();
                    }
                    // read Utils.formatLength(viewModel.length.get())
                    utilsFormatLengthViewModelItemTrackLengthGet = Utils.formatLength(viewModelItemTrackLengthGet);


                    // read safeUnbox(viewModel.length.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelItemTrackLengthGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelItemTrackLengthGet);
                    // read Utils.formatLength(viewModel.length.get()), R.string.generic_length
                    itemTrackLengthGetResourcesGetStringRStringGenericLength = itemTrackLength.getResources().getString(R.string.generic_length, utilsFormatLengthViewModelItemTrackLengthGet);
                    // read safeUnbox(viewModel.length.get()) > 0
                    viewModelItemTrackLengthGetDoubleGtZero = (androidxDatabindingViewDataBindingSafeUnboxViewModelItemTrackLengthGet) > (0.0);
            }
            // distanceText is shown as it is, with no visibility test, unlike length and user
            // count.
            if ((dirtyFlags & 0x608L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.distanceText
                        viewModelItemTrackDistance = viewModel.distanceText;
                    }
                    updateRegistration(3, viewModelItemTrackDistance);


                    if (viewModelItemTrackDistance != null) {
                        // read viewModel.distanceText.get()
                        viewModelItemTrackDistanceGet = viewModelItemTrackDistance.get();
                    }
            }
            // A null count unboxes to 0, giving the text "0" and a false test, while 3 gives "3"
            // and true. String.valueOf always gets an int, so null never turns into the text
            // "null".
            if ((dirtyFlags & 0x610L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userNum
                        viewModelItemTrackTimes = viewModel.userNum;
                    }
                    updateRegistration(4, viewModelItemTrackTimes);


                    if (viewModelItemTrackTimes != null) {
                        // read viewModel.userNum.get()
                        viewModelItemTrackTimesGet = viewModelItemTrackTimes.get();
                    }
                    // read safeUnbox(viewModel.userNum.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelItemTrackTimesGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelItemTrackTimesGet);
                    // read String.valueOf(safeUnbox(viewModel.userNum.get()))
                    stringValueOfViewModelItemTrackTimesGet = java.lang.String.valueOf(androidxDatabindingViewDataBindingSafeUnboxViewModelItemTrackTimesGet);
                    // read safeUnbox(viewModel.userNum.get()) > 0
                    viewModelItemTrackTimesGetIntGtZero = (androidxDatabindingViewDataBindingSafeUnboxViewModelItemTrackTimesGet) > (0);
            }
            // icon and iconRes are read and registered together in slots 5 and 7 because
            // setImageAsset takes both; a null iconRes unboxes to 0 for the second argument.
            if ((dirtyFlags & 0x6a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.icon
                        viewModelItemTrackIcon = viewModel.icon;
                        // read viewModel.iconRes
                        viewModelItemTrackDefaultIcon1 = viewModel.iconRes;
                    }
                    updateRegistration(5, viewModelItemTrackIcon);
                    updateRegistration(7, viewModelItemTrackDefaultIcon1);


                    if (viewModelItemTrackIcon != null) {
                        // read viewModel.icon.get()
                        viewModelItemTrackIconGet = viewModelItemTrackIcon.get();
                    }
                    if (viewModelItemTrackDefaultIcon1 != null) {
                        // read viewModel.iconRes.get()
                        viewModelItemTrackDefaultIcon1Get = viewModelItemTrackDefaultIcon1.get();
                    }
                    // read safeUnbox(viewModel.iconRes.get())
                    viewModelItemTrackDefaultIcon = androidx.databinding.ViewDataBinding.safeUnbox(viewModelItemTrackDefaultIcon1Get);
            }
            // The field read is viewModel.selected; its Boolean value is passed to isSelect as it
            // is, possibly null, without unboxing.
            if ((dirtyFlags & 0x640L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.select
                        viewModelSelect = viewModel.selected;
                    }
                    updateRegistration(6, viewModelSelect);


                    if (viewModelSelect != null) {
                        // read viewModel.select.get()
                        viewModelSelectGet = viewModelSelect.get();
                    }
            }
            // routerType reaches Utils.getTrackType as a boxed Integer, so a null field or value
            // is passed on as null.
            if ((dirtyFlags & 0x700L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.routerType
                        viewModelRouterType = viewModel.routerType;
                    }
                    updateRegistration(8, viewModelRouterType);


                    if (viewModelRouterType != null) {
                        // read viewModel.routerType.get()
                        viewModelRouterTypeGet = viewModelRouterType.get();
                    }
                    // read Utils.getTrackType(viewModel.routerType.get())
                    utilsGetTrackTypeViewModelRouterTypeGet = Utils.getTrackType(viewModelRouterTypeGet);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x640L) != 0) {
            // Each apply block uses the same mask as its read group, so a local left at its
            // default is never applied to a view.
            BindingAdapters2.isSelect(this.itemBody, viewModelSelectGet);
        }
        if ((dirtyFlags & 0x600L) != 0) {
            // The row body takes clickCommand and mboundView7 takes navigateCommand, both with
            // false as the third argument.
            BindingAdapters2.onClickCommand(this.itemBody, viewModelClickCommand, false);
            BindingAdapters2.onClickCommand(this.mboundView7, viewModelNavigateCommand, false);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemTrackDistance, viewModelItemTrackDistanceGet);
        }
        if ((dirtyFlags & 0x6a0L) != 0) {
            // Runs whenever either icon field or the view model changes, always with both current
            // values.
            BindingAdapters2.setImageAsset(this.itemTrackIcon, viewModelItemTrackIconGet, viewModelItemTrackDefaultIcon);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            // Length text and visibility are applied together under 0x604, so they always come
            // from the same read of length.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemTrackLength, itemTrackLengthGetResourcesGetStringRStringGenericLength);
            BindingAdapters2.isVisible(this.itemTrackLength, viewModelItemTrackLengthGetDoubleGtZero, 0);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemTrackName, viewModelItemTrackNameGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            // The visibility test is false for a count of 0 or a null count, and in that case the
            // text is "0".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemTrackTimes, stringValueOfViewModelItemTrackTimesGet);
            BindingAdapters2.isVisible(this.itemTrackTimes, viewModelItemTrackTimesGetIntGtZero, 0);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            // Passes the view model's itemBinding and users list; the four trailing arguments are
            // always null.
            unnamed.RecyclerViewBinder.setAdapter(this.mboundView3, viewModelItemBinding, viewModelObservableUserList, null, null, null, null);
        }
        if ((dirtyFlags & 0x700L) != 0) {
            // trackDetailSF gets the route type text from Utils.getTrackType, while the title goes
            // to itemTrackName.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.trackDetailSF, utilsGetTrackTypeViewModelRouterTypeGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.users
        flag 2 (0x4L): viewModel.length
        flag 3 (0x8L): viewModel.distanceText
        flag 4 (0x10L): viewModel.userNum
        flag 5 (0x20L): viewModel.icon
        flag 6 (0x40L): viewModel.select
        flag 7 (0x80L): viewModel.iconRes
        flag 8 (0x100L): viewModel.routerType
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): null
    flag mapping end*/
}
