/*
 * Binds the rank-detail header to a ScoreDetailViewModel using a bit set of dirty flags.
 * mapBindings collects 15 slots: slots 0 to 5 are plain views, and slots 6 to 14 are nested
 * bindings for included layouts. The constructor hands these slots to the parent, links the nested
 * bindings and calls invalidateAll. Observable changes reach onFieldChange, which sets one bit for
 * each slot. setViewModel sets bit 15 and invalidateAll sets bit 16, and both bits are in every
 * mask that executeBindings tests. executeBindings takes and clears the dirty bits under the lock.
 * It then re-reads only the view-model fields whose masks match, re-registers their observables
 * and pushes the values into views and nested bindings. Finally it flushes each nested binding.
 */
package com.lanrania.score.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrania.score.BR;
import com.lanrania.score.R;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.AccViewModel;
import unnamed.BindingCommand;
import unnamed.ChartViewModel;
import unnamed.RecyclerViewBinder;
import unnamed.ScoreDetailViewModel;
import unnamed.VisibilityBindingAdapter;
import unnamed.ViewBindingAdapters2;

public class LayoutRankDetailHeadBindingImpl extends LayoutRankDetailHeadBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The array holds 15 slots, one for each entry of mapBindings. Slot 0, the root
        // LinearLayout, holds the user-info include at slot 6. Slot 3 holds the eight chart,
        // weather and description includes at slots 7 to 14, in the listed order.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"score_layout_user_info"},
            new int[] {6},
            new int[] {R.layout.score_layout_user_info});
        sIncludes.setIncludes(3, 
            new String[] {"score_layout_chart_speed", "score_layout_chart_acc", "score_layout_chart_accy", "score_layout_chart_point", "score_layout_chart_brake", "score_layout_chart_alt", "score_layout_weather_info", "score_layout_desc"},
            new int[] {7, 8, 9, 10, 11, 12, 13, 14},
            new int[] {R.layout.score_layout_chart_speed, R.layout.score_layout_chart_acc, R.layout.score_layout_chart_accy, R.layout.score_layout_chart_point, R.layout.score_layout_chart_brake, R.layout.score_layout_chart_alt, R.layout.score_layout_weather_info, R.layout.score_layout_desc});
        // No views are looked up by id alone; all views come through the tagged slots.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView3;

    public LayoutRankDetailHeadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 15-element array indexed by the slot numbers
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private LayoutRankDetailHeadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the parent constructor, not the slot order. For example, the
        // first argument, accChartBody, is slot 8, and infomationLL is slot 0. Each cast throws
        // ClassCastException if the layout's view at that slot has another type.
        super(bindingComponent, root, 15
            , (com.lanrania.score.databinding.ScoreLayoutChartAccBinding) bindings[8]
            , (com.lanrania.score.databinding.ScoreLayoutChartAccyBinding) bindings[9]
            , (com.lanrania.score.databinding.ScoreLayoutChartAltBinding) bindings[12]
            , (com.lanrania.score.databinding.ScoreLayoutChartBrakeBinding) bindings[11]
            , (com.lanrania.score.databinding.ScoreLayoutDescBinding) bindings[14]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.lanrania.score.databinding.ScoreLayoutChartPointBinding) bindings[10]
            , (com.lanrania.base.widgets.FontTextView) bindings[5]
            , (com.lanrania.score.databinding.ScoreLayoutChartSpeedBinding) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (com.lanrania.score.databinding.ScoreLayoutUserInfoBinding) bindings[6]
            , (com.lanrania.score.databinding.ScoreLayoutWeatherInfoBinding) bindings[13]
            );
        // setContainedBinding links each nested binding to this one, so a rebind that a child
        // requests goes through this binding's pass.
        setContainedBinding(this.accChartBody);
        setContainedBinding(this.accYChartBody);
        setContainedBinding(this.altChartBody);
        setContainedBinding(this.brakeChartBody);
        setContainedBinding(this.descInfoBody);
        // Clears the tag that the slot lookup used to find this view.
        this.infomationLL.setTag(null);
        this.lapListView.setTag(null);
        // mboundView3 is assigned here rather than in the parent because the parent has no field
        // for slot 3.
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        setContainedBinding(this.pointChartBody);
        this.sectorsBtn.setTag(null);
        setContainedBinding(this.speedChartBody);
        this.switchMap.setTag(null);
        this.trackDetailMaskShow.setTag(null);
        setContainedBinding(this.userInfoBody);
        setContainedBinding(this.weatherInfoBody);
        // Stores this binding on the root view so that a later bind on the same view can find it.
        setRootTag(root);
        // The first executeBindings then runs every branch.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough because bit 16 alone matches every mask
                // in executeBindings, so it covers any bits that are overwritten.
                mDirtyFlags = 0x10000L;
        }
        // Each nested binding is invalidated as well, so its own views refresh when it is flushed
        // in executeBindings.
        userInfoBody.invalidateAll();
        speedChartBody.invalidateAll();
        accChartBody.invalidateAll();
        accYChartBody.invalidateAll();
        pointChartBody.invalidateAll();
        brakeChartBody.invalidateAll();
        altChartBody.invalidateAll();
        weatherInfoBody.invalidateAll();
        descInfoBody.invalidateAll();
        // requestRebind schedules executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (userInfoBody.hasPendingBindings()) {
            return true;
        }
        if (speedChartBody.hasPendingBindings()) {
            return true;
        }
        if (accChartBody.hasPendingBindings()) {
            return true;
        }
        if (accYChartBody.hasPendingBindings()) {
            return true;
        }
        if (pointChartBody.hasPendingBindings()) {
            return true;
        }
        if (brakeChartBody.hasPendingBindings()) {
            return true;
        }
        if (altChartBody.hasPendingBindings()) {
            return true;
        }
        if (weatherInfoBody.hasPendingBindings()) {
            return true;
        }
        if (descInfoBody.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ScoreDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ScoreDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 15 (0x8000) is part of every mask, so a new view model refreshes every binding.
            mDirtyFlags |= 0x8000L;
        }
        // Notifies observers of this binding first, then schedules the pass that applies the new
        // model.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycle_owner) {
        // Passes the owner on to each nested binding so that their observations follow the same
        // lifecycle as this binding.
        super.setLifecycleOwner(lifecycle_owner);
        userInfoBody.setLifecycleOwner(lifecycle_owner);
        speedChartBody.setLifecycleOwner(lifecycle_owner);
        accChartBody.setLifecycleOwner(lifecycle_owner);
        accYChartBody.setLifecycleOwner(lifecycle_owner);
        pointChartBody.setLifecycleOwner(lifecycle_owner);
        brakeChartBody.setLifecycleOwner(lifecycle_owner);
        altChartBody.setLifecycleOwner(lifecycle_owner);
        weatherInfoBody.setLifecycleOwner(lifecycle_owner);
        descInfoBody.setLifecycleOwner(lifecycle_owner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAccChartBody((com.lanrania.score.databinding.ScoreLayoutChartAccBinding) object, fieldId);
            case 1 :
                return onChangeWeatherInfoBody((com.lanrania.score.databinding.ScoreLayoutWeatherInfoBinding) object, fieldId);
            case 2 :
                return onChangePointChartBody((com.lanrania.score.databinding.ScoreLayoutChartPointBinding) object, fieldId);
            case 3 :
                return onChangeViewModelIsSatellite((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeBrakeChartBody((com.lanrania.score.databinding.ScoreLayoutChartBrakeBinding) object, fieldId);
            case 5 :
                return onChangeViewModelWeatherInfo((androidx.databinding.ObservableField<com.lanrania.base.data.entity.WeatherEntity>) object, fieldId);
            case 6 :
                return onChangeAltChartBody((com.lanrania.score.databinding.ScoreLayoutChartAltBinding) object, fieldId);
            case 7 :
                return onChangeViewModelHaveWeather((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<ChartViewModel>) object, fieldId);
            case 9 :
                return onChangeViewModelChartViewModel((androidx.databinding.ObservableField<AccViewModel>) object, fieldId);
            case 10 :
                return onChangeAccYChartBody((com.lanrania.score.databinding.ScoreLayoutChartAccyBinding) object, fieldId);
            case 11 :
                return onChangeDescInfoBody((com.lanrania.score.databinding.ScoreLayoutDescBinding) object, fieldId);
            case 12 :
                return onChangeUserInfoBody((com.lanrania.score.databinding.ScoreLayoutUserInfoBinding) object, fieldId);
            case 13 :
                return onChangeViewModelIsShow((androidx.databinding.ObservableBoolean) object, fieldId);
            case 14 :
                return onChangeSpeedChartBody((com.lanrania.score.databinding.ScoreLayoutChartSpeedBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAccChartBody(com.lanrania.score.databinding.ScoreLayoutChartAccBinding AccChartBody, int fieldId) {
        // Only BR._all, meaning the whole object changed, marks the bit. Any more specific field
        // id returns false and is ignored. When the result is true, the base class schedules a
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWeatherInfoBody(com.lanrania.score.databinding.ScoreLayoutWeatherInfoBinding WeatherInfoBody, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePointChartBody(com.lanrania.score.databinding.ScoreLayoutChartPointBinding PointChartBody, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 3 (0x8) matches only the 0x18008 masks, so toggling this flag refreshes the visibility
     * of trackDetailMaskShow alone.
     */
    private boolean onChangeViewModelIsSatellite(androidx.databinding.ObservableBoolean ViewModelIsSatellite, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBrakeChartBody(com.lanrania.score.databinding.ScoreLayoutChartBrakeBinding BrakeChartBody, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 5 (0x20) re-reads the weather entity and passes it to weatherInfoBody.setWeather.
     */
    private boolean onChangeViewModelWeatherInfo(androidx.databinding.ObservableField<com.lanrania.base.data.entity.WeatherEntity> ViewModelWeatherInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAltChartBody(com.lanrania.score.databinding.ScoreLayoutChartAltBinding AltChartBody, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 7 (0x80) drives the visibility of the weather include's root view.
     */
    private boolean onChangeViewModelHaveWeather(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelHaveWeather, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 8 (0x100) matches 0x18100, so the whole lap list adapter is set again.
     */
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<ChartViewModel> ViewModelObservableList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 9 (0x200) re-reads the AccViewModel field and passes it to all six chart bindings.
     */
    private boolean onChangeViewModelChartViewModel(androidx.databinding.ObservableField<AccViewModel> ViewModelChartViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAccYChartBody(com.lanrania.score.databinding.ScoreLayoutChartAccyBinding AccYChartBody, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDescInfoBody(com.lanrania.score.databinding.ScoreLayoutDescBinding DescInfoBody, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserInfoBody(com.lanrania.score.databinding.ScoreLayoutUserInfoBinding UserInfoBody, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShow(androidx.databinding.ObservableBoolean ViewModelIsShow, int fieldId) {
        // Bit 13 (0x2000) matches 0x1a000 and updates only the selected state of
        // trackDetailMaskShow.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSpeedChartBody(com.lanrania.score.databinding.ScoreLayoutChartSpeedBinding SpeedChartBody, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a change that arrives during this
        // pass sets new bits and causes a later pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AccViewModel viewModelChartViewModelGet = null;
        boolean viewModelIsSatelliteGet = false;
        androidx.databinding.ObservableList<ChartViewModel> viewModelObservableList = null;
        BindingCommand viewModelVMBackOnClickCommand = null;
        BindingCommand viewModelToggleMapTypeOnClickCommand = null;
        boolean viewModelIsShowGet = false;
        androidx.databinding.ObservableField<com.lanrania.base.data.entity.WeatherEntity> viewModelWeatherInfo = null;
        com.lanrania.base.data.entity.WeatherEntity viewModelWeatherInfoGet = null;
        BindingCommand viewModelShowLoadingOnClickCommand = null;
        androidx.databinding.ObservableBoolean viewModelIsShow = null;
        ItemBinding<ChartViewModel> viewModelRItemBinding = null;
        androidx.databinding.ObservableBoolean viewModelIsSatellite = null;
        BindingCommand viewModelToggleRoadbedOnClickCommand = null;
        // The view model is read once, so every branch in this pass uses the same instance even if
        // setViewModel runs at the same time.
        ScoreDetailViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelHaveWeatherGet = null;
        androidx.databinding.ObservableField<AccViewModel> viewModelChartViewModel = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelHaveWeather = null;

        // 0x1a3a8 is the union of bits 3, 5, 7, 8, 9, 13, 15 and 16, so the reads below are
        // skipped when only nested-binding bits are set.
        if ((dirtyFlags & 0x1a3a8L) != 0) {


            // 0x18008 is bit 3 together with bits 15 and 16. For example, if only isSatellite
            // changed, dirtyFlags is 0x8: this block runs, while 0x8 & 0x18100 is 0, so the list
            // block is skipped.
            if ((dirtyFlags & 0x18008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isSatellite
                        viewModelIsSatellite = viewModel.isSatellite;
                    }
                    // This runs even when the view model is null; a null value unregisters
                    // whatever was observed in slot 3 before.
                    updateRegistration(3, viewModelIsSatellite);


                    // Without an observable, the value keeps its default of false.
                    if (viewModelIsSatellite != null) {
                        // read viewModel.isSatellite.get()
                        viewModelIsSatelliteGet = viewModelIsSatellite.get();
                    }
            }
            // The item binding and the list are read together, but only the list is registered
            // (slot 8). A new item binding on the same view model is picked up only when bit 15 or
            // 16 is set.
            if ((dirtyFlags & 0x18100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelRItemBinding = viewModel.dataItemBinding;
                        // read viewModel.observableList
                        viewModelObservableList = viewModel.historyItems;
                    }
                    updateRegistration(8, viewModelObservableList);
            }
            // These commands are plain fields with no observable, so only a new view model or
            // invalidateAll re-reads them.
            if ((dirtyFlags & 0x18000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.backOnClickCommand
                        viewModelVMBackOnClickCommand = viewModel.backCommand;
                        // read viewModel.toggleRoadbedOnClickCommand
                        viewModelToggleRoadbedOnClickCommand = viewModel.toggleRoadbedCommand;
                        // read viewModel.toggleMapTypeOnClickCommand
                        viewModelToggleMapTypeOnClickCommand = viewModel.toggleMapTypeCommand;
                        // read viewModel.showLoadingOnClickCommand
                        viewModelShowLoadingOnClickCommand = viewModel.showLoadingCommand;
                    }
            }
            if ((dirtyFlags & 0x18020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.weatherInfo
                        viewModelWeatherInfo = viewModel.weather;
                    }
                    // Slot 5 is re-registered on each pass through this block, so the pass follows
                    // whichever weather field the current view model holds.
                    updateRegistration(5, viewModelWeatherInfo);


                    if (viewModelWeatherInfo != null) {
                        // read viewModel.weatherInfo.get()
                        viewModelWeatherInfoGet = viewModelWeatherInfo.get();
                    }
            }
            if ((dirtyFlags & 0x18080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.haveWeather
                        viewModelHaveWeather = viewModel.hasWeather;
                    }
                    updateRegistration(7, viewModelHaveWeather);


                    // A boxed Boolean that is null when the field holds null or is missing, and it
                    // is passed on as is.
                    if (viewModelHaveWeather != null) {
                        // read viewModel.haveWeather.get()
                        viewModelHaveWeatherGet = viewModelHaveWeather.get();
                    }
            }
            if ((dirtyFlags & 0x18200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.chartViewModel
                        viewModelChartViewModel = viewModel.plotViewModel;
                    }
                    // Slot 9 is re-registered here; the value read below is null when either the
                    // view model or its field is null.
                    updateRegistration(9, viewModelChartViewModel);


                    if (viewModelChartViewModel != null) {
                        // read viewModel.chartViewModel.get()
                        viewModelChartViewModelGet = viewModelChartViewModel.get();
                    }
            }
            if ((dirtyFlags & 0x1a000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShow
                        viewModelIsShow = viewModel.isRoadbedShown;
                    }
                    // Registered in slot 13. Its value drives the selected state of the mask view
                    // below.
                    updateRegistration(13, viewModelIsShow);


                    if (viewModelIsShow != null) {
                        // read viewModel.isShow.get()
                        viewModelIsShowGet = viewModelIsShow.get();
                    }
            }
        }
        // The same AccViewModel instance, which may be null, goes to all six chart bindings under
        // their own setter names.
        if ((dirtyFlags & 0x18200L) != 0) {

            this.accChartBody.setAccViewModel(viewModelChartViewModelGet);
            this.accYChartBody.setAccYViewModel(viewModelChartViewModelGet);
            this.altChartBody.setAltViewModel(viewModelChartViewModelGet);
            this.brakeChartBody.setBrakeViewModel(viewModelChartViewModelGet);
            this.pointChartBody.setPointViewModel(viewModelChartViewModelGet);
            this.speedChartBody.setSpeedViewModel(viewModelChartViewModelGet);
        }
        // Both description and user info receive the whole view model, and four views receive
        // their click commands, all in the same branch.
        if ((dirtyFlags & 0x18000L) != 0) {

            this.descInfoBody.setViewModel(viewModel);
            ViewBindingAdapters2.onClickCommand(this.mboundView3, viewModelVMBackOnClickCommand, false);
            ViewBindingAdapters2.onClickCommand(this.sectorsBtn, viewModelShowLoadingOnClickCommand, false);
            ViewBindingAdapters2.onClickCommand(this.switchMap, viewModelToggleMapTypeOnClickCommand, false);
            ViewBindingAdapters2.onClickCommand(this.trackDetailMaskShow, viewModelToggleRoadbedOnClickCommand, false);
            this.userInfoBody.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x18100L) != 0) {

            // The lap list receives the item binding and list that were read together under mask
            // 0x18100.
            RecyclerViewBinder.setAdapter(this.lapListView, viewModelRItemBinding, viewModelObservableList, null, null, null, null);
        }
        // trackDetailMaskShow is set by three branches: its click command (bits 15 and 16), its
        // selected state (bit 13) and its visibility (bit 3).
        if ((dirtyFlags & 0x1a000L) != 0) {

            ViewBindingAdapters2.isSelect(this.trackDetailMaskShow, viewModelIsShowGet);
        }
        if ((dirtyFlags & 0x18008L) != 0) {

            VisibilityBindingAdapter.isVisible(this.trackDetailMaskShow, viewModelIsSatelliteGet, 0);
        }
        if ((dirtyFlags & 0x18080L) != 0) {

            // Visibility is applied to the include's root view from here, not inside the nested
            // binding.
            ViewBindingAdapters2.isVisible(this.weatherInfoBody.getRoot(), viewModelHaveWeatherGet);
        }
        if ((dirtyFlags & 0x18020L) != 0) {

            // A null entity is passed through when the field is empty or the view model is null.
            this.weatherInfoBody.setWeather(viewModelWeatherInfoGet);
        }
        // The nested bindings are flushed after this binding has pushed their new values, so those
        // values are shown in this same pass.
        executeBindingsOn(userInfoBody);
        executeBindingsOn(speedChartBody);
        executeBindingsOn(accChartBody);
        executeBindingsOn(accYChartBody);
        executeBindingsOn(pointChartBody);
        executeBindingsOn(brakeChartBody);
        executeBindingsOn(altChartBody);
        executeBindingsOn(weatherInfoBody);
        executeBindingsOn(descInfoBody);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): accChartBody
        flag 1 (0x2L): weatherInfoBody
        flag 2 (0x4L): pointChartBody
        flag 3 (0x8L): viewModel.isSatellite
        flag 4 (0x10L): brakeChartBody
        flag 5 (0x20L): viewModel.weatherInfo
        flag 6 (0x40L): altChartBody
        flag 7 (0x80L): viewModel.haveWeather
        flag 8 (0x100L): viewModel.observableList
        flag 9 (0x200L): viewModel.chartViewModel
        flag 10 (0x400L): accYChartBody
        flag 11 (0x800L): descInfoBody
        flag 12 (0x1000L): userInfoBody
        flag 13 (0x2000L): viewModel.isShow
        flag 14 (0x4000L): speedChartBody
        flag 15 (0x8000L): viewModel
        flag 16 (0x10000L): invalidateAll
    flag mapping end*/
}
