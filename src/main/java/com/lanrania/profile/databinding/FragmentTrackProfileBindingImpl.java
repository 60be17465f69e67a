/*
 * Keeps the track-profile views in step with a ProfileViewModel. It locates the views once and
 * mirrors fourteen observable fields of the model into texts, an image and visibilities. It
 * attaches the model's click commands and routes nine plain click listeners back to the model's
 * onClick. All state lives in one long bit set, mDirtyFlags: bits 0 to 13 mark changed observable
 * fields, bit 14 (0x4000) marks a new view model and bit 15 (0x8000) marks a full refresh.
 * onFieldChange, setViewModel and invalidateAll only set bits and ask for a rebind;
 * executeBindings later takes and clears them and rewrites only the views whose masks they hit.
 */
package com.lanrania.profile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanrania.base.widgets.FontTextView;
import com.lanrania.profile.BR;

import unnamed.BindingCommand;
import unnamed.ProfileViewModel;
import unnamed.ViewBindingAdapter;
import unnamed.ViewClickListener;
import unnamed.VisibilityBindingAdapter;

/**
 * Implements ViewClickListener.Listener so that each ViewClickListener built in the constructor
 * calls back into _internalCallbackOnClick with its own id.
 */
public class FragmentTrackProfileBindingImpl extends FragmentTrackProfileBinding implements ViewClickListener.Listener {

