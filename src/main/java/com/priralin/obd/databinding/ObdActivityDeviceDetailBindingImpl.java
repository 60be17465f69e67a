/*
 * Keeps the device detail screen and a DeviceDetailViewModel in step through a bitmask of dirty
 * flags. Six observable fields on the view model are registered under local ids 0 to 5; a change
 * to one sets its bit, and executeBindings later pushes only the values behind the set bits into
 * the views. In the other direction, four text listeners copy EditText contents back into the
 * matching string fields, so those fields and views form two-way pairs. Setting a new view model
 * sets bit 0x40, which forces every field to be re-read and re-registered. A full invalidate sets
 * bit 0x80, which additionally installs the text watchers.
 */
package com.priralin.obd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.priralin.obd.BR;
import com.priralin.obd.R;

public class ObdActivityDeviceDetailBindingImpl extends ObdActivityDeviceDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only titleBar is located by its id, into slot 12; mapBindings finds the views in the
        // other slots by their binding tags.
        sViewsWithIds = new SparseIntArray();
        // Slot 12 is the last of the 13 slots that the constructor asks mapBindings for, indices 0
        // to 12.
        sViewsWithIds.put(R.id.titleBar, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    /**
     * Slots 3 to 10 alternate between a RelativeLayout and an EditText, and slot 1 is a
     * RelativeLayout on its own. Only executeBindings and the text listeners touch these private
     * views.
     */
    @NonNull
    private final android.widget.EditText mboundView10;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    @NonNull
    private final android.widget.EditText mboundView4;
    @NonNull
    private final android.widget.RelativeLayout mboundView5;
    @NonNull
    private final android.widget.EditText mboundView6;
    @NonNull
    private final android.widget.RelativeLayout mboundView7;
    @NonNull
    private final android.widget.EditText mboundView8;
    @NonNull
    private final android.widget.RelativeLayout mboundView9;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView10androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Fires on every text edit in the slot 10 EditText. If either the view model or its
        // requestTimeField2 is null, the typed text is dropped and nothing is written.
        @Override
        public void onChange() {
            // Inverse of viewModel.requestTimeField2.get()
            //         is viewModel.requestTimeField2.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView10);
            // localize variables for thread safety
            // viewModel
            unnamed.DeviceDetailViewModel viewModel = mViewModel;
            // viewModel.requestTimeField2 != null
            boolean viewModelRequestTimeField2JavaLangObjectNull = false;
            // viewModel.requestTimeField2
            androidx.databinding.ObservableField<java.lang.String> viewModelRequestTimeField2 = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelRequestTimeField2 = viewModel.requestTimeField2;

                viewModelRequestTimeField2JavaLangObjectNull = (viewModelRequestTimeField2) != (null);
                if (viewModelRequestTimeField2JavaLangObjectNull) {

                    // The set notifies the field's listener, which sets bit 0x10 and triggers a
                    // rebind that writes the same text back. TextViewBindingAdapter.setText skips
                    // text equal to what is already shown, so the round trip stops there.
                    viewModelRequestTimeField2.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same pattern for the slot 4 EditText and uploadTimeField1. The write comes back as bit
        // 0x4.
        @Override
        public void onChange() {
            // Inverse of viewModel.uploadTimeField1.get()
            //         is viewModel.uploadTimeField1.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // viewModel
            unnamed.DeviceDetailViewModel viewModel = mViewModel;
            // viewModel.uploadTimeField1 != null
            boolean viewModelUploadTimeField1JavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.uploadTimeField1
            androidx.databinding.ObservableField<java.lang.String> viewModelUploadTimeField1 = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelUploadTimeField1 = viewModel.uploadTimeField1;

                viewModelUploadTimeField1JavaLangObjectNull = (viewModelUploadTimeField1) != (null);
                if (viewModelUploadTimeField1JavaLangObjectNull) {

                    viewModelUploadTimeField1.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView6androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same pattern for the slot 6 EditText and requestTimeField1. The write comes back as bit
        // 0x20.
        @Override
        public void onChange() {
            // Inverse of viewModel.requestTimeField1.get()
            //         is viewModel.requestTimeField1.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView6);
            // localize variables for thread safety
            // viewModel.requestTimeField1
            androidx.databinding.ObservableField<java.lang.String> viewModelRequestTimeField1 = null;
            // viewModel
            unnamed.DeviceDetailViewModel viewModel = mViewModel;
            // viewModel.requestTimeField1 != null
            boolean viewModelRequestTimeField1JavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelRequestTimeField1 = viewModel.requestTimeField1;

                viewModelRequestTimeField1JavaLangObjectNull = (viewModelRequestTimeField1) != (null);
                if (viewModelRequestTimeField1JavaLangObjectNull) {

                    viewModelRequestTimeField1.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView8androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same pattern for the slot 8 EditText and uploadTimeField2. The write comes back as bit
        // 0x8.
        @Override
        public void onChange() {
            // Inverse of viewModel.uploadTimeField2.get()
            //         is viewModel.uploadTimeField2.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView8);
            // localize variables for thread safety
            // viewModel.uploadTimeField2 != null
            boolean viewModelUploadTimeField2JavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            unnamed.DeviceDetailViewModel viewModel = mViewModel;
            // viewModel.uploadTimeField2
            androidx.databinding.ObservableField<java.lang.String> viewModelUploadTimeField2 = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelUploadTimeField2 = viewModel.uploadTimeField2;

                viewModelUploadTimeField2JavaLangObjectNull = (viewModelUploadTimeField2) != (null);
                if (viewModelUploadTimeField2JavaLangObjectNull) {

                    viewModelUploadTimeField2.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Holds one bit per source, as listed in the flag mapping at the end of the class. Zero means
     * nothing is pending. The value starts with all bits set, but the constructor's invalidateAll
     * narrows it to 0x80 before any pass runs.
     */
    private long mDirtyFlags = -1L;

    public ObdActivityDeviceDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 13 slots, indices 0 to 12, matching the highest index used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ObdActivityDeviceDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable fields this binding registers, matching local ids 0 to
        // 5 in onFieldChange. Slot 0 is the root mainBody, slot 11 is saveBtn, slot 2 is
        // sbModelSwitch and slot 12 is titleBar.
        super(bindingComponent, root, 6
            , (android.widget.RelativeLayout) bindings[0], (android.widget.TextView) bindings[11], (com.lanrania.base.widgets.ios.IosSwitchButton) bindings[2]
            , (com.hjq.bar.TitleBar) bindings[12]
            );
        // Clears the tag that mapBindings used to find each view, so the view's tag is free again.
        this.mainBody.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.EditText) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.EditText) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.EditText) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.RelativeLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.saveBtn.setTag(null);
        this.sbModelSwitch.setTag(null);
        // Records this binding on the root view so that a later bind on that view can find it.
        setRootTag(root);
        // Must come after every field is assigned, because the pass it schedules reads all of the
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags. Bit 0x80 appears in every mask that
                // executeBindings checks, so this one bit redoes everything. Bit 0x80 is also the
                // only bit that installs the text watchers.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including bits set after a pass took its snapshot.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Accepts only BR.viewModel. Any other id returns false, so generic callers can tell that
        // the variable does not belong to this layout. A value of the wrong type throws
        // ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((unnamed.DeviceDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable unnamed.DeviceDetailViewModel ViewModel) {
        // The field is stored before the flag is set, so the pass that requestRebind schedules
        // reads the new value.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is in every mask except the 0x80-only watcher branch. A new view model
            // therefore re-reads all six fields and both commands, but leaves the already
            // installed text watchers in place.
            mDirtyFlags |= 0x40L;
        }
        // Lets observers of this binding see that the viewModel property changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The localFieldId is the index passed to updateRegistration in executeBindings: 0 is
        // connectModelField, 1 is isSettingInterval, 2 and 3 are the upload fields, 5 and 4 are
        // requestTimeField1 and requestTimeField2.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelConnectModelField((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsSettingInterval((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelUploadTimeField1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelUploadTimeField2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelRequestTimeField2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelRequestTimeField1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // An unknown id returns false, so no rebind is requested.
        return false;
    }
    private boolean onChangeViewModelConnectModelField(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelConnectModelField, int fieldId) {
        // Only a whole-object change counts, which is the id that ObservableField.set reports.
        // Returning true tells the base class to request a rebind. The same shape repeats below,
        // with one bit per field.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSettingInterval(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsSettingInterval, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUploadTimeField1(androidx.databinding.ObservableField<java.lang.String> ViewModelUploadTimeField1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUploadTimeField2(androidx.databinding.ObservableField<java.lang.String> ViewModelUploadTimeField2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRequestTimeField2(androidx.databinding.ObservableField<java.lang.String> ViewModelRequestTimeField2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRequestTimeField1(androidx.databinding.ObservableField<java.lang.String> ViewModelRequestTimeField1, int fieldId) {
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
        long dirtyFlags = 0;
        // Taking the flags and zeroing them under one lock means any change that arrives during
        // this pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the view model or a field is null: a null
        // string, a null Boolean, or false after unboxing.
        java.lang.Boolean viewModelConnectModelFieldGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelConnectModelFieldGet = false;
        java.lang.Boolean viewModelIsSettingIntervalGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsSettingIntervalGetNot = false;
        java.lang.String viewModelUploadTimeField1Get = null;
        java.lang.String viewModelUploadTimeField2Get = null;
        java.lang.String viewModelRequestTimeField2Get = null;
        java.lang.String viewModelRequestTimeField1Get = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelConnectModelField = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsSettingInterval = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUploadTimeField1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUploadTimeField2 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelRequestTimeField2 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelRequestTimeField1 = null;
        unnamed.BindingCommand viewModelSaveClickCommand = null;
        unnamed.BindingCommand viewModelModelSwitchCheckedCommand = null;
        // The view model is read once, so the whole pass works against a single instance even if
        // setViewModel runs meanwhile.
        unnamed.DeviceDetailViewModel viewModel = mViewModel;

        // The mask 0xff covers all eight bits. When no bit is set, nothing is read and every
        // branch below is skipped as well.
        if ((dirtyFlags & 0xffL) != 0) {


            // The mask 0xc1 is bit 0 plus the view model and full-invalidate bits. For example,
            // dirty 0x40 ANDed with 0xc1 is 0x40, which is nonzero, so the field is re-read.
            if ((dirtyFlags & 0xc1L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.connectModelField
                        viewModelConnectModelField = viewModel.connectModelField;
                    }
                    // Moves the change listener for id 0 to the current field. When the view model
                    // or the field is null, the listener is dropped, and later changes on the old
                    // field no longer mark this binding dirty.
                    updateRegistration(0, viewModelConnectModelField);


                    if (viewModelConnectModelField != null) {
                        // read viewModel.connectModelField.get()
                        viewModelConnectModelFieldGet = viewModelConnectModelField.get();
                    }
                    // read ViewDataBinding.safeUnbox(viewModel.connectModelField.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelConnectModelFieldGet = ViewDataBinding.safeUnbox(viewModelConnectModelFieldGet);
            }
            // A null Boolean unboxes to false, so with no view model the negated value becomes
            // true.
            if ((dirtyFlags & 0xc2L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isSettingInterval
                        viewModelIsSettingInterval = viewModel.isSettingInterval;
                    }
                    updateRegistration(1, viewModelIsSettingInterval);


                    if (viewModelIsSettingInterval != null) {
                        // read viewModel.isSettingInterval.get()
                        viewModelIsSettingIntervalGet = viewModelIsSettingInterval.get();
                    }
                    // read !ViewDataBinding.safeUnbox(viewModel.isSettingInterval.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsSettingIntervalGetNot = !ViewDataBinding.safeUnbox(viewModelIsSettingIntervalGet);
            }
            // The two commands are plain references with no registration. They change only through
            // a new view model or a full invalidate, hence the mask 0xc0.
            if ((dirtyFlags & 0xc0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.saveClickCommand
                        viewModelSaveClickCommand = viewModel.saveClickCommand;
                        // read viewModel.modelSwitchCheckedCommand
                        viewModelModelSwitchCheckedCommand = viewModel.modelSwitchCheckedCommand;
                    }
            }
            // The four string fields follow the same shape. Each mask is its own bit plus 0xc0:
            // 0xc4 for uploadTimeField1, 0xc8 for uploadTimeField2, 0xd0 for requestTimeField2 and
            // 0xe0 for requestTimeField1.
            if ((dirtyFlags & 0xc4L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.uploadTimeField1
                        viewModelUploadTimeField1 = viewModel.uploadTimeField1;
                    }
                    updateRegistration(2, viewModelUploadTimeField1);


                    if (viewModelUploadTimeField1 != null) {
                        // read viewModel.uploadTimeField1.get()
                        viewModelUploadTimeField1Get = viewModelUploadTimeField1.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.uploadTimeField2
                        viewModelUploadTimeField2 = viewModel.uploadTimeField2;
                    }
                    updateRegistration(3, viewModelUploadTimeField2);


                    if (viewModelUploadTimeField2 != null) {
                        // read viewModel.uploadTimeField2.get()
                        viewModelUploadTimeField2Get = viewModelUploadTimeField2.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.requestTimeField2
                        viewModelRequestTimeField2 = viewModel.requestTimeField2;
                    }
                    updateRegistration(4, viewModelRequestTimeField2);


                    if (viewModelRequestTimeField2 != null) {
                        // read viewModel.requestTimeField2.get()
                        viewModelRequestTimeField2Get = viewModelRequestTimeField2.get();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.requestTimeField1
                        viewModelRequestTimeField1 = viewModel.requestTimeField1;
                    }
                    updateRegistration(5, viewModelRequestTimeField1);


                    if (viewModelRequestTimeField1 != null) {
                        // read viewModel.requestTimeField1.get()
                        viewModelRequestTimeField1Get = viewModelRequestTimeField1.get();
                    }
            }
        }

        // Slot 1 receives the negated, unboxed flag, while slots 3, 5, 7 and 9 receive the raw
        // Boolean. For example, with isSettingInterval true, slot 1 gets false and the others get
        // Boolean.TRUE. With the field null, slot 1 gets true and the others get null.
        if ((dirtyFlags & 0xc2L) != 0) {

            unnamed.ViewBindingAdapter2.isVisible(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxViewModelIsSettingIntervalGetNot, 0);
            unnamed.ViewBindingAdapter2.isVisible(this.mboundView3, viewModelIsSettingIntervalGet, 0);
            unnamed.ViewBindingAdapter2.isVisible(this.mboundView5, viewModelIsSettingIntervalGet, 0);
            unnamed.ViewBindingAdapter2.isVisible(this.mboundView7, viewModelIsSettingIntervalGet, 0);
            unnamed.ViewBindingAdapter2.isVisible(this.mboundView9, viewModelIsSettingIntervalGet, 0);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // Slot 10 shows requestTimeField2, slot 4 shows uploadTimeField1, slot 6 shows
            // requestTimeField1 and slot 8 shows uploadTimeField2. These pairings match the text
            // listeners above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelRequestTimeField2Get);
        }
        // The watchers are attached only on a full invalidate, so setViewModel alone does not
        // reattach them. Each watcher reads mViewModel when it fires, so a later view model still
        // receives the typed text.
        if ((dirtyFlags & 0x80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView10, null, null, null, mboundView10androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, null, null, null, mboundView4androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, null, null, null, mboundView6androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView8, null, null, null, mboundView8androidTextAttrChanged);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelUploadTimeField1Get);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelRequestTimeField1Get);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelUploadTimeField2Get);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // When the view model is null, both commands passed here are null.
            unnamed.ViewBindingAdapter2.onClickCommand(this.saveBtn, viewModelSaveClickCommand, false);
            unnamed.ViewBindingAdapter2.onCheckedChangedCommand(this.sbModelSwitch, viewModelModelSwitchCheckedCommand);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // Runs after the checked-change command is attached in the same pass. A null
            // connectModelField or value unboxes to false.
            unnamed.ViewBindingAdapter2.checked(this.sbModelSwitch, androidxDatabindingViewDataBindingSafeUnboxViewModelConnectModelFieldGet);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.connectModelField
        flag 1 (0x2L): viewModel.isSettingInterval
        flag 2 (0x4L): viewModel.uploadTimeField1
        flag 3 (0x8L): viewModel.uploadTimeField2
        flag 4 (0x10L): viewModel.requestTimeField2
        flag 5 (0x20L): viewModel.requestTimeField1
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
