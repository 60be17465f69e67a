/*
 * Binds a VideoViewModel to the views of ActivityTranscribe2Binding. Each observable boolean,
 * field and the lap list of the view model owns one bit in a dirty mask. Change callbacks and
 * setViewModel only set bits and request a rebind under the object's lock. executeBindings takes
 * and clears the mask, reads only the sources whose bits are set, and turns them into click
 * commands, selection states, visibility, text, a background drawable and a RecyclerView adapter.
 * Some sources are read only after an earlier read shows they matter, which it records by ORing
 * extra bits into a local copy of the mask.
 */
package com.lanrania.video.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.lanrania.video.BR;
import com.lanrania.video.R;
import com.lanrania.video.ui.viewmodel.VideoViewModel;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.BindingCommand;
import unnamed.ImageUriBindingAdapter;
import unnamed.RecyclerViewBinder;
import unnamed.ResourceCompat;
import unnamed.VideoLapItemViewModel;
import unnamed.VisibilityBindingAdapter;

/**
 * Holds the bound views that the base class does not expose, plus the single mask of pending
 * changes.
 */
public class ActivityTranscribe2BindingImpl extends ActivityTranscribe2Binding {

    /**
     * There are no included layouts, so mapBindings creates no nested bindings here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views listed here get only an id lookup and are stored at indexes 20 to 29 of the 30-slot
     * bindings array. Indexes 0 to 19 are the tagged views whose tags the constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.titleBar, 20);
        sViewsWithIds.put(R.id.videoBody, 21);
        sViewsWithIds.put(R.id.bottomBody, 22);
        sViewsWithIds.put(R.id.addVideoBody, 23);
        sViewsWithIds.put(R.id.wheelSelectText, 24);
        sViewsWithIds.put(R.id.resolutionContent, 25);
        sViewsWithIds.put(R.id.tvResolution, 26);
        sViewsWithIds.put(R.id.sbResolution, 27);
        sViewsWithIds.put(R.id.tvResolution1080P, 28);
        sViewsWithIds.put(R.id.tvResolution4K, 29);
    }
    /**
     * Shown together with chooseBubble while the tip is active.
     */
    @NonNull
    private final android.widget.ImageView mboundView12;
    /**
     * Text whose click runs the view model's hideOverlayCommand.
     */
    @NonNull
    private final android.widget.TextView mboundView17;
    /**
     * Plain view whose click runs flipCommand, the same command as tvResolutionTitle.
     */
    @NonNull
    private final android.view.View mboundView19;
    /**
     * Visibility follows the raw flipState Boolean.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Icon whose click runs deleteCommand.
     */
    @NonNull
    private final android.widget.ImageView mboundView5;

