/*
 * Binds one square feed item layout to an ItemSquareViewModel. Sixteen ObservableFields on the
 * view model supply text, images, a height and two visibility flags to the views, and the same
 * view model is passed to three included layouts (head, end and 3dmap). The shared state is the
 * 64-bit mDirtyFlags mask. Field listeners and setViewModel set bits in it under the object's
 * lock, and executeBindings takes and clears the mask, then refreshes only the views whose bits
 * are set. Bit 16 marks a new view model and bit 17 marks a full invalidate, and every view group
 * tests both, so either one rebinds everything.
 */
package com.lanrania.feed.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.lanrania.feed.BR;
import com.lanrania.feed.R;

import unnamed.BindingCommand;
import unnamed.ItemSquareViewModel;
import unnamed.VisibilityBindingAdapter;
import unnamed.ViewBindings2;

public class FeedItemFeedSquareBindingImpl extends FeedItemFeedSquareBinding  {

    /**
     * Records the three layouts included inside the root view (slot 0); mapBindings puts their
     * bindings into slots 16, 17 and 18.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by resource id rather than by binding tag, placed in slots 19 and 20; they are
     * only handed to the base class and receive no data here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 21 is the total slot count, the same count passed to mapBindings in the public
        // constructor, so the highest usable index is 20.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0
            , new String[] {"feed_item_feed_head", "feed_item_feed_end", "feed_item_feed_3dmap"}
            , new int[] {16, 17, 18}
            , new int[] {R.layout.feed_item_feed_head, R.layout.feed_item_feed_end, R.layout.feed_item_feed_3dmap});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shareContentBody, 19);
        sViewsWithIds.put(R.id.shareBody, 20);
    }
    // views
    private final FeedItemFeedHeadBinding mboundView161;
    private final FeedItemFeedEndBinding mboundView171;
    private final FeedItemFeed3dmapBinding mboundView181;
    /**
     * Frame at slot 1 inside the root; in executeBindings it receives the same click command as
     * circleItemLl.
     */
    @NonNull
    private final FrameLayout mboundView1;

