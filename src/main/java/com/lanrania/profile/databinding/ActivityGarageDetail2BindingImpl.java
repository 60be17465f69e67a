/*
 * Binds GarageDetail2ViewModel to the activity_garage_detail2 views. Six observable string fields
 * fill the brand icon and five text views, and an observable item list feeds the RecyclerView and
 * the visibility of one text view. A new view model, a change in a watched observable, or
 * invalidateAll each set a bit in mDirtyFlags and request a rebind. executeBindings then takes and
 * clears those bits under the object lock, re-reads only the affected observables, re-registers
 * listeners on them and pushes the values to the views.
 */
package com.lanrania.profile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import com.lanrania.profile.BR;
import com.lanrania.profile.R;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.GarageDetail2ViewModel;
import unnamed.ItemViewModel3;
import unnamed.RecyclerViewBinder;
import unnamed.VisibilityBindingAdapter;
import unnamed.ViewBindings3;

public class ActivityGarageDetail2BindingImpl extends ActivityGarageDetail2Binding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression: titleBar goes to slot 9 and displaTitle to
     * slot 10 of the 11-entry array built by mapBindings, while slots 0 to 8 hold the views tagged
     * for binding.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 9);
        sViewsWithIds.put(R.id.displaTitle, 10);
    }
    // views
    private final com.lanrania.base.widgets.FontTextView mboundView2;
    /**
     * Together with mboundView2 above, these text views have no id in the layout, so this class
     * alone holds them and only executeBindings fills them.
     */
    private final com.lanrania.base.widgets.FontTextView mboundView3;
    private final com.lanrania.base.widgets.FontTextView mboundView4;
    private final com.lanrania.base.widgets.FontTextView mboundView5;
    private final com.lanrania.base.widgets.FontTextView mboundView6;
    private final com.lanrania.base.widgets.FontTextView mboundView7;

    public ActivityGarageDetail2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree once and returns the 11 views indexed by binding tag
        // or by sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityGarageDetail2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable slots, 0 to 6, that executeBindings registers and
        // onFieldChange dispatches on.
        super(bindingComponent, root, 7
            , (com.lanrania.base.widgets.FontTextView) bindings[10]
            , (com.lanrania.base.widgets.CircleImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.hjq.bar.TitleBar) bindings[9]
            );
        // Clears the binding tags that mapBindings used to find these views; setRootTag then
        // records this binding on the root view.
        this.garageIcon.setTag(null);
        this.mainContentBody.setTag(null);
        this.mboundView2 = (com.lanrania.base.widgets.FontTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.lanrania.base.widgets.FontTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.lanrania.base.widgets.FontTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.lanrania.base.widgets.FontTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.lanrania.base.widgets.FontTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.lanrania.base.widgets.FontTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.modifiedRecyclerview.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; until it runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is the full-refresh bit. Overwriting the flags loses nothing, because
                // every mask in executeBindings includes 0x100, so all views are rebound anyway.
                mDirtyFlags = 0x100L;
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

    /**
     * Only BR.viewModel is accepted; any other id returns false and changes nothing, and a
     * non-null value of another type fails the cast with ClassCastException.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((GarageDetail2ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(GarageDetail2ViewModel ViewModel) {
        // Null is allowed: executeBindings then reads every observable as null, leaves all seven
        // slots unregistered, passes null to each view setter and false to the visibility check.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x80 marks a new view model; every read mask includes it, so all seven observables
            // are re-read and re-registered.
            mDirtyFlags |= 0x80L;
        }
        // Notifies listeners registered on the bindable viewModel property.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 brandName, 1 displacement, 2
        // year, 3 models, 4 observableList, 5 brandIcon, 6 drivetrain. Returning true makes the
        // base class request a rebind, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBrandName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelDisplacement((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelYear((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelModels((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelObservableList((ObservableList<ItemViewModel3>) object, fieldId);
            case 5 :
                return onChangeViewModelBrandIcon((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelDrivetrain((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBrandName(androidx.databinding.ObservableField<java.lang.String> ViewModelBrandName, int fieldId) {
        // Only a whole-object change (BR._all) is acted on, and the bit is OR-ed in so other
        // pending bits survive. Each handler below follows the same pattern with its own bit: 0x2
        // displacement, 0x4 year, 0x8 models, 0x10 list, 0x20 brandIcon, 0x40 drivetrain.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDisplacement(androidx.databinding.ObservableField<java.lang.String> ViewModelDisplacement, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelYear(androidx.databinding.ObservableField<java.lang.String> ViewModelYear, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelModels(androidx.databinding.ObservableField<java.lang.String> ViewModelModels, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(ObservableList<ItemViewModel3> ViewModelObservableList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBrandIcon(androidx.databinding.ObservableField<java.lang.String> ViewModelBrandIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDrivetrain(androidx.databinding.ObservableField<java.lang.String> ViewModelDrivetrain, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing under the lock means a change reported while the views are being set
        // lands in mDirtyFlags for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so a setViewModel call during this pass cannot mix two view models; the new
        // one is bound on the pass its 0x80 bit triggers.
        GarageDetail2ViewModel ViewModel = mViewModel;
        java.lang.String ViewModelBrandNameGet = null;
        java.lang.String ViewModelDisplacementGet = null;
        java.lang.String ViewModelModelsGet = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelBrandName = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelDisplacement = null;
        java.lang.String ViewModelYearGet = null;
        boolean ViewModelObservableListCollectionUtilsHasElement = false;
        java.lang.String ViewModelBrandIconGet = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelModels = null;
        java.lang.String ViewModelDrivetrainGet = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelBrandIcon = null;
        ItemBinding ViewModelObservableListItemBinding = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelYearInt0 = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelDrivetrain = null;
        ObservableList<ItemViewModel3> ViewModelObservableList = null;

        // 0x1ff covers all nine bits. Each inner block runs when its own bit, 0x80 or 0x100 is
        // set. For example, brandName.set() yields dirtyFlags 0x1: 0x1 & 0x181 is nonzero while
        // every other mask gives 0, so only the brandName read and the mboundView2 text update
        // run.
        if ((dirtyFlags & 0x1ffL) != 0) {


            if ((dirtyFlags & 0x181L) != 0) {
                    if (ViewModel != null) {
                        // read ViewModel.brandName
                        ViewModelBrandName = ViewModel.brandName;
                    }
                    // Moves slot 0's listener to the current brandName field and drops the old
                    // one; a null field leaves the slot unregistered.
                    updateRegistration(0, ViewModelBrandName);


                    if (ViewModelBrandName != null) {
                        // read ViewModel.brandName.get()
                        ViewModelBrandNameGet = ViewModelBrandName.get();
                    }
            }
            // itemBinding is read only here and is not observed, so a replaced item binding takes
            // effect only after a new view model, a full refresh or a reported list change.
            if ((dirtyFlags & 0x190L) != 0) {
                    if (ViewModel != null) {
                        // read ViewModel.observableList
                        ViewModelObservableList = ViewModel.observableList;
                        // read ViewModel.itemBinding
                        ViewModelObservableListItemBinding = ViewModel.itemBinding;
                    }
                    // A null list counts as size 0, so hasElement is false for a missing or empty
                    // list; a list of 3 items gives true.
                    updateRegistration(4, ViewModelObservableList);
                    // read ViewModel.observableList is not empty
                    ViewModelObservableListCollectionUtilsHasElement = (ViewModelObservableList != null ? ViewModelObservableList.size() : 0) != 0;
            }
            if ((dirtyFlags & 0x182L) != 0) {
                    if (ViewModel != null) {
                        // read ViewModel.displacement
                        ViewModelDisplacement = ViewModel.displacement;
                    }
                    updateRegistration(1, ViewModelDisplacement);


                    if (ViewModelDisplacement != null) {
                        // read ViewModel.displacement.get()
                        ViewModelDisplacementGet = ViewModelDisplacement.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                    if (ViewModel != null) {
                        // read ViewModel.year
                        ViewModelYearInt0 = ViewModel.year;
                    }
                    updateRegistration(2, ViewModelYearInt0);


                    if (ViewModelYearInt0 != null) {
                        // read ViewModel.year.get()
                        ViewModelYearGet = ViewModelYearInt0.get();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                    if (ViewModel != null) {
                        // read ViewModel.models
                        ViewModelModels = ViewModel.models;
                    }
                    updateRegistration(3, ViewModelModels);


                    if (ViewModelModels != null) {
                        // read ViewModel.models.get()
                        ViewModelModelsGet = ViewModelModels.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                    if (ViewModel != null) {
                        // read ViewModel.brandIcon
                        ViewModelBrandIcon = ViewModel.brandIcon;
                    }
                    updateRegistration(5, ViewModelBrandIcon);


                    if (ViewModelBrandIcon != null) {
                        // read ViewModel.brandIcon.get()
                        ViewModelBrandIconGet = ViewModelBrandIcon.get();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                    if (ViewModel != null) {
                        // read ViewModel.drivetrain
                        ViewModelDrivetrain = ViewModel.drivetrain;
                    }
                    updateRegistration(6, ViewModelDrivetrain);


                    if (ViewModelDrivetrain != null) {
                        // read ViewModel.drivetrain.get()
                        ViewModelDrivetrainGet = ViewModelDrivetrain.get();
                    }
            }
        }
        // Each view update uses the same mask as its read, so a view is touched only when its
        // value was just re-read; other views keep their current content.
        if ((dirtyFlags & 0x1a0L) != 0) {

            ViewBindings3.setImageUri(this.garageIcon, ViewModelBrandIconGet, 0);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // Raw strings go to the text views: brandName to mboundView2, models to 3,
            // displacement to 4, drivetrain to 5 and year to 6.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, ViewModelBrandNameGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, ViewModelModelsGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, ViewModelDisplacementGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, ViewModelDrivetrainGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, ViewModelYearGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // mboundView7 depends only on whether the list has items, and the RecyclerView gets
            // the list and item binding; both refresh together under mask 0x190.
            VisibilityBindingAdapter.isVisible(this.mboundView7, ViewModelObservableListCollectionUtilsHasElement, 0);
            RecyclerViewBinder.setAdapter(this.modifiedRecyclerview, ViewModelObservableListItemBinding, ViewModelObservableList, null, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
