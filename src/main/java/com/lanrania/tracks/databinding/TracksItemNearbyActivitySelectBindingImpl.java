/*
 * Keeps the views of one nearby activity select list item in step with a
 * NearbyActivitySelectItemViewModel. Setting the model, calling invalidateAll or a change in one
 * of the model's observables sets bits in mDirtyFlags and requests a rebind. executeBindings later
 * takes and clears those bits in one locked step. It then re-reads only the observables whose
 * masks match, moves its listeners to them, and writes text, colours, drawables, selection state,
 * the click command and the list adapter to the views. The case numbers in onFieldChange, the bit
 * each handler sets, the masks in executeBindings and the flag mapping at the end must all agree.
 */
package com.lanrania.tracks.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrania.base.data.entity.ActivityListEntity;
import com.lanrania.tracks.BR;
import com.lanrania.tracks.R;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.UserItem;
import unnamed.BindingCommand;
import unnamed.RecyclerViewBinder;
import unnamed.NearbyActivitySelectItemViewModel;
import unnamed.ResourceCompat;
import unnamed.ViewBindingAdapters;
import unnamed.VisibilityBindingAdapter;

/**
 * Binds a NearbyActivitySelectItemViewModel to the nearby activity select item. Each observable of the model has a
 * dirty bit from 0 to 11. The model itself uses bit 12, and a full invalidate uses bit 13. Every
 * update mask below includes bits 12 and 13, so either a new model or invalidateAll refreshes
 * every view.
 */
