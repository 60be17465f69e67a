/*
 * Keeps the custom-detail screen and a TrackEditViewModel in step through one dirty-bit word.
 * Changes to the model's observable fields, a new view model, or invalidateAll each set a bit in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits and refreshes
 * only the views whose masks they hit. Six EditText views are two-way: their text watchers write
 * edits back into the matching ObservableField, which sets a bit again and rebinds. Four clickable
 * views receive the model's commands, and the two radio buttons receive its trackMode string.
 */
package com.lanrania.tracks.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanrania.tracks.BR;
import com.lanrania.tracks.R;

import unnamed.BindingCommand;
import unnamed.ViewBindingAdapters;
import unnamed.TrackEditViewModel;

public class TracksActivityCustomDetailBindingImpl extends TracksActivityCustomDetailBinding {

    /**
     * No included layouts, so there are no child bindings to map or check.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tvTrackMode, rgTrackMode and map get no values in executeBindings; they are found by id
        // and put in slots 11–13 of the bindings array, and the constructor reads them from
        // exactly these slots.
        sViewsWithIds.put(R.id.tvTrackMode, 11);
        sViewsWithIds.put(R.id.rgTrackMode, 12);
        sViewsWithIds.put(R.id.map, 13);
    }
    // views
    private final android.widget.TextView mboundView10;
    /**
     * mboundView4 to mboundView9 are the two-way fields for groupName, titleSuffix, address,
     * email, telephone and website in that order; mboundView10 receives the save command.
     */
    private final android.widget.EditText mboundView4;
    private final android.widget.EditText mboundView5;
    private final android.widget.EditText mboundView6;
    private final android.widget.EditText mboundView7;
    private final android.widget.EditText mboundView8;
    private final android.widget.EditText mboundView9;
    // listeners
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        // Runs after each text change in mboundView4 and copies the current text into
        // viewModel.groupName. With no view model bound, or a null groupName field, the edit is
        // dropped. The set notifies slot 4, which marks bit 0x10 and triggers a rebind that writes
        // the value back to mboundView4.
        @Override
        public void onChange() {
            // Inverse of viewModel.groupName.get()
            //         is viewModel.groupName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView4);
            // mViewModel is read on every change, so the listener follows whichever model is bound
            // at that moment.
            TrackEditViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelGroupName = viewModel.groupName;
                if (viewModelGroupName != null) {
                    viewModelGroupName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for mboundView5 and viewModel.titleSuffix; its observer is slot 3, bit 0x8.
     */
    private InverseBindingListener mboundView5androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.titleSuffix.get()
            //         is viewModel.titleSuffix.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView5);
            TrackEditViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelTitleSuffix = viewModel.titleSuffix;
                if (viewModelTitleSuffix != null) {
                    viewModelTitleSuffix.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for mboundView6 and viewModel.address; slot 6, bit 0x40.
     */
    private InverseBindingListener mboundView6androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.address.get()
            //         is viewModel.address.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView6);
            TrackEditViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelAddress = viewModel.address;
                if (viewModelAddress != null) {
                    viewModelAddress.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for mboundView7 and viewModel.email; slot 2, bit 0x4.
     */
    private InverseBindingListener mboundView7androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.email.get()
            //         is viewModel.email.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView7);
            TrackEditViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelEmail = viewModel.email;
                if (viewModelEmail != null) {
                    viewModelEmail.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for mboundView8 and viewModel.telephone; slot 0, bit 0x1.
     */
    private InverseBindingListener mboundView8androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.telephone.get()
            //         is viewModel.telephone.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView8);
            TrackEditViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelTelephone = viewModel.telephone;
                if (viewModelTelephone != null) {
                    viewModelTelephone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for mboundView9 and viewModel.website; slot 1, bit 0x2.
     */
    private InverseBindingListener mboundView9androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.website.get()
            //         is viewModel.website.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView9);
            TrackEditViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelWebsite = viewModel.website;
                if (viewModelWebsite != null) {
                    viewModelWebsite.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Pending work as bits: 0x1 telephone, 0x2 website, 0x4 email, 0x8 titleSuffix, 0x10
     * groupName, 0x20 trackMode, 0x40 address (slots 0–6), 0x80 view model replaced, 0x100 full
     * refresh. It starts as all ones, so a binding is pending from construction; the constructor's
     * invalidateAll then narrows it to 0x100. It is read and written only inside
     * synchronized(this).
     */
    private long mDirtyFlags = -1L;
    public TracksActivityCustomDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree into a 14-entry array: slots 0–10 for views the
        // layout marks for binding, and 11–13 for the id-only views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private TracksActivityCustomDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observer slots (0–6) that executeBindings registers. bindings[0] is
        // the root RelativeLayout, bindings[2] is rbRace and bindings[3] is rbKart.
        super(bindingComponent, root, 7
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.lanrania.base.widgets.map2.MapContentView) bindings[13]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[2]
            , (android.widget.RadioGroup) bindings[12]
            , (android.widget.TextView) bindings[11]
            );
        // Clearing the tags removes the markers used to locate these views, so the found views
        // carry no binding markers afterwards.
        this.backBtn.setTag(null);
        this.mainBody.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.EditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.EditText) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.EditText) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.EditText) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.EditText) bindings[9];
        this.mboundView9.setTag(null);
        // rbKart is tagged "1" and rbRace "0", matching the mode number of the command each is
        // wired to in executeBindings.
        this.rbKart.setTag("1");
        this.rbRace.setTag("0");
        // Stores this binding on the root view so a later bind(view) on the same root can return
        // it.
        setRootTag(root);
        // Schedules the first pass with bit 0x100, which fills every view and installs the text
        // watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x100 is inside every mask executeBindings
                // tests, so any bits already set add nothing.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // No included layouts exist, so only this object's own bits need checking.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted; any other id returns false and changes nothing. The value is
     * cast, so an object that is not a TrackEditViewModel throws ClassCastException.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((TrackEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x80 is in every per-field mask, so the next pass re-reads all seven observable fields
     * and the four commands from the new model and moves every observer slot onto its fields. With
     * null, each slot is unregistered and null reaches every bound view.
     */
    public void setViewModel(TrackEditViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Lets observers of this binding's @Bindable viewModel hear the swap before the refresh is
        // scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slots follow the registrations in executeBindings: 0 telephone, 1 website, 2
                // email, 3 titleSuffix, 4 groupName, 5 trackMode, 6 address.
                return onChangeViewModelPhoneField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelWebsiteField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelEmailField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelNameField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelGroupNameField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelTrackMode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelAddressField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPhoneField(androidx.databinding.ObservableField<java.lang.String> ViewModelPhone, int fieldId) {
        // ObservableField.set reports a whole-object change as BR._all, so only that id marks slot
        // 0 (telephone) with bit 0x1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWebsiteField(androidx.databinding.ObservableField<java.lang.String> ViewModelWebsite, int fieldId) {
        // Slot 1, registered to website, sets 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmailField(androidx.databinding.ObservableField<java.lang.String> ViewModelEmail, int fieldId) {
        // Slot 2, registered to email, sets 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNameField(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        // Slot 3, registered to titleSuffix, sets 0x8.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGroupNameField(androidx.databinding.ObservableField<java.lang.String> ViewModelGroupName, int fieldId) {
        // Slot 4, registered to groupName, sets 0x10.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTrackMode(androidx.databinding.ObservableField<java.lang.String> ViewModelTrackMode, int fieldId) {
        // Slot 5, registered to trackMode, sets 0x20.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddressField(androidx.databinding.ObservableField<java.lang.String> ViewModelAddress, int fieldId) {
        // Slot 6, registered to address, sets 0x40.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a change that arrives while views are
        // being written sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start null; if the view model or one of its fields is null they stay null, and
        // null is what reaches the views and adapters.
        java.lang.String viewModelTrackModeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelWebsite = null;
        java.lang.String viewModelTitleSuffixGet = null;
        BindingCommand viewModelSetMode0Command = null;
        java.lang.String viewModelGroupNameGet = null;
        java.lang.String viewModelTelephoneGet = null;
        BindingCommand viewModelSetMode1Command = null;
        BindingCommand viewModelSaveCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEmail = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhone = null;
        java.lang.String viewModelEmailGet = null;
        BindingCommand viewModelFinishCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelGroupName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTrackMode = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitleSuffix = null;
        TrackEditViewModel viewModel = mViewModel;
        java.lang.String viewModelAddressGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAddress = null;
        java.lang.String viewModelWebsiteGet = null;

        // 0x1ff covers all nine bits; with none set nothing is read here and no view below is
        // written.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 = 0x100 | 0x80 | 0x1: a full refresh, a new view model or a telephone change.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.telephone
                        viewModelPhone = viewModel.telephone;
                    }
                    // Attaches slot 0's observer to this field, replacing any field held there
                    // before; with null it only drops the old one.
                    updateRegistration(0, viewModelPhone);


                    if (viewModelPhone != null) {
                        // read viewModel.telephone.get()
                        viewModelTelephoneGet = viewModelPhone.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.website
                        viewModelWebsite = viewModel.website;
                    }
                    updateRegistration(1, viewModelWebsite);


                    if (viewModelWebsite != null) {
                        // read viewModel.website.get()
                        viewModelWebsiteGet = viewModelWebsite.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.email
                        viewModelEmail = viewModel.email;
                    }
                    updateRegistration(2, viewModelEmail);


                    if (viewModelEmail != null) {
                        // read viewModel.email.get()
                        viewModelEmailGet = viewModelEmail.get();
                    }
            }
            // Bit 0x8 belongs to slot 3, which this block registers to titleSuffix.
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleSuffix
                        viewModelTitleSuffix = viewModel.titleSuffix;
                    }
                    updateRegistration(3, viewModelTitleSuffix);


                    if (viewModelTitleSuffix != null) {
                        // read viewModel.titleSuffix.get()
                        viewModelTitleSuffixGet = viewModelTitleSuffix.get();
                    }
            }
            // Commands are not observed, so they are read only on a full refresh or a new view
            // model.
            if ((dirtyFlags & 0x180L) != 0) {

                if (viewModel != null) {
                    // read viewModel.finishCommand
                    viewModelFinishCommand = viewModel.finishCommand;
                    // read viewModel.saveCommand
                    viewModelSaveCommand = viewModel.saveCommand;
                    // read viewModel.setMode1Command
                    viewModelSetMode1Command = viewModel.setMode1Command;
                    // read viewModel.setMode0Command
                    viewModelSetMode0Command = viewModel.setMode0Command;
                }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.groupName
                        viewModelGroupName = viewModel.groupName;
                    }
                    updateRegistration(4, viewModelGroupName);


                    if (viewModelGroupName != null) {
                        // read viewModel.groupName.get()
                        viewModelGroupNameGet = viewModelGroupName.get();
                    }
            }
            // 0x1a0 = full refresh, new model or a trackMode change (0x20).
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.trackMode
                        viewModelTrackMode = viewModel.trackMode;
                    }
                    updateRegistration(5, viewModelTrackMode);


