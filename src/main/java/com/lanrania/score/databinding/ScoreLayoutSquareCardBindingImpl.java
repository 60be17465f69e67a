/*
 * Binds a SquareCardViewModel to the square card layout and rebinds only the views whose data
 * changed. Each of the view model's thirteen observable fields has its own dirty bit. Setting a
 * new view model sets one more bit, and invalidateAll sets another; either of these forces every
 * view to rebind. Change callbacks and setters only mark bits under the object's lock and request
 * a rebind. executeBindings later takes and clears the bits, reads the affected fields,
 * re-registers listeners on them, and pushes the values into text, image, visibility and click
 * adapters.
 */
package com.lanrania.score.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanrania.base.model.UserInfo;
import com.lanrania.base.widgets.CircleImageView;
import com.lanrania.base.widgets.FontTextView;
import com.lanrania.base.widgets.SquareLayout;
import com.lanrania.base.widgets.map2.MapContentView;
import com.lanrania.score.BR;
import com.lanrania.score.R;
import com.lanrania.score.widgets.SmallMapView;

import unnamed.BindingCommand;
import unnamed.SquareCardViewModel;
import unnamed.VisibilityBindingAdapter;
import unnamed.ViewBindingAdapters;

public class ScoreLayoutSquareCardBindingImpl extends ScoreLayoutSquareCardBinding  {

    /**
     * Null because this layout has no included layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but no binding expressions get slots 16 to 18, after the root at slot 0
     * and the expression-bound views at slots 1 to 15, for 19 slots in all.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shareContentBody, 16);
        sViewsWithIds.put(R.id.shareBody, 17);
        sViewsWithIds.put(R.id.shareMap, 18);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with the single
     * full-rebind bit; the bit meanings are listed in the flag mapping at the end of the class.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Frame view at slot 15, whose only binding is the view model's noop click command.
     */
    @NonNull
    private final FrameLayout mboundView15;