public class TracksItemNearbyActivitySelectBindingImpl extends TracksItemNearbyActivitySelectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both tables are null because there are no included layouts and no views looked up by id
        // alone, so views are located only through their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * The mboundView fields hold bound views that the base class does not expose. The number in
     * each name is the view's slot in the bindings array; for example, mboundView10 is
     * bindings[10], which receives the user count text.
     */
    @NonNull
    private final com.lanrania.base.widgets.FontTextView mboundView1;
    @NonNull
    private final com.lanrania.base.widgets.FontTextView mboundView10;
    @NonNull
    private final com.lanrania.base.widgets.FontTextView mboundView4;

    /**
     * mapBindings walks the inflated tree under root and returns 13 slots, indices 0 to 12, one
     * for each tagged view. The private constructor then casts each slot to its view type.
     */
    public TracksItemNearbyActivitySelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private TracksItemNearbyActivitySelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the number of observable slots this binding can register, matching local ids 0 to
        // 11 in onFieldChange. The casts assume the layout keeps each tagged view at this slot and
        // of this type; otherwise construction fails with a ClassCastException.
        super(bindingComponent, root, 12
            , (com.lanrania.base.widgets.FontTextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.lanrania.base.widgets.FontTextView) bindings[11]
            , (com.lanrania.base.widgets.RadiusImageView) bindings[3]
            , (com.lanrania.base.widgets.FontTextView) bindings[5]
            , (android.widget.ImageView) bindings[12]
            , (com.lanrania.base.widgets.FontTextView) bindings[7]
            , (com.lanrania.base.widgets.FontTextView) bindings[8]
            );
        // Each tag was only needed by mapBindings to place its view, so it is cleared once the
        // view is held in a field.
        this.itemActivityName.setTag(null);
        this.itemActivityUserBody.setTag(null);
        this.itemBody.setTag(null);
        this.itemTrackDistance.setTag(null);
        this.itemTrackIcon.setTag(null);
        this.itemTrackIsStart.setTag(null);
        this.ivSelect.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.lanrania.base.widgets.FontTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.lanrania.base.widgets.FontTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView4 = (com.lanrania.base.widgets.FontTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.trackDetailMarker.setTag(null);
        this.trackDetailSF.setTag(null);
        // setRootTag ties the root view to this binding. The field initializer's all-ones value is
        // then replaced by invalidateAll, which leaves only bit 13 set so that the first
        // executeBindings fills every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR: any pending bits are replaced by bit 13
                // alone. No work is lost because every mask in executeBindings includes bit 13.
                mDirtyFlags = 0x2000L;
        }
        // requestRebind schedules executeBindings instead of running it here, so several
        // invalidations before the next frame collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true from construction until the first executeBindings, because
            // invalidateAll leaves bit 13 set. It becomes true again after any setViewModel call
            // or observable change, until the next pass clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.viewModel is recognised. Any other id returns false and leaves the binding
     * unchanged. A value of the wrong type fails at the cast rather than being ignored.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((NearbyActivitySelectItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable NearbyActivitySelectItemViewModel ViewModel) {
        // The field is written before the bit is set. executeBindings copies mViewModel into a
        // local once, so all views in one pass see the same model. Null is allowed: every
        // observable then reads as null, so texts are set to null and the marker takes its false
        // branch.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        // notifyPropertyChanged informs listeners of the @Bindable viewModel on this binding;
        // requestRebind then schedules the view update.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItemActivityStartTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelStatusText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelItemSelect((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelStatusTextColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelItemActivityCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelIsFixed((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelItemActivityIcon((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelItemActivityName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelSfFiled((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelItemTrackDistance((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<unnamed.UserItem>) object, fieldId);
            case 11 :
                return onChangeViewModelItemEntity((androidx.databinding.ObservableField<com.lanrania.base.data.entity.ActivityListEntity.ItemEntity>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler of this shape reacts only to BR._all, the id ObservableField and
     * ObservableBoolean send when their value is set; any other fieldId returns false. The
     * handlers differ only in the bit they set, which is 1 shifted left by the case number, so
     * case 9 sets 0x200.
     */
    private boolean onChangeViewModelItemActivityStartTime(androidx.databinding.ObservableField<java.lang.String> ViewModelItemActivityStartTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatusText(androidx.databinding.ObservableField<java.lang.String> ViewModelStatusText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemSelect(androidx.databinding.ObservableBoolean ViewModelItemSelect, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatusTextColor(androidx.databinding.ObservableField<java.lang.Integer> ViewModelStatusTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemActivityCode(androidx.databinding.ObservableField<java.lang.String> ViewModelItemActivityCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsFixed(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsFixed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemActivityIcon(androidx.databinding.ObservableField<java.lang.String> ViewModelItemActivityIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemActivityName(androidx.databinding.ObservableField<java.lang.String> ViewModelItemActivityName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSfFiled(androidx.databinding.ObservableField<java.lang.String> ViewModelSfFiled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemTrackDistance(androidx.databinding.ObservableField<java.lang.String> ViewModelItemTrackDistance, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * The list handler follows the same rule. Its bit 0x400 reruns the setAdapter call with the
     * current list.
     */
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<unnamed.UserItem> ViewModelObservableList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 causes the user count to be re-read and the singular or plural text to be rebuilt.
     */
    private boolean onChangeViewModelItemEntity(androidx.databinding.ObservableField<com.lanrania.base.data.entity.ActivityListEntity.ItemEntity> ViewModelItemEntity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts at null, false or 0. A value is pushed to a view only under the same
        // mask that computed it, so these defaults reach a view only when the model or the
        // relevant observable is null.
        java.lang.String viewModelItemActivityStartTimeGet = null;
        java.lang.String viewModelStatusTextGet = null;
        java.lang.Integer viewModelStatusTextColorGet = null;
        NearbyActivitySelectItemViewModel viewModel = mViewModel;
        java.lang.String viewModelItemActivityCodeGet = null;
        java.lang.String viewModelItemActivityIconGet = null;
        ItemBinding viewModelItemActivityUserBodyItemBinding = null;
        ActivityListEntity.ItemEntity viewModelItemEntityGet = null;
        boolean viewModelItemSelectGet = false;
        java.lang.String viewModelItemTrackDistanceGet = null;
        java.lang.String viewModelSfFiledGet = null;
        boolean viewModelSfFiledNotEmpty = false;
        boolean viewModelIsFixedGet = false;
        java.lang.String viewModelItemActivityNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelItemActivityStartTime = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelStatusText = null;
        androidx.databinding.ObservableBoolean viewModelItemSelect = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelStatusTextColor = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelItemActivityCode = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsFixed = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelItemActivityIcon = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelItemActivityName = null;
        BindingCommand viewModelItemOnClick = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSfFiled = null;
        androidx.databinding.ObservableList<UserItem> viewModelObservableList = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelItemTrackDistance = null;
        java.lang.Integer viewModelItemEntityUserNum = null;
        androidx.databinding.ObservableField<ActivityListEntity.ItemEntity> viewModelItemEntity = null;
        java.lang.String userNumPersonText = null;
        java.lang.String userNumPeopleText = null;
        java.lang.String userNumText = null;
        boolean viewModelItemEntityUserNumIsOne = false;
        Drawable trackDetailMarkerBackground = null;
        int trackDetailMarkerTextColor = 0;
        java.lang.String trackDetailMarkerText = null;

        // 0x3fff covers bits 0 to 13, every bit that can be set from outside this method. When
        // none of them is set, nothing is read, bits 16 and 17 stay clear, and no view is touched.
        if ((dirtyFlags & 0x3fffL) != 0) {


            // Mask 0x3001 is bit 0 plus bits 12 and 13. The start time is re-read when its own
            // observable fired, the model was replaced or everything was invalidated; the same
            // pattern holds for each block below.
            if ((dirtyFlags & 0x3001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemActivityStartTime
                        viewModelItemActivityStartTime = viewModel.itemActivityStartTime;
                    }
                    // updateRegistration points listener slot 0 at the current observable and
                    // drops the listener on the previous one when the model has been swapped; a
                    // null observable leaves the slot empty. Later sets on this field come back as
                    // case 0 in onFieldChange.
                    updateRegistration(0, viewModelItemActivityStartTime);


                    if (viewModelItemActivityStartTime != null) {
                        // read viewModel.itemActivityStartTime.get()
                        viewModelItemActivityStartTimeGet = viewModelItemActivityStartTime.get();
                    }
            }
            if ((dirtyFlags & 0x3002L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.statusText
                        viewModelStatusText = viewModel.statusText;
                    }
                    updateRegistration(1, viewModelStatusText);


                    if (viewModelStatusText != null) {
                        // read viewModel.statusText.get()
                        viewModelStatusTextGet = viewModelStatusText.get();
                    }
            }
            if ((dirtyFlags & 0x3004L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.itemSelect
                        viewModelItemSelect = viewModel.itemSelect;
                    }
                    updateRegistration(2, viewModelItemSelect);


                    if (viewModelItemSelect != null) {
                        // read viewModel.itemSelect.get()
                        viewModelItemSelectGet = viewModelItemSelect.get();
                    }
            }
            if ((dirtyFlags & 0x3008L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.statusTextColor
                        viewModelStatusTextColor = viewModel.statusTextColor;
                    }
                    updateRegistration(3, viewModelStatusTextColor);


                    if (viewModelStatusTextColor != null) {
                        // read viewModel.statusTextColor.get()
                        viewModelStatusTextColorGet = viewModelStatusTextColor.get();
                    }
            }
            if ((dirtyFlags & 0x3010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemActivityCode
                        viewModelItemActivityCode = viewModel.itemActivityCode;
                    }
                    updateRegistration(4, viewModelItemActivityCode);


                    if (viewModelItemActivityCode != null) {
                        // read viewModel.itemActivityCode.get()
                        viewModelItemActivityCodeGet = viewModelItemActivityCode.get();
                    }
            }
            if ((dirtyFlags & 0x3020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isFixed
                        viewModelIsFixed = viewModel.isFixed;
                    }
                    updateRegistration(5, viewModelIsFixed);


                    // read safeUnbox(viewModel.isFixed.get())
                    viewModelIsFixedGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsFixed != null ? viewModelIsFixed.get() : null);
                // safeUnbox turns a null Boolean into false, so a missing isFixed value shows the
                // custom marker. True gives white text, the official background and the fixed
                // string. False gives the tracks_text_fixed colour, the custom background and the
                // autocross string. All three are resolved through trackDetailMarker's own context
                // and resources.
                if((dirtyFlags & 0x3020L) != 0) {
                    if(viewModelIsFixedGet) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x200000L;
                    }
                }


                    // read viewModel.isFixed.get() ? @color/white : @color/tracks_text_fixed
                    trackDetailMarkerTextColor = androidx.databinding.ViewDataBinding.getColorFromResource(this.trackDetailMarker, viewModelIsFixedGet ? R.color.white : R.color.tracks_text_fixed);


                    // read viewModel.isFixed.get() ? @drawable/tracks_shape_bg_marker_official : @drawable/tracks_shape_bg_marker_custom
                    trackDetailMarkerBackground = ResourceCompat.getDrawable(this.trackDetailMarker.getContext(), viewModelIsFixedGet ? R.drawable.tracks_shape_bg_marker_official : R.drawable.tracks_shape_bg_marker_custom);


                    // read viewModel.isFixed.get() ? @string/fixed : @string/autocross
                    trackDetailMarkerText = this.trackDetailMarker.getResources().getString(viewModelIsFixedGet ? R.string.fixed : R.string.autocross);
            }
            if ((dirtyFlags & 0x3040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemActivityIcon
                        viewModelItemActivityIcon = viewModel.itemActivityIcon;
                    }
                    updateRegistration(6, viewModelItemActivityIcon);


                    if (viewModelItemActivityIcon != null) {
                        // read viewModel.itemActivityIcon.get()
                        viewModelItemActivityIconGet = viewModelItemActivityIcon.get();
                    }
            }
            if ((dirtyFlags & 0x3080L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.itemActivityName
                        viewModelItemActivityName = viewModel.itemActivityName;
                    }
                    updateRegistration(7, viewModelItemActivityName);


                    if (viewModelItemActivityName != null) {
                        // read viewModel.itemActivityName.get()
                        viewModelItemActivityNameGet = viewModelItemActivityName.get();
                    }
            }
            // itemOnClick is a plain field, not an observable, so it has no bit of its own. It is
            // re-read only when the model is replaced or everything is invalidated, so assigning a
            // new command on the same model does not reach itemBody until then.
            if ((dirtyFlags & 0x3000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemOnClick
                        viewModelItemOnClick = viewModel.itemOnClick;
                    }
            }
            // A null or empty sfFiled counts as empty. In that case trackDetailSF gets that value
            // as its text and false for visibility in the same pass.
            if ((dirtyFlags & 0x3100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sfFiled
                        viewModelSfFiled = viewModel.sfFiled;
                    }
                    updateRegistration(8, viewModelSfFiled);


                    if (viewModelSfFiled != null) {
                        // read viewModel.sfFiled.get()
                        viewModelSfFiledGet = viewModelSfFiled.get();
                    }


                    // read !TextUtils.isEmpty(viewModel.sfFiled.get())
                    viewModelSfFiledNotEmpty = !TextUtils.isEmpty(viewModelSfFiledGet);
            }
            // itemBinding and observableList are read together, but only the list is registered. A
            // different itemBinding on the same model is therefore picked up only through bit 12
            // or 13.
            if ((dirtyFlags & 0x3400L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemActivityUserBodyItemBinding = viewModel.itemBinding;
                        // read viewModel.observableList
                        viewModelObservableList = viewModel.observableList;
                    }
                    updateRegistration(10, viewModelObservableList);
            }
            if ((dirtyFlags & 0x3200L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.itemTrackDistance
                        viewModelItemTrackDistance = viewModel.itemTrackDistance;
                    }
                    updateRegistration(9, viewModelItemTrackDistance);


                    if (viewModelItemTrackDistance != null) {
                        // read viewModel.itemTrackDistance.get()
                        viewModelItemTrackDistanceGet = viewModelItemTrackDistance.get();
                    }
            }
            // Both itemEntity and its value may be null. In that case userNum stays null,
            // safeUnbox turns it into 0, and the equals-1 test is false, so the plural text is
            // chosen.
            if ((dirtyFlags & 0x3800L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.itemEntity
                        viewModelItemEntity = viewModel.itemEntity;
                    }
                    updateRegistration(11, viewModelItemEntity);


                    if (viewModelItemEntity != null) {
                        // read viewModel.itemEntity.get()
                        viewModelItemEntityGet = viewModelItemEntity.get();
                    }


                    if (viewModelItemEntityGet != null) {
                        // read viewModel.itemEntity.get().getUserNum()
                        viewModelItemEntityUserNum = viewModelItemEntityGet.getUserNum();
                    }


                    // read viewModel.itemEntity.get().getUserNum() == 1
                    viewModelItemEntityUserNumIsOne = (androidx.databinding.ViewDataBinding.safeUnbox(viewModelItemEntityUserNum)) == (1);
                // Bit 17 is set for exactly one user and bit 16 otherwise, so only the string that
                // will be shown gets formatted. For example, userNum 1 sets 0x20000, the
                // generic_person block runs and userNumText takes its result; userNum 3 sets
                // 0x10000 and generic_people is used.
                if((dirtyFlags & 0x3800L) != 0) {
                    if(viewModelItemEntityUserNumIsOne) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
            }
        }

        // Bits 16 and 17 are set only inside the 0x3800 block, so these format calls run only in a
        // pass that has just read itemEntity.
        if ((dirtyFlags & 0x20000L) != 0) {

                // @string/generic_person with the user count
                userNumPersonText = this.mboundView10.getResources().getString(R.string.generic_person, viewModelItemEntityUserNum);
        }
        if ((dirtyFlags & 0x10000L) != 0) {

                // @string/generic_people with the user count
                userNumPeopleText = this.mboundView10.getResources().getString(R.string.generic_people, viewModelItemEntityUserNum);
        }
        // The string for the branch not taken stays null but is never shown, because the selector
        // always picks the one that was formatted.
        if ((dirtyFlags & 0x3800L) != 0) {

                // singular text for exactly one user, plural otherwise
                userNumText = ((viewModelItemEntityUserNumIsOne) ? (userNumPersonText) : (userNumPeopleText));
        }
        if ((dirtyFlags & 0x3080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemActivityName, viewModelItemActivityNameGet);
        }
        // The adapter is set again with the current itemBinding and list whenever the list
        // observable fires or the model changes; the four trailing nulls are passed through
        // unchanged.
        if ((dirtyFlags & 0x3400L) != 0) {

            RecyclerViewBinder.setAdapter(this.itemActivityUserBody, viewModelItemActivityUserBodyItemBinding, viewModelObservableList, null, null, null, null);
        }
        // itemBody and ivSelect always receive the same selected state, which is false when
        // itemSelect or the model is null.
        if ((dirtyFlags & 0x3004L) != 0) {

            ViewBindingAdapters.isSelect(this.itemBody, viewModelItemSelectGet);
            ViewBindingAdapters.isSelect(this.ivSelect, viewModelItemSelectGet);
        }
        if ((dirtyFlags & 0x3000L) != 0) {

                // The command is applied on every model change, including a null command when the
                // model is null.
                ViewBindingAdapters.onClickCommand(this.itemBody, viewModelItemOnClick, false);
        }
        if ((dirtyFlags & 0x3200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemTrackDistance, viewModelItemTrackDistanceGet);
        }
        if ((dirtyFlags & 0x3040L) != 0) {

            ViewBindingAdapters.setImageAsset(this.itemTrackIcon, viewModelItemActivityIconGet, 0);
        }
        if ((dirtyFlags & 0x3002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemTrackIsStart, viewModelStatusTextGet);
        }
        if ((dirtyFlags & 0x3008L) != 0) {

            // statusTextColor is passed boxed, so a null Integer reaches setBackgroundInt as null.
            // The text and the colour of itemTrackIsStart have separate bits and can update
            // independently.
            ViewBindingAdapters.setBackgroundInt(this.itemTrackIsStart, viewModelStatusTextColorGet);
        }
        if ((dirtyFlags & 0x3001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelItemActivityStartTimeGet);
        }
        if ((dirtyFlags & 0x3800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, userNumText);
        }
        if ((dirtyFlags & 0x3010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelItemActivityCodeGet);
        }
        if ((dirtyFlags & 0x3020L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.trackDetailMarker, trackDetailMarkerBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.trackDetailMarker, trackDetailMarkerText);
            this.trackDetailMarker.setTextColor(trackDetailMarkerTextColor);
            // The marker's selected state is the inverse of isFixed, so the custom marker is the
            // selected one and the official marker is not.
            ViewBindingAdapters.isSelect(this.trackDetailMarker, !viewModelIsFixedGet);
        }
        if ((dirtyFlags & 0x3100L) != 0) {

            // Text and visibility of trackDetailSF share bit 8 and are written together, so they
            // always come from the same sfFiled value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.trackDetailSF, viewModelSfFiledGet);
            VisibilityBindingAdapter.isVisible(this.trackDetailSF, viewModelSfFiledNotEmpty, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.itemActivityStartTime
        flag 1 (0x2L): viewModel.statusText
        flag 2 (0x4L): viewModel.itemSelect
        flag 3 (0x8L): viewModel.statusTextColor
        flag 4 (0x10L): viewModel.itemActivityCode
        flag 5 (0x20L): viewModel.isFixed
        flag 6 (0x40L): viewModel.itemActivityIcon
        flag 7 (0x80L): viewModel.itemActivityName
        flag 8 (0x100L): viewModel.sfFiled
        flag 9 (0x200L): viewModel.itemTrackDistance
        flag 10 (0x400L): viewModel.observableList
        flag 11 (0x800L): viewModel.itemEntity
        flag 12 (0x1000L): viewModel
        flag 13 (0x2000L): null
        flag 16 (0x10000L): viewModel.itemEntity.get().getUserNum() != 1
        flag 17 (0x20000L): viewModel.itemEntity.get().getUserNum() == 1
    flag mapping end*/
}