    /**
     * mapBindings walks the view tree once and returns the 21-slot array that the private
     * constructor unpacks by index.
     */
    public FeedItemFeedSquareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FeedItemFeedSquareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 16 is the number of observable fields this binding can listen to, one for each local
        // field id 0 to 15 handled in onFieldChange. Each cast picks a slot by index, so a slot
        // that holds a view of another type fails here with a ClassCastException.
        super(bindingComponent, root, 16
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.cardview.widget.CardView) bindings[19]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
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
            , (com.lanrania.base.widgets.FontTextView) bindings[5]
            );
        // Clears the tags that mapBindings used to locate each bound view, once the view is held
        // in a field.
        this.circleItemLl.setTag(null);
        this.mboundView161 = (FeedItemFeedHeadBinding) bindings[16];
        // Registers each include as a child binding; its own pending work is run through
        // executeBindingsOn at the end of executeBindings.
        setContainedBinding(this.mboundView161);
        this.mboundView171 = (FeedItemFeedEndBinding) bindings[17];
        setContainedBinding(this.mboundView171);
        this.mboundView181 = (FeedItemFeed3dmapBinding) bindings[18];
        setContainedBinding(this.mboundView181);
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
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
        // Tags the root with this binding so the binding can be looked up again from the root
        // view.
        setRootTag(root);
        // Replaces the all-ones starting mask with the single full-refresh bit and schedules the
        // first pass, so the views get bound even if no view model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because bit 17 alone is enough. Every group mask
                // in executeBindings includes 0x20000, so older field bits would add nothing.
                mDirtyFlags = 0x20000L;
        }
        // Each include keeps its own dirty mask, so each one is invalidated separately.
        mboundView161.invalidateAll();
        mboundView171.invalidateAll();
        mboundView181.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock covers only this binding's own mask; the includes are asked afterwards, and the
        // method returns true on the first one with pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView161.hasPendingBindings()) {
            return true;
        }
        if (mboundView171.hasPendingBindings()) {
            return true;
        }
        if (mboundView181.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted. Any other id leaves the binding unchanged and returns
        // false, so the caller can tell that the variable was not applied. A value of the wrong
        // type fails in the cast below.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ItemSquareViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ItemSquareViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 16 is in every group mask, so a new view model, or null, makes the next pass
            // re-read all sixteen fields, move their listeners and rebind the includes.
            mDirtyFlags |= 0x10000L;
        }
        // Notifies observers of this binding's bindable viewModel property; requestRebind then
        // schedules the pass.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Forwards the owner to each include so they follow the same lifecycle as this binding.
     */
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView161.setLifecycleOwner(lifecycleOwner);
        mboundView171.setLifecycleOwner(lifecycleOwner);
        mboundView181.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index that executeBindings passed to updateRegistration, so case n
        // and updateRegistration(n, ...) must name the same field. For example, id 3 is
        // weatherIconRes, which sets bit 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTestTimeField((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTrackNameField((ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelSpeedUnitField((ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelWeatherIcon((ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelUserGarage((ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelTemperatureField((ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelUserName((ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelLapIndexField((ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelLayoutHeight((ObservableField<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeViewModelUserIcon((ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelTrackIconField((ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelSpeedField((ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelHaveImage((ObservableField<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeViewModelHaveWeather((ObservableField<java.lang.Boolean>) object, fieldId);
            case 14 :
                return onChangeViewModelTimeField((ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeViewModelImageUrlField((ObservableField<java.lang.String>) object, fieldId);
        }
        // No field with an id above 15 is registered by this binding, so such an id marks nothing.
        return false;
    }
    /**
     * Each handler sets its single bit only when the whole field changed (BR._all, which
     * ObservableField.set reports). Any other property id returns false and causes no rebind.
     */
    private boolean onChangeViewModelTestTimeField(ObservableField<java.lang.String> ViewModelTestTimeField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTrackNameField(ObservableField<java.lang.String> ViewModelTrackNameField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * The handlers are not in case order, but each bit follows the case number: weatherIconRes is
     * case 3, so its bit is 0x8.
     */
    private boolean onChangeViewModelWeatherIcon(ObservableField<java.lang.Integer> ViewModelWeatherIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * speedUnit is case 2, so its bit is 0x4, and it only refreshes userSpeedUnitTv.
     */
    private boolean onChangeViewModelSpeedUnitField(ObservableField<java.lang.String> ViewModelSpeedUnitField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserGarage(ObservableField<java.lang.String> ViewModelUserGarage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTemperatureField(ObservableField<java.lang.String> ViewModelTemperatureField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserName(ObservableField<java.lang.String> ViewModelUserName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLapIndexField(ObservableField<java.lang.String> ViewModelLapIndexField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * imageHeight is case 8, giving bit 0x100; a change here only resizes shareSelectImage and
     * does not reload its image.
     */
    private boolean onChangeViewModelLayoutHeight(ObservableField<java.lang.Integer> ViewModelLayoutHeight, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserIcon(ObservableField<java.lang.String> ViewModelUserIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTrackIconField(ObservableField<java.lang.String> ViewModelTrackIconField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSpeedField(ObservableField<java.lang.String> ViewModelSpeedField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * hasTrackIcon is case 12, giving bit 0x1000, which drives only the visibility of
     * shareTrackIcon.
     */
    private boolean onChangeViewModelHaveImage(ObservableField<java.lang.Boolean> ViewModelHaveImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * hasWeather is case 13, giving bit 0x2000, which drives only the visibility of weatherBody.
     */
    private boolean onChangeViewModelHaveWeather(ObservableField<java.lang.Boolean> ViewModelHaveWeather, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTimeField(ObservableField<java.lang.String> ViewModelTimeField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * imageUrl is the last field, case 15, giving bit 0x8000, just below the view model bit
     * 0x10000.
     */
    private boolean onChangeViewModelImageUrlField(ObservableField<java.lang.String> ViewModelImageUrlField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The snapshot and the clear happen in one locked step. A field that changes while this
        // pass runs sets a fresh bit and gets its own later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These null and 0 defaults are what the views receive when the view model or one of its
        // fields is null.
        java.lang.String viewModelUserGarage = null;
        ObservableField<java.lang.String> ViewModelTestTimeField = null;
        java.lang.String viewModelTestTimeField = null;
        int viewModelLayoutHeightGet = 0;
        BindingCommand viewModelClickCommand = null;
        java.lang.String viewModelTrackIconField = null;
        ObservableField<java.lang.String> ViewModelSpeedField = null;
        java.lang.String viewModelSpeedUnitField = null;
        ObservableField<java.lang.Integer> ViewModelWeatherIcon = null;
        ObservableField<java.lang.String> ViewModelUserGarage = null;
        ObservableField<java.lang.String> ViewModelTemperatureField = null;
        java.lang.String viewModelLapIndexField = null;
        ObservableField<java.lang.Boolean> ViewModelHaveImage = null;
        java.lang.String viewModelUserNameGet = null;
        ObservableField<java.lang.String> ViewModelUserName = null;
        java.lang.String viewModelImageUrlField = null;
        java.lang.String viewModelSpeedField = null;
        // Read once so that the whole pass uses one view model even if setViewModel runs at the
        // same time.
        ItemSquareViewModel viewModel = mViewModel;
        java.lang.String viewModelTrackNameField = null;
        java.lang.String viewModelTemperatureField = null;
        java.lang.String viewModelTimeField = null;
        java.lang.String viewModelUserIcon = null;
        java.lang.Boolean viewModelHaveWeather = null;
        ObservableField<java.lang.String> ViewModelLapIndexField = null;
        ObservableField<java.lang.String> ViewModelTimeField = null;
        int viewModelWeatherIcon = 0;
        ObservableField<java.lang.String> ViewModelUserIcon = null;
        ObservableField<java.lang.String> ViewModelTrackIconField = null;
        ObservableField<java.lang.String> ViewModelSpeedUnitField = null;
        ObservableField<java.lang.String> ViewModelTrackNameField = null;
        ObservableField<java.lang.Integer> ViewModelLayoutHeight = null;
        ObservableField<java.lang.String> ViewModelImageUrlField = null;
        java.lang.Boolean viewModelHaveImage = null;
        ObservableField<java.lang.Boolean> ViewModelHaveWeather = null;

        // 0x3ffff covers all 18 bits, 0 to 17. With nothing dirty, no field is read and only the
        // include passes at the end run.
        if ((dirtyFlags & 0x3ffffL) != 0) {


            // Each group mask is 0x30000 plus one field bit. For a trackTitle change the snapshot
            // is 0x2: 0x2 & 0x30001 is 0, so this group is skipped, and only the 0x30002 group
            // runs.
            if ((dirtyFlags & 0x30001L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.testTime
                        ViewModelTestTimeField = viewModel.testTime;
                    }
                    // updateRegistration points listener slot 0 at the current field object, or
                    // drops it when the field or view model is null. This is why replacing the
                    // view model stops updates from the old one.
                    updateRegistration(0, ViewModelTestTimeField);


                    if (ViewModelTestTimeField != null) {
                        // read ViewModel.testTime.get()
                        viewModelTestTimeField = ViewModelTestTimeField.get();
                    }
            }
            if ((dirtyFlags & 0x30002L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.trackTitle
                        ViewModelTrackNameField = viewModel.trackTitle;
                    }
                    updateRegistration(1, ViewModelTrackNameField);


                    if (ViewModelTrackNameField != null) {
                        // read ViewModel.trackTitle.get()
                        viewModelTrackNameField = ViewModelTrackNameField.get();
                    }
            }
            if ((dirtyFlags & 0x30004L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.speedUnit
                        ViewModelSpeedUnitField = viewModel.speedUnit;
                    }
                    updateRegistration(2, ViewModelSpeedUnitField);


                    if (ViewModelSpeedUnitField != null) {
                        // read ViewModel.speedUnit.get()
                        viewModelSpeedUnitField = ViewModelSpeedUnitField.get();
                    }
            }
            if ((dirtyFlags & 0x30008L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.weatherIconRes
                        ViewModelWeatherIcon = viewModel.weatherIconRes;
                    }
                    updateRegistration(3, ViewModelWeatherIcon);


                    if (ViewModelWeatherIcon != null) {
                        // read ViewModel.weatherIconRes.get()
                        viewModelWeatherIcon = ViewDataBinding.safeUnbox(ViewModelWeatherIcon.get());
                    }
            }
            if ((dirtyFlags & 0x30010L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.garageInfo
                        ViewModelUserGarage = viewModel.garageInfo;
                    }
                    updateRegistration(4, ViewModelUserGarage);


                    if (ViewModelUserGarage != null) {
                        // read ViewModel.garageInfo.get()
                        viewModelUserGarage = ViewModelUserGarage.get();
                    }
            }
            if ((dirtyFlags & 0x30020L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.temperature
                        ViewModelTemperatureField = viewModel.temperature;
                    }
                    updateRegistration(5, ViewModelTemperatureField);


                    if (ViewModelTemperatureField != null) {
                        // read ViewModel.temperature.get()
                        viewModelTemperatureField = ViewModelTemperatureField.get();
                    }
            }
            if ((dirtyFlags & 0x30040L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.userName
                        ViewModelUserName = viewModel.userName;
                    }
                    updateRegistration(6, ViewModelUserName);


                    if (ViewModelUserName != null) {
                        // read ViewModel.userName.get()
                        viewModelUserNameGet = ViewModelUserName.get();
                    }
            }
            if ((dirtyFlags & 0x30080L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.lapNum
                        ViewModelLapIndexField = viewModel.lapNum;
                    }
                    updateRegistration(7, ViewModelLapIndexField);


                    if (ViewModelLapIndexField != null) {
                        // read ViewModel.lapNum.get()
                        viewModelLapIndexField = ViewModelLapIndexField.get();
                    }
            }
            if ((dirtyFlags & 0x30100L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.imageHeight
                        ViewModelLayoutHeight = viewModel.imageHeight;
                    }
                    updateRegistration(8, ViewModelLayoutHeight);


                    if (ViewModelLayoutHeight != null) {
                        // read ViewModel.imageHeight.get()
                        viewModelLayoutHeightGet = ViewDataBinding.safeUnbox(ViewModelLayoutHeight.get());
                    }
            }
            if ((dirtyFlags & 0x30200L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.headIcon
                        ViewModelUserIcon = viewModel.headIcon;
                    }
                    updateRegistration(9, ViewModelUserIcon);


                    if (ViewModelUserIcon != null) {
                        // read ViewModel.headIcon.get()
                        viewModelUserIcon = ViewModelUserIcon.get();
                    }
            }
            if ((dirtyFlags & 0x30400L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.trackIcon
                        ViewModelTrackIconField = viewModel.trackIcon;
                    }
                    updateRegistration(10, ViewModelTrackIconField);


                    if (ViewModelTrackIconField != null) {
                        // read ViewModel.trackIcon.get()
                        viewModelTrackIconField = ViewModelTrackIconField.get();
                    }
            }
            if ((dirtyFlags & 0x30800L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.maxSpeed
                        ViewModelSpeedField = viewModel.maxSpeed;
                    }
                    updateRegistration(11, ViewModelSpeedField);


                    if (ViewModelSpeedField != null) {
                        // read ViewModel.maxSpeed.get()
                        viewModelSpeedField = ViewModelSpeedField.get();
                    }
            }
            // rankClick is a plain reference with no listener. It is re-read only when the view
            // model is replaced or everything is invalidated, so assigning a new command to the
            // field does not by itself reach the views.
            if ((dirtyFlags & 0x30000L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.rankClick
                        viewModelClickCommand = viewModel.rankClick;
                    }
            }
            // The Boolean stays boxed, so a null hasTrackIcon is passed to isVisible as null
            // rather than as false.
            if ((dirtyFlags & 0x31000L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.hasTrackIcon
                        ViewModelHaveImage = viewModel.hasTrackIcon;
                    }
                    updateRegistration(12, ViewModelHaveImage);


                    if (ViewModelHaveImage != null) {
                        // read ViewModel.hasTrackIcon.get()
                        viewModelHaveImage = ViewModelHaveImage.get();
                    }
            }
            if ((dirtyFlags & 0x32000L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.hasWeather
                        ViewModelHaveWeather = viewModel.hasWeather;
                    }
                    updateRegistration(13, ViewModelHaveWeather);


                    if (ViewModelHaveWeather != null) {
                        // read ViewModel.hasWeather.get()
                        viewModelHaveWeather = ViewModelHaveWeather.get();
                    }
            }
            if ((dirtyFlags & 0x34000L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.useTime
                        ViewModelTimeField = viewModel.useTime;
                    }
                    updateRegistration(14, ViewModelTimeField);


                    if (ViewModelTimeField != null) {
                        // read ViewModel.useTime.get()
                        viewModelTimeField = ViewModelTimeField.get();
                    }
            }
            if ((dirtyFlags & 0x38000L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.imageUrl
                        ViewModelImageUrlField = viewModel.imageUrl;
                    }
                    updateRegistration(15, ViewModelImageUrlField);


                    if (ViewModelImageUrlField != null) {
                        // read ViewModel.imageUrl.get()
                        viewModelImageUrlField = ViewModelImageUrlField.get();
                    }
            }
        }
        // The click commands and the includes' view model change only with bits 16 or 17, so a
        // single field change never touches them.
        if ((dirtyFlags & 0x30000L) != 0) {

            ViewBindings2.onClickCommand(this.circleItemLl, viewModelClickCommand, false);
            this.mboundView161.setViewModel(viewModel);
            this.mboundView171.setViewModel(viewModel);
            this.mboundView181.setViewModel(viewModel);
            // The inner frame and circleItemLl share one command, so a click on either one runs
            // the same rankClick.
            ViewBindings2.onClickCommand(this.mboundView1, viewModelClickCommand, false);
        }
        // Height and image of shareSelectImage are set in separate blocks, so a height change does
        // not reload the image and an image change does not resize it.
        if ((dirtyFlags & 0x30100L) != 0) {

            ViewBindings2.layoutHeight(this.shareSelectImage, viewModelLayoutHeightGet);
        }
        if ((dirtyFlags & 0x38000L) != 0) {

            ViewBindings2.setImageUri(this.shareSelectImage, viewModelImageUrlField, 0);
        }
        if ((dirtyFlags & 0x30400L) != 0) {

            ViewBindings2.setImageUriFit(this.shareTrackIcon, viewModelTrackIconField, 0);
        }
        // shareTrackIcon takes its image from bit 0x400 and its visibility from bit 0x1000, so
        // changing one leaves the other as it was.
        if ((dirtyFlags & 0x31000L) != 0) {

            VisibilityBindingAdapter.isVisible(this.shareTrackIcon, viewModelHaveImage, 0);
        }
        if ((dirtyFlags & 0x30002L) != 0) {

            TextViewBindingAdapter.setText(this.shareTrackNameTv, viewModelTrackNameField);
        }
        if ((dirtyFlags & 0x30200L) != 0) {

            ViewBindings2.setImageUriHead(this.shareUserIconImg, viewModelUserIcon, 0);
        }
        if ((dirtyFlags & 0x30040L) != 0) {

            TextViewBindingAdapter.setText(this.shareUserNameTv, viewModelUserNameGet);
        }
        // timeTv shows testTime (bit 0x1), while userTimeTv below shows useTime (bit 0x4000); the
        // two are separate fields.
        if ((dirtyFlags & 0x30001L) != 0) {

            TextViewBindingAdapter.setText(this.timeTv, viewModelTestTimeField);
        }
        if ((dirtyFlags & 0x30010L) != 0) {

            TextViewBindingAdapter.setText(this.userGarageTv, viewModelUserGarage);
        }
        if ((dirtyFlags & 0x30080L) != 0) {

            TextViewBindingAdapter.setText(this.userLapTv, viewModelLapIndexField);
        }
        if ((dirtyFlags & 0x30800L) != 0) {

            TextViewBindingAdapter.setText(this.userSpeedTv, viewModelSpeedField);
        }
        if ((dirtyFlags & 0x30004L) != 0) {

            TextViewBindingAdapter.setText(this.userSpeedUnitTv, viewModelSpeedUnitField);
        }
        if ((dirtyFlags & 0x34000L) != 0) {

            TextViewBindingAdapter.setText(this.userTimeTv, viewModelTimeField);
        }
        if ((dirtyFlags & 0x32000L) != 0) {

            VisibilityBindingAdapter.isVisible(this.weatherBody, viewModelHaveWeather, 0);
        }
        // weatherImg takes an int from weatherIconRes, which is 0 when the field or view model is
        // absent.
        if ((dirtyFlags & 0x30008L) != 0) {

            ViewBindings2.setImageUriInt(this.weatherImg, viewModelWeatherIcon, 0);
        }
        if ((dirtyFlags & 0x30020L) != 0) {

            TextViewBindingAdapter.setText(this.weatherTv, viewModelTemperatureField);
        }
        // Runs the includes' own pending bindings after their view model was set above, so they
        // bind the new value in this same pass.
        executeBindingsOn(mboundView161);
        executeBindingsOn(mboundView171);
        executeBindingsOn(mboundView181);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.testTime
        flag 1 (0x2L): viewModel.trackTitle
        flag 2 (0x4L): viewModel.speedUnit
        flag 3 (0x8L): viewModel.weatherIconRes
        flag 4 (0x10L): viewModel.garageInfo
        flag 5 (0x20L): viewModel.temperature
        flag 6 (0x40L): viewModel.userName
        flag 7 (0x80L): viewModel.lapNum
        flag 8 (0x100L): viewModel.imageHeight
        flag 9 (0x200L): viewModel.headIcon
        flag 10 (0x400L): viewModel.trackIcon
        flag 11 (0x800L): viewModel.maxSpeed
        flag 12 (0x1000L): viewModel.hasTrackIcon
        flag 13 (0x2000L): viewModel.hasWeather
        flag 14 (0x4000L): viewModel.useTime
        flag 15 (0x8000L): viewModel.imageUrl
        flag 16 (0x10000L): viewModel
        flag 17 (0x20000L): null
    flag mapping end*/
}
