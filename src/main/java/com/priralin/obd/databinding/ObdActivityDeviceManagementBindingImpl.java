/*
 * Keeps the views of a device-management screen in step with an ObdDeviceViewModel. Setting a view
 * model, or a change on one of six watched observables, ORs a bit into mDirtyFlags and requests a
 * rebind. executeBindings then takes and clears the bits, re-reads only the matching properties
 * and re-subscribes to them. It then applies visibility, click commands, a selected state, an
 * alpha and the RecyclerView adapter. Bits 0x40 (view model) and 0x80 (full refresh) are in every
 * mask, so either one redraws all views.
 */
package com.priralin.obd.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priralin.obd.BR;
import com.priralin.obd.R;
import com.lanrania.base.widgets.FontTextView;
import com.hjq.bar.TitleBar;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.BindingCommand;
import unnamed.ObdDeviceViewModel;
import unnamed.ViewBindingAdapter2;
import unnamed.RecyclerViewBinder;
import unnamed.DeviceItemViewModel;

/**
 * Casts the mapped views into the abstract binding's fields and keeps three more bound views, a
 * relative layout, a linear layout and a text view, that only this class reads.
 */
public class ObdActivityDeviceManagementBindingImpl extends ObdActivityDeviceManagementBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // titleBar has an id but no binding expression; slot 9 lets the constructor pass it to the
        // superclass.
        sViewsWithIds.put(R.id.titleBar, 9);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView3;
    @NonNull
    private final LinearLayout mboundView5;
    @NonNull
    private final TextView mboundView6;

    public ObdActivityDeviceManagementBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, indexed 0 to 9, hold the views the constructor casts; slot 9 is titleBar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ObdActivityDeviceManagementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 gives the observable slots used here, localFieldId 0 to 5.
        super(bindingComponent, root, 6
            , (FontTextView) bindings[8]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[0]
            , (TitleBar) bindings[9]
            , (FontTextView) bindings[2]
            , (RecyclerView) bindings[7]
            );
        // Clearing these tags removes the markers used to locate the views, so none remains once
        // they are mapped.
        this.btnConnect.setTag(null);
        this.emptyBody.setTag(null);
        this.itemBody2.setTag(null);
        this.mainBody.setTag(null);
        this.mboundView3 = (RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.vAddObd.setTag(null);
        this.vRecyclerView.setTag(null);
        setRootTag(root);
        // A full first pass gives every view a value even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 alone matches every mask in executeBindings, so the next pass reapplies
                // every view.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any pending bit means the views are behind the view model.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ObdDeviceViewModel) variable);
        }
        else {
            // Unknown ids are reported as false; a matching id with an object that is not an
            // ObdDeviceViewModel fails the cast.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ObdDeviceViewModel ViewModel) {
        // A null view model is accepted; the next pass then reads every property as null, false or
        // 0, and every command as null.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateRegistration calls: 0 noCheckedDevice, 1 itemList, 2 hasDevices, 3
        // isCanbus, 4 showList, 5 checkBoxVisible. Each handler ORs bit 1 << id; any other slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNoLockedField((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelObservableList((ObservableList) object, fieldId);
            case 2 :
                return onChangeViewModelHaveDeviceField((ObservableField<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelCheckIsCanbusModel((ObservableField<Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelHaveHistoryField((ObservableField<Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelCheckIsConnect((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 3, isCanbus: bit 0x8 reapplies the selected state of mboundView6. Only BR._all
     * notifications count.
     */
    private boolean onChangeViewModelCheckIsCanbusModel(ObservableField<Boolean> ViewModelCheckIsCanbusModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, checkBoxVisible: bit 0x20 recomputes the alpha of mboundView5.
     */
    private boolean onChangeViewModelCheckIsConnect(ObservableField<Boolean> ViewModelCheckIsConnect, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, itemList: bit 0x2 rebinds the RecyclerView adapter.
     */
    private boolean onChangeViewModelObservableList(ObservableList<DeviceItemViewModel> ViewModelObservableList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 0, noCheckedDevice: bit 0x1 reapplies the visibility of btnConnect.
     */
    private boolean onChangeViewModelNoLockedField(ObservableField<Boolean> ViewModelNoLockedField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, hasDevices: bit 0x4 reapplies the visibility of emptyBody and mboundView3 together.
     */
    private boolean onChangeViewModelHaveDeviceField(ObservableField<Boolean> ViewModelHaveDeviceField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, showList: bit 0x10 reapplies the visibility of itemBody2.
     */
    private boolean onChangeViewModelHaveHistoryField(ObservableField<Boolean> ViewModelHaveHistoryField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing the flags under the lock means a change that arrives during this
        // pass sets a new bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObdDeviceViewModel viewModel = mViewModel;
        // These defaults hold when a section is skipped or the view model is null;
        // mboundView5Alpha starts at 0 but is written to the view only under 0xe0, the same mask
        // that sets it.
        float mboundView5Alpha = 0f;
        boolean viewModelNoCheckedDeviceFieldNot = false;
        BindingCommand viewModelDeleteAllDevice = null;
        Boolean viewModelHasDevicesFieldGet = null;
        boolean viewModelHasDevicesFieldNot = false;
        Boolean viewModelCanBusModeFieldGet = null;
        Boolean viewModelShowListFieldGet = null;
        BindingCommand viewModelClickMoreDropDown = null;
        ItemBinding viewModelItemBinding = null;
        ObservableList<DeviceItemViewModel> viewModelItemList = null;
        BindingCommand viewModelClickRefresh = null;

        // 0xff covers bits 0 to 7. For example, setting isCanbus raises 0x8: 0x8 & 0xc8 is
        // nonzero, so isCanbus is re-read, while 0x8 & 0xe0 is zero, so the alpha is left as it
        // is.
        if ((dirtyFlags & 0xffL) != 0) {
            if ((dirtyFlags & 0xc2L) != 0) {
                if (viewModel != null) {
                    // itemBinding is a plain, unwatched field, so it is picked up again only with
                    // the list bit or on a new view model.
                    viewModelItemBinding = viewModel.itemBinding;
                    viewModelItemList = viewModel.itemList;
                }
                updateRegistration(1, viewModelItemList);
            }
            if ((dirtyFlags & 0xc1L) != 0) {
                ObservableField<Boolean> viewModelNoCheckedDeviceField = null;
                if (viewModel != null) {
                    viewModelNoCheckedDeviceField = viewModel.noCheckedDevice;
                }
                updateRegistration(0, viewModelNoCheckedDeviceField);
                // A null noCheckedDevice unboxes to false, so its negation is true and btnConnect
                // is shown; only true hides it.
                viewModelNoCheckedDeviceFieldNot = !ViewDataBinding.safeUnbox(viewModelNoCheckedDeviceField != null ? viewModelNoCheckedDeviceField.get() : null);
            }
            // The three commands are plain fields, so only a new view model or a full refresh
            // (0xc0) changes them.
            if ((dirtyFlags & 0xc0L) != 0 && viewModel != null) {
                viewModelClickMoreDropDown = viewModel.canBusAction;
                viewModelClickRefresh = viewModel.rssiAction;
                viewModelDeleteAllDevice = viewModel.closeAction;
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                ObservableField<Boolean> viewModelHasDevicesField = null;
                if (viewModel != null) {
                    viewModelHasDevicesField = viewModel.hasDevices;
                }
                updateRegistration(2, viewModelHasDevicesField);
                if (viewModelHasDevicesField != null) {
                    viewModelHasDevicesFieldGet = viewModelHasDevicesField.get();
                }
                // hasDevices drives two opposite views: emptyBody gets the negation, where null
                // counts as false and so shows it, while mboundView3 gets the raw Boolean, null
                // included.
                viewModelHasDevicesFieldNot = !ViewDataBinding.safeUnbox(viewModelHasDevicesFieldGet);
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                ObservableField<Boolean> viewModelCanBusModeField = null;
                if (viewModel != null) {
                    viewModelCanBusModeField = viewModel.isCanbus;
                }
                updateRegistration(3, viewModelCanBusModeField);
                if (viewModelCanBusModeField != null) {
                    viewModelCanBusModeFieldGet = viewModelCanBusModeField.get();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                ObservableField<Boolean> viewModelShowListField = null;
                if (viewModel != null) {
                    viewModelShowListField = viewModel.showList;
                }
                updateRegistration(4, viewModelShowListField);
                if (viewModelShowListField != null) {
                    viewModelShowListFieldGet = viewModelShowListField.get();
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                ObservableField<Boolean> viewModelCheckBoxVisibleField = null;
                if (viewModel != null) {
                    viewModelCheckBoxVisibleField = viewModel.checkBoxVisible;
                }
                updateRegistration(5, viewModelCheckBoxVisibleField);
                // A missing field or a null value unboxes to false.
                boolean viewModelCheckBoxVisibleFieldGet = ViewDataBinding.safeUnbox(viewModelCheckBoxVisibleField != null ? viewModelCheckBoxVisibleField.get() : null);
                if ((dirtyFlags & 0xe0L) != 0) {
                    if (viewModelCheckBoxVisibleFieldGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                // When checkBoxVisible is true, mboundView5 is dimmed to 0.3 alpha; when it is
                // false or null, mboundView5 stays fully opaque at 1.0.
                mboundView5Alpha = viewModelCheckBoxVisibleFieldGet ? 0.3f : 1.0f;
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc0L) != 0) {
            // btnConnect runs rssiAction, mboundView5 runs canBusAction and vAddObd runs
            // closeAction; a null command comes through when there is no view model.
            ViewBindingAdapter2.onClickCommand(this.btnConnect, viewModelClickRefresh, false);
            ViewBindingAdapter2.onClickCommand(this.mboundView5, viewModelClickMoreDropDown, false);
            ViewBindingAdapter2.onClickCommand(this.vAddObd, viewModelDeleteAllDevice, false);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            ViewBindingAdapter2.isVisible(this.btnConnect, viewModelNoCheckedDeviceFieldNot, 0);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            ViewBindingAdapter2.isVisible(this.emptyBody, viewModelHasDevicesFieldNot, 0);
            ViewBindingAdapter2.isVisible(this.mboundView3, viewModelHasDevicesFieldGet, 0);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            ViewBindingAdapter2.isVisible(this.itemBody2, viewModelShowListFieldGet, 0);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            // View.setAlpha exists from API level 11, so older builds skip the dimming.
            if (getBuildSdkInt() >= 11) {
                this.mboundView5.setAlpha(mboundView5Alpha);
            }
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // isCanbus is passed as a raw Boolean, null included, to set the selected state of
            // mboundView6.
            ViewBindingAdapter2.isSelect(this.mboundView6, viewModelCanBusModeFieldGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // The adapter is rebound with the current item binding and list whenever slot 1 fires
            // or the view model changes; the last four arguments are passed as null.
            RecyclerViewBinder.setAdapter(this.vRecyclerView, viewModelItemBinding, viewModelItemList, null, null, null, null);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.noCheckedDevice
        flag 1 (0x2L): viewModel.itemList
        flag 2 (0x4L): viewModel.hasDevices
        flag 3 (0x8L): viewModel.isCanbus
        flag 4 (0x10L): viewModel.showList
        flag 5 (0x20L): viewModel.checkBoxVisible
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): viewModel.checkBoxVisible.get() ? 0.3f : 1.0f (false branch)
        flag 9 (0x200L): viewModel.checkBoxVisible.get() ? 0.3f : 1.0f (true branch)
    flag mapping end*/
}
