/*
 * Binds one track row to a TrackItemViewModel3. Each of the view model's eleven observable fields
 * gets a bit in a long dirty mask. Bit 11 marks a new view model and bit 12 marks a full
 * invalidate, and every update block tests both of them. Setters and change callbacks record work
 * by setting bits under the object lock and asking for a rebind. executeBindings later takes and
 * clears the mask, reads only the fields whose bits are set, re-registers listeners on them, and
 * pushes the values into the row's text, icon, selection and visibility adapters. The constructor
 * assigns and untags every view before its closing invalidateAll.
 */
package com.lanrania.tracks.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrania.tracks.BR;
import com.lanrania.tracks.R;

/**
 * Besides the ten views passed to the superclass, this class keeps mboundView3 privately;
 * executeBindings fills it with the bestScoreText value.
 */
public class TracksItemTrackSelectBindingImpl extends TracksItemTrackSelectBinding  {

    /**
     * Both lookup tables are null, so mapBindings gets no included-layout data and no extra
     * id-to-index entries for this layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.lanrania.base.widgets.FontTextView mboundView3;

    /**
     * Maps the root's views into an 11-slot array and hands that array to the private constructor,
     * which casts each slot to its view type.
     */
    public TracksItemTrackSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private TracksItemTrackSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 here is the count of observed fields, which are local ids 0 to 10 in
        // onFieldChange. Each bindings index must match the view type it is cast to, so moving a
        // view in the layout needs matching index and cast changes.
        super(bindingComponent, root, 11
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (com.lanrania.base.widgets.FontTextView) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (com.lanrania.base.widgets.FontTextView) bindings[8]
            , (com.lanrania.base.widgets.FontTextView) bindings[4]
            , (com.lanrania.base.widgets.FontTextView) bindings[9]
            , (com.lanrania.base.widgets.FontTextView) bindings[6]
            , (com.lanrania.base.widgets.FontTextView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            );
        // Clears the tags that were used to locate each view during mapping, so no view keeps a
        // binding tag after setup.
        this.itemBody.setTag(null);
        this.itemChooseImg.setTag(null);
        this.itemTrackDistance.setTag(null);
        this.itemTrackIcon.setTag(null);
        this.itemTrackLength.setTag(null);
        this.itemTrackName.setTag(null);
        this.itemTrackTimes.setTag(null);
        // Index 3 is the only slot not passed to the superclass, so this view is taken from the
        // array here.
        this.mboundView3 = (com.lanrania.base.widgets.FontTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.trackDetailCustom.setTag(null);
        this.trackDetailSF.setTag(null);
        this.trackKart.setTag(null);
        // Ties this binding to the root view. invalidateAll comes last so that the first bind sees
        // every view field already assigned.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the whole mask with bit 12 (0x1000) instead of OR-ing it in. Every block in
     * executeBindings tests bit 12, so one pass refreshes every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    /**
     * Reports true while any bit is still set, meaning executeBindings has not yet consumed a
     * change. The read uses the same lock as the setters.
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
     * Only the viewModel variable id is accepted; any other id returns false and changes nothing.
     * A value of the wrong type fails at the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((unnamed.TrackItemViewModel3) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference before setting bit 11 (0x800), so the scheduled pass reads the new
     * model. Bit 11 is in every block's mask, so a new model refreshes all views and re-registers
     * listeners on all eleven of its fields. notifyPropertyChanged then tells observers of this
     * binding that viewModel changed.
     */
    @Override
    public void setViewModel(@Nullable unnamed.TrackItemViewModel3 ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Routes a change callback by the local id given to updateRegistration in executeBindings: 0
     * bestScoreText, 1 lengthKm, 2 isCustom, 3 userCountValue, 4 trackType, 5 titleText, 6
     * isFavorite, 7 distanceText, 8 isKartTrack, 9 iconUrl, 10 iconRes. Each cast must match the
     * field type registered under that id. Unknown ids return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBestScoreField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelItemTrackLength((androidx.databinding.ObservableField<java.lang.Double>) object, fieldId);
            case 2 :
                return onChangeViewModelIsCustom((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelItemTrackTimes((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelSfFiled((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelItemTrackName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelIsSelect((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelItemTrackDistance((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelIsKart((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelItemTrackIcon((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelItemTrackDefaultIcon((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below has this shape. Only a fieldId equal to BR._all sets the field's own bit
     * (here 0x1) and returns true; any other fieldId returns false and leaves the mask alone. Each
     * handler's bit matches the mask tested for that field in executeBindings.
     */
    private boolean onChangeViewModelBestScoreField(androidx.databinding.ObservableField<java.lang.String> ViewModelBestScoreField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemTrackLength(androidx.databinding.ObservableField<java.lang.Double> ViewModelItemTrackLength, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsCustom(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsCustom, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemTrackTimes(androidx.databinding.ObservableField<java.lang.Integer> ViewModelItemTrackTimes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSfFiled(androidx.databinding.ObservableField<java.lang.String> ViewModelSfFiled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemTrackName(androidx.databinding.ObservableField<java.lang.String> ViewModelItemTrackName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSelect(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsSelect, int fieldId) {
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
    /**
     * Bit 10 (0x400) shares the 0x1e00 block with iconUrl's bit 9, so a change to either icon
     * field re-reads both and calls setImageAsset once.
     */
    private boolean onChangeViewModelItemTrackDefaultIcon(androidx.databinding.ObservableField<java.lang.Integer> ViewModelItemTrackDefaultIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes and clears the mask in one locked step, so a change that arrives during this pass sets
     * fresh bits for the next pass instead of being lost. Each block tests its field's bit
     * together with 0x1800 (bits 11 and 12). Example: if only isFavorite changed, the mask is
     * 0x40, so just the 0x1840 read block and the itemChooseImg update run.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at null, false or 0, so a null view model leaves these defaults. Each
        // update block below uses the same mask as the read block that computes its values, so a
        // default is never written over a value that was not re-read.
        java.lang.Double viewModelItemTrackLengthGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSfFiled = null;
        java.lang.Boolean viewModelIsSelectGet = null;
        java.lang.Boolean viewModelIsKartGet = null;
        java.lang.String viewModelItemTrackNameGet = null;
        java.lang.String viewModelItemTrackDistanceGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsCustom = null;
        java.lang.Boolean viewModelIsCustomGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelItemTrackName = null;
        java.lang.Integer viewModelItemTrackDefaultIconGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsKart = null;
        androidx.databinding.ObservableField<java.lang.Double> viewModelItemTrackLength = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelItemTrackIcon = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelItemTrackDistance = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelItemTrackTimes = 0;
        double androidxDatabindingViewDataBindingSafeUnboxViewModelItemTrackLength = 0;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelItemTrackTimes = null;
        java.lang.String viewModelBestScoreFieldGet = null;
        java.lang.String viewModelSfFiledGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsSelect = null;
        java.lang.String itemTrackLengthAndroidStringGenericLengthUtilsFormatLengthViewModelItemTrackLengthGet = null;
        // mViewModel is read once into a local, so the whole pass works from one model reference.
        unnamed.TrackItemViewModel3 viewModel = mViewModel;
        boolean textUtilsIsEmptyViewModelSfFiledGetNot = false;
        java.lang.String viewModelItemTrackTimesIntToString = null;
        java.lang.String viewModelItemTrackIconGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelItemTrackTimesInt = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelBestScoreField = null;
        java.lang.Integer viewModelItemTrackTimesGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelItemTrackDefaultIcon = null;
        unnamed.BindingCommand viewModelOpenCommand = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelItemTrackLengthDouble = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelItemTrackDefaultIcon = 0;

        // 0x1fff covers bits 0 to 12, so the read section is skipped only when the mask is zero.
        if ((dirtyFlags & 0x1fffL) != 0) {


            if ((dirtyFlags & 0x1801L) != 0) {

                    // The value comes from bestScoreText. With a null model the reference stays
                    // null, and the text later set on mboundView3 is null.
                    if (viewModel != null) {
                        // read viewModel.bestScoreField
                        viewModelBestScoreField = viewModel.bestScoreText;
                    }
                    // Registering under local id 0 routes later changes of this field to
                    // onChangeViewModelBestScoreField through case 0 of onFieldChange.
                    updateRegistration(0, viewModelBestScoreField);


                    if (viewModelBestScoreField != null) {
                        // read viewModel.bestScoreField.get()
                        viewModelBestScoreFieldGet = viewModelBestScoreField.get();
                    }
            }
            // Example: lengthKm holding 12.5 unboxes to 12.5, passes the > 0 test, and the view
            // shows generic_length filled from Utils.formatLength(12.5). A null or 0 value unboxes
            // to 0.0, so isVisible gets false. formatLength still receives the raw Double, which
            // may be null. Its result is wrapped in an Object[] so that getString takes it as its
            // single format argument.
            if ((dirtyFlags & 0x1802L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemTrackLength
                        viewModelItemTrackLength = viewModel.lengthKm;
                    }
                    updateRegistration(1, viewModelItemTrackLength);


                    if (viewModelItemTrackLength != null) {
                        // read viewModel.itemTrackLength.get()
                        viewModelItemTrackLengthGet = viewModelItemTrackLength.get();
                    }


                    // read Utils.formatLength(viewModel.itemTrackLength.get())
                    java.lang.Object[] utilsFormatLengthViewModelItemTrackLengthGet = {com.lanrania.base.utils.Utils.formatLength(viewModelItemTrackLengthGet)};


                    // read safeUnbox(viewModel.itemTrackLength.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelItemTrackLength = androidx.databinding.ViewDataBinding.safeUnbox(viewModelItemTrackLengthGet);


                    // read @string/generic_length with Utils.formatLength(viewModel.itemTrackLength.get())
                    itemTrackLengthAndroidStringGenericLengthUtilsFormatLengthViewModelItemTrackLengthGet = this.itemTrackLength.getResources().getString(R.string.generic_length, utilsFormatLengthViewModelItemTrackLengthGet);


                    // read safeUnbox(viewModel.itemTrackLength.get()) > 0
                    androidxDatabindingViewDataBindingSafeUnboxViewModelItemTrackLengthDouble = (androidxDatabindingViewDataBindingSafeUnboxViewModelItemTrackLength) > (0);
            }
            if ((dirtyFlags & 0x1804L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isCustom
                        viewModelIsCustom = viewModel.isCustom;
                    }
                    updateRegistration(2, viewModelIsCustom);


                    if (viewModelIsCustom != null) {
                        // read viewModel.isCustom.get()
                        viewModelIsCustomGet = viewModelIsCustom.get();
                    }
            }
            // userCountValue drives itemTrackTimes. A count of 3 becomes the text "3" and the view
            // is shown. A null count unboxes to 0, which sets the text "0" and passes false to
            // isVisible.
            if ((dirtyFlags & 0x1808L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemTrackTimes
                        viewModelItemTrackTimes = viewModel.userCountValue;
                    }
                    updateRegistration(3, viewModelItemTrackTimes);


                    if (viewModelItemTrackTimes != null) {
                        // read viewModel.itemTrackTimes.get()
                        viewModelItemTrackTimesGet = viewModelItemTrackTimes.get();
                    }


                    // read safeUnbox(viewModel.itemTrackTimes.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelItemTrackTimes = androidx.databinding.ViewDataBinding.safeUnbox(viewModelItemTrackTimesGet);


                    // read (safeUnbox(viewModel.itemTrackTimes.get())) > 0
                    androidxDatabindingViewDataBindingSafeUnboxViewModelItemTrackTimesInt = (androidxDatabindingViewDataBindingSafeUnboxViewModelItemTrackTimes) > (0);


                    // read String.valueOf(safeUnbox(viewModel.itemTrackTimes.get()))
                    viewModelItemTrackTimesIntToString = java.lang.String.valueOf(androidxDatabindingViewDataBindingSafeUnboxViewModelItemTrackTimes);
            }
            // openCommand has no registration, so it is read only when bit 11 or 12 is set.
            // Replacing it on the same model without setViewModel or invalidateAll leaves the
            // earlier command on itemBody.
            if ((dirtyFlags & 0x1800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.openCommand
                        viewModelOpenCommand = viewModel.openCommand;
                    }
            }
            // trackType is registered as local id 4. The negated TextUtils.isEmpty makes
            // trackDetailSF visible only for a non-null, non-empty string, so both "" and null
            // give false.
            if ((dirtyFlags & 0x1810L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sfFiled
                        viewModelSfFiled = viewModel.trackType;
                    }
                    updateRegistration(4, viewModelSfFiled);


                    if (viewModelSfFiled != null) {
                        // read viewModel.sfFiled.get()
                        viewModelSfFiledGet = viewModelSfFiled.get();
                    }


                    // read !TextUtils.isEmpty(viewModel.sfFiled.get())
                    textUtilsIsEmptyViewModelSfFiledGetNot = !android.text.TextUtils.isEmpty(viewModelSfFiledGet);
            }
            if ((dirtyFlags & 0x1820L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemTrackName
                        viewModelItemTrackName = viewModel.titleText;
                    }
                    updateRegistration(5, viewModelItemTrackName);


                    if (viewModelItemTrackName != null) {
                        // read viewModel.itemTrackName.get()
                        viewModelItemTrackNameGet = viewModelItemTrackName.get();
                    }
            }
            // The isFavorite Boolean is not passed through safeUnbox, so a null field or null
            // value reaches isSelect as null.
            if ((dirtyFlags & 0x1840L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isSelect
                        viewModelIsSelect = viewModel.isFavorite;
                    }
                    updateRegistration(6, viewModelIsSelect);


                    if (viewModelIsSelect != null) {
                        // read viewModel.isSelect.get()
                        viewModelIsSelectGet = viewModelIsSelect.get();
                    }
            }
            if ((dirtyFlags & 0x1880L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemTrackDistance
                        viewModelItemTrackDistance = viewModel.distanceText;
                    }
                    updateRegistration(7, viewModelItemTrackDistance);


                    if (viewModelItemTrackDistance != null) {
                        // read viewModel.itemTrackDistance.get()
                        viewModelItemTrackDistanceGet = viewModelItemTrackDistance.get();
                    }
            }
            if ((dirtyFlags & 0x1900L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isKartTrack
                        viewModelIsKart = viewModel.isKartTrack;
                    }
                    updateRegistration(8, viewModelIsKart);


                    if (viewModelIsKart != null) {
                        // read viewModel.isKartTrack.get()
                        viewModelIsKartGet = viewModelIsKart.get();
                    }
            }
            // iconUrl and iconRes share one block because setImageAsset needs both values. iconRes
            // is unboxed, so a null becomes 0, while the iconUrl string is passed as it is.
            if ((dirtyFlags & 0x1e00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.iconUrl
                        viewModelItemTrackIcon = viewModel.iconUrl;
                        // read viewModel.iconRes
                        viewModelItemTrackDefaultIcon = viewModel.iconRes;
                    }
                    // Both registrations run whenever either icon bit is set, which keeps ids 9
                    // and 10 on the current model's fields.
                    updateRegistration(9, viewModelItemTrackIcon);
                    updateRegistration(10, viewModelItemTrackDefaultIcon);


                    if (viewModelItemTrackIcon != null) {
                        // read viewModel.iconUrl.get()
                        viewModelItemTrackIconGet = viewModelItemTrackIcon.get();
                    }
                    if (viewModelItemTrackDefaultIcon != null) {
                        // read viewModel.iconRes.get()
                        viewModelItemTrackDefaultIconGet = viewModelItemTrackDefaultIcon.get();
                    }


                    // read safeUnbox(viewModel.iconRes.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelItemTrackDefaultIcon = androidx.databinding.ViewDataBinding.safeUnbox(viewModelItemTrackDefaultIconGet);
            }
        }

        // itemBody's click handler depends only on bits 11 and 12, so field changes never touch
        // it. A null model passes a null command.
        if ((dirtyFlags & 0x1800L) != 0) {

            unnamed.ViewBindingAdapters.onClickCommand(this.itemBody, viewModelOpenCommand, false);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            unnamed.ViewBindingAdapters.isSelect(this.itemChooseImg, viewModelIsSelectGet);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemTrackDistance, viewModelItemTrackDistanceGet);
        }
        if ((dirtyFlags & 0x1e00L) != 0) {

            unnamed.ViewBindingAdapters.setImageAsset(this.itemTrackIcon, viewModelItemTrackIconGet, androidxDatabindingViewDataBindingSafeUnboxViewModelItemTrackDefaultIcon);
        }
        // Text and visibility of itemTrackLength update together, so a length that crosses zero is
        // rewritten and shown or hidden in the same pass.
        if ((dirtyFlags & 0x1802L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemTrackLength, itemTrackLengthAndroidStringGenericLengthUtilsFormatLengthViewModelItemTrackLengthGet);
            unnamed.VisibilityBindingAdapter.isVisible(this.itemTrackLength, androidxDatabindingViewDataBindingSafeUnboxViewModelItemTrackLengthDouble, 0);
        }
        if ((dirtyFlags & 0x1820L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemTrackName, viewModelItemTrackNameGet);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemTrackTimes, viewModelItemTrackTimesIntToString);
            unnamed.VisibilityBindingAdapter.isVisible(this.itemTrackTimes, androidxDatabindingViewDataBindingSafeUnboxViewModelItemTrackTimesInt, 0);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelBestScoreFieldGet);
        }
        // isCustom and isKartTrack drive only the visibility of trackDetailCustom and trackKart.
        // Their Boolean values go to isVisible without safeUnbox.
        if ((dirtyFlags & 0x1804L) != 0) {

            unnamed.VisibilityBindingAdapter.isVisible(this.trackDetailCustom, viewModelIsCustomGet, 0);
        }
        if ((dirtyFlags & 0x1810L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.trackDetailSF, viewModelSfFiledGet);
            unnamed.VisibilityBindingAdapter.isVisible(this.trackDetailSF, textUtilsIsEmptyViewModelSfFiledGetNot, 0);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

            unnamed.VisibilityBindingAdapter.isVisible(this.trackKart, viewModelIsKartGet, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;/* flag mapping
        flag 0 (0x1L): viewModel.bestScoreField
        flag 1 (0x2L): viewModel.itemTrackLength
        flag 2 (0x4L): viewModel.isCustom
        flag 3 (0x8L): viewModel.itemTrackTimes
        flag 4 (0x10L): viewModel.sfFiled
        flag 5 (0x20L): viewModel.itemTrackName
        flag 6 (0x40L): viewModel.isSelect
        flag 7 (0x80L): viewModel.itemTrackDistance
        flag 8 (0x100L): viewModel.isKartTrack
        flag 9 (0x200L): viewModel.iconUrl
        flag 10 (0x400L): viewModel.iconRes
        flag 11 (0x800L): viewModel
        flag 12 (0x1000L): null
    flag mapping end*/
    ;
}