    public ScoreLayoutSquareCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 19-slot array, using sViewsWithIds to
        // place the three id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ScoreLayoutSquareCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 is the number of observable slots this binding tracks, matching localFieldIds 0 to 12
        // used in onFieldChange and updateRegistration.
        super(bindingComponent, root, 13
            , (ConstraintLayout) bindings[17]
            , (SquareLayout) bindings[16]
            , (MapContentView) bindings[18]
            , (ImageView) bindings[1]
            , (SmallMapView) bindings[6]
            , (FontTextView) bindings[7]
            , (CircleImageView) bindings[8]
            , (FontTextView) bindings[9]
            , (FontTextView) bindings[5]
            , (FontTextView) bindings[10]
            , (FontTextView) bindings[13]
            , (FontTextView) bindings[11]
            , (FontTextView) bindings[12]
            , (FontTextView) bindings[14]
            , (LinearLayout) bindings[2]
            , (ImageView) bindings[3]
            , (FontTextView) bindings[4]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tags the expression-bound views carried from inflation; setRootTag then ties
        // the root view to this binding.
        this.mboundView0.setTag(null);
        this.mboundView15 = (FrameLayout) bindings[15];
        this.mboundView15.setTag(null);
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
        setRootTag(root);
        // Schedules a first full pass, so every view gets a value even before a view model is set;
        // with no view model, each read yields null, or 0 for the weather icon.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing because bit 14 (0x4000) is in every mask of
                // executeBindings, so any other pending bits add nothing.
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from the moment a change is marked until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known here; returning false for any other id tells the
        // caller the layout does not declare it.
        if (BR.viewModel == variableId) {
            setViewModel((SquareCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SquareCardViewModel ViewModel) {
        // Bit 13 (0x2000) is in every mask, so a new view model rebinds every view and moves every
        // listener registration onto the new model's fields.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        // Notifies observers of this binding that the viewModel property changed, then schedules a
        // pass.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateRegistration, and slot n
        // maps to bit 1<<n; for example, slot 4 (weatherIcon) marks 0x10. An unknown slot returns
        // false, and nothing rebinds.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTestTimeField((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelTrackNameField((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelUser((ObservableField<UserInfo>) object, fieldId);
            case 3 :
                return onChangeViewModelSpeedUnitField((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelWeatherIcon((ObservableField<Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelTemperatureField((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeViewModelLapIndexField((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeViewModelGarageField((ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeViewModelSpeedField((ObservableField<String>) object, fieldId);
            case 9 :
                return onChangeViewModelHaveImage((ObservableField<Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelHaveWeather((ObservableField<Boolean>) object, fieldId);
            case 11 :
                return onChangeViewModelTimeField((ObservableField<String>) object, fieldId);
            case 12 :
                return onChangeViewModelImageUrlField((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTestTimeField(ObservableField<String> ViewModelTestTimeField, int fieldId) {
        // Only BR._all, the id an ObservableField reports when its whole value changes, marks the
        // bit; any other id returns false and causes no rebind. Every handler below follows the
        // same pattern with its own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTrackNameField(ObservableField<String> ViewModelTrackNameField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 2 drives both the avatar image and the user name, because both come from the same
     * UserInfo value.
     */
    private boolean onChangeViewModelUser(ObservableField<UserInfo> ViewModelUser, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSpeedUnitField(ObservableField<String> ViewModelSpeedUnitField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWeatherIcon(ObservableField<Integer> ViewModelWeatherIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTemperatureField(ObservableField<String> ViewModelTemperatureField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLapIndexField(ObservableField<String> ViewModelLapIndexField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGarageField(ObservableField<String> ViewModelGarageField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSpeedField(ObservableField<String> ViewModelSpeedField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHaveImage(ObservableField<Boolean> ViewModelHaveImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHaveWeather(ObservableField<Boolean> ViewModelHaveWeather, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTimeField(ObservableField<String> ViewModelTimeField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImageUrlField(ObservableField<String> ViewModelImageUrlField, int fieldId) {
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
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a change that arrives during this pass
        // sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<String> viewModelTestTimeField = null;
        java.lang.String viewModelTestTimeFieldGet = null;
        SquareCardViewModel viewModel = mViewModel;
        ObservableField<String> viewModelTrackNameField = null;
        java.lang.String viewModelTrackNameFieldGet = null;
        BindingCommand viewModelAlbumCommand = null;
        ObservableField<String> viewModelGarageField = null;
        java.lang.String viewModelGarageFieldGet = null;
        ObservableField<String> viewModelTimeField = null;
        java.lang.String viewModelTimeFieldGet = null;
        ObservableField<String> viewModelSpeedField = null;
        java.lang.String viewModelSpeedFieldGet = null;
        BindingCommand viewModelNoopCommand = null;
        ObservableField<UserInfo> viewModelUser = null;
        UserInfo viewModelUserGet = null;
        java.lang.String viewModelAvatarImage = null;
        ObservableField<String> viewModelImageUrlField = null;
        java.lang.String viewModelImageUrlFieldGet = null;
        ObservableField<String> viewModelSpeedUnitField = null;
        java.lang.String viewModelSpeedUnitFieldGet = null;
        ObservableField<Integer> viewModelWeatherIcon = null;
        int viewModelWeatherIconGet = 0;
        ObservableField<String> viewModelTemperatureField = null;
        java.lang.String viewModelTemperatureFieldGet = null;
        ObservableField<String> viewModelLapIndexField = null;
        java.lang.String viewModelLapIndexFieldGet = null;
        ObservableField<Boolean> viewModelHaveImage = null;
        java.lang.Boolean viewModelHaveImageGet = null;
        java.lang.String viewModelUserName = null;
        ObservableField<Boolean> viewModelHaveWeather = null;
        java.lang.Boolean viewModelHaveWeatherGet = null;

        // 0x7fff covers bits 0 to 14; if none is set, every read is skipped, and so is every write
        // below, since each write mask lies inside it.
        if ((dirtyFlags & 0x7fffL) != 0) {


            // Each mask is a field bit plus 0x6000 (new view model or full invalidation); for
            // example, 0x6001 is bit 0, bit 13 and bit 14.
            if ((dirtyFlags & 0x6001L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.testTimeField
                        viewModelTestTimeField = viewModel.bestLapTime;
                    }
                    // Re-registers slot 0 on the field currently held by the view model, replacing
                    // any listener on an older field; a null field leaves the slot with nothing to
                    // observe.
                    updateRegistration(0, viewModelTestTimeField);

                    if (viewModelTestTimeField != null) {
                        // read viewModel.testTimeField.get()
                        viewModelTestTimeFieldGet = viewModelTestTimeField.get();
                    }
            }
            if ((dirtyFlags & 0x6002L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.trackNameField
                        viewModelTrackNameField = viewModel.trackTitle;
                    }
                    updateRegistration(1, viewModelTrackNameField);

                    if (viewModelTrackNameField != null) {
                        // read viewModel.trackNameField.get()
                        viewModelTrackNameFieldGet = viewModelTrackNameField.get();
                    }
            }
            if ((dirtyFlags & 0x6004L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.user
                        viewModelUser = viewModel.userInfo;
                    }
                    updateRegistration(2, viewModelUser);

                    if (viewModelUser != null) {
                        // read viewModel.user.get()
                        viewModelUserGet = viewModelUser.get();
                    }
                    // With no user, both the avatar and the name stay null, and those nulls are
                    // handed to the adapters below.
                    if (viewModelUserGet != null) {
                        viewModelAvatarImage = viewModelUserGet.getIcon();
                        viewModelUserName = viewModelUserGet.getName();
                    }
            }
            if ((dirtyFlags & 0x6008L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.speedUnitField
                        viewModelSpeedUnitField = viewModel.speedUnit;
                    }
                    updateRegistration(3, viewModelSpeedUnitField);

                    if (viewModelSpeedUnitField != null) {
                        // read viewModel.speedUnitField.get()
                        viewModelSpeedUnitFieldGet = viewModelSpeedUnitField.get();
                    }
            }
            if ((dirtyFlags & 0x6010L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.weatherIcon
                        viewModelWeatherIcon = viewModel.weatherIcon;
                    }
                    updateRegistration(4, viewModelWeatherIcon);

                    // read viewModel.weatherIcon.get()
                    viewModelWeatherIconGet = ViewDataBinding.safeUnbox((viewModelWeatherIcon != null) ? viewModelWeatherIcon.get() : null);
            }
            // The two commands are plain reads, not observable fields, so only a new view model or
            // a full invalidation re-reads them.
            if ((dirtyFlags & 0x6000L) != 0) {

                    // read viewModel.albumCommand
                    viewModelAlbumCommand = (viewModel != null) ? viewModel.albumCommand : null;
                    // read viewModel.noopCommand
                    viewModelNoopCommand = (viewModel != null) ? viewModel.noopCommand : null;
            }
            if ((dirtyFlags & 0x6020L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.temperatureField
                        viewModelTemperatureField = viewModel.temperature;
                    }
                    updateRegistration(5, viewModelTemperatureField);

                    if (viewModelTemperatureField != null) {
                        // read viewModel.temperatureField.get()
                        viewModelTemperatureFieldGet = viewModelTemperatureField.get();
                    }
            }
            if ((dirtyFlags & 0x6040L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.lapIndexField
                        viewModelLapIndexField = viewModel.lapNum;
                    }
                    updateRegistration(6, viewModelLapIndexField);

                    if (viewModelLapIndexField != null) {
                        // read viewModel.lapIndexField.get()
                        viewModelLapIndexFieldGet = viewModelLapIndexField.get();
                    }
            }
            if ((dirtyFlags & 0x6080L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.garageField
                        viewModelGarageField = viewModel.garage;
                    }
                    updateRegistration(7, viewModelGarageField);

                    if (viewModelGarageField != null) {
                        // read viewModel.garageField.get()
                        viewModelGarageFieldGet = viewModelGarageField.get();
                    }
            }
            if ((dirtyFlags & 0x6100L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.speedField
                        viewModelSpeedField = viewModel.maxSpeed;
                    }
                    updateRegistration(8, viewModelSpeedField);

                    if (viewModelSpeedField != null) {
                        // read viewModel.speedField.get()
                        viewModelSpeedFieldGet = viewModelSpeedField.get();
                    }
            }
            if ((dirtyFlags & 0x6200L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.haveImage
                        viewModelHaveImage = viewModel.hasImage;
                    }
                    updateRegistration(9, viewModelHaveImage);

                    if (viewModelHaveImage != null) {
                        // read viewModel.haveImage.get()
                        viewModelHaveImageGet = viewModelHaveImage.get();
                    }
            }
            if ((dirtyFlags & 0x6400L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.haveWeather
                        viewModelHaveWeather = viewModel.hasTemperature;
                    }
                    updateRegistration(10, viewModelHaveWeather);

                    if (viewModelHaveWeather != null) {
                        // read viewModel.haveWeather.get()
                        viewModelHaveWeatherGet = viewModelHaveWeather.get();
                    }
            }
            if ((dirtyFlags & 0x6800L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.timeField
                        viewModelTimeField = viewModel.useTime;
                    }
                    updateRegistration(11, viewModelTimeField);

                    if (viewModelTimeField != null) {
                        // read viewModel.timeField.get()
                        viewModelTimeFieldGet = viewModelTimeField.get();
                    }
            }
            // 0x7000 joins bit 12 (image path) with the two bits that rebind everything.
            if ((dirtyFlags & 0x7000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.imageUrlField
                        viewModelImageUrlField = viewModel.cutImagePath;
                    }
                    updateRegistration(12, viewModelImageUrlField);

                    if (viewModelImageUrlField != null) {
                        // read viewModel.imageUrlField.get()
                        viewModelImageUrlFieldGet = viewModelImageUrlField.get();
                    }
            }
        }
        // The write phase uses the same masks as the read phase, so each adapter gets a value read
        // in this same pass; locals behind unset masks keep their null defaults and are never
        // written.
        if ((dirtyFlags & 0x6000L) != 0) {

            // The frame at slot 15 takes the noop command, and the album picker image takes the
            // album command.
            ViewBindingAdapters.onClickCommand(this.mboundView15, viewModelNoopCommand, false);
            ViewBindingAdapters.onClickCommand(this.shareSelectImage, viewModelAlbumCommand, false);
        }
        if ((dirtyFlags & 0x7000L) != 0) {

            // shareSelectImage also gets its image from the cut image path, which is tied to bit
            // 12 and not to the command bits.
            ViewBindingAdapters.setImageUri(this.shareSelectImage, viewModelImageUrlFieldGet, 0);
        }
        if ((dirtyFlags & 0x6200L) != 0) {

            // Visibility follows hasImage; a null Boolean reaches the adapter when the field or
            // the view model is absent.
            VisibilityBindingAdapter.isVisible(this.shareTrackIcon, viewModelHaveImageGet, 0);
        }
        if ((dirtyFlags & 0x6002L) != 0) {

            TextViewBindingAdapter.setText(this.shareTrackNameTv, viewModelTrackNameFieldGet);
        }
        if ((dirtyFlags & 0x6004L) != 0) {

            // Both user views come from the single read of userInfo above, so they always change
            // together.
            ViewBindingAdapters.setImageUri(this.shareUserIconImg, viewModelAvatarImage, 0);
            TextViewBindingAdapter.setText(this.shareUserNameTv, viewModelUserName);
        }
        if ((dirtyFlags & 0x6001L) != 0) {

            TextViewBindingAdapter.setText(this.timeTv, viewModelTestTimeFieldGet);
        }
        if ((dirtyFlags & 0x6080L) != 0) {

            TextViewBindingAdapter.setText(this.userGarageTv, viewModelGarageFieldGet);
        }
        if ((dirtyFlags & 0x6040L) != 0) {

            TextViewBindingAdapter.setText(this.userLapTv, viewModelLapIndexFieldGet);
        }
        if ((dirtyFlags & 0x6100L) != 0) {

            TextViewBindingAdapter.setText(this.userSpeedTv, viewModelSpeedFieldGet);
        }
        if ((dirtyFlags & 0x6008L) != 0) {

            TextViewBindingAdapter.setText(this.userSpeedUnitTv, viewModelSpeedUnitFieldGet);
        }
        if ((dirtyFlags & 0x6800L) != 0) {

            TextViewBindingAdapter.setText(this.userTimeTv, viewModelTimeFieldGet);
        }
        if ((dirtyFlags & 0x6400L) != 0) {

            VisibilityBindingAdapter.isVisible(this.weatherBody, viewModelHaveWeatherGet, 0);
        }
        if ((dirtyFlags & 0x6010L) != 0) {

            // The icon is passed as the unboxed int, which is 0 when nothing is available.
            ViewBindingAdapters.setImageUri(this.weatherImg, viewModelWeatherIconGet, 0);
        }
        if ((dirtyFlags & 0x6020L) != 0) {

            TextViewBindingAdapter.setText(this.weatherTv, viewModelTemperatureFieldGet);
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
        flag 9 (0x200L): viewModel.haveImage
        flag 10 (0x400L): viewModel.haveWeather
        flag 11 (0x800L): viewModel.timeField
        flag 12 (0x1000L): viewModel.imageUrlField
        flag 13 (0x2000L): viewModel
        flag 14 (0x4000L): null
    flag mapping end*/
}
