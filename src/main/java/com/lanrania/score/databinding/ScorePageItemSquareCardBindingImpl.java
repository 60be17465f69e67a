/*
 * Binds a square share-card layout to a ShareCardViewModel. Each observable field of the view
 * model owns one bit in a 64-bit dirty mask, and change callbacks set that bit. executeBindings
 * takes and clears the mask, re-reads only the fields whose bits are set (or all of them when the
 * view-model or full-rebind bit is set), and pushes the values through text, image, visibility and
 * click adapters. An included QR-code binding is held as a contained child, so invalidation,
 * pending checks, the lifecycle owner and execution are all forwarded to it. Construction maps the
 * view tree into a 20-slot array and then invalidates everything, so the first pass binds every
 * view.
 */
package com.lanrania.score.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanrania.score.BR;

import unnamed.BindingCommand;
import unnamed.ShareCardViewModel;
import unnamed.VisibilityBindingAdapter;
import unnamed.ViewBindingAdapters2;
import androidx.lifecycle.LifecycleOwner;

public class ScorePageItemSquareCardBindingImpl extends ScorePageItemSquareCardBinding {

    /**
     * Describes the one include: inside the view at index 1, the QR-code layout is bound into slot
     * 17 of the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // 20 is the slot count also passed to mapBindings. Slot 0 is the root, slots 1 to 17 come
        // from tagged views and the include, and slots 18 and 19 come from view ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(1, 
            new String[] {"score_layout_share_qrcode"},
            new int[] {17},
            new int[] {com.lanrania.score.R.layout.score_layout_share_qrcode});
        // These views are found by resource id rather than by binding tag: shareBody fills slot 18
        // and shareMap fills slot 19, matching the casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.lanrania.score.R.id.shareBody, 18);
        sViewsWithIds.put(com.lanrania.score.R.id.shareMap, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Resolves the view tree into the bindings array and hands it to the private constructor. The
     * size 20 must cover every index used by sIncludes and sViewsWithIds.
     */
    public ScorePageItemSquareCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ScorePageItemSquareCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 14 is the number of observed local fields. Ids 0 to 12 are view-model fields and 13 is
        // the include, all dispatched by onFieldChange. Each cast must match the view type found
        // at that slot.
        super(bindingComponent, root, 14
            , (com.lanrania.score.databinding.ScoreLayoutShareQrcodeBinding) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (com.lanrania.base.widgets.SquareLayout) bindings[1]
            , (com.lanrania.base.widgets.map2.MapContentView) bindings[19]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[16]
            , (com.lanrania.score.widgets.SmallMapView) bindings[7]
            , (com.lanrania.base.widgets.FontTextView) bindings[8]
            , (com.lanrania.base.widgets.CircleImageView) bindings[9]
            , (com.lanrania.base.widgets.FontTextView) bindings[10]
            , (com.lanrania.base.widgets.FontTextView) bindings[6]
            , (com.lanrania.base.widgets.FontTextView) bindings[11]
            , (com.lanrania.base.widgets.FontTextView) bindings[14]
            , (com.lanrania.base.widgets.FontTextView) bindings[12]
            , (com.lanrania.base.widgets.FontTextView) bindings[13]
            , (com.lanrania.base.widgets.FontTextView) bindings[15]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Registers the include as a child binding so that it is driven together with this one.
        setContainedBinding(this.layoutShareQrcode);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // These views were located through their tags during mapBindings. Once the slots are
        // filled, the tags are reset to null.
        this.mboundView0.setTag(null);
        this.shareContentBody.setTag(null);
        this.shareSelectImage.setTag(null);
        this.shareSelectImgBtn.setTag(null);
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
        // Associates the root view with this binding.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings runs every branch.
        invalidateAll();
    }

