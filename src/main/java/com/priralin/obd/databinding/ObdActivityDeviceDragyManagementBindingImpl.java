/*
 * Keeps the views of a device-list screen in step with a DeviceListViewModel. Setting a view
 * model, or a change on one of six watched observables, ORs a bit into mDirtyFlags and requests a
 * rebind. executeBindings then takes and clears those bits under the object's lock, re-reads only
 * the properties whose masks match, and re-subscribes to the observables it read. After that it
 * applies text, visibility, click commands and the list adapter to the views. Bit 0x40 (view
 * model) and bit 0x80 (full refresh) are part of every mask, so either one redraws every view.
 */
package com.priralin.obd.databinding;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.priralin.obd.BR;
import com.priralin.obd.R;
import com.lanrania.base.widgets.FontTextView;
import com.hjq.bar.TitleBar;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.BindingCommand;
import unnamed.ViewBindingAdapter2;
import unnamed.RecyclerViewBinder;
import unnamed.DeviceItem;
import unnamed.DeviceListViewModel;

/**
 * Casts the mapped views into the abstract binding's fields and keeps three more bound views that
 * only this class reads: a text view, a relative layout and a RecyclerView.
 */
public class ObdActivityDeviceDragyManagementBindingImpl extends ObdActivityDeviceDragyManagementBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views that have an id but no binding expression; titleBar is put in slot 8 of the
     * bindings array so the constructor can pass it to the superclass.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 8);
    }
    // views
    @androidx.annotation.NonNull
    private final TextView mboundView2;
    @androidx.annotation.NonNull
    private final RelativeLayout mboundView4;
    @androidx.annotation.NonNull
    private final RecyclerView mboundView6;

    public ObdActivityDeviceDragyManagementBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings walks the inflated tree into a nine-slot array, slots 0 to 8, which the
        // private constructor then casts into typed view references.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ObdActivityDeviceDragyManagementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots this binding can watch, matching localFieldId 0
        // to 5 in onFieldChange and the updateRegistration calls.
        super(bindingComponent, root, 6
            , (TextView) bindings[7]
            , (ConstraintLayout) bindings[1]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[0]
            , (TitleBar) bindings[8]
            , (FontTextView) bindings[3]
            );
        // Clearing these tags removes the markers the layout used to locate the views, so the
        // views keep no leftover tag after mapping.
        this.btnConnect.setTag(null);
        this.emptyBody.setTag(null);
        this.itemBody2.setTag(null);
        this.mainBody.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (RecyclerView) bindings[6];
        this.mboundView6.setTag(null);
        this.vAddObd.setTag(null);
        // Tags the root view with this binding so the binding can later be found from the view.
        setRootTag(root);
        // Forces a first full pass, so every view gets a value even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than ORing is enough here, because 0x80 alone matches every
                // mask in executeBindings; for example 0x80 & 0xc2 is nonzero, so the connect
                // button text is re-read.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one just raised by a field change, means the views are out of
            // date.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((DeviceListViewModel) variable);
        }
        else {
            // Unknown ids are reported as false; a matching id whose object is not a
            // DeviceListViewModel fails the cast with ClassCastException.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable DeviceListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Observers of this binding's viewModel property are told first; then the rebind is
        // scheduled that applies the new values.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 tipText, 1 connectBtnText, 2
        // obdClosed, 3 deviceItems, 4 hasDevices, 5 listVisible. Each handler ORs bit 1 << id, and
        // an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAddDeviceTipField((ObservableField<SpannableString>) object, fieldId);
            case 1 :
                return onChangeViewModelConnectBtnTextField((ObservableField<Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelNoLockedField((ObservableField<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelObservableList((ObservableList) object, fieldId);
            case 4 :
                return onChangeViewModelHaveDeviceField((ObservableField<Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelHaveHistoryField((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAddDeviceTipField(ObservableField<SpannableString> ViewModelAddDeviceTipField, int fieldId) {
        // Only whole-object notifications (BR._all, sent when an ObservableField is set) mark bit
        // 0x1, which re-reads tipText for mboundView2; other field ids return false and change
        // nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConnectBtnTextField(ObservableField<Integer> ViewModelConnectBtnTextField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNoLockedField(ObservableField<Boolean> ViewModelNoLockedField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 makes the next pass rebind the RecyclerView adapter with the current list and item
     * binding.
     */
    private boolean onChangeViewModelObservableList(ObservableList<DeviceItem> ViewModelObservableList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHaveDeviceField(ObservableField<Boolean> ViewModelHaveDeviceField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHaveHistoryField(ObservableField<Boolean> ViewModelHaveHistoryField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed under the lock, so a change that arrives while this pass
        // runs sets a new bit and causes another pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DeviceListViewModel viewModel = mViewModel;
        // These locals start as null, 0 or false, so a section skipped by its mask or a null view
        // model still leaves a defined value; each one is written to a view only under the same
        // mask that filled it.
        CharSequence viewModelTipTextGet = null;
        int viewModelConnectBtnTextGet = 0;
        boolean viewModelObdClosedFieldNot = false;
        Boolean viewModelHasDevicesFieldGet = null;
        boolean viewModelHasDevicesFieldNot = false;
        Boolean viewModelListVisibleFieldGet = null;
        ObservableList<DeviceItem> viewModelDeviceItems = null;
        ItemBinding bindingItemDeviceViewModel = null;
        BindingCommand viewModelDropDownOnClickBtnConnOBDCommand = null;
        BindingCommand viewModelDropDownOnClickIVAddOBDCommand = null;

        // 0xff covers bits 0 to 7, so nothing is read when no bit is set. Each inner mask is its
        // own bit plus 0xc0. For example, a tipText change sets 0x1: 0x1 & 0xc1 is nonzero but 0x1
        // & 0xc2 is zero, so only the tip text is re-read.
        if ((dirtyFlags & 0xffL) != 0) {
            if ((dirtyFlags & 0xc1L) != 0) {
                ObservableField<CharSequence> viewModelTipText = null;
                if (viewModel != null) {
                    viewModelTipText = viewModel.tipText;
                }
                // Points slot 0 at the current tipText and drops the listener on any earlier one,
                // so later sets reach onFieldChange; with null, the slot is left unwatched.
                updateRegistration(0, viewModelTipText);
                if (viewModelTipText != null) {
                    viewModelTipTextGet = viewModelTipText.get();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                ObservableField<Integer> viewModelConnectBtnText = null;
                if (viewModel != null) {
                    viewModelConnectBtnText = viewModel.connectBtnText;
                }
                updateRegistration(1, viewModelConnectBtnText);
                // safeUnbox turns a missing field or a null value into 0.
                viewModelConnectBtnTextGet = ViewDataBinding.safeUnbox(viewModelConnectBtnText != null ? viewModelConnectBtnText.get() : null);
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                if (viewModel != null) {
                    // itemBinding is read as a plain field and is not watched, so it is picked up
                    // again only together with the list (0x8) or on a new view model.
                    bindingItemDeviceViewModel = viewModel.itemBinding;
                    viewModelDeviceItems = viewModel.deviceItems;
                }
                updateRegistration(3, viewModelDeviceItems);
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                ObservableField<Boolean> viewModelObdClosedField = null;
                if (viewModel != null) {
                    viewModelObdClosedField = viewModel.obdClosed;
                }
                updateRegistration(2, viewModelObdClosedField);
                // A null obdClosed unboxes to false, so its negation is true and the connect
                // button stays shown; only true hides it.
                viewModelObdClosedFieldNot = !ViewDataBinding.safeUnbox(viewModelObdClosedField != null ? viewModelObdClosedField.get() : null);
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                ObservableField<Boolean> viewModelHasDevicesField = null;
                if (viewModel != null) {
                    viewModelHasDevicesField = viewModel.hasDevices;
                }
                updateRegistration(4, viewModelHasDevicesField);
                if (viewModelHasDevicesField != null) {
                    viewModelHasDevicesFieldGet = viewModelHasDevicesField.get();
                }
                // hasDevices drives two opposite views: emptyBody gets the negation, where null
                // counts as false and so shows it, while mboundView4 gets the raw Boolean, null
                // included.
                viewModelHasDevicesFieldNot = !ViewDataBinding.safeUnbox(viewModelHasDevicesFieldGet);
            }
            // Both commands are plain fields, so they change only on a new view model or a full
            // refresh (0xc0).
            if ((dirtyFlags & 0xc0L) != 0 && viewModel != null) {
                viewModelDropDownOnClickBtnConnOBDCommand = viewModel.closeCommand;
                viewModelDropDownOnClickIVAddOBDCommand = viewModel.addClickCommand;
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                ObservableField<Boolean> viewModelListVisibleField = null;
                if (viewModel != null) {
                    viewModelListVisibleField = viewModel.listVisible;
                }
                updateRegistration(5, viewModelListVisibleField);
                if (viewModelListVisibleField != null) {
                    viewModelListVisibleFieldGet = viewModelListVisibleField.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc2L) != 0) {
            // The value is sent as an int, so setText treats it as a string resource id.
            this.btnConnect.setText(viewModelConnectBtnTextGet);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // mboundView2 and vAddObd share addClickCommand and so run the same action, while
            // btnConnect runs closeCommand.
            ViewBindingAdapter2.onClickCommand(this.btnConnect, viewModelDropDownOnClickBtnConnOBDCommand, false);
            ViewBindingAdapter2.onClickCommand(this.mboundView2, viewModelDropDownOnClickIVAddOBDCommand, false);
            ViewBindingAdapter2.onClickCommand(this.vAddObd, viewModelDropDownOnClickIVAddOBDCommand, false);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            ViewBindingAdapter2.isVisible(this.btnConnect, viewModelObdClosedFieldNot, 0);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            ViewBindingAdapter2.isVisible(this.emptyBody, viewModelHasDevicesFieldNot, 0);
            ViewBindingAdapter2.isVisible(this.mboundView4, viewModelHasDevicesFieldGet, 0);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            ViewBindingAdapter2.isVisible(this.itemBody2, viewModelListVisibleFieldGet, 0);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, viewModelTipTextGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // The adapter is rebound whenever slot 3 fires or the view model changes, using the
            // current item binding and list; the last four arguments are passed as null.
            RecyclerViewBinder.setAdapter(this.mboundView6, bindingItemDeviceViewModel, viewModelDeviceItems, null, null, null, null);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.tipText
        flag 1 (0x2L): viewModel.connectBtnText
        flag 2 (0x4L): viewModel.obdClosed
        flag 3 (0x8L): viewModel.deviceItems
        flag 4 (0x10L): viewModel.hasDevices
        flag 5 (0x20L): viewModel.listVisible
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
