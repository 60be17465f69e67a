/*
 * Keeps the video overlay's views in step with a VideoViewModel by recording what changed in a
 * bitmask and refreshing only the affected views. setViewModel, invalidateAll and change callbacks
 * from the model's observable fields each set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock. It then reads only the model
 * fields whose bits are set, re-registers listeners on them with updateRegistration, and pushes
 * the values into the matching views. Nine observable slots, ids 0 to 8, each tie one observed
 * field to one bit, and onFieldChange routes callbacks by that id.
 */
package com.lanrania.video.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrania.video.BR;
import com.lanrania.video.R;

public class LayoutVideoOverlayBindingImpl extends LayoutVideoOverlayBinding  {

    /**
     * This layout includes no sub-layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that carry no binding expression to their slots in the bindings
        // array, 13 to 19. The bound views at slots 1 to 12 are located by mapBindings without
        // this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.overlayUserInfo, 13);
        sViewsWithIds.put(R.id.overlayTimeBody, 14);
        sViewsWithIds.put(R.id.overlayLanraNia, 15);
        sViewsWithIds.put(R.id.overlaySmallMap, 16);
        sViewsWithIds.put(R.id.overlaySmallMapPoint, 17);
        sViewsWithIds.put(R.id.overlaySpeed, 18);
        sViewsWithIds.put(R.id.overlaySpeedUnit, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the inflated tree and fills a 20-slot array, with index 0 holding the root
     * ConstraintLayout. The private constructor then unpacks that array.
     */
    public LayoutVideoOverlayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private LayoutVideoOverlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observable slots and matches cases 0 to 8 in onFieldChange. The array
        // indices must line up with the base constructor's parameter order; for example,
        // bindings[1] becomes fullBackBtn and bindings[8] becomes overlayAddress.
        super(bindingComponent, root, 9
            , (android.widget.ImageView) bindings[1]
            , (com.lanrania.base.widgets.FontTextView) bindings[8]
            , (com.lanrania.video.widgets.StartCountDownView) bindings[11]
            , (com.lanrania.base.widgets.FontTextView) bindings[6]
            , (com.lanrania.base.widgets.FontTextView) bindings[7]
            , (com.lanrania.base.widgets.FontTextView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.lanrania.base.widgets.SmallMapView) bindings[16]
            , (com.lanrania.video.widgets.SmallMapViewPoint) bindings[17]
            , (com.lanrania.video.widgets.MeterView) bindings[18]
            , (com.lanrania.base.widgets.FontTextView) bindings[19]
            , (android.widget.RelativeLayout) bindings[14]
            , (com.lanrania.base.widgets.FontTextView) bindings[12]
            , (com.lanrania.base.widgets.FontTextView) bindings[3]
            , (com.lanrania.base.widgets.CircleImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[13]
            , (com.lanrania.base.widgets.FontTextView) bindings[2]
            , (com.lanrania.base.widgets.FontTextView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            );
        // Clears the tags that mapBindings used to find the bound views. Views found only through
        // sViewsWithIds are not touched here.
        this.fullBackBtn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.overlayAddress.setTag(null);
        this.overlayCountDownLight.setTag(null);
        this.overlayCurTime.setTag(null);
        this.overlayDifTime.setTag(null);
        this.overlayLapList.setTag(null);
        this.overlayTimer.setTag(null);
        this.overlayUserGarage.setTag(null);
        this.overlayUserIcon.setTag(null);
        this.overlayUserName.setTag(null);
        this.overlayWeather.setTag(null);
        this.overlayWeatherIcon.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks every binding dirty, so the first executeBindings fills all views even before a
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses plain assignment, not OR. 0x400 is part of every mask tested in
                // executeBindings, so it alone makes every block run, and any finer bits already
                // set add nothing.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks only this binding's own pending bits. The lock keeps the read consistent with
        // writers on other threads.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than BR.viewModel, so generic callers can tell the variable
     * does not belong to this layout. A value of the wrong type fails the cast with a
     * ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.lanrania.video.ui.viewmodel.VideoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lanrania.video.ui.viewmodel.VideoViewModel ViewModel) {
        // Bit 0x200 appears in every mask in executeBindings. A new model, or null, therefore
        // refreshes every view and moves every listener registration to the new model's fields.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        // Notifies observers of this binding's own viewModel property. This is separate from the
        // view refresh requested next.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, so each case's
        // cast matches the field registered in that slot. Returning true makes the base class
        // request a rebind; an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeDurationText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeWeatherIconRes((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeSelectedTab((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeUserInfo((androidx.databinding.ObservableField<com.lanrania.base.model.UserInfo>) object, fieldId);
            case 4 :
                return onChangeGarageText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeExtraInfo((androidx.databinding.ObservableField<com.lanrania.base.data.entity.DataInfoEntity>) object, fieldId);
            case 6 :
                return onChangeLapItems((androidx.databinding.ObservableList<unnamed.ItemLapViewModel>) object, fieldId);
            case 7 :
                return onChangeTemperatureText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeTrackTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to BR._all, the id an ObservableField sends when its whole value changes. Any
     * other id returns false and triggers no rebind. Each handler below follows the same rule with
     * its own bit; bit 0x1 refreshes both timer texts.
     */
    private boolean onChangeDurationText(androidx.databinding.ObservableField<java.lang.String> ViewModelDurationText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 later refreshes only overlayWeatherIcon.
     */
    private boolean onChangeWeatherIconRes(androidx.databinding.ObservableField<java.lang.Integer> ViewModelWeatherIconRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 later refreshes only the visibility of overlayCountDownLight.
     */
    private boolean onChangeSelectedTab(androidx.databinding.ObservableField<java.lang.Integer> ViewModelSelectedTab, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 refreshes both the user icon and the user name, because both come from the same
     * UserInfo.
     */
    private boolean onChangeUserInfo(androidx.databinding.ObservableField<com.lanrania.base.model.UserInfo> ViewModelUserInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 later refreshes only overlayUserGarage.
     */
    private boolean onChangeGarageText(androidx.databinding.ObservableField<java.lang.String> ViewModelGarageText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 later re-formats lastCompare into overlayDifTime.
     */
    private boolean onChangeExtraInfo(androidx.databinding.ObservableField<com.lanrania.base.data.entity.DataInfoEntity> ViewModelExtraInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 later reapplies the adapter on overlayLapList with the current items and item
     * binding.
     */
    private boolean onChangeLapItems(androidx.databinding.ObservableList<unnamed.ItemLapViewModel> ViewModelLapItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 later refreshes only overlayWeather.
     */
    private boolean onChangeTemperatureText(androidx.databinding.ObservableField<java.lang.String> ViewModelTemperatureText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 later refreshes only overlayAddress.
     */
    private boolean onChangeTrackTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTrackTitle, int fieldId) {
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
        // Takes a snapshot of the pending bits and clears them under the lock. Changes that arrive
        // while views are being updated set fresh bits and cause another pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts as null, 0 or false. With no model, or with a null field, the views
        // receive these defaults.
        java.lang.String viewModelDurationText = null;
        int viewModelWeatherIconRes = 0;
        int viewModelSelectedTabGetValue = 0;
        java.lang.String viewModelUserInfoIcon = null;
        int viewModelSelectedTab = 0;
        boolean viewModelSelectedTabEqualsTwo = false;
        java.lang.String viewModelExtraInfoLastCompare1 = null;
        float viewModelExtraInfoLastCompare = 0.0F;
        androidx.databinding.ObservableList<unnamed.ItemLapViewModel> viewModelLapItems = null;
        com.lanrania.base.model.UserInfo viewModelUserInfo = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelLapItemVariable = null;
        java.lang.Integer viewModelSelectedTabGet = null;
        com.lanrania.video.ui.viewmodel.VideoViewModel viewModel = mViewModel;
        unnamed.BindingCommand viewModelFullBack = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDurationText1 = null;
        java.lang.String viewModelUserInfoGetName = null;
        com.lanrania.base.data.entity.DataInfoEntity viewModelExtraInfoGet = null;
        androidx.databinding.ObservableField<com.lanrania.base.data.entity.DataInfoEntity> viewModelExtraInfo = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelWeatherIconRes1 = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelSelectedTab1 = null;
        java.lang.String viewModelGarageText1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelGarageText2 = null;
        java.lang.String viewModelTemperatureText1 = null;
        androidx.databinding.ObservableField<com.lanrania.base.model.UserInfo> viewModelUserInfo1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTrackTitle = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTemperatureText2 = null;
        java.lang.String viewModelTrackTitleGet = null;

        // 0x7ff covers bits 0 to 10, which are all the bits that can be pending when a pass
        // starts.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Each mask pairs a field's own bit with 0x200 and 0x400, so the block runs when that
            // field changed, the model was replaced, or everything was invalidated. For example,
            // if only durationText changed, the snapshot is 0x1. That matches 0x601 but not 0x602,
            // so just the two timer texts refresh.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.durationText
                        viewModelDurationText1 = viewModel.durationText;
                    }
                    // Registers a listener on the current field in slot 0, or drops the old one
                    // when the field is null, so later changes reach onChangeDurationText.
                    updateRegistration(0, viewModelDurationText1);


                    if (viewModelDurationText1 != null) {
                        // read viewModel.durationText.get()
                        viewModelDurationText = viewModelDurationText1.get();
                    }
            }
            if ((dirtyFlags & 0x602L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.weatherIconRes
                        viewModelWeatherIconRes1 = viewModel.weatherIconRes;
                    }
                    updateRegistration(1, viewModelWeatherIconRes1);


                    if (viewModelWeatherIconRes1 != null) {
                        // read viewModel.weatherIconRes.get()
                        viewModelWeatherIconRes = androidx.databinding.ViewDataBinding.safeUnbox(viewModelWeatherIconRes1.get());
                    }
            }
            if ((dirtyFlags & 0x604L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedTab
                        viewModelSelectedTab1 = viewModel.selectedTab;
                    }
                    updateRegistration(2, viewModelSelectedTab1);


                    if (viewModelSelectedTab1 != null) {
                        // read viewModel.selectedTab.get()
                        viewModelSelectedTabGet = viewModelSelectedTab1.get();
                    }


                    // A null selectedTab unboxes to 0. The countdown light is therefore shown only
                    // when the value is exactly 2; for example, 1 or null gives View.INVISIBLE,
                    // which keeps the view's layout space.
                    viewModelSelectedTabGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectedTabGet);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.selectedTab.get()) == 2
                    viewModelSelectedTabEqualsTwo = ((viewModelSelectedTabGetValue) == (2));
                if((dirtyFlags & 0x604L) != 0) {
                    if(viewModelSelectedTabEqualsTwo) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.selectedTab.get()) == 2 ? View.VISIBLE : View.INVISIBLE
                    viewModelSelectedTab = viewModelSelectedTabEqualsTwo ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
            }
            if ((dirtyFlags & 0x608L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userInfo
                        viewModelUserInfo1 = viewModel.userInfo;
                    }
                    updateRegistration(3, viewModelUserInfo1);


                    if (viewModelUserInfo1 != null) {
                        // read viewModel.userInfo.get()
                        viewModelUserInfo = viewModelUserInfo1.get();
                    }


                    // Name and icon stay null when the model, its userInfo field, or the UserInfo
                    // inside it is null.
                    if (viewModelUserInfo != null) {
                        // read viewModel.userInfo.get().getName()
                        viewModelUserInfoGetName = viewModelUserInfo.getName();
                        // read viewModel.userInfo.get().getIcon()
                        viewModelUserInfoIcon = viewModelUserInfo.getIcon();
                    }
            }
            if ((dirtyFlags & 0x610L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.garageText
                        viewModelGarageText2 = viewModel.garageText;
                    }
                    updateRegistration(4, viewModelGarageText2);


                    if (viewModelGarageText2 != null) {
                        // read viewModel.garageText.get()
                        viewModelGarageText1 = viewModelGarageText2.get();
                    }
            }
            if ((dirtyFlags & 0x620L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.extraInfo
                        viewModelExtraInfo = viewModel.extraInfo;
                    }
                    updateRegistration(5, viewModelExtraInfo);


                    if (viewModelExtraInfo != null) {
                        // read viewModel.extraInfo.get()
                        viewModelExtraInfoGet = viewModelExtraInfo.get();
                    }


                    // lastCompare stays 0.0F when extraInfo or its value is null. That 0.0F is
                    // still passed to StrUtils.format, so overlayDifTime is set even when there is
                    // no data.
                    if (viewModelExtraInfoGet != null) {
                        // read viewModel.extraInfo.get().getLastCompare()
                        viewModelExtraInfoLastCompare = viewModelExtraInfoGet.getLastCompare();
                    }


                    // read com.lanrania.base.utils.StrUtils.format(2, viewModel.extraInfo.get().getLastCompare())
                    viewModelExtraInfoLastCompare1 = com.lanrania.base.utils.StrUtils.format(2, new Object[]{viewModelExtraInfoLastCompare});
            }
            if ((dirtyFlags & 0x640L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lapItems
                        viewModelLapItems = viewModel.lapItems;
                    }
                    // Only the list is observed. lapItemBinding is read as a plain field, so
                    // replacing it alone causes no refresh until some bit in 0x640 is set.
                    updateRegistration(6, viewModelLapItems);


                    if (viewModel != null) {
                        // read viewModel.lapItemVariable
                        viewModelLapItemVariable = viewModel.lapItemBinding;
                    }
            }
            // The click command is not observed. It is re-read only when the model is replaced or
            // everything is invalidated.
            if ((dirtyFlags & 0x600L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.fullBack
                        viewModelFullBack = viewModel.hideLapCommand;
                    }
            }
            if ((dirtyFlags & 0x680L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.temperatureText
                        viewModelTemperatureText2 = viewModel.temperatureText;
                    }
                    updateRegistration(7, viewModelTemperatureText2);


                    if (viewModelTemperatureText2 != null) {
                        // read viewModel.temperatureText.get()
                        viewModelTemperatureText1 = viewModelTemperatureText2.get();
                    }
            }
            if ((dirtyFlags & 0x700L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.trackTitle
                        viewModelTrackTitle = viewModel.trackTitle;
                    }
                    updateRegistration(8, viewModelTrackTitle);


                    if (viewModelTrackTitle != null) {
                        // read viewModel.trackTitle.get()
                        viewModelTrackTitleGet = viewModelTrackTitle.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x600L) != 0) {

            // View writes start only after all reads and use the same dirtyFlags snapshot. Each
            // view is touched only when one of its source bits was set.
            unnamed.ImageUriBindingAdapter.onClickCommand(this.fullBackBtn, viewModelFullBack, false);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.overlayAddress, viewModelTrackTitleGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            // Always set from the value computed under the same 0x604 mask, so with no model the
            // light is View.INVISIBLE.
            this.overlayCountDownLight.setVisibility(viewModelSelectedTab);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            // One duration string feeds two views, so overlayCurTime and overlayTimer always
            // change together.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.overlayCurTime, viewModelDurationText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.overlayTimer, viewModelDurationText);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            // Hands the item binding and the observed list to RecyclerViewBinder. The four
            // trailing arguments are null.
            unnamed.RecyclerViewBinder.setAdapter(this.overlayLapList, viewModelLapItemVariable, viewModelLapItems, null, null, null, null);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.overlayDifTime, viewModelExtraInfoLastCompare1);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.overlayUserGarage, viewModelGarageText1);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            unnamed.ImageUriBindingAdapter.setImageUri(this.overlayUserIcon, viewModelUserInfoIcon, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.overlayUserName, viewModelUserInfoGetName);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.overlayWeather, viewModelTemperatureText1);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            // Uses the same setImageUri adapter as the user icon, but passes an int resource id,
            // which is 0 when the field or its value is absent.
            unnamed.ImageUriBindingAdapter.setImageUri(this.overlayWeatherIcon, viewModelWeatherIconRes, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.durationText
        flag 1 (0x2L): viewModel.weatherIconRes
        flag 2 (0x4L): viewModel.selectedTab
        flag 3 (0x8L): viewModel.userInfo
        flag 4 (0x10L): viewModel.garageText
        flag 5 (0x20L): viewModel.extraInfo
        flag 6 (0x40L): viewModel.lapItems
        flag 7 (0x80L): viewModel.temperatureText
        flag 8 (0x100L): viewModel.trackTitle
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): all bindings (invalidateAll)
        flag 11 (0x800L): viewModel.selectedTab != 2 (View.INVISIBLE)
        flag 12 (0x1000L): viewModel.selectedTab == 2 (View.VISIBLE)
    flag mapping end*/
}