    /**
     * Sets only bit 15 (0x8000). Every mask tested in executeBindings contains it, so all fields
     * are re-read. Plain assignment drops any single bits already set, which loses nothing because
     * bit 15 covers them. The include is invalidated too before a rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8000L;
        }
        layoutShareQrcode.invalidateAll();
        requestRebind();
    }

    /**
     * Pending work exists if any bit is set here or if the include reports pending bindings of its
     * own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutShareQrcode.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted; any other id returns false and changes nothing. A value of
     * the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ShareCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 14 (0x4000), which every per-field mask contains. The next pass therefore re-reads
     * each field from the new model and moves the listeners over to its field objects.
     * notifyPropertyChanged tells observers of this binding that the variable changed.
     */
    @Override
    public void setViewModel(@Nullable ShareCardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Forwards the same owner to the include so that both bindings follow one lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutShareQrcode.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot passed to updateRegistration in executeBindings, and each slot maps
     * to bit 1 << id. For example, id 8 reaches onChangeViewModelSpeedField, which sets 0x100. An
     * unknown id returns false and no rebind follows.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
                return onChangeViewModelGarageInfoField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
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
            case 13 :
                return onChangeLayoutShareQrcode((com.lanrania.score.databinding.ScoreLayoutShareQrcodeBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to BR._all, which ObservableField reports when its value is set. Any other
     * fieldId returns false, so no bit is set and no rebind is scheduled.
     */
    private boolean onChangeViewModelTestTimeField(androidx.databinding.ObservableField<java.lang.String> ViewModelTestTimeField, int fieldId) {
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
    private boolean onChangeViewModelGarageInfoField(androidx.databinding.ObservableField<java.lang.String> ViewModelGarageInfoField, int fieldId) {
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
    /**
     * Sets bit 13 (0x2000). The read guard 0xdfff and every setter mask leave this bit out, so a
     * pass caused only by the include skips all reads and setters and just runs executeBindingsOn
     * at the end.
     */
    private boolean onChangeLayoutShareQrcode(com.lanrania.score.databinding.ScoreLayoutShareQrcodeBinding LayoutShareQrcode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases: it reads the values behind the dirty bits, then applies them to views
     * under the same masks.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and zeroed under the lock. A change that arrives during the pass then
        // sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String ViewModelTestTimeField = null;
        java.lang.String ViewModelTrackNameField = null;
        com.lanrania.base.model.UserInfo ViewModelUser = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelTestTimeField1 = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelTrackNameField1 = null;
        java.lang.String ViewModelUserGetIcon = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelSpeedUnitField = null;
        androidx.databinding.ObservableField<com.lanrania.base.model.UserInfo> ViewModelUser1 = null;
        java.lang.String ViewModelUserGetName = null;
        int ViewModelWeatherIconGetValue = 0;
        java.lang.Boolean ViewModelHaveWeather = null;
        java.lang.String ViewModelSpeedUnitFieldGet = null;
        java.lang.String ViewModelTemperatureFieldGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> ViewModelWeatherIcon = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelTemperatureField = null;
        java.lang.String ViewModelTrackNameFieldGet = null;
        java.lang.String ViewModelTimeFieldGet = null;
        java.lang.Boolean ViewModelHaveImage = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelLapIndexField = null;
        ShareCardViewModel ViewModel = mViewModel;
        boolean ViewModelHaveImageNot = false;
        java.lang.String ViewModelImageUrlFieldGet = null;
        BindingCommand ViewModelSnapshotTaskOnClickCommand = null;
        java.lang.String ViewModelLapIndexFieldGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> ViewModelHaveWeatherField = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelTimeField = null;
        java.lang.String ViewModelGarageInfoFieldGet = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelSpeedField = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelImageUrlField = null;
        java.lang.Integer ViewModelWeatherIconGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> ViewModelHaveImageField = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelGarageInfoField = null;
        java.lang.String ViewModelSpeedFieldGet = null;

        // 0xdfff is every bit except 13, so no field is read when only the include changed.
        if ((dirtyFlags & 0xdfffL) != 0) {


            // Each block tests its own field bit together with 0xc000 (view model replaced or full
            // rebind). For example, with dirtyFlags 0x100 only the 0xc100 block matches, so only
            // the speed field is read and only userSpeedTv is updated.
            if ((dirtyFlags & 0xc001L) != 0) {
                    if (ViewModel != null) {
                        // read ViewModel.testTimeField
                        ViewModelTestTimeField1 = ViewModel.bestLapTime;
                    }
                    // Moves the slot-0 listener onto the current field object, or drops it when
                    // the object is null. It runs even with no view model, so a listener on a
                    // previous model's field is released. Later changes arrive as localFieldId 0.
                    updateRegistration(0, ViewModelTestTimeField1);


                    if (ViewModelTestTimeField1 != null) {
                        // read ViewModel.testTimeField.get()
                        ViewModelTestTimeField = ViewModelTestTimeField1.get();
                    }
            }
            if ((dirtyFlags & 0xc002L) != 0) {
                    if (ViewModel != null) {
                        // read ViewModel.trackNameField
                        ViewModelTrackNameField1 = ViewModel.trackTitle;
                    }
                    updateRegistration(1, ViewModelTrackNameField1);


                    if (ViewModelTrackNameField1 != null) {
                        // read ViewModel.trackNameField.get()
                        ViewModelTrackNameField = ViewModelTrackNameField1.get();
                    }
            }
            if ((dirtyFlags & 0xc004L) != 0) {
                    if (ViewModel != null) {
                        // read ViewModel.user
                        ViewModelUser1 = ViewModel.userInfo;
                    }
                    updateRegistration(2, ViewModelUser1);


                    if (ViewModelUser1 != null) {
                        // read ViewModel.user.get()
                        ViewModelUser = ViewModelUser1.get();
                    }


                    // With no user, icon and name stay null and are passed on as null.
                    if (ViewModelUser != null) {
                        // read ViewModel.user.get().getIcon()
                        ViewModelUserGetIcon = ViewModelUser.getIcon();
                        // read ViewModel.user.get().getName()
                        ViewModelUserGetName = ViewModelUser.getName();
                    }
            }
            if ((dirtyFlags & 0xc008L) != 0) {
                    if (ViewModel != null) {
                        // read ViewModel.speedUnitField
                        ViewModelSpeedUnitField = ViewModel.speedUnit;
                    }
                    updateRegistration(3, ViewModelSpeedUnitField);


                    if (ViewModelSpeedUnitField != null) {
                        // read ViewModel.speedUnitField.get()
                        ViewModelSpeedUnitFieldGet = ViewModelSpeedUnitField.get();
                    }
            }
            if ((dirtyFlags & 0xc010L) != 0) {
                    if (ViewModel != null) {
                        // read ViewModel.weatherIcon
                        ViewModelWeatherIcon = ViewModel.weatherIconRes;
                    }
                    updateRegistration(4, ViewModelWeatherIcon);


                    if (ViewModelWeatherIcon != null) {
                        // read ViewModel.weatherIcon.get()
                        ViewModelWeatherIconGet = ViewModelWeatherIcon.get();
                    }


                    // read safeUnbox(ViewModel.weatherIcon.get())
                    ViewModelWeatherIconGetValue = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelWeatherIconGet);
            }
            // snapshotTask is not registered for changes, so it is re-read only when the view
            // model is replaced or everything is invalidated.
            if ((dirtyFlags & 0xc000L) != 0) {


                    if (ViewModel != null) {
                        // read ViewModel.snapshotTask
                        ViewModelSnapshotTaskOnClickCommand = ViewModel.snapshotTask;
                    }
            }
            if ((dirtyFlags & 0xc020L) != 0) {
                    if (ViewModel != null) {
                        // read ViewModel.temperatureField
                        ViewModelTemperatureField = ViewModel.temperatureText;
                    }
                    updateRegistration(5, ViewModelTemperatureField);


                    if (ViewModelTemperatureField != null) {
                        // read ViewModel.temperatureField.get()
                        ViewModelTemperatureFieldGet = ViewModelTemperatureField.get();
                    }
            }
            if ((dirtyFlags & 0xc040L) != 0) {
                    if (ViewModel != null) {
                        // read ViewModel.lapIndexField
                        ViewModelLapIndexField = ViewModel.lapNum;
                    }
                    updateRegistration(6, ViewModelLapIndexField);


                    if (ViewModelLapIndexField != null) {
                        // read ViewModel.lapIndexField.get()
                        ViewModelLapIndexFieldGet = ViewModelLapIndexField.get();
                    }
            }
            if ((dirtyFlags & 0xc080L) != 0) {
                    if (ViewModel != null) {
                        // read ViewModel.garageInfoField
                        ViewModelGarageInfoField = ViewModel.garage;
                    }
                    updateRegistration(7, ViewModelGarageInfoField);


                    if (ViewModelGarageInfoField != null) {
                        // read ViewModel.garageInfoField.get()
                        ViewModelGarageInfoFieldGet = ViewModelGarageInfoField.get();
                    }
            }
            if ((dirtyFlags & 0xc100L) != 0) {
                    if (ViewModel != null) {
                        // read ViewModel.speedField
                        ViewModelSpeedField = ViewModel.maxSpeed;
                    }
                    updateRegistration(8, ViewModelSpeedField);


                    if (ViewModelSpeedField != null) {
                        // read ViewModel.speedField.get()
                        ViewModelSpeedFieldGet = ViewModelSpeedField.get();
                    }
            }
            if ((dirtyFlags & 0xc200L) != 0) {
                    if (ViewModel != null) {
                        // read ViewModel.haveImage
                        ViewModelHaveImageField = ViewModel.hasPhoto;
                    }
                    updateRegistration(9, ViewModelHaveImageField);


                    if (ViewModelHaveImageField != null) {
                        // read ViewModel.haveImage.get()
                        ViewModelHaveImage = ViewModelHaveImageField.get();
                    }


                    // read !safeUnbox(ViewModel.haveImage.get())
                    ViewModelHaveImageNot = !androidx.databinding.ViewDataBinding.safeUnbox(ViewModelHaveImage);
            }
            if ((dirtyFlags & 0xc400L) != 0) {
                    if (ViewModel != null) {
                        // read ViewModel.haveWeather
                        ViewModelHaveWeatherField = ViewModel.hasWeather;
                    }
                    updateRegistration(10, ViewModelHaveWeatherField);


                    if (ViewModelHaveWeatherField != null) {
                        // read ViewModel.haveWeather.get()
                        ViewModelHaveWeather = ViewModelHaveWeatherField.get();
                    }
            }
            if ((dirtyFlags & 0xc800L) != 0) {
                    if (ViewModel != null) {
                        // read ViewModel.timeField
                        ViewModelTimeField = ViewModel.useTime;
                    }
                    updateRegistration(11, ViewModelTimeField);


                    if (ViewModelTimeField != null) {
                        // read ViewModel.timeField.get()
                        ViewModelTimeFieldGet = ViewModelTimeField.get();
                    }
            }
            // 0xd000 is bit 12 plus the 0xc000 bits.
            if ((dirtyFlags & 0xd000L) != 0) {
                    if (ViewModel != null) {
                        // read ViewModel.imageUrlField
                        ViewModelImageUrlField = ViewModel.cutPhotoPath;
                    }
                    updateRegistration(12, ViewModelImageUrlField);


                    if (ViewModelImageUrlField != null) {
                        // read ViewModel.imageUrlField.get()
                        ViewModelImageUrlFieldGet = ViewModelImageUrlField.get();
                    }
            }
        }
        // Each setter checks the same mask as its read. This keeps views whose values were not
        // read in this pass from receiving the null or 0 defaults of the locals.
        if ((dirtyFlags & 0xd000L) != 0) {

            ViewBindingAdapters2.setImageUri(this.shareSelectImage, ViewModelImageUrlFieldGet, 0);
        }
        if ((dirtyFlags & 0xc000L) != 0) {

            // One command serves as the click handler for both the selected image and the select
            // button.
            ViewBindingAdapters2.onClickCommand(this.shareSelectImage, ViewModelSnapshotTaskOnClickCommand, false);
            ViewBindingAdapters2.onClickCommand(this.shareSelectImgBtn, ViewModelSnapshotTaskOnClickCommand, false);
        }
        if ((dirtyFlags & 0xc200L) != 0) {

            // The image and the track icon follow hasPhoto, while the select button receives the
            // negated value.
            VisibilityBindingAdapter.isVisible(this.shareSelectImage, ViewModelHaveImage, 0);
            VisibilityBindingAdapter.isVisible(this.shareSelectImgBtn, ViewModelHaveImageNot, 0);
            VisibilityBindingAdapter.isVisible(this.shareTrackIcon, ViewModelHaveImage, 0);
        }
        if ((dirtyFlags & 0xc002L) != 0) {

            TextViewBindingAdapter.setText(this.shareTrackNameTv, ViewModelTrackNameField);
        }
        if ((dirtyFlags & 0xc004L) != 0) {

            ViewBindingAdapters2.setImageUri(this.shareUserIconImg, ViewModelUserGetIcon, 0);
            TextViewBindingAdapter.setText(this.shareUserNameTv, ViewModelUserGetName);
        }
        if ((dirtyFlags & 0xc001L) != 0) {

            TextViewBindingAdapter.setText(this.timeTv, ViewModelTestTimeField);
        }
        if ((dirtyFlags & 0xc080L) != 0) {

            TextViewBindingAdapter.setText(this.userGarageTv, ViewModelGarageInfoFieldGet);
        }
        if ((dirtyFlags & 0xc040L) != 0) {

            TextViewBindingAdapter.setText(this.userLapTv, ViewModelLapIndexFieldGet);
        }
        if ((dirtyFlags & 0xc100L) != 0) {

            TextViewBindingAdapter.setText(this.userSpeedTv, ViewModelSpeedFieldGet);
        }
        if ((dirtyFlags & 0xc008L) != 0) {

            TextViewBindingAdapter.setText(this.userSpeedUnitTv, ViewModelSpeedUnitFieldGet);
        }
        if ((dirtyFlags & 0xc800L) != 0) {

            TextViewBindingAdapter.setText(this.userTimeTv, ViewModelTimeFieldGet);
        }
        if ((dirtyFlags & 0xc400L) != 0) {

            VisibilityBindingAdapter.isVisible(this.weatherBody, ViewModelHaveWeather, 0);
        }
        if ((dirtyFlags & 0xc010L) != 0) {

            ViewBindingAdapters2.setImageUri(this.weatherImg, ViewModelWeatherIconGetValue, 0);
        }
        if ((dirtyFlags & 0xc020L) != 0) {

            TextViewBindingAdapter.setText(this.weatherTv, ViewModelTemperatureFieldGet);
        }
        // Runs the include's pending bindings at the end of every pass, including passes where
        // nothing here was dirty.
        executeBindingsOn(layoutShareQrcode);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.testTimeField
        flag 1 (0x2L): viewModel.trackNameField
        flag 2 (0x4L): viewModel.user
        flag 3 (0x8L): viewModel.speedUnitField
        flag 4 (0x10L): viewModel.weatherIcon
        flag 5 (0x20L): viewModel.temperatureField
        flag 6 (0x40L): viewModel.lapIndexField
        flag 7 (0x80L): viewModel.garageInfoField
        flag 8 (0x100L): viewModel.speedField
        flag 9 (0x200L): viewModel.haveImage
        flag 10 (0x400L): viewModel.haveWeather
        flag 11 (0x800L): viewModel.timeField
        flag 12 (0x1000L): viewModel.imageUrlField
        flag 13 (0x2000L): layoutShareQrcode
        flag 14 (0x4000L): viewModel
        flag 15 (0x8000L): null
    flag mapping end*/
}
