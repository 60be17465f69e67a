/*
 * Binds a RunDetailViewModel to the run-detail screen and its two included layouts, updating only
 * what changed. setViewModel, invalidateAll and the change handlers reached through onFieldChange
 * only set bits in mDirtyFlags under a lock and ask for a rebind. executeBindings later takes and
 * clears those bits, reads the matching view-model fields, registers listeners on them and pushes
 * text, images, visibility, click commands and a recycler adapter to the views. The visibility of
 * one view comes from a chain of &&, ?: and || over ten view-model fields. That chain is evaluated
 * lazily through extra branch bits in a local copy of the flags, so only the fields the result
 * depends on are read and observed. The included bindings share the lifecycle owner and
 * invalidation, and run after this layout's own updates.
 */
package com.lanrania.score.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanrania.score.BR;
import com.lanrania.score.R;
import com.lanrania.score.ui.viewmodel.RunDetailViewModel;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.BindingCommand;
import unnamed.RecyclerViewBinder;
import androidx.lifecycle.LifecycleOwner;
import unnamed.VisibilityBindingAdapter;
import unnamed.UserItemViewModel2;
import unnamed.ViewBindingAdapters2;

/**
 * Holds the bound views and a 64-bit dirty mask. Bits 0 to 20 each stand for one observed source,
 * as listed in the flag mapping, and executeBindings also uses higher bits as scratch space within
 * a single pass.
 */
public class ActivityRunDetailBindingImpl extends ActivityRunDetailBinding  {

    /**
     * Describes which slots of the 21-entry bindings array hold included layouts, so mapBindings
     * can create their bindings in place.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to bindings slots 16 to 20, for views that are found by id and carry no
     * binding expression.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 21 must equal the size passed to mapBindings in the public constructor, because slot
        // indexes 0 to 20 are shared between the two.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        // The view in slot 1 contains the score_layout_track_line include, whose binding is stored
        // in slot 14 and becomes trackLine.
        sIncludes.setIncludes(1
                , new String[] {"score_layout_track_line"}
                , new int[] {14}
                , new int[] {R.layout.score_layout_track_line});
        // The view in slot 3 contains the layout_run_detail_head include, whose binding is stored
        // in slot 15 and is passed to the base class as include.
        sIncludes.setIncludes(3
                , new String[] {"layout_run_detail_head"}
                , new int[] {15}
                , new int[] {R.layout.layout_run_detail_head});
        sViewsWithIds = new SparseIntArray();
        // The private constructor reads these slots back: 16 is the map view, 17 the scroll
        // layout, 18 back, 19 the title body and 20 the chart view.
        sViewsWithIds.put(R.id.runCirDetailMap, 16);
        sViewsWithIds.put(R.id.scroll_down_layout, 17);
        sViewsWithIds.put(R.id.back, 18);
        sViewsWithIds.put(R.id.titleBody, 19);
        sViewsWithIds.put(R.id.stackUpBarCharView, 20);
    }
    // views
    @NonNull
    private final FrameLayout mboundView12;
    /**
     * Views in slots 4, 5, 6 and 10 to 13 are not among the views handed to the base constructor,
     * so they are kept as private fields here and only executeBindings reaches them.
     */
    @NonNull
    private final ImageView mboundView13;
    @NonNull
    private final ImageView mboundView4;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView5;
    @NonNull
    private final com.lanrania.base.widgets.FontTextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;

