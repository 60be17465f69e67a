/*
 * Tracks which view-model values have changed in a long bit mask and, on each binding pass, writes
 * only those values into the share-image views. setViewModel, invalidateAll or a change
 * notification from one of thirteen observable fields sets bits in mDirtyFlags and asks for a
 * rebind. executeBindings then copies and clears the mask under a lock, re-reads each field whose
 * bit is set, re-registers its listener, and finally pushes the values through text, image-URI and
 * visibility adapters. Bits 0 to 12 correspond to the observable slots, bit 13 to the view model
 * itself and bit 14 to a full invalidation, as the flag table at the end records.
 */
package com.lanrania.score.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanrania.score.BR;
import com.lanrania.score.R;

import unnamed.VisibilityBindingAdapter;
import unnamed.ViewBindingAdapters2;

public class ActivityTestShareImageBindingImpl extends ActivityTestShareImageBinding {

    /**
     * Null because the layout declares no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that need a field but carry no expression to fixed slots 15 to 18
        // of the array filled by mapBindings; slots 0 to 14 hold the other views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 15);
        sViewsWithIds.put(R.id.shareContentBody, 16);
        sViewsWithIds.put(R.id.shareBody, 17);
        sViewsWithIds.put(R.id.shareMap, 18);
    }
    /**
     * Starts as -1 (all bits set), but the constructor's invalidateAll call replaces it with
     * 0x4000 before the first pass.
     */
    private long mDirtyFlags = -1L;