                    if (viewModelTrackMode != null) {
                        // read viewModel.trackMode.get()
                        viewModelTrackModeGet = viewModelTrackMode.get();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.address
                        viewModelAddress = viewModel.address;
                    }
                    updateRegistration(6, viewModelAddress);


                    if (viewModelAddress != null) {
                        // read viewModel.address.get()
                        viewModelAddressGet = viewModelAddress.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x180L) != 0) {

            // backBtn gets finishCommand, mboundView10 saveCommand, rbKart setMode1Command and
            // rbRace setMode0Command; with no view model all four receive null.
            ViewBindingAdapters.onClickCommand(this.backBtn, viewModelFinishCommand, false);
            ViewBindingAdapters.onClickCommand(this.mboundView10, viewModelSaveCommand, false);
            ViewBindingAdapters.onClickCommand(this.rbKart, viewModelSetMode1Command, false);
            ViewBindingAdapters.onClickCommand(this.rbRace, viewModelSetMode0Command, false);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelGroupNameGet);
        }
        if ((dirtyFlags & 0x100L) != 0) {

            // Only a full refresh installs the watchers; a new view model alone (0x80) skips this
            // block, yet edits still reach the new model because the listeners read mViewModel on
            // every change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView7, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView7androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView8, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView8androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView9, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView9androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelTitleSuffixGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelAddressGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelEmailGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelTelephoneGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelWebsiteGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // Both radio buttons receive the same trackMode string, re-sent on a trackMode change,
            // a new model or a full refresh.
            ViewBindingAdapters.judgeCheckV2(this.rbKart, viewModelTrackModeGet);
            ViewBindingAdapters.judgeCheckV2(this.rbRace, viewModelTrackModeGet);
        }
    }
}