    /**
     * Collects the views under root into a 30-entry array, indexed as the private constructor
     * expects.
     */
    public ActivityTranscribe2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityTranscribe2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 12 is the number of observable registration slots, matching onFieldChange cases 0 to
        // 11. Each cast picks a view by array index, so the argument order must match the base
        // constructor's parameters.
        super(bindingComponent, root, 12
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (com.lanrania.base.widgets.FontTextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.FrameLayout) bindings[25]
            , (com.lanrania.video.widgets.ResolutionSliderViewSliderView) bindings[27]
            , (android.widget.TextView) bindings[9]
            , (com.lanrania.base.widgets.FontTextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[14]
            , (com.lanrania.base.widgets.SwitchMultiButton) bindings[13]
            , (com.hjq.bar.TitleBar) bindings[20]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (com.lanrania.base.widgets.FontTextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[21]
            , (com.lanrania.video.widgets.VideoDetailView) bindings[6]
            , (com.lanrania.base.widgets.FontTextView) bindings[15]
            , (com.lanrania.base.widgets.FontTextView) bindings[24]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.addVideoBtn.setTag(null);
        this.chooseBubble.setTag(null);
        this.firstVideoBtn.setTag(null);
        this.ivBack.setTag(null);
        this.mainBody.setTag(null);
        // Views that are bound here but not exposed by the base class are kept in this class's own
        // fields.
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView19 = (android.view.View) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.recyclerView.setTag(null);
        this.resolutionBody.setTag(null);
        this.secondUnknownVideoBtn.setTag(null);
        this.secondVideoBtn.setTag(null);
        this.settingBody.setTag(null);
        this.switchMultiBtn.setTag(null);
        this.tvResolutionTitle.setTag(null);
        this.vBtnAlign.setTag(null);
        this.videoView.setTag(null);
        this.wheelSelect.setTag(null);
        // Attaches this binding to the root view so it can be found from the view later.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings pass applies all values, including
        // nulls and false when no view model has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
            setViewModel((com.lanrania.video.ui.viewmodel.VideoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lanrania.video.ui.viewmodel.VideoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHaveGoProEdit((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelShowGoProVideo((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelIsTip((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelHaveGoPro((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelIsShowResolutionPopup((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelShowDipAngle((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelHaveVideo((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelImportVideoType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelWaterIcon((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeViewModelShowWheel((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeViewModelHaveRealWheel((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeViewModelObservableList1((androidx.databinding.ObservableList<VideoLapItemViewModel>) object, fieldId);
        }
        return false;
    }
    /**
     * Every handler below follows this pattern: only a whole-object change (BR._all) sets its bit
     * and returns true to ask for a rebind, and any other property id is ignored. This one owns
     * bit 0x1, tested through 0x3001.
     */
    private boolean onChangeViewModelHaveGoProEdit(androidx.databinding.ObservableBoolean ViewModelHaveGoProEdit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowGoProVideo(androidx.databinding.ObservableBoolean ViewModelUseGoProVideo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is never tested on its own. It lies inside 0x310c and 0x300c, so a change first
     * rereads hasGoProVideo, and addVideoVisible is reread only if that is false.
     */
    private boolean onChangeViewModelIsTip(androidx.databinding.ObservableBoolean ViewModelIsTip, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHaveGoPro(androidx.databinding.ObservableBoolean ViewModelHaveGoProVideo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowResolutionPopup(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsShowResolutionPopup, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowDipAngle(androidx.databinding.ObservableBoolean ViewModelShowDipAngle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHaveVideo(androidx.databinding.ObservableBoolean ViewModelHaveVideo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImportVideoType(androidx.databinding.ObservableField<java.lang.String> ViewModelImportVideoType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 lies in 0x310c and 0x3108, so a change rereads hasGoProVideo, which decides
     * whether videoTypeValue is read at all.
     */
    private boolean onChangeViewModelWaterIcon(androidx.databinding.ObservableField<java.lang.Integer> ViewModelWaterIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowWheel(androidx.databinding.ObservableBoolean ViewModelShowWheel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 lies in 0x3420, so showDipAngle is reread first, and mirrorState is read only when
     * showDipAngle is false.
     */
    private boolean onChangeViewModelHaveRealWheel(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelHaveRealWheel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 makes the RecyclerView adapter be set again through mask 0x3800.
     */
    private boolean onChangeViewModelObservableList1(androidx.databinding.ObservableList<VideoLapItemViewModel> ViewModelObservableList1, int fieldId) {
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
        // Copies and clears the mask in one locked step. Changes that arrive during the pass set
        // fresh bits and stay pending for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VideoViewModel viewModel = mViewModel;
        int notShowDipAngle;
        boolean haveVideo;
        boolean showWheel;
        BindingCommand hideOverlay;
        BindingCommand mirror;
        Drawable secondUnknownVideoBackground;
        boolean haveGoPro;
        ObservableList observableList1;
        BindingCommand startFlip;
        BindingCommand iconClickCommand;
        int selectedTab;
        boolean notShowResolutionPopup;
        boolean notShowGoProVideo;
        BindingCommand dismiss;
        boolean notHaveGoPro;
        boolean haveGoProEdit;
        boolean showGoProVideo;
        BindingCommand stopFlip;
        BindingCommand toggleLap;
        BindingCommand secondVideoLongClick;
        BindingCommand firstVideoLongClick;
        BindingCommand importVideoCommand;
        BindingCommand alignCommand;
        ItemBinding itemBinding;
        String importVideoType;
        Boolean isShowResolutionPopup;

        // 0x3fff covers all fourteen tracked bits. When none is set, the defaults in the else
        // branch apply and no view block below runs.
        if ((dirtyFlags & 0x3fffL) != 0) {
            // Slot 0 follows goProEnabled. Its value only drives vBtnAlign's visibility.
            if ((dirtyFlags & 0x3001L) != 0) {
                ObservableBoolean viewModelGoProEnabled;
                if (viewModel != null) {
                    viewModelGoProEnabled = viewModel.goProEnabled;
                } else {
                    viewModelGoProEnabled = null;
                }
                updateRegistration(0, viewModelGoProEnabled);
                if (viewModelGoProEnabled != null) {
                    haveGoProEdit = viewModelGoProEnabled.get();
                } else {
                    haveGoProEdit = false;
                }
            } else {
                haveGoProEdit = false;
            }
            // useGoProVideo selects either firstVideoBtn (false) or both second buttons (true), so
            // its negation is computed alongside it.
            if ((dirtyFlags & 0x3002L) != 0) {
                ObservableBoolean viewModelUseGoProVideo;
                if (viewModel != null) {
                    viewModelUseGoProVideo = viewModel.useGoProVideo;
                } else {
                    viewModelUseGoProVideo = null;
                }
                updateRegistration(1, viewModelUseGoProVideo);
                if (viewModelUseGoProVideo != null) {
                    showGoProVideo = viewModelUseGoProVideo.get();
                } else {
                    showGoProVideo = false;
                }
                notShowGoProVideo = !showGoProVideo;
            } else {
                showGoProVideo = false;
                notShowGoProVideo = false;
            }
            // Commands are taken only on a full invalidation or a view-model change. The local
            // names differ from the fields they hold; for example, mirror holds toggleLapCommand
            // and toggleLap holds stopFlipCommand. Follow the binding calls below, not the names.
            if ((dirtyFlags & 0x3000L) != 0 && viewModel != null) {
                importVideoCommand = viewModel.addVideoCommand;
                firstVideoLongClick = viewModel.dipAngleCommand;
                startFlip = viewModel.hideOverlayCommand;
                hideOverlay = viewModel.flipCommand;
                stopFlip = viewModel.longClickCommand;
                dismiss = viewModel.startFlipCommand;
                mirror = viewModel.toggleLapCommand;
                toggleLap = viewModel.stopFlipCommand;
                iconClickCommand = viewModel.deleteCommand;
                alignCommand = viewModel.alignCommand;
                secondVideoLongClick = viewModel.mirrorCommand;
            } else {
                alignCommand = null;
                secondVideoLongClick = null;
                importVideoCommand = null;
                iconClickCommand = null;
                firstVideoLongClick = null;
                startFlip = null;
                hideOverlay = null;
                stopFlip = null;
                dismiss = null;
                mirror = null;
                toggleLap = null;
            }
            // hasGoProVideo is also read when the addVideoVisible bit (0x4) or the videoTypeValue
            // bit (0x100) is set, because whether those two are read depends on its value.
            if ((dirtyFlags & 0x310cL) != 0) {
                ObservableBoolean viewModelHaveGoProVideo;
                if (viewModel != null) {
                    viewModelHaveGoProVideo = viewModel.hasGoProVideo;
                } else {
                    viewModelHaveGoProVideo = null;
                }
                updateRegistration(3, viewModelHaveGoProVideo);
                if (viewModelHaveGoProVideo != null) {
                    haveGoPro = viewModelHaveGoProVideo.get();
                } else {
                    haveGoPro = false;
                }
                // With GoPro video present, bits 0x800000 and 0x2000000 ask the second phase to
                // read videoTypeValue. Without it, 0x1400000 is set and videoTypeValue is not
                // read.
                if ((dirtyFlags & 0x3108L) != 0) {
                    if (haveGoPro) {
                        dirtyFlags |= 0x2800000L;
                    } else {
                        dirtyFlags |= 0x1400000L;
                    }
                }
                // The tip applies only without GoPro video: 0x200000 asks the second phase to read
                // addVideoVisible, and 0x100000 leaves it unread. notHaveGoPro also drives
                // addVideoBtn's visibility.
                long haveGoProTipFlags = dirtyFlags & 0x300cL;
                if (haveGoProTipFlags != 0) {
                    notHaveGoPro = !haveGoPro;
                    if (haveGoProTipFlags != 0) {
                        if (!haveGoPro) {
                            dirtyFlags |= 0x200000L;
                        } else {
                            dirtyFlags |= 0x100000L;
                        }
                    }
                } else {
                    notHaveGoPro = false;
                }
            } else {
                haveGoPro = false;
                notHaveGoPro = false;
            }
            // flipState is an ObservableField<Boolean> and may hold null. The raw Boolean is kept
            // for the views bound to it.
            if ((dirtyFlags & 0x3010L) != 0) {
                ObservableField viewModelCloseVideo;
                if (viewModel != null) {
                    viewModelCloseVideo = viewModel.flipState;
                } else {
                    viewModelCloseVideo = null;
                }
                updateRegistration(4, viewModelCloseVideo);
                if (viewModelCloseVideo != null) {
                    isShowResolutionPopup = (Boolean) viewModelCloseVideo.get();
                } else {
                    isShowResolutionPopup = null;
                }
                // Example: when flipState holds null, safeUnbox gives false, so
                // notShowResolutionPopup is true and ivBack is made visible.
                notShowResolutionPopup = !ViewDataBinding.safeUnbox(isShowResolutionPopup);
            } else {
                isShowResolutionPopup = null;
                notShowResolutionPopup = false;
            }
            // Also reread when mirrorState changes (0x400 is in 0x3420), since whether mirrorState
            // matters depends on showDipAngle.
            if ((dirtyFlags & 0x3420L) != 0) {
                ObservableBoolean viewModelShowDipAngle;
                if (viewModel != null) {
                    viewModelShowDipAngle = viewModel.showDipAngle;
                } else {
                    viewModelShowDipAngle = null;
                }
                updateRegistration(5, viewModelShowDipAngle);
                int showDipAngle;
                if (viewModelShowDipAngle != null) {
                    showDipAngle = viewModelShowDipAngle.get() ? 1 : 0;
                } else {
                    showDipAngle = 0;
                }
                if ((dirtyFlags & 0x3020L) != 0) {
                    dirtyFlags |= showDipAngle != 0 ? 0x20000L : 0x10000L;
                }
                // The tab index is 1 when the dip angle is shown and 0 otherwise. It is written to
                // switchMultiBtn only under 0x3020.
                selectedTab = (dirtyFlags & 0x3020L) != 0 ? showDipAngle : 0;
                // XOR with 1 swaps 0 and 1. settingBody can be shown only when this is 1.
                notShowDipAngle = showDipAngle ^ 1;
                // Bit 0x8000 tells the second phase to read mirrorState. While the dip angle is
                // shown, mirrorState stays unread and settingBody is hidden.
                if ((dirtyFlags & 0x3420L) != 0) {
                    if (showDipAngle == 0) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
            } else {
                selectedTab = 0;
                notShowDipAngle = 0;
            }
            // hasVideo decides both firstVideoBtn's visibility and which selector drawable backs
            // secondUnknownVideoBtn.
            long haveVideoFlags = dirtyFlags & 0x3040L;
            if (haveVideoFlags != 0) {
                ObservableBoolean viewModelHaveVideo;
                if (viewModel != null) {
                    viewModelHaveVideo = viewModel.hasVideo;
                } else {
                    viewModelHaveVideo = null;
                }
                updateRegistration(6, viewModelHaveVideo);
                if (viewModelHaveVideo != null) {
                    haveVideo = viewModelHaveVideo.get();
                } else {
                    haveVideo = false;
                }
                if (haveVideoFlags != 0) {
                    dirtyFlags |= haveVideo ? 0x80000L : 0x40000L;
                }
                // The drawable is loaded with this view's context whenever the bit is set:
                // video_selector_video2 with a video, video_selector_video1 without.
                View secondUnknownVideoBtn = this.secondUnknownVideoBtn;
                if (haveVideo) {
                    secondUnknownVideoBackground = ResourceCompat.getDrawable(secondUnknownVideoBtn.getContext(), R.drawable.video_selector_video2);
                } else {
                    secondUnknownVideoBackground = ResourceCompat.getDrawable(secondUnknownVideoBtn.getContext(), R.drawable.video_selector_video1);
                }
            } else {
                secondUnknownVideoBackground = null;
                haveVideo = false;
            }
            // sourceLabel's string becomes secondVideoBtn's text, or null when the view model or
            // field is null.
            if ((dirtyFlags & 0x3080L) != 0) {
                ObservableField viewModelSourceTypeValue;
                if (viewModel != null) {
                    viewModelSourceTypeValue = viewModel.sourceLabel;
                } else {
                    viewModelSourceTypeValue = null;
                }
                updateRegistration(7, viewModelSourceTypeValue);
                if (viewModelSourceTypeValue != null) {
                    importVideoType = (String) viewModelSourceTypeValue.get();
                } else {
                    importVideoType = null;
                }
            } else {
                importVideoType = null;
            }
            // lapListVisible drives only wheelSelect's selected state.
            if ((dirtyFlags & 0x3200L) != 0) {
                ObservableBoolean viewModelShowWheel;
                if (viewModel != null) {
                    viewModelShowWheel = viewModel.lapListVisible;
                } else {
                    viewModelShowWheel = null;
                }
                updateRegistration(9, viewModelShowWheel);
                if (viewModelShowWheel != null) {
                    showWheel = viewModelShowWheel.get();
                } else {
                    showWheel = false;
                }
            } else {
                showWheel = false;
            }
            // The item binding and the lap list are taken together, but only the list has a
            // registration (slot 11). videoLapItemBinding is picked up only on a pass where bit
            // 0x800, 0x1000 or 0x2000 is set.
            if ((dirtyFlags & 0x3800L) != 0) {
                if (viewModel != null) {
                    itemBinding = viewModel.videoLapItemBinding;
                    observableList1 = viewModel.videoLapItems;
                } else {
                    observableList1 = null;
                    itemBinding = null;
                }
                updateRegistration(11, observableList1);
            } else {
                observableList1 = null;
                itemBinding = null;
            }
        } else {
            startFlip = null;
            hideOverlay = null;
            alignCommand = null;
            isShowResolutionPopup = null;
            secondVideoLongClick = null;
            stopFlip = null;
            dismiss = null;
            importVideoCommand = null;
            iconClickCommand = null;
            mirror = null;
            toggleLap = null;
            importVideoType = null;
            secondUnknownVideoBackground = null;
            firstVideoLongClick = null;
            itemBinding = null;
            observableList1 = null;
            showGoProVideo = false;
            notShowGoProVideo = false;
            haveGoPro = false;
            notHaveGoPro = false;
            notShowDipAngle = 0;
            haveVideo = false;
            notShowResolutionPopup = false;
            selectedTab = 0;
            haveGoProEdit = false;
            showWheel = false;
        }
        boolean isTip;
        // Second phase: addVideoVisible (slot 2) is read only when the first phase found no GoPro
        // video.
        if ((dirtyFlags & 0x200000L) != 0) {
            ObservableBoolean viewModelIsTip;
            if (viewModel != null) {
                viewModelIsTip = viewModel.addVideoVisible;
            } else {
                viewModelIsTip = null;
            }
            updateRegistration(2, viewModelIsTip);
            if (viewModelIsTip != null) {
                isTip = viewModelIsTip.get();
            } else {
                isTip = false;
            }
        } else {
            isTip = false;
        }
        boolean showSecondVideo;
        boolean showSecondUnknownVideo;
        // videoTypeValue (slot 8) is read only when GoPro video is present. Its Integer decides
        // which of the two second buttons is shown.
        if ((dirtyFlags & 0x2800000L) != 0) {
            ObservableField viewModelWaterIcon;
            if (viewModel != null) {
                viewModelWaterIcon = viewModel.videoTypeValue;
            } else {
                viewModelWaterIcon = null;
            }
            updateRegistration(8, viewModelWaterIcon);
            // A null field or null value unboxes to 0. Example: with hasGoProVideo true and
            // videoTypeValue 0, secondUnknownVideoBtn is shown and secondVideoBtn hidden; a value
            // of 3 gives the opposite.
            int waterIcon = ViewDataBinding.safeUnbox(viewModelWaterIcon != null ? (Integer) viewModelWaterIcon.get() : null);
            if ((dirtyFlags & 0x800000L) != 0 && waterIcon == 0) {
                showSecondUnknownVideo = true;
            } else {
                showSecondUnknownVideo = false;
            }
            if ((dirtyFlags & 0x2000000L) != 0 && waterIcon != 0) {
                showSecondVideo = true;
            } else {
                showSecondVideo = false;
            }
        } else {
            showSecondVideo = false;
            showSecondUnknownVideo = false;
        }
        // settingBody is shown only while neither the dip angle nor the real wheel is shown
        boolean showSetting;
        // mirrorState (slot 10) is read only while showDipAngle is false. A null value unboxes to
        // false, which makes showSetting true.
        if ((dirtyFlags & 0x8000L) != 0) {
            ObservableField viewModelHaveRealWheel;
            if (viewModel != null) {
                viewModelHaveRealWheel = viewModel.mirrorState;
            } else {
                viewModelHaveRealWheel = null;
            }
            updateRegistration(10, viewModelHaveRealWheel);
            showSetting = !ViewDataBinding.safeUnbox(viewModelHaveRealWheel != null ? (Boolean) viewModelHaveRealWheel.get() : null);
        } else {
            showSetting = false;
        }
        // settingChanged gates both the value and the write to settingBody. When the dip angle is
        // shown (notShowDipAngle 0), showSetting is forced false.
        boolean settingChanged = (dirtyFlags & 0x3420L) != 0;
        if (!settingChanged || notShowDipAngle == 0) {
            showSetting = false;
        }
        // Forces the tip off when GoPro video is present or the tip bits were not in this pass.
        // isTip keeps its read value only in the no-GoPro case.
        long tipFlags = dirtyFlags & 0x300cL;
        if (tipFlags == 0 || !notHaveGoPro) {
            isTip = false;
        }
        // Without GoPro video, both second buttons are hidden regardless of videoTypeValue. With
        // it, the values derived from videoTypeValue stand.
        long secondVideoFlags = dirtyFlags & 0x3108L;
        if (secondVideoFlags != 0) {
            if (!haveGoPro) {
                showSecondUnknownVideo = false;
            }
            if (!haveGoPro) {
                showSecondVideo = false;
            }
        } else {
            showSecondVideo = false;
            showSecondUnknownVideo = false;
        }
        // Handlers are rebound only on a full invalidation or a view-model change. firstVideoBtn
        // gets longClickCommand and startFlipCommand. Both second buttons share mirrorCommand for
        // long click and stopFlipCommand for click. mboundView19 and tvResolutionTitle both run
        // flipCommand, and switchMultiBtn's tab changes run dipAngleCommand.
        if ((dirtyFlags & 0x3000L) != 0) {
            ImageUriBindingAdapter.onClickCommand(this.addVideoBtn, importVideoCommand, false);
            ImageUriBindingAdapter.onLongClickCommand(this.firstVideoBtn, stopFlip);
            ImageUriBindingAdapter.onClickCommand(this.firstVideoBtn, dismiss, false);
            ImageUriBindingAdapter.onClickCommand(this.mboundView17, startFlip, false);
            ImageUriBindingAdapter.onClickCommand(this.mboundView19, hideOverlay, false);
            ImageUriBindingAdapter.onClickCommand(this.mboundView5, iconClickCommand, false);
            ImageUriBindingAdapter.onLongClickCommand(this.secondUnknownVideoBtn, secondVideoLongClick);
            ImageUriBindingAdapter.onClickCommand(this.secondUnknownVideoBtn, toggleLap, false);
            ImageUriBindingAdapter.onLongClickCommand(this.secondVideoBtn, secondVideoLongClick);
            ImageUriBindingAdapter.onClickCommand(this.secondVideoBtn, toggleLap, false);
            ImageUriBindingAdapter.onNavChangeCommand(this.switchMultiBtn, firstVideoLongClick);
            ImageUriBindingAdapter.onClickCommand(this.tvResolutionTitle, hideOverlay, false);
            ImageUriBindingAdapter.onClickCommand(this.vBtnAlign, alignCommand, false);
            this.videoView.setViewModel(viewModel);
            ImageUriBindingAdapter.onClickCommand(this.wheelSelect, mirror, false);
        }
        // addVideoBtn is visible only while there is no GoPro video.
        if ((dirtyFlags & 0x3008L) != 0) {
            VisibilityBindingAdapter.isVisible(this.addVideoBtn, notHaveGoPro, 0);
        }
        // chooseBubble and mboundView12 share the tip visibility.
        if (tipFlags != 0) {
            VisibilityBindingAdapter.isVisible(this.chooseBubble, isTip, 0);
            VisibilityBindingAdapter.isVisible(this.mboundView12, isTip, 0);
        }
        // Exactly one side is selected: firstVideoBtn when useGoProVideo is false, the two second
        // buttons when it is true.
        if ((dirtyFlags & 0x3002L) != 0) {
            ImageUriBindingAdapter.isSelect(this.firstVideoBtn, notShowGoProVideo);
            ImageUriBindingAdapter.isSelect(this.secondUnknownVideoBtn, showGoProVideo);
            ImageUriBindingAdapter.isSelect(this.secondVideoBtn, showGoProVideo);
        }
        if ((dirtyFlags & 0x3040L) != 0) {
            VisibilityBindingAdapter.isVisible(this.firstVideoBtn, haveVideo, 0);
            ViewBindingAdapter.setBackground(this.secondUnknownVideoBtn, secondUnknownVideoBackground);
        }
        // ivBack takes the opposite of the popup state. mboundView2, resolutionBody and
        // tvResolutionTitle's selection take the raw Boolean, which may be null.
        if ((dirtyFlags & 0x3010L) != 0) {
            VisibilityBindingAdapter.isVisible(this.ivBack, notShowResolutionPopup, 0);
            VisibilityBindingAdapter.isVisible(this.mboundView2, isShowResolutionPopup, 0);
            VisibilityBindingAdapter.isVisible(this.resolutionBody, isShowResolutionPopup, 0);
            ImageUriBindingAdapter.isSelect(this.tvResolutionTitle, isShowResolutionPopup);
        }
        // Hands the current item binding and list to the RecyclerView; both are null when no view
        // model is set.
        if ((dirtyFlags & 0x3800L) != 0) {
            RecyclerViewBinder.setAdapter(this.recyclerView, itemBinding, observableList1, null, null, null, null);
        }
        // Runs when hasGoProVideo or videoTypeValue changed and writes the pair of visibilities
        // computed above.
        if (secondVideoFlags != 0) {
            VisibilityBindingAdapter.isVisible(this.secondUnknownVideoBtn, showSecondUnknownVideo, 0);
            VisibilityBindingAdapter.isVisible(this.secondVideoBtn, showSecondVideo, 0);
        }
        if ((dirtyFlags & 0x3080L) != 0) {
            TextViewBindingAdapter.setText(this.secondVideoBtn, importVideoType);
        }
        // Written whenever showDipAngle or mirrorState changed, since either can change the
        // result.
        if (settingChanged) {
            VisibilityBindingAdapter.isVisible(this.settingBody, showSetting, 0);
        }
        if ((dirtyFlags & 0x3020L) != 0) {
            ImageUriBindingAdapter.setSelectedTab(this.switchMultiBtn, selectedTab);
        }
        if ((dirtyFlags & 0x3001L) != 0) {
            VisibilityBindingAdapter.isVisible(this.vBtnAlign, haveGoProEdit, 0);
        }
        if ((dirtyFlags & 0x3200L) != 0) {
            ImageUriBindingAdapter.isSelect(this.wheelSelect, showWheel);
        }
    }

    /**
     * Bits 0x1 to 0x800 belong to registration slots 0 to 11, 0x1000 to the view model and 0x2000
     * to full invalidation. Higher bits are only ever set on the local copy inside
     * executeBindings. The all-ones start value is replaced by the constructor's invalidateAll.
     * Every other access holds the lock on this.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