    public ActivityTestShareImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the size of the bindings array, covering slots 0 to 18; the casts in the private
        // constructor depend on these slot positions.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityTestShareImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 is the number of observable slots (0 to 12) that updateRegistration and onFieldChange
        // use.
        super(bindingComponent, root, 13
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (com.lanrania.base.widgets.SquareLayout) bindings[16]
            , (com.lanrania.base.widgets.map2.MapContentView) bindings[18]
            , (android.widget.ImageView) bindings[1]
            , (com.lanrania.score.widgets.SmallMapView) bindings[6]
            , (com.lanrania.base.widgets.FontTextView) bindings[7]
            , (com.lanrania.base.widgets.CircleImageView) bindings[8]
            , (com.lanrania.base.widgets.FontTextView) bindings[9]
            , (com.lanrania.base.widgets.FontTextView) bindings[5]
            , (com.hjq.bar.TitleBar) bindings[15]
            , (com.lanrania.base.widgets.FontTextView) bindings[10]
            , (com.lanrania.base.widgets.FontTextView) bindings[13]
            , (com.lanrania.base.widgets.FontTextView) bindings[11]
            , (com.lanrania.base.widgets.FontTextView) bindings[12]
            , (com.lanrania.base.widgets.FontTextView) bindings[14]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags that marked these views for lookup, because the references are now held
        // in the fields.
        this.mainBody.setTag(null);
        this.shareSelectImage.setTag(null);
        this.shareTrackIcon.setTag(null);
        this.shareTrackNameTv.setTag(null);
        this.shareUserIconImg.setTag(null);
        this.shareUserNameTv.setTag(null);
        this.timeTv.setTag(null);
        this.userGarageTv.setTag(null);
        this.userLapTv.setTag(null);
        this.userSpeedTv.setTag(null);
        this.userSpeedUnitTv.setTag(null);
        this.userTimeTv.setTag(null);
        this.weatherBody.setTag(null);
        this.weatherImg.setTag(null);
        this.weatherTv.setTag(null);
        // Stores this binding on the root view, so a later bind(root) returns this instance
        // instead of mapping the views again.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Every mask tested in executeBindings includes 0x4000,
                // so this one bit makes every section run; for example, 0x4000 & 0x6001 = 0x4000,
                // which is nonzero.
                mDirtyFlags = 0x4000L;
        }
        // Schedules executeBindings instead of running it here, so several changes made together
        // are combined into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including only 0x2000 after setViewModel.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel is the only variable this layout accepts; any other id returns false so the
        // caller knows nothing was set.
        if (BR.viewModel == variableId) {
            setViewModel((unnamed.ShareImageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable unnamed.ShareImageViewModel ViewModel) {
        // The field is assigned before the bit is set, so the pass scheduled below reads the new
        // model. Bit 0x2000 appears in every section mask, so a new model causes every field to be
        // re-read and every listener to be re-registered.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        // Notifies observers of this binding that its viewModel property changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration, and slot n sets bit 1<<n; for
        // example, slot 4 (weatherIcon) sets 0x10. Returning true tells the base class a rebind is
        // needed; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTestTimeField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTrackNameField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelUser((androidx.databinding.ObservableField<com.lanrania.base.model.UserInfo>) object, fieldId);
            case 3 :
                return onChangeViewModelSpeedUnitField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelWeatherIcon((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelTemperatureField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelLapIndexField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelGarageField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelSpeedField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelHaveImage((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelHaveWeather((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeViewModelTimeField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelImageUrlField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTestTimeField(androidx.databinding.ObservableField<java.lang.String> ViewModelTestTimeField, int fieldId) {
        // ObservableField.set reports its change with BR._all, so only that id marks the field
        // dirty; any other field id returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTrackNameField(androidx.databinding.ObservableField<java.lang.String> ViewModelTrackNameField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only replacement of the UserInfo held by the field is observed; the UserInfo object itself
     * is not registered, so icon and name are re-read only when this field notifies.
     */
    private boolean onChangeViewModelUser(androidx.databinding.ObservableField<com.lanrania.base.model.UserInfo> ViewModelUser, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSpeedUnitField(androidx.databinding.ObservableField<java.lang.String> ViewModelSpeedUnitField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWeatherIcon(androidx.databinding.ObservableField<java.lang.Integer> ViewModelWeatherIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTemperatureField(androidx.databinding.ObservableField<java.lang.String> ViewModelTemperatureField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLapIndexField(androidx.databinding.ObservableField<java.lang.String> ViewModelLapIndexField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGarageField(androidx.databinding.ObservableField<java.lang.String> ViewModelGarageField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSpeedField(androidx.databinding.ObservableField<java.lang.String> ViewModelSpeedField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * This bit drives the visibility of two views, shareSelectImage and shareTrackIcon.
     */
    private boolean onChangeViewModelHaveImage(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelHaveImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHaveWeather(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelHaveWeather, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTimeField(androidx.databinding.ObservableField<java.lang.String> ViewModelTimeField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImageUrlField(androidx.databinding.ObservableField<java.lang.String> ViewModelImageUrlField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The mask is copied and zeroed under the same lock the change handlers use, so a change
        // that arrives during this pass sets fresh bits and triggers another pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTestTimeField = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTestTimeFieldObservable = null;
        java.lang.String viewModelTrackNameField = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTrackNameFieldObservable = null;
        unnamed.ShareImageViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelHaveImage = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelHaveImageObservable = null;
        java.lang.String viewModelUserIcon = null;
        androidx.databinding.ObservableField<com.lanrania.base.model.UserInfo> viewModelUserObservable = null;
        com.lanrania.base.model.UserInfo viewModelUser = null;
        java.lang.String viewModelSpeedUnitField = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSpeedUnitFieldObservable = null;
        int viewModelWeatherIconGetValue = 0;
        java.lang.Integer viewModelWeatherIcon = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelWeatherIconObservable = null;
        java.lang.String viewModelTemperatureField = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTemperatureFieldObservable = null;
        java.lang.Boolean viewModelHaveWeather = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelHaveWeatherObservable = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLapIndexField = null;
        java.lang.String viewModelLapIndexFieldValue = null;
        java.lang.String viewModelUserName = null;
        java.lang.String viewModelSpeedField = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSpeedFieldObservable = null;
        java.lang.String viewModelTimeField = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTimeFieldObservable = null;
        java.lang.String viewModelGarageField = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelGarageFieldObservable = null;
        java.lang.String viewModelImageUrlField = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelImageUrlFieldObservable = null;

        // 0x7fff covers bits 0 to 14. If none is set, all reads are skipped, and the write blocks
        // below also skip because they test subsets of the same bits.
        if ((dirtyFlags & 0x7fffL) != 0) {


            // 0x6001 is bit 0 (testTimeField) together with 0x2000 (new view model) and 0x4000
            // (invalidate). A new model alone gives 0x2000 & 0x6001 = 0x2000, which forces this
            // field to be re-read.
            if ((dirtyFlags & 0x6001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.testTimeField
                        viewModelTestTimeFieldObservable = viewModel.testTimeField;
                    }
                    // Moves the slot 0 listener to the current observable, or drops it when the
                    // observable is null, so a replaced view model's old field stops triggering
                    // rebinds.
                    updateRegistration(0, viewModelTestTimeFieldObservable);


                    // With no view model or no observable, the value stays null and timeTv is
                    // later given null text.
                    if (viewModelTestTimeFieldObservable != null) {
                        viewModelTestTimeField = viewModelTestTimeFieldObservable.get();
                    }
            }
            if ((dirtyFlags & 0x6002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.trackNameField
                        viewModelTrackNameFieldObservable = viewModel.trackNameField;
                    }
                    updateRegistration(1, viewModelTrackNameFieldObservable);


                    if (viewModelTrackNameFieldObservable != null) {
                        viewModelTrackNameField = viewModelTrackNameFieldObservable.get();
                    }
            }
            // Icon and name both come from the one user value, so they are refreshed together
            // under bit 0x4.
            if ((dirtyFlags & 0x6004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.user
                        viewModelUserObservable = viewModel.user;
                    }
                    updateRegistration(2, viewModelUserObservable);


                    if (viewModelUserObservable != null) {
                        viewModelUser = viewModelUserObservable.get();
                    }


                    // A null user leaves both icon and name null for the adapters below.
                    if (viewModelUser != null) {
                        // read viewModel.user.icon
                        viewModelUserIcon = viewModelUser.getIcon();
                        // read viewModel.user.name
                        viewModelUserName = viewModelUser.getName();
                    }
            }
            if ((dirtyFlags & 0x6008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.speedUnitField
                        viewModelSpeedUnitFieldObservable = viewModel.speedUnitField;
                    }
                    updateRegistration(3, viewModelSpeedUnitFieldObservable);


                    if (viewModelSpeedUnitFieldObservable != null) {
                        viewModelSpeedUnitField = viewModelSpeedUnitFieldObservable.get();
                    }
            }
            if ((dirtyFlags & 0x6010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.weatherIcon
                        viewModelWeatherIconObservable = viewModel.weatherIcon;
                    }
                    updateRegistration(4, viewModelWeatherIconObservable);


                    if (viewModelWeatherIconObservable != null) {
                        viewModelWeatherIcon = viewModelWeatherIconObservable.get();
                    }


                    // read safeUnbox(viewModel.weatherIcon)
                    viewModelWeatherIconGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelWeatherIcon);
            }
            if ((dirtyFlags & 0x6020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.temperatureField
                        viewModelTemperatureFieldObservable = viewModel.temperatureField;
                    }
                    updateRegistration(5, viewModelTemperatureFieldObservable);


                    if (viewModelTemperatureFieldObservable != null) {
                        viewModelTemperatureField = viewModelTemperatureFieldObservable.get();
                    }
            }
            // The lap value is read through the same pattern as the others: the observable is
            // re-registered on slot 6 and its current string is taken.
            if ((dirtyFlags & 0x6040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lapIndexField
                        viewModelLapIndexField = viewModel.lapIndexField;
                    }
                    updateRegistration(6, viewModelLapIndexField);


                    if (viewModelLapIndexField != null) {
                        // read viewModel.lapIndexField.get()
                        viewModelLapIndexFieldValue = viewModelLapIndexField.get();
                    }
            }
            if ((dirtyFlags & 0x6080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.garageField
                        viewModelGarageFieldObservable = viewModel.garageField;
                    }
                    updateRegistration(7, viewModelGarageFieldObservable);


                    if (viewModelGarageFieldObservable != null) {
                        viewModelGarageField = viewModelGarageFieldObservable.get();
                    }
            }
            if ((dirtyFlags & 0x6100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.speedField
                        viewModelSpeedFieldObservable = viewModel.speedField;
                    }
                    updateRegistration(8, viewModelSpeedFieldObservable);


                    if (viewModelSpeedFieldObservable != null) {
                        viewModelSpeedField = viewModelSpeedFieldObservable.get();
                    }
            }
            if ((dirtyFlags & 0x6200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.HaveImage
                        viewModelHaveImageObservable = viewModel.HaveImage;
                    }
                    updateRegistration(9, viewModelHaveImageObservable);


                    if (viewModelHaveImageObservable != null) {
                        viewModelHaveImage = viewModelHaveImageObservable.get();
                    }
            }
            if ((dirtyFlags & 0x6400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.HaveWeather
                        viewModelHaveWeatherObservable = viewModel.HaveWeather;
                    }
                    updateRegistration(10, viewModelHaveWeatherObservable);


                    if (viewModelHaveWeatherObservable != null) {
                        viewModelHaveWeather = viewModelHaveWeatherObservable.get();
                    }
            }
            if ((dirtyFlags & 0x6800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.timeField
                        viewModelTimeFieldObservable = viewModel.timeField;
                    }
                    updateRegistration(11, viewModelTimeFieldObservable);


                    if (viewModelTimeFieldObservable != null) {
                        viewModelTimeField = viewModelTimeFieldObservable.get();
                    }
            }
            // 0x7000 is bit 12 (imageUrlField) together with 0x2000 and 0x4000.
            if ((dirtyFlags & 0x7000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.imageUrlField
                        viewModelImageUrlFieldObservable = viewModel.imageUrlField;
                    }
                    updateRegistration(12, viewModelImageUrlFieldObservable);


                    if (viewModelImageUrlFieldObservable != null) {
                        viewModelImageUrlField = viewModelImageUrlFieldObservable.get();
                    }
            }
        }
        // Writes happen only after all reads. Each write block tests the same mask as its read
        // block, so a view is written only when its source was re-read in this pass.
        if ((dirtyFlags & 0x7000L) != 0) {

            // The image URL string, which may be null, is passed with a last argument of 0.
            ViewBindingAdapters2.setImageUri(this.shareSelectImage, viewModelImageUrlField, 0);
        }
        if ((dirtyFlags & 0x6200L) != 0) {

            // One HaveImage value sets the visibility of both views, so they always show or hide
            // together.
            VisibilityBindingAdapter.isVisible(this.shareSelectImage, viewModelHaveImage, 0);
            VisibilityBindingAdapter.isVisible(this.shareTrackIcon, viewModelHaveImage, 0);
        }
        if ((dirtyFlags & 0x6002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shareTrackNameTv, viewModelTrackNameField);
        }
        if ((dirtyFlags & 0x6004L) != 0) {

            // Icon and name are written in the same block because both depend on bit 0x4.
            ViewBindingAdapters2.setImageUri(this.shareUserIconImg, viewModelUserIcon, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shareUserNameTv, viewModelUserName);
        }
        if ((dirtyFlags & 0x6001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeTv, viewModelTestTimeField);
        }
        if ((dirtyFlags & 0x6080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userGarageTv, viewModelGarageField);
        }
        if ((dirtyFlags & 0x6040L) != 0) {

            // The lap text uses the value read from slot 6.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userLapTv, viewModelLapIndexFieldValue);
        }
        if ((dirtyFlags & 0x6100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userSpeedTv, viewModelSpeedField);
        }
        if ((dirtyFlags & 0x6008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userSpeedUnitTv, viewModelSpeedUnitField);
        }
        if ((dirtyFlags & 0x6800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userTimeTv, viewModelTimeField);
        }
        if ((dirtyFlags & 0x6400L) != 0) {

            // Only weatherBody's visibility depends on HaveWeather; weatherImg and weatherTv are
            // still written under their own bits.
            VisibilityBindingAdapter.isVisible(this.weatherBody, viewModelHaveWeather, 0);
        }
        if ((dirtyFlags & 0x6010L) != 0) {

            // The unboxed int form is passed here, never null; a missing icon yields 0.
            ViewBindingAdapters2.setImageUri(this.weatherImg, viewModelWeatherIconGetValue, 0);
        }
        if ((dirtyFlags & 0x6020L) != 0) {

            // The temperature string from bit 0x20 is written as the weather text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.weatherTv, viewModelTemperatureField);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.testTimeField
        flag 1 (0x2L): viewModel.trackNameField
        flag 2 (0x4L): viewModel.user
        flag 3 (0x8L): viewModel.speedUnitField
        flag 4 (0x10L): viewModel.weatherIcon
        flag 5 (0x20L): viewModel.temperatureField
        flag 6 (0x40L): viewModel.lapIndexField
        flag 7 (0x80L): viewModel.garageField
        flag 8 (0x100L): viewModel.speedField
        flag 9 (0x200L): viewModel.HaveImage
        flag 10 (0x400L): viewModel.HaveWeather
        flag 11 (0x800L): viewModel.timeField
        flag 12 (0x1000L): viewModel.imageUrlField
        flag 13 (0x2000L): viewModel
        flag 14 (0x4000L): null
    flag mapping end*/
}