    /**
     * No included layouts, so mapBindings receives null and only resolves views of this layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that have an id but no binding expression to fixed slots 29 to 42 of
     * the bindings array; slots 0 to 28 come from tagged views instead. The slot numbers must
     * agree with the casts in the private constructor, e.g. R.id.dbSD goes to slot 39, which the
     * constructor passes on as a FontTextView.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lanrania.profile.R.id.userBody, 29);
        sViewsWithIds.put(com.lanrania.profile.R.id.profileDistance, 30);
        sViewsWithIds.put(com.lanrania.profile.R.id.profileTracks, 31);
        sViewsWithIds.put(com.lanrania.profile.R.id.profileFastest, 32);
        sViewsWithIds.put(com.lanrania.profile.R.id.vObdTitle, 33);
        sViewsWithIds.put(com.lanrania.profile.R.id.vObdMarkerNew, 34);
        sViewsWithIds.put(com.lanrania.profile.R.id.vObdImg, 35);
        sViewsWithIds.put(com.lanrania.profile.R.id.vDragyTitle, 36);
        sViewsWithIds.put(com.lanrania.profile.R.id.messageSocial, 37);
        sViewsWithIds.put(com.lanrania.profile.R.id.contentBody2, 38);
        sViewsWithIds.put(com.lanrania.profile.R.id.dbSD, 39);
        sViewsWithIds.put(com.lanrania.profile.R.id.fileSD, 40);
        sViewsWithIds.put(com.lanrania.profile.R.id.videoSD, 41);
        sViewsWithIds.put(com.lanrania.profile.R.id.totalSD, 42);
    }
    /**
     * Views that receive bound values or listeners but are not exposed by the superclass; the
     * number in each name is its slot in the bindings array, e.g. mboundView10 is bindings[10].
     */
    @NonNull
    private final FontTextView mboundView10;
    @NonNull
    private final FontTextView mboundView12;
    @NonNull
    private final android.widget.FrameLayout mboundView13;
    @NonNull
    private final android.widget.FrameLayout mboundView16;
    @NonNull
    private final android.widget.FrameLayout mboundView19;
    @NonNull
    private final FontTextView mboundView20;
    @NonNull
    private final FontTextView mboundView21;
    @NonNull
    private final FontTextView mboundView22;
    @NonNull
    private final FontTextView mboundView23;
    @NonNull
    private final android.widget.LinearLayout mboundView24;
    @NonNull
    private final android.widget.ImageView mboundView25;
    @NonNull
    private final android.widget.ImageView mboundView26;
    @NonNull
    private final FontTextView mboundView28;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final FontTextView mboundView6;
    @NonNull
    private final FontTextView mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Each callback is a ViewClickListener carrying the id in its name, and that id selects the
     * case in _internalCallbackOnClick. They are final and built once, so a full refresh
     * reattaches the same listener objects.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    /**
     * mapBindings walks the root view tree into a 43-slot array (slots 0 to 42), filling tagged
     * views by their tag number and id-only views through sViewsWithIds; the private constructor
     * then casts each slot to its view type.
     */
    public FragmentTrackProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private FragmentTrackProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 14 is the count of local observable ids, 0 to 13, used by onFieldChange and
        // updateRegistration. The cast order must match the parameter order of the superclass
        // constructor; a wrong slot would throw ClassCastException here or bind the wrong view.
        super(bindingComponent, root, 14
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[38]
            , (com.lanrania.base.widgets.FontTextView) bindings[39]
            , (com.lanrania.base.widgets.FontTextView) bindings[40]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[37]
            , (com.lanrania.base.widgets.VerticalTitleView) bindings[30]
            , (com.lanrania.base.widgets.VerticalTitleView) bindings[32]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (com.lanrania.base.widgets.VerticalTitleView) bindings[31]
            , (com.lanrania.base.widgets.FontTextView) bindings[4]
            , (com.lanrania.base.widgets.CircleImageView) bindings[1]
            , (com.lanrania.base.widgets.FontTextView) bindings[2]
            , (com.lanrania.base.widgets.FontTextView) bindings[42]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[14]
            , (com.lanrania.base.widgets.FontTextView) bindings[36]
            , (com.lanrania.base.widgets.FontTextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[34]
            , (com.lanrania.base.widgets.FontTextView) bindings[33]
            , (com.lanrania.base.widgets.FontTextView) bindings[41]
            );
        // Clearing each tag removes the marker mapBindings used to find the view, leaving the tag
        // free for other code.
        this.contentBody.setTag(null);
        this.followSocial.setTag(null);
        this.mainBody.setTag(null);
        this.mboundView10 = (FontTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (FontTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.FrameLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView16 = (android.widget.FrameLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView19 = (android.widget.FrameLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (FontTextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (FontTextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (FontTextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (FontTextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.LinearLayout) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.ImageView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.ImageView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView28 = (FontTextView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (com.lanrania.base.widgets.FontTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (com.lanrania.base.widgets.FontTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.profileFollowersNum.setTag(null);
        this.profileFollowingNum.setTag(null);
        this.profileTrackNum.setTag(null);
        this.profileUserAdd.setTag(null);
        this.profileUserImg.setTag(null);
        this.profileUserName.setTag(null);
        this.vAddDragy.setTag(null);
        this.vAddObd.setTag(null);
        this.vGaragebody.setTag(null);
        this.vNewSoftwareMark.setTag(null);
        // Ties this binding to the root view so the binding can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback2 = new ViewClickListener(this, 2);
        mCallback9 = new ViewClickListener(this, 9);
        mCallback1 = new ViewClickListener(this, 1);
        mCallback8 = new ViewClickListener(this, 8);
        mCallback7 = new ViewClickListener(this, 7);
        mCallback6 = new ViewClickListener(this, 6);
        mCallback5 = new ViewClickListener(this, 5);
        mCallback4 = new ViewClickListener(this, 4);
        mCallback3 = new ViewClickListener(this, 3);
        // Runs last, after every view field and callback is assigned, because the rebind it
        // schedules reads all of them; it makes the first executeBindings set every text,
        // visibility, command and listener.
        invalidateAll();
    }

    /**
     * Only bit 15 is set, yet every mask in executeBindings includes 0x8000, so this refreshes
     * every view. Assigning rather than OR-ing drops any other pending bits, which this bit
     * already covers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    /**
     * Any set bit (field change, new view model or full refresh) means executeBindings still has
     * work; the read uses the same lock as the writers.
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
     * Only BR.viewModel is accepted; any other id returns false and changes nothing, so the caller
     * can tell the variable does not belong to this layout. A value that is not a ProfileViewModel
     * fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 14 (0x4000). Every read mask in executeBindings includes 0x4000, so a new model
     * re-reads all fields, moves observer registrations to the new model's observables and
     * reattaches commands. The plain click listeners are not reattached; they read mViewModel when
     * clicked. A null model is accepted: fields then read as null, false or 0, and clicks do
     * nothing.
     */
    @Override
    public void setViewModel(@Nullable ProfileViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        // Notifies observers of this binding that its viewModel property changed; requestRebind
        // then schedules the pass that applies bit 14.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called when a registered observable notifies. localFieldId is the id given to
     * updateRegistration in executeBindings, so case n here must match updateRegistration(n, ...)
     * for the same field. A true result makes the binding schedule a rebind; ids outside 0 to 13
     * return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTrackNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelUserName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelUnitDistance((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelToFollowNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelUserAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelIsLogin((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelPlaceholderRes((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelUnitTemp((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelIsChina((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelCanUpgradeField((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelUnitPressure((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelUserIcon((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelShowObdGuideField((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeViewModelFollowNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets bit 1 << localFieldId, here 0x1 for id 0. Only BR._all counts, the id a
     * plain ObservableField or ObservableBoolean sends from set; a notification for any other
     * property id returns false and leaves the flags alone.
     */
    private boolean onChangeViewModelTrackNum(androidx.databinding.ObservableField<java.lang.String> ViewModelTrackNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserName(androidx.databinding.ObservableField<java.lang.String> ViewModelUserName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUnitDistance(androidx.databinding.ObservableField<java.lang.String> ViewModelUnitDistance, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelToFollowNum(androidx.databinding.ObservableField<java.lang.String> ViewModelToFollowNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserAddress(androidx.databinding.ObservableField<java.lang.String> ViewModelUserAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 feeds mask 0xc020, which drives the visibility of the three count views.
     */
    private boolean onChangeViewModelIsLogin(androidx.databinding.ObservableBoolean ViewModelIsLogin, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 shares mask 0xc840 with the avatar URL bit 0x800, so a change in either reloads the
     * image with both current values.
     */
    private boolean onChangeViewModelPlaceholderRes(androidx.databinding.ObservableField<java.lang.Integer> ViewModelPlaceholderRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUnitTemp(androidx.databinding.ObservableField<java.lang.String> ViewModelUnitTemp, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 feeds mask 0xc100, which controls four views at once.
     */
    private boolean onChangeViewModelIsChina(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsChina, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCanUpgradeField(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelCanUpgradeField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUnitPressure(androidx.databinding.ObservableField<java.lang.String> ViewModelUnitPressure, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserIcon(androidx.databinding.ObservableField<java.lang.String> ViewModelUserIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowObdGuideField(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowObdGuideField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 feeds mask 0xe000, which only rewrites the mboundView10 text.
     */
    private boolean onChangeViewModelFollowNum(androidx.databinding.ObservableField<java.lang.String> ViewModelFollowNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases. First it reads current values for each dirty group and registers
     * observers on the observables it reads, then it writes those values to the views, again per
     * group. A local that was not read keeps null, false or 0, but its write is guarded by the
     * same mask as its read, so that default is never applied.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a field change arriving while views
        // are being written sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProfileViewModel viewModel = mViewModel;
        java.lang.String viewModelTrackNum = null;
        java.lang.String viewModelUserName = null;
        java.lang.String viewModelUnits = null;
        java.lang.String viewModelToFollowNum = null;
        java.lang.String viewModelUserAddress = null;
        boolean viewModelIsLogin = false;
        int viewModelPlaceholderRes = 0;
        boolean viewModelIsChinaNot = false;
        java.lang.Boolean viewModelCanUpgradeField = null;
        java.lang.Boolean viewModelShowObdGuideField = null;
        java.lang.String viewModelFollowNum = null;
        java.lang.String viewModelUserIcon = null;
        BindingCommand viewModelProfileListCommand = null;
        BindingCommand viewModelObdCommand = null;
        BindingCommand viewModelUserDetailCommand = null;
        BindingCommand viewModelRecordsCommand = null;
        BindingCommand viewModelDeviceManageCommand = null;
        BindingCommand viewModelAboutCommand = null;
        BindingCommand viewModelFavoriteCommand = null;

        // 0xffff covers all sixteen bits; with none set there is nothing to read, and every write
        // below would also be skipped.
        if ((dirtyFlags & 0xffffL) != 0) {
            // Each read mask is the group's own field bit plus 0xc000 (new view model or full
            // refresh), so any group is re-read after setViewModel or invalidateAll.
            if ((dirtyFlags & 0xc001L) != 0) {
                ObservableField<String> trackNumField = null;
                if (viewModel != null) {
                    // read viewModel.forumCount
                    trackNumField = viewModel.forumCount;
                }
                // updateRegistration points observer slot 0 at the current observable: it stops
                // listening to an earlier one, such as a field of a replaced model, and with null
                // it only removes the listener.
                updateRegistration(0, trackNumField);
                if (trackNumField != null) {
                    viewModelTrackNum = trackNumField.get();
                }
            }
            // Example: nickname.set(...) leads to onFieldChange(1), which sets 0x2. Then 0x2 &
            // 0xc002 is nonzero, so this block runs, while 0x2 & 0xc001 is zero and the
            // track-count block is skipped.
            if ((dirtyFlags & 0xc002L) != 0) {
                ObservableField<String> userNameField = null;
                if (viewModel != null) {
                    // read viewModel.nickname
                    userNameField = viewModel.nickname;
                }
                updateRegistration(1, userNameField);
                if (userNameField != null) {
                    viewModelUserName = userNameField.get();
                }
            }
            // The three unit fields share one text, so a change in any of them (0x4, 0x80 or
            // 0x400) rebuilds the whole string; each still keeps its own observer slot, 2, 7 and
            // 10.
            if ((dirtyFlags & 0xc484L) != 0) {
                ObservableField<String> unitDistanceField = null;
                ObservableField<String> unitTempField = null;
                ObservableField<String> unitPressureField = null;
                if (viewModel != null) {
                    // read viewModel.distanceUnit, viewModel.temperatureUnit, viewModel.pressureUnit
                    unitDistanceField = viewModel.distanceUnit;
                    unitTempField = viewModel.temperatureUnit;
                    unitPressureField = viewModel.pressureUnit;
                }
                updateRegistration(2, unitDistanceField);
                updateRegistration(7, unitTempField);
                updateRegistration(10, unitPressureField);
                String unitDistance = unitDistanceField != null ? unitDistanceField.get() : null;
                String unitTemp = unitTempField != null ? unitTempField.get() : null;
                // Example: distance km, temperature C and pressure kPa give the text C, km, kPa. A
                // null unit, including every unit when there is no model, enters the string as the
                // text null, because Java string concatenation prints null references that way.
                String unitPressure = unitPressureField != null ? unitPressureField.get() : null;
                // "temperature, distance, pressure"
                viewModelUnits = unitTemp + ", " + unitDistance + ", " + unitPressure;
            }
            if ((dirtyFlags & 0xc008L) != 0) {
                ObservableField<String> toFollowNumField = null;
                if (viewModel != null) {
                    // read viewModel.toFollowCount
                    toFollowNumField = viewModel.toFollowCount;
                }
                updateRegistration(3, toFollowNumField);
                if (toFollowNumField != null) {
                    viewModelToFollowNum = toFollowNumField.get();
                }
            }
            if ((dirtyFlags & 0xc010L) != 0) {
                ObservableField<String> userAddressField = null;
                if (viewModel != null) {
                    // read viewModel.addressInfo
                    userAddressField = viewModel.addressInfo;
                }
                updateRegistration(4, userAddressField);
                if (userAddressField != null) {
                    viewModelUserAddress = userAddressField.get();
                }
            }
            // Commands are plain fields, not observables, so they get no registration and refresh
            // only on a new view model or full refresh (0xc000); replacing a command inside the
            // same model does not reach the views until then.
            if ((dirtyFlags & 0xc000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.profileListCommand
                    viewModelProfileListCommand = viewModel.profileListCommand;
                    // read viewModel.obdCommand
                    viewModelObdCommand = viewModel.obdCommand;
                    // read viewModel.userDetailCommand
                    viewModelUserDetailCommand = viewModel.userDetailCommand;
                    // read viewModel.recordsCommand
                    viewModelRecordsCommand = viewModel.recordsCommand;
                    // read viewModel.deviceManageCommand
                    viewModelDeviceManageCommand = viewModel.deviceManageCommand;
                    // read viewModel.aboutCommand
                    viewModelAboutCommand = viewModel.aboutCommand;
                    // read viewModel.favoriteCommand
                    viewModelFavoriteCommand = viewModel.favoriteCommand;
                }
            }
            // ObservableBoolean.get returns a primitive, so no unboxing is needed; with no model
            // the flag stays false.
            if ((dirtyFlags & 0xc020L) != 0) {
                ObservableBoolean isLoginField = null;
                if (viewModel != null) {
                    // read viewModel.isLoggedIn
                    isLoginField = viewModel.isLoggedIn;
                }
                updateRegistration(5, isLoginField);
                if (isLoginField != null) {
                    viewModelIsLogin = isLoginField.get();
                }
            }
            // Placeholder and avatar URL are read together because one setImageUri call takes
            // both; safeUnbox turns a null placeholder into 0.
            if ((dirtyFlags & 0xc840L) != 0) {
                ObservableField<Integer> placeholderResField = null;
                ObservableField<String> userIconField = null;
                if (viewModel != null) {
                    // read viewModel.headIcon, viewModel.avatarUrl
                    placeholderResField = viewModel.headIcon;
                    userIconField = viewModel.avatarUrl;
                }
                updateRegistration(6, placeholderResField);
                updateRegistration(11, userIconField);
                Integer placeholderRes = placeholderResField != null ? placeholderResField.get() : null;
                if (userIconField != null) {
                    viewModelUserIcon = userIconField.get();
                }
                viewModelPlaceholderRes = ViewDataBinding.safeUnbox(placeholderRes);
            }
            // safeUnbox maps a null Boolean, or a missing field, to false, so an unknown value
            // counts as not isChina and viewModelIsChinaNot becomes true for the four visibility
            // calls below.
            if ((dirtyFlags & 0xc100L) != 0) {
                ObservableField<Boolean> isChinaField = null;
                if (viewModel != null) {
                    // read viewModel.isChina
                    isChinaField = viewModel.isChina;
                }
                updateRegistration(8, isChinaField);
                // read !viewModel.isChina
                viewModelIsChinaNot = !ViewDataBinding.safeUnbox(isChinaField != null ? isChinaField.get() : null);
            }
            // obdState is kept as a nullable Boolean and passed as is to the vNewSoftwareMark
            // visibility call, without unboxing.
            if ((dirtyFlags & 0xc200L) != 0) {
                ObservableField<Boolean> canUpgradeField = null;
                if (viewModel != null) {
                    // read viewModel.obdState
                    canUpgradeField = viewModel.obdState;
                }
                updateRegistration(9, canUpgradeField);
                if (canUpgradeField != null) {
                    viewModelCanUpgradeField = canUpgradeField.get();
                }
            }
            // Mask 0xd000 is bit 12 plus 0xc000; the value also stays a nullable Boolean, for the
            // mboundView16 visibility.
            if ((dirtyFlags & 0xd000L) != 0) {
                ObservableField<Boolean> showObdGuideField = null;
                if (viewModel != null) {
                    // read viewModel.obdEnabled
                    showObdGuideField = viewModel.obdEnabled;
                }
                updateRegistration(12, showObdGuideField);
                if (showObdGuideField != null) {
                    viewModelShowObdGuideField = showObdGuideField.get();
                }
            }
            // Mask 0xe000 is bit 13 plus 0xc000; e.g. followerCount.set(...) sets 0x2000, and only
            // this read and the mboundView10 write run.
            if ((dirtyFlags & 0xe000L) != 0) {
                ObservableField<String> followNumField = null;
                if (viewModel != null) {
                    // read viewModel.followerCount
                    followNumField = viewModel.followerCount;
                }
                updateRegistration(13, followNumField);
                if (followNumField != null) {
                    viewModelFollowNum = followNumField.get();
                }
            }
        }

            // Writes use the same groups as the reads above. Each guard must use its read block's
            // mask, or a view would get a value not read in this pass.
            if ((dirtyFlags & 0xc000L) != 0) {
                // contentBody and mboundView13 both get recordsCommand, so either view runs the
                // same command.
                ViewBindingAdapter.onClickCommand(this.contentBody, viewModelRecordsCommand, false);
                ViewBindingAdapter.onClickCommand(this.mboundView13, viewModelRecordsCommand, false);
                ViewBindingAdapter.onClickCommand(this.mboundView19, viewModelFavoriteCommand, false);
                ViewBindingAdapter.onClickCommand(this.mboundView24, viewModelAboutCommand, false);
                ViewBindingAdapter.onClickCommand(this.profileTrackNum, viewModelProfileListCommand, false);
                ViewBindingAdapter.onClickCommand(this.profileUserImg, viewModelUserDetailCommand, false);
                ViewBindingAdapter.onClickCommand(this.vAddDragy, viewModelDeviceManageCommand, false);
                ViewBindingAdapter.onClickCommand(this.vAddObd, viewModelObdCommand, false);
            }
            if ((dirtyFlags & 0xc100L) != 0) {
                // One flag drives four views: followSocial, mboundView23, mboundView25 and
                // mboundView26 all follow !isChina.
                VisibilityBindingAdapter.isVisible(this.followSocial, viewModelIsChinaNot, 0);
                VisibilityBindingAdapter.isVisible(this.mboundView23, viewModelIsChinaNot, 0);
                VisibilityBindingAdapter.isVisible(this.mboundView25, viewModelIsChinaNot, 0);
                VisibilityBindingAdapter.isVisible(this.mboundView26, viewModelIsChinaNot, 0);
            }
            if ((dirtyFlags & 0xe000L) != 0) {
                TextViewBindingAdapter.setText(this.mboundView10, viewModelFollowNum);
            }
            // Plain click listeners are set only on a full refresh, not on setViewModel. That is
            // enough because they hold no model and read mViewModel when the click happens.
            if ((dirtyFlags & 0x8000L) != 0) {
                this.mboundView12.setOnClickListener(mCallback4);
                this.mboundView20.setOnClickListener(mCallback6);
                this.mboundView22.setOnClickListener(mCallback7);
                this.mboundView23.setOnClickListener(mCallback8);
                this.mboundView28.setOnClickListener(mCallback9);
                this.mboundView3.setOnClickListener(mCallback1);
                this.profileFollowersNum.setOnClickListener(mCallback2);
                this.profileFollowingNum.setOnClickListener(mCallback3);
                this.vGaragebody.setOnClickListener(mCallback5);
            }
            // Bit 12 alone or 0xc000 reach this write, matching the read mask 0xd000 above.
            if ((dirtyFlags & 0xd000L) != 0) {
                VisibilityBindingAdapter.isVisible(this.mboundView16, viewModelShowObdGuideField, 0);
            }
            // A change in any one unit field rewrites the whole combined text.
            if ((dirtyFlags & 0xc484L) != 0) {
                TextViewBindingAdapter.setText(this.mboundView21, viewModelUnits);
            }
            if ((dirtyFlags & 0xc001L) != 0) {
                TextViewBindingAdapter.setText(this.mboundView6, viewModelTrackNum);
            }
            if ((dirtyFlags & 0xc008L) != 0) {
                TextViewBindingAdapter.setText(this.mboundView8, viewModelToFollowNum);
            }
            if ((dirtyFlags & 0xc020L) != 0) {
                // The follower, following and track-count views share the login flag.
                VisibilityBindingAdapter.isVisible(this.profileFollowersNum, viewModelIsLogin, 0);
                VisibilityBindingAdapter.isVisible(this.profileFollowingNum, viewModelIsLogin, 0);
                VisibilityBindingAdapter.isVisible(this.profileTrackNum, viewModelIsLogin, 0);
            }
            if ((dirtyFlags & 0xc010L) != 0) {
                TextViewBindingAdapter.setText(this.profileUserAdd, viewModelUserAddress);
            }
            if ((dirtyFlags & 0xc840L) != 0) {
                // Runs on avatar or placeholder change; after a new model with a null URL and a
                // null placeholder it still calls setImageUri with null and 0.
                ViewBindingAdapter.setImageUri(this.profileUserImg, viewModelUserIcon, viewModelPlaceholderRes);
            }
            if ((dirtyFlags & 0xc002L) != 0) {
                TextViewBindingAdapter.setText(this.profileUserName, viewModelUserName);
            }
            if ((dirtyFlags & 0xc200L) != 0) {
                // Reads the obdState value, not a field named after the mark.
                VisibilityBindingAdapter.isVisible(this.vNewSoftwareMark, viewModelCanUpgradeField, 0);
            }

    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each ViewClickListener was built with, and the model receives a
        // different number. Example: mCallback1 sits on mboundView3, so a tap there runs case 1
        // and calls viewModel.onClick(10). The full mapping from callback id to onClick argument
        // is 1 to 10, 2 to 8, 3 to 9, 4 to 1, 5 to 2, 6 to 3, 7 to 4, 8 to 7 and 9 to 6; changing
        // either side changes which action a view triggers.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // ViewModel
                ProfileViewModel viewModel = mViewModel;
                // ViewModel != null
                boolean viewModelJavaLangObjectNull = false;

                // Reading mViewModel once into a local means the null check and the call see the
                // same model even if setViewModel runs in between; with no model the click is
                // dropped.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onClick(10);
                }
                break;
            }
            // mCallback2 is attached to profileFollowersNum.
            case 2: {
                // localize variables for thread safety
                // ViewModel
                ProfileViewModel viewModel = mViewModel;
                // ViewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onClick(8);
                }
                break;
            }
            // mCallback3 is attached to profileFollowingNum.
            case 3: {
                // localize variables for thread safety
                // ViewModel
                ProfileViewModel viewModel = mViewModel;
                // ViewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onClick(9);
                }
                break;
            }
            // mCallback4 is attached to mboundView12.
            case 4: {
                // localize variables for thread safety
                // ViewModel
                ProfileViewModel viewModel = mViewModel;
                // ViewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onClick(1);
                }
                break;
            }
            // mCallback5 is attached to vGaragebody.
            case 5: {
                // localize variables for thread safety
                // ViewModel
                ProfileViewModel viewModel = mViewModel;
                // ViewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onClick(2);
                }
                break;
            }
            // mCallback6 is attached to mboundView20.
            case 6: {
                // localize variables for thread safety
                // ViewModel
                ProfileViewModel viewModel = mViewModel;
                // ViewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onClick(3);
                }
                break;
            }
            // mCallback7 is attached to mboundView22.
            case 7: {
                // localize variables for thread safety
                // ViewModel
                ProfileViewModel viewModel = mViewModel;
                // ViewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onClick(4);
                }
                break;
            }
            // mCallback8 is attached to mboundView23, whose visibility also follows !isChina.
            case 8: {
                // localize variables for thread safety
                // ViewModel
                ProfileViewModel viewModel = mViewModel;
                // ViewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onClick(7);
                }
                break;
            }
            // mCallback9 is attached to mboundView28.
            case 9: {
                // localize variables for thread safety
                // ViewModel
                ProfileViewModel viewModel = mViewModel;
                // ViewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onClick(6);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