    public ActivityRunDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the root view once with mapBindings to fill a 21-slot array, then hands that array
        // to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityRunDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 19 is the number of local observable ids and matches cases 0 to 18 in onFieldChange.
        // Each cast slot must agree with the layout that the index tables describe, or the cast
        // throws ClassCastException.
        super(bindingComponent, root, 19
            , (android.widget.RelativeLayout) bindings[18]
            , (com.lanrania.base.widgets.scrolllayout.content.ContentScrollView) bindings[3]
            , (com.lanrania.score.databinding.LayoutRunDetailHeadBinding) bindings[15]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.lanrania.base.widgets.map2.MapContentView) bindings[16]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.lanrania.base.widgets.scrolllayout.ScrollLayout) bindings[17]
            , (com.lanrania.score.widgets.StackUpBarCharView) bindings[20]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[19]
            , (com.lanrania.score.databinding.ScoreLayoutTrackLineBinding) bindings[14]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // mapBindings has already located these views, so each expression-bound view has its tag
        // reset to null.
        this.contentScrollLayout.setTag(null);
        // Links the include binding to this one as its container before any values are set;
        // trackLine is linked the same way further down.
        setContainedBinding(this.include);
        this.mainBody.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.FrameLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.recyclerview.widget.RecyclerView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.lanrania.base.widgets.FontTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.runcicleMapContant.setTag(null);
        this.startBtn.setTag(null);
        setContainedBinding(this.trackLine);
        this.weatherBody.setTag(null);
        this.weatherImg.setTag(null);
        this.weatherTv.setTag(null);
        // Ties the root view to this binding so the binding can be looked up from the view.
        setRootTag(root);
        // Sets the full-refresh flag, so the first executeBindings pushes every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Flag 20 alone is enough because every mask in
                // executeBindings that touches view values includes 0x100000, for example 0x180001
                // for the temperature text.
                mDirtyFlags = 0x100000L;
        }
        // Included bindings keep their own flags, so they are invalidated separately before the
        // rebind is requested.
        trackLine.invalidateAll();
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked under the same lock the setters use. Any nonzero bit counts as
        // pending, including the trackLine and include bits.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Falls through to the included bindings, so a change only inside one of them still
        // reports pending work.
        if (trackLine.hasPendingBindings()) {
            return true;
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted. Any other id returns false and leaves state untouched,
        // while an object of the wrong type fails the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.lanrania.score.ui.viewmodel.RunDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lanrania.score.ui.viewmodel.RunDetailViewModel ViewModel) {
        // The reference is stored before flag 19 is set. The next executeBindings therefore reads
        // the new view model in every block whose mask contains 0x80000, which covers the
        // commands, texts, list and visibility chain.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        // Notifies observers of this binding that the viewModel property changed, then schedules
        // executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwards the owner to both included bindings so they observe with the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        trackLine.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings. Each case casts
        // the changed object to the type registered under that id and marks one dirty bit. Ids
        // outside 0 to 18 return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelWeatherFeild((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsImport((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelComeFrom((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeTrackLine((com.lanrania.score.databinding.ScoreLayoutTrackLineBinding) object, fieldId);
            case 4 :
                return onChangeViewModelHaveWeather((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelSectorsShow((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelShareUploadBtn((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelTrackNameField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelWeatherIcon((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeViewModelIsUploadCustomTrack((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelIsCustomTrack((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeViewModelIsChangeTrack((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeViewModelIsRecordTrack((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeInclude((com.lanrania.score.databinding.LayoutRunDetailHeadBinding) object, fieldId);
            case 14 :
                return onChangeViewModelObservableUserList((androidx.databinding.ObservableList<UserItemViewModel2>) object, fieldId);
            case 15 :
                return onChangeViewModelIsAdjusted((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 16 :
                return onChangeViewModelHaveActivityId((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 17 :
                return onChangeViewModelLapNumField((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 18 :
                return onChangeViewModelHaveActivity((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Like every handler below, this reacts only to BR._all: it sets its own bit from the flag
     * mapping under the lock and returns true, so the binding reschedules. Any other fieldId is
     * ignored and returns false.
     */
    private boolean onChangeViewModelWeatherFeild(androidx.databinding.ObservableField<java.lang.String> ViewModelWeatherFeild, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsImport(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsImport, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelComeFrom(androidx.databinding.ObservableField<java.lang.Integer> ViewModelComeFrom, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 is outside every mask tested in executeBindings, so it only marks pending work;
     * trackLine rebinds itself through executeBindingsOn.
     */
    private boolean onChangeTrackLine(com.lanrania.score.databinding.ScoreLayoutTrackLineBinding TrackLine, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHaveWeather(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelHaveWeather, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSectorsShow(androidx.databinding.ObservableBoolean ViewModelSectorsShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShareUploadBtn(androidx.databinding.ObservableField<java.lang.String> ViewModelShareUploadBtn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTrackNameField(androidx.databinding.ObservableField<java.lang.String> ViewModelTrackNameField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWeatherIcon(androidx.databinding.ObservableField<java.lang.Integer> ViewModelWeatherIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsUploadCustomTrack(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsUploadCustomTrack, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsCustomTrack(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsCustomTrack, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsChangeTrack(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsChangeTrack, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsRecordTrack(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsRecordTrack, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Like 0x8, bit 0x2000 appears in no executeBindings mask; a change inside include is handled
     * by include's own pass.
     */
    private boolean onChangeInclude(com.lanrania.score.databinding.LayoutRunDetailHeadBinding Include, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 selects the block that re-reads userItemBinding and userItems and sets the
     * recycler adapter again.
     */
    private boolean onChangeViewModelObservableUserList(androidx.databinding.ObservableList<UserItemViewModel2> ViewModelObservableUserList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsAdjusted(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsAdjusted, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHaveActivityId(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelHaveActivityId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * The lap count is the leftmost operand of the visibility chain, and bit 0x20000 is in the
     * chain mask, so a change here re-evaluates the whole chain.
     */
    private boolean onChangeViewModelLapNumField(androidx.databinding.ObservableField<java.lang.Integer> ViewModelLapNumField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHaveActivity(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelHaveActivity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared in one locked step. Changes that arrive during this pass
        // set fresh bits and trigger another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mViewModel may be null. Every read below checks it and leaves its local at null, false
        // or 0.
        RunDetailViewModel viewModel = mViewModel;
        // Each update block further down uses the same mask as the block that fills its locals, so
        // a local left at its default by a skipped block is never pushed to a view.
        BindingCommand viewModelShareClickCallBack = null;
        BindingCommand viewModelLapClickEvent = null;
        BindingCommand viewModelCompareClickCallBack = null;
        BindingCommand viewModelExitClickCallBack = null;
        BindingCommand viewModelRunBtnClickCallBack = null;
        BindingCommand viewModelGoToRankClickCallBack = null;
        java.lang.String viewModelWeatherFeildGet = null;
        java.lang.Boolean viewModelHaveWeatherGet = null;
        boolean viewModelSectorsShowGet = false;
        java.lang.String viewModelShareUploadBtnGet = null;
        java.lang.String viewModelTrackNameFieldGet = null;
        int viewModelWeatherIconGet = 0;
        ItemBinding viewModelItemBinding = null;
        ObservableList<UserItemViewModel2> viewModelObservableUserList = null;
        // Branch outcomes of the visibility chain. Each starts false, so an operand that is never
        // evaluated reads as false.
        boolean viewModelLapNumFieldGetInt0 = false;
        boolean viewModelIsCustomTrackNot = false;
        boolean showForLap = false;
        boolean viewModelIsRecordTrackNot = false;
        boolean showForRecord = false;
        boolean viewModelIsImportNot = false;
        boolean showForImport = false;
        boolean viewModelIsUploadCustomTrackGet = false;
        ObservableField<java.lang.Boolean> viewModelHaveActivity = null;
        java.lang.Boolean viewModelHaveActivityGet = null;
        boolean uploadCustomTrackCheck = false;
        boolean viewModelHaveActivityIdGet = false;
        boolean viewModelIsAdjustedNot = false;
        boolean activityIdCheck = false;
        boolean viewModelIsChangeTrackGet = false;
        boolean viewModelComeFromIs4 = false;

        // 0x1fdff7 is bits 0 to 20 without 0x8 and 0x2000, so a change that only concerns
        // trackLine or include skips all view-model reads.
        if ((dirtyFlags & 0x1fdff7L) != 0) {

            if ((dirtyFlags & 0x180001L) != 0) {

                    ObservableField<java.lang.String> viewModelWeatherFeild = null;
                    if (viewModel != null) {
                        // read viewModel.weatherFeild
                        viewModelWeatherFeild = viewModel.temperatureText;
                    }
                    // Registers id 0 on the current field, or clears it when the field is null. A
                    // later change on temperatureText then comes back through onFieldChange case
                    // 0.
                    updateRegistration(0, viewModelWeatherFeild);

                    if (viewModelWeatherFeild != null) {
                        viewModelWeatherFeildGet = viewModelWeatherFeild.get();
                    }
            }
            // The six commands are plain fields with no registration. They are re-read only when
            // the view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x180000L) != 0) {

                        if (viewModel != null) {
                            viewModelShareClickCallBack = viewModel.saveCommand;
                            viewModelLapClickEvent = viewModel.resetLapCommand;
                            viewModelCompareClickCallBack = viewModel.trackCommand;
                            viewModelExitClickCallBack = viewModel.mainActionCommand;
                            viewModelRunBtnClickCallBack = viewModel.playCommand;
                            viewModelGoToRankClickCallBack = viewModel.rankCommand;
                        }
            }
            if ((dirtyFlags & 0x180010L) != 0) {

                        ObservableField<java.lang.Boolean> viewModelHaveWeather = null;
                        if (viewModel != null) {
                            // read viewModel.haveWeather
                            viewModelHaveWeather = viewModel.hasWeather;
                        }
                        updateRegistration(4, viewModelHaveWeather);

                        if (viewModelHaveWeather != null) {
                            viewModelHaveWeatherGet = viewModelHaveWeather.get();
                        }
            }
            if ((dirtyFlags & 0x180020L) != 0) {

                            ObservableBoolean viewModelSectorsShow = null;
                            if (viewModel != null) {
                                // read viewModel.sectorsShow
                                viewModelSectorsShow = viewModel.isPanelVisible;
                            }
                            updateRegistration(5, viewModelSectorsShow);

                            if (viewModelSectorsShow != null) {
                                viewModelSectorsShowGet = viewModelSectorsShow.get();
                            }
            }
            if ((dirtyFlags & 0x180040L) != 0) {

                                ObservableField<java.lang.String> viewModelShareUploadBtn = null;
                                if (viewModel != null) {
                                    // read viewModel.shareUploadBtn
                                    viewModelShareUploadBtn = viewModel.actionText;
                                }
                                updateRegistration(6, viewModelShareUploadBtn);

                                if (viewModelShareUploadBtn != null) {
                                    viewModelShareUploadBtnGet = viewModelShareUploadBtn.get();
                                }
            }
            if ((dirtyFlags & 0x180080L) != 0) {

                                    ObservableField<java.lang.String> viewModelTrackNameField = null;
                                    if (viewModel != null) {
                                        // read viewModel.trackNameField
                                        viewModelTrackNameField = viewModel.trackTitle;
                                    }
                                    updateRegistration(7, viewModelTrackNameField);

                                    if (viewModelTrackNameField != null) {
                                        viewModelTrackNameFieldGet = viewModelTrackNameField.get();
                                    }
            }
            if ((dirtyFlags & 0x180100L) != 0) {

                                        ObservableField<java.lang.Integer> viewModelWeatherIcon = null;
                                        if (viewModel != null) {
                                            // read viewModel.weatherIcon
                                            viewModelWeatherIcon = viewModel.weatherIcon;
                                        }
                                        updateRegistration(8, viewModelWeatherIcon);

                                        // safeUnbox turns a missing field or a null value into 0
                                        // before the icon is passed to setImageUri.
                                        viewModelWeatherIconGet = ViewDataBinding.safeUnbox(viewModelWeatherIcon != null ? viewModelWeatherIcon.get() : null);
            }
            // Only userItems is registered, as id 14. userItemBinding is read alongside it, but a
            // new value there is picked up only with a new view model or a full invalidation.
            if ((dirtyFlags & 0x184000L) != 0) {

                                            if (viewModel != null) {
                                                // read viewModel.itemBinding and viewModel.observableUserList
                                                viewModelItemBinding = viewModel.userItemBinding;
                                                viewModelObservableUserList = viewModel.userItems;
                                            }
                                            updateRegistration(14, viewModelObservableUserList);
            }
            // 0x1f9e06 combines bits 1, 2, 9 to 12 and 15 to 20, which are every source of the
            // chain deciding the visibility of the view in slot 10. A change in any of them
            // re-evaluates the chain from its first operand.
            if ((dirtyFlags & 0x1f9e06L) != 0) {

                                                ObservableField<java.lang.Integer> viewModelLapNumField = null;
                                                if (viewModel != null) {
                                                    // read viewModel.lapNumField
                                                    viewModelLapNumField = viewModel.lapCount;
                                                }
                                                // A null field or value unboxes to 0, so the test is
                                                // false and the chain short-circuits.
                                                updateRegistration(17, viewModelLapNumField);

                                                // read viewModel.lapNumField.get() > 0
                                                viewModelLapNumFieldGetInt0 = ViewDataBinding.safeUnbox(viewModelLapNumField != null ? viewModelLapNumField.get() : null) > 0;
                                                // Bits from 0x200000 upward exist only in the local
                                                // copy and record which branch was taken. For
                                                // example, lapCount 3 sets 0x4000000 so
                                                // isCustomTrack is read next, while lapCount 0 sets
                                                // 0x2000000 and isCustomTrack is neither read nor
                                                // registered in this pass.
                                                if(viewModelLapNumFieldGetInt0) {
                                                        dirtyFlags |= 0x4000000L;
                                                }
                                                else {
                                                        dirtyFlags |= 0x2000000L;
                                                }
            }
        }
        // Runs only when the lap test passed, mirroring the && short-circuit; id 10 then follows
        // isCustomTrack.
        if ((dirtyFlags & 0x4000000L) != 0) {

                ObservableField<java.lang.Boolean> viewModelIsCustomTrack = null;
                if (viewModel != null) {
                    // read viewModel.isCustomTrack
                    viewModelIsCustomTrack = viewModel.isCustomTrack;
                }
                updateRegistration(10, viewModelIsCustomTrack);

                viewModelIsCustomTrackNot = !ViewDataBinding.safeUnbox(viewModelIsCustomTrack != null ? viewModelIsCustomTrack.get() : null);
        }
        // showForLap is lapCount > 0 && !isCustomTrack. When the lap test fails,
        // viewModelIsCustomTrackNot keeps its false default, which gives the same result.
        if ((dirtyFlags & 0x1f9e06L) != 0) {

                // read viewModel.lapNumField.get() > 0 && !viewModel.isCustomTrack.get()
                showForLap = viewModelLapNumFieldGetInt0 && viewModelIsCustomTrackNot;
                if(showForLap) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
        }
        // Reached only when showForLap is true, so isRecordTrack is observed only while it can
        // affect the outcome.
        if ((dirtyFlags & 0x10000000L) != 0) {

                ObservableField<java.lang.Boolean> viewModelIsRecordTrack = null;
                if (viewModel != null) {
                    // read viewModel.isRecordTrack
                    viewModelIsRecordTrack = viewModel.isRecordTrack;
                }
                updateRegistration(12, viewModelIsRecordTrack);

                viewModelIsRecordTrackNot = !ViewDataBinding.safeUnbox(viewModelIsRecordTrack != null ? viewModelIsRecordTrack.get() : null);
        }
        if ((dirtyFlags & 0x1f9e06L) != 0) {

                // ... && !viewModel.isRecordTrack.get()
                showForRecord = showForLap && viewModelIsRecordTrackNot;
                if(showForRecord) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
        }
        // 0x400000 is the true branch of showForRecord, and isImportData is read only then.
        if ((dirtyFlags & 0x400000L) != 0) {

                ObservableField<java.lang.Boolean> viewModelIsImport = null;
                if (viewModel != null) {
                    // read viewModel.isImport
                    viewModelIsImport = viewModel.isImportData;
                }
                updateRegistration(1, viewModelIsImport);

                viewModelIsImportNot = !ViewDataBinding.safeUnbox(viewModelIsImport != null ? viewModelIsImport.get() : null);
        }
        if ((dirtyFlags & 0x1f9e06L) != 0) {

                // ... && !viewModel.isImport.get()
                showForImport = showForRecord && viewModelIsImportNot;
                if(showForImport) {
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                }
        }
        // 0x40000000 means every earlier operand held. isUploadedCustomTrack then picks the arm of
        // the conditional: 0x1000000000 for true, 0x800000000 for false.
        if ((dirtyFlags & 0x40000000L) != 0) {

                ObservableField<java.lang.Boolean> viewModelIsUploadCustomTrack = null;
                if (viewModel != null) {
                    // read viewModel.isUploadCustomTrack
                    viewModelIsUploadCustomTrack = viewModel.isUploadedCustomTrack;
                }
                updateRegistration(9, viewModelIsUploadCustomTrack);

                viewModelIsUploadCustomTrackGet = ViewDataBinding.safeUnbox(viewModelIsUploadCustomTrack != null ? viewModelIsUploadCustomTrack.get() : null);
                if(viewModelIsUploadCustomTrackGet) {
                        dirtyFlags |= 0x1000000000L;
                }
                else {
                        dirtyFlags |= 0x800000000L;
                }
        }
        // hasActivity is needed only on the true arm of isUploadedCustomTrack ? hasActivity :
        // true.
        if ((dirtyFlags & 0x1000000000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.haveActivity
                    viewModelHaveActivity = viewModel.hasActivity;
                }
                updateRegistration(18, viewModelHaveActivity);

                if (viewModelHaveActivity != null) {
                    viewModelHaveActivityGet = viewModelHaveActivity.get();
                }
        }
        // On the false arm the value is the constant true. For example, an upload flag of false
        // gives true whatever hasActivity holds, while an upload flag of true with hasActivity
        // false gives false.
        if ((dirtyFlags & 0x40000000L) != 0) {

                // read viewModel.isUploadCustomTrack.get() ? viewModel.haveActivity.get() : true
                uploadCustomTrackCheck = ViewDataBinding.safeUnbox(viewModelIsUploadCustomTrackGet ? viewModelHaveActivityGet.booleanValue() : (true));
        }
        // Declared outside the blocks, so it stays false when the chain mask is clear.
        boolean showForUpload = false;
        if ((dirtyFlags & 0x1f9e06L) != 0) {

                showForUpload = showForImport && uploadCustomTrackCheck;
                // 0x4000000000 marks the true result and leads to reading isLinkedActivity for the
                // next conditional.
                if(showForUpload) {
                        dirtyFlags |= 0x4000000000L;
                }
                else {
                        dirtyFlags |= 0x2000000000L;
                }
        }
        // isLinkedActivity selects the arm of isLinkedActivity ? hasActivity : !hasAdjustInfo,
        // setting 0x100000000 for true and 0x80000000 for false.
        if ((dirtyFlags & 0x4000000000L) != 0) {

                ObservableField<java.lang.Boolean> viewModelHaveActivityId = null;
                if (viewModel != null) {
                    // read viewModel.haveActivityId
                    viewModelHaveActivityId = viewModel.isLinkedActivity;
                }
                updateRegistration(16, viewModelHaveActivityId);

                viewModelHaveActivityIdGet = ViewDataBinding.safeUnbox(viewModelHaveActivityId != null ? viewModelHaveActivityId.get() : null);
                if(viewModelHaveActivityIdGet) {
                        dirtyFlags |= 0x100000000L;
                }
                else {
                        dirtyFlags |= 0x80000000L;
                }
        }
        // The false arm needs hasAdjustInfo, so the read bit 0x400000000 is derived from the
        // false-branch bit.
        if ((dirtyFlags & 0x80000000L) != 0) {
                dirtyFlags |= 0x400000000L;
        }
        // The true arm reads hasActivity again under the same id 18, so that field stays
        // registered even when the earlier upload branch did not read it.
        if ((dirtyFlags & 0x100000000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.haveActivity
                    viewModelHaveActivity = viewModel.hasActivity;
                }
                updateRegistration(18, viewModelHaveActivity);

                if (viewModelHaveActivity != null) {
                    viewModelHaveActivityGet = viewModelHaveActivity.get();
                }
        }
        if ((dirtyFlags & 0x400000000L) != 0) {

                ObservableField<java.lang.Boolean> viewModelIsAdjusted = null;
                if (viewModel != null) {
                    // read viewModel.isAdjusted
                    viewModelIsAdjusted = viewModel.hasAdjustInfo;
                }
                updateRegistration(15, viewModelIsAdjusted);

                viewModelIsAdjustedNot = !ViewDataBinding.safeUnbox(viewModelIsAdjusted != null ? viewModelIsAdjusted.get() : null);
        }
        // The negated hasAdjustInfo is kept only for the false arm; in every other case it is
        // forced back to false.
        if ((dirtyFlags & 0x80000000L) == 0) {
                viewModelIsAdjustedNot = false;
        }
        // Evaluated only when the chain up to showForUpload held; otherwise activityIdCheck stays
        // false. For example, isLinkedActivity false with hasAdjustInfo false gives true.
        if ((dirtyFlags & 0x4000000000L) != 0) {

                // read viewModel.haveActivityId.get() ? viewModel.haveActivity.get() : !viewModel.isAdjusted.get()
                activityIdCheck = ViewDataBinding.safeUnbox(viewModelHaveActivityIdGet ? viewModelHaveActivityGet.booleanValue() : viewModelIsAdjustedNot);
        }
        boolean showForActivity = false;
        if ((dirtyFlags & 0x1f9e06L) != 0) {

                // Combines all && operands. When the result is false, 0x800000 is set, so the ||
                // operand isRerunPending must be read.
                showForActivity = showForUpload && activityIdCheck;
                if(showForActivity) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
        }
        // isRerunPending is read only when the && part failed. When that part succeeded the ||
        // result is already true, and the registration for id 11 is not updated.
        if ((dirtyFlags & 0x800000L) != 0) {

                ObservableField<java.lang.Boolean> viewModelIsChangeTrack = null;
                if (viewModel != null) {
                    // read viewModel.isChangeTrack
                    viewModelIsChangeTrack = viewModel.isRerunPending;
                }
                updateRegistration(11, viewModelIsChangeTrack);

                viewModelIsChangeTrackGet = ViewDataBinding.safeUnbox(viewModelIsChangeTrack != null ? viewModelIsChangeTrack.get() : null);
        }
        boolean showOrChangeTrack = false;
        if ((dirtyFlags & 0x1f9e06L) != 0) {

                // ... || viewModel.isChangeTrack.get()
                showOrChangeTrack = showForActivity || viewModelIsChangeTrackGet;
                if(showOrChangeTrack) {
                        dirtyFlags |= 0x10000000000L;
                }
                else {
                        dirtyFlags |= 0x8000000000L;
                }
        }
        // The last || operand is read only when both earlier parts are false, and is registered as
        // id 2.
        if ((dirtyFlags & 0x8000000000L) != 0) {

                ObservableField<java.lang.Integer> viewModelComeFrom = null;
                if (viewModel != null) {
                    // read viewModel.comeFrom
                    viewModelComeFrom = viewModel.comeFromType;
                }
                updateRegistration(2, viewModelComeFrom);

                // A null comeFromType unboxes to 0, so it never matches 4.
                viewModelComeFromIs4 = ViewDataBinding.safeUnbox(viewModelComeFrom != null ? viewModelComeFrom.get() : null) == 4;
        }
        boolean mboundView10Visible = false;
        if ((dirtyFlags & 0x1f9e06L) != 0) {

                // ... || viewModel.comeFrom.get() == 4
                mboundView10Visible = showOrChangeTrack || viewModelComeFromIs4;
        }

        // Commands and the include's view model change only with flag 19 or 20, so they share the
        // command-reading mask. include receives the same view model, so its own bindings read
        // from it.
        if ((dirtyFlags & 0x180000L) != 0) {

            this.include.setViewModel(viewModel);
            // Each command is passed with its target view and false to
            // ViewBindingAdapters2.onClickCommand; without a view model the commands passed are
            // null.
            ViewBindingAdapters2.onClickCommand(this.mboundView10, viewModelShareClickCallBack, false);
            ViewBindingAdapters2.onClickCommand(this.mboundView11, viewModelLapClickEvent, false);
            ViewBindingAdapters2.onClickCommand(this.mboundView13, viewModelExitClickCallBack, false);
            ViewBindingAdapters2.onClickCommand(this.mboundView4, viewModelGoToRankClickCallBack, false);
            ViewBindingAdapters2.onClickCommand(this.mboundView6, viewModelCompareClickCallBack, false);
            ViewBindingAdapters2.onClickCommand(this.startBtn, viewModelRunBtnClickCallBack, false);
        }
        if ((dirtyFlags & 0x180040L) != 0) {

            // The view in slot 10 takes its text from actionText and its visibility from the chain
            // below. The two use different masks, so either can change without recomputing the
            // other.
            TextViewBindingAdapter.setText(this.mboundView10, viewModelShareUploadBtnGet);
        }
        if ((dirtyFlags & 0x1f9e06L) != 0) {

            // Pushed only under the chain mask, using the value computed above.
            VisibilityBindingAdapter.isVisible(this.mboundView10, mboundView10Visible, 0);
        }
        if ((dirtyFlags & 0x180020L) != 0) {

            // isPanelVisible drives the FrameLayout in slot 12, and a null ObservableBoolean
            // leaves it false.
            VisibilityBindingAdapter.isVisible(this.mboundView12, viewModelSectorsShowGet, 0);
        }
        if ((dirtyFlags & 0x184000L) != 0) {

            // Sets up the recycler in slot 5 from userItemBinding and userItems; both are null
            // when there is no view model.
            RecyclerViewBinder.setAdapter(this.mboundView5, viewModelItemBinding, viewModelObservableUserList, null, null, null, null);
        }
        if ((dirtyFlags & 0x180080L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView6, viewModelTrackNameFieldGet);
        }
        if ((dirtyFlags & 0x180010L) != 0) {

            // hasWeather is passed as a Boolean and is null when the field or its value is
            // missing.
            VisibilityBindingAdapter.isVisible(this.weatherBody, viewModelHaveWeatherGet, 0);
        }
        if ((dirtyFlags & 0x180100L) != 0) {

            // The icon arrives as an int and is 0 when missing.
            ViewBindingAdapters2.setImageUri(this.weatherImg, viewModelWeatherIconGet, 0);
        }
        if ((dirtyFlags & 0x180001L) != 0) {

            // The temperatureText value goes to weatherTv and is null when unset.
            TextViewBindingAdapter.setText(this.weatherTv, viewModelWeatherFeildGet);
        }
        // Included bindings run after this layout's own updates, so include already has the view
        // model assigned in the block above.
        executeBindingsOn(trackLine);
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.weatherFeild
        flag 1 (0x2L): viewModel.isImport
        flag 2 (0x4L): viewModel.comeFrom
        flag 3 (0x8L): trackLine
        flag 4 (0x10L): viewModel.haveWeather
        flag 5 (0x20L): viewModel.sectorsShow
        flag 6 (0x40L): viewModel.shareUploadBtn
        flag 7 (0x80L): viewModel.trackNameField
        flag 8 (0x100L): viewModel.weatherIcon
        flag 9 (0x200L): viewModel.isUploadCustomTrack
        flag 10 (0x400L): viewModel.isCustomTrack
        flag 11 (0x800L): viewModel.isChangeTrack
        flag 12 (0x1000L): viewModel.isRecordTrack
        flag 13 (0x2000L): include
        flag 14 (0x4000L): viewModel.observableUserList
        flag 15 (0x8000L): viewModel.isAdjusted
        flag 16 (0x10000L): viewModel.haveActivityId
        flag 17 (0x20000L): viewModel.lapNumField
        flag 18 (0x40000L): viewModel.haveActivity
        flag 19 (0x80000L): viewModel
        flag 20 (0x100000L): null
    flag mapping end*/
}
