/*
 * Keeps the rank detail screen's views in step with a ScoreDetailViewModel through a bit set of
 * dirty flags. Setters and observable change callbacks OR bits into mDirtyFlags under the object
 * lock and ask for a rebind. executeBindings later takes and clears the flags, re-reads only the
 * view model fields whose bits are set, re-registers listeners on them, and pushes values and
 * click commands into the views. The comment box is bound both ways: an inverse listener copies
 * edited text back into viewModel.commentText. Two included layouts, trackLine and include, are
 * driven alongside through invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings.
 */
package com.lanrania.score.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanrania.score.BR;
import com.lanrania.score.R;

import unnamed.ScoreDetailViewModel;

/**
 * Holds the three bound views the abstract parent does not expose as fields, plus the listener and
 * flag state for this layout; mViewModel itself is inherited and only read here.
 */
public class ActivityRankDetailBindingImpl extends ActivityRankDetailBinding {

    /**
     * Describes the two included layouts, so mapBindings can create their bindings at slots 12 and
     * 13 of the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that carry no binding expressions to slots 14 to 18, so the
     * constructor can still hand them to the parent.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Slot 11 view that receives sendCommentCommand as its click handler.
     */
    @NonNull
    private final android.widget.ImageView mboundView11;
    /**
     * Slot 5 list that receives the user item adapter in executeBindings.
     */
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView5;
    /**
     * Slot 6 text that shows trackTitle and fires trackClickCommand when clicked.
     */
    @NonNull
    private final com.lanrania.base.widgets.FontTextView mboundView6;
    /**
     * Inverse half of the two-way comment binding; executeBindings installs it as a text watcher
     * on commentEditText, so each edit runs onChange.
     */
    private InverseBindingListener commentEditTextandroidTextAttrChanged = new InverseBindingListener() {
        // Reads the current text first, then writes it into viewModel.commentText only when both
        // the view model and that field are non-null; if either is null the edit is dropped and
        // nothing is stored.
        @Override
        public void onChange() {
            // Inverse of viewModel.commentText.get()
            //         is viewModel.commentText.set((java.lang.String) callbackArg_0)
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            ScoreDetailViewModel viewModel = mViewModel;
            // viewModel.commentText != null
            boolean viewModelCommentTextJavaLangObjectNull = false;
            // commentEditText.getTextString()
            java.lang.String commentEditTextGetTextString = null;
            // viewModel.commentText
            androidx.databinding.ObservableField<java.lang.String> viewModelCommentText = null;



            // commentEditText.getTextString()
            commentEditTextGetTextString = TextViewBindingAdapter.getTextString(commentEditText);

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCommentText = viewModel.commentText;

                viewModelCommentTextJavaLangObjectNull = (viewModelCommentText) != (null);
                if (viewModelCommentTextJavaLangObjectNull) {




                    // Setting the field notifies its observers, which include this binding through
                    // slot 5, so bit 0x20 is set and a later pass calls setText with the same
                    // text.
                    viewModelCommentText.set(((java.lang.String) (commentEditTextGetTextString)));
                }
            }
        }
    };
    // Local field ids of the view model's observables.
    private static final int LOCAL_VIEW_MODEL_TRACKNAME_FIELD = 1;
    /**
     * This slot is registered on viewModel.temperature in executeBindings.
     */
    private static final int LOCAL_VIEW_MODEL_WEATHERFEILD = 2;
    private static final int LOCAL_VIEW_MODEL_WEATHERICON = 3;
    private static final int LOCAL_VIEW_MODEL_OBSERVABLEUSERLIST = 4;
    private static final int LOCAL_VIEW_MODEL_COMMENTFIELD = 5;
    /**
     * Slots 0 and 6 have no constant here; onFieldChange routes them to the include and trackLine
     * bindings.
     */
    private static final int LOCAL_VIEW_MODEL_HAVEWEATHER = 7;

    /**
     * Bit i set means source i in the flag map at the end needs rebinding; 0x100 is the view model
     * reference itself and 0x200 marks a full rebind. The constructor's invalidateAll replaces the
     * initial -1L with 0x200.
     */
    private long mDirtyFlags = -1L;

    static {
        // Nineteen slots, matching the count the public constructor gives mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        // The view in slot 1 contains the track line layout, whose binding lands in slot 12.
        sIncludes.setIncludes(1,
                new String[] {"score_layout_track_line"},
                new int[] {12},
                new int[] {R.layout.score_layout_track_line});
        // The view in slot 3 contains the head layout, whose binding lands in slot 13.
        sIncludes.setIncludes(3,
                new String[] {"layout_rank_detail_head"},
                new int[] {13},
                new int[] {R.layout.layout_rank_detail_head});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.runCirDetailMap, 14);
        sViewsWithIds.put(R.id.mapMask, 15);
        sViewsWithIds.put(R.id.scroll_down_layout, 16);
        sViewsWithIds.put(R.id.titleBody, 17);
        sViewsWithIds.put(R.id.editTextBody, 18);
    }

    /**
     * mapBindings walks the inflated tree once and returns a 19-element array of views and
     * included bindings indexed by slot.
     */
    public ActivityRankDetailBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityRankDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 8 as the local field count, one observable slot for each id 0 to 7 handled in
        // onFieldChange; each cast picks a public view or included binding out of its slot.
        super(bindingComponent, root, 8
            , (android.widget.ImageView) bindings[4]
            , (com.lanrania.base.widgets.FontEditView) bindings[10]
            , (com.lanrania.base.widgets.scrolllayout.content.ContentScrollView) bindings[3]
            , (android.widget.LinearLayout) bindings[18]
            , (LayoutRankDetailHeadBinding) bindings[13]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[15]
            , (com.lanrania.base.widgets.map2.MapContentView) bindings[14]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.lanrania.base.widgets.scrolllayout.ScrollLayout) bindings[16]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[17]
            , (ScoreLayoutTrackLineBinding) bindings[12]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // Tags are cleared only on views found through binding slots; views found through
        // sViewsWithIds are left untouched.
        this.back.setTag(null);
        this.commentEditText.setTag(null);
        this.contentScrollLayout.setTag(null);
        // Registers the included binding as a child of this one.
        setContainedBinding(this.include);
        this.mainBody.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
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
        // Links the root view to this binding.
        setRootTag(root);
        // Queues the first full bind, since the views hold no data yet.
        invalidateAll();
    }

    /**
     * Sets only the 0x200 bit; every mask tested in executeBindings includes 0x200, so that one
     * bit refreshes every view and attaches the text watcher. Children are invalidated separately
     * because they keep their own flags.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        trackLine.invalidateAll();
        include.invalidateAll();
        requestRebind();
    }

    /**
     * True when this binding or either included binding has work pending; the flag read uses the
     * same lock as the setters.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (trackLine.hasPendingBindings()) {
            return true;
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only BR.viewModel; any other id returns false and changes nothing. A value of
     * another type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((unnamed.ScoreDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets 0x100, which every view model mask in executeBindings includes, so all fields are
     * re-read from the new model and listeners move to its observables. With null, every read
     * yields null and the weather icon value becomes 0 through safeUnbox.
     */
    @Override
    public void setViewModel(@Nullable unnamed.ScoreDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Hands the owner to both included bindings so they follow the same lifecycle as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        trackLine.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change from observable slot localFieldId to its handler; a true return asks for a
     * rebind. Unknown slots return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((LayoutRankDetailHeadBinding) object, fieldId);
            case LOCAL_VIEW_MODEL_TRACKNAME_FIELD :
                return onChangeViewModelTrackNameField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case LOCAL_VIEW_MODEL_WEATHERFEILD :
                return onChangeViewModelWeatherFeild((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case LOCAL_VIEW_MODEL_WEATHERICON :
                return onChangeViewModelWeatherIcon((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case LOCAL_VIEW_MODEL_OBSERVABLEUSERLIST :
                return onChangeViewModelObservableUserList((androidx.databinding.ObservableList<unnamed.UserItemViewModel2>) object, fieldId);
            case LOCAL_VIEW_MODEL_COMMENTFIELD :
                return onChangeViewModelCommentField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeTrackLine((ScoreLayoutTrackLineBinding) object, fieldId);
            case LOCAL_VIEW_MODEL_HAVEWEATHER :
                return onChangeViewModelHaveWeather((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to BR._all, a whole-object change, and returns false for specific
     * property ids. Bit 0x1 lies outside the 0x3be mask, so it causes no view model reads; only
     * executeBindingsOn(include) does work.
     */
    private boolean onChangeInclude(LayoutRankDetailHeadBinding Include, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTrackNameField(androidx.databinding.ObservableField<java.lang.String> ViewModelTrackNameField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 selects the temperature branch, mask 0x304, which updates weatherTv.
     */
    private boolean onChangeViewModelWeatherFeild(androidx.databinding.ObservableField<java.lang.String> ViewModelWeatherFeild, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWeatherIcon(androidx.databinding.ObservableField<java.lang.Integer> ViewModelWeatherIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableUserList(androidx.databinding.ObservableList<unnamed.UserItemViewModel2> ViewModelObservableUserList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCommentField(androidx.databinding.ObservableField<java.lang.String> ViewModelCommentField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 is also outside 0x3be; a trackLine change is handled by
     * executeBindingsOn(trackLine).
     */
    private boolean onChangeTrackLine(ScoreLayoutTrackLineBinding TrackLine, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 drives weatherBody visibility through mask 0x380.
     */
    private boolean onChangeViewModelHaveWeather(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelHaveWeather, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Flags are swapped out under the lock, so changes that arrive during the pass set fresh bits
     * for the next pass. Example: if only temperature changed, dirtyFlags is 0x4; 0x4 & 0x3be is
     * non-zero and only the 0x304 test passes, so the pass re-reads viewModel.temperature and
     * updates weatherTv alone.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTrackNameFieldTrackTitle = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelWeatherFeild = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTrackNameField = null;
        java.lang.String viewModelCommentFieldCommentText = null;
        androidx.databinding.ObservableList<unnamed.UserItemViewModel2> viewModelObservableUserList = null;
        java.lang.String viewModelWeatherFeildTemperature = null;
        unnamed.BindingCommand viewModelPlayCommand = null;
        java.lang.Integer viewModelWeatherIconGet = null;
        unnamed.ScoreDetailViewModel viewModel = mViewModel;
        unnamed.BindingCommand viewModelSendCommentCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCommentField = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelHaveWeather = null;
        unnamed.BindingCommand viewModelCloseCommand = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelWeatherIcon = null;
        unnamed.BindingCommand viewModelTrackClickCommand = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding itemBinding = null;
        unnamed.BindingCommand viewModelNoopCommand2 = null;
        int viewModelWeatherIconModelIntSafeUnboxViewModelWeatherIconGet = 0;
        java.lang.Boolean viewModelHaveWeatherGet = null;

        // 0x3be leaves out 0x1 and 0x40, so a change limited to the included bindings skips every
        // view model read.
        if ((dirtyFlags & 0x3beL) != 0) {


            if ((dirtyFlags & 0x302L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.trackTitle
                        viewModelTrackNameField = viewModel.trackTitle;
                    }
                // Re-registering on each pass moves the listener to whatever observable the
                // current model holds; with a null model the field is null and the slot is left
                // unregistered.
                updateRegistration(LOCAL_VIEW_MODEL_TRACKNAME_FIELD, viewModelTrackNameField);


                if (viewModelTrackNameField != null) {
                    // read viewModel.trackTitle.get()
                    viewModelTrackNameFieldTrackTitle = viewModelTrackNameField.get();
                }
            }
            if ((dirtyFlags & 0x304L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.weatherFeild
                        viewModelWeatherFeild = viewModel.temperature;
                    }
                updateRegistration(LOCAL_VIEW_MODEL_WEATHERFEILD, viewModelWeatherFeild);


                if (viewModelWeatherFeild != null) {
                    // read viewModel.weatherFeild.get()
                    viewModelWeatherFeildTemperature = viewModelWeatherFeild.get();
                }
            }
            // A null model, field or value reads as 0 after safeUnbox, and 0 is what setImageUri
            // then receives.
            if ((dirtyFlags & 0x308L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.weatherIcon
                        viewModelWeatherIcon = viewModel.weatherIcon;
                    }
                updateRegistration(LOCAL_VIEW_MODEL_WEATHERICON, viewModelWeatherIcon);


                if (viewModelWeatherIcon != null) {
                    // read viewModel.weatherIcon.get()
                    viewModelWeatherIconGet = viewModelWeatherIcon.get();
                }


                // read safeUnbox(viewModel.weatherIcon.get())
                viewModelWeatherIconModelIntSafeUnboxViewModelWeatherIconGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelWeatherIconGet);
            }
            // The list and its item binding are read together, but only the list is observed, so
            // replacing userItemBinding alone sets no bit and triggers no refresh.
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userItems
                        viewModelObservableUserList = viewModel.userItems;
                        // read viewModel.userItemBinding
                        itemBinding = viewModel.userItemBinding;
                    }
                updateRegistration(LOCAL_VIEW_MODEL_OBSERVABLEUSERLIST, viewModelObservableUserList);
            }
            if ((dirtyFlags & 0x320L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.commentText
                        viewModelCommentField = viewModel.commentText;
                    }
                updateRegistration(LOCAL_VIEW_MODEL_COMMENTFIELD, viewModelCommentField);


                if (viewModelCommentField != null) {
                    // read viewModel.commentText.get()
                    viewModelCommentFieldCommentText = viewModelCommentField.get();
                }
            }
            if ((dirtyFlags & 0x380L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.hasWeather
                        viewModelHaveWeather = viewModel.hasWeather;
                    }
                updateRegistration(LOCAL_VIEW_MODEL_HAVEWEATHER, viewModelHaveWeather);


                if (viewModelHaveWeather != null) {
                    // read viewModel.hasWeather.get()
                    viewModelHaveWeatherGet = viewModelHaveWeather.get();
                }
            }
            // Commands are plain fields with no observation, so they are re-read only when the
            // model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x300L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.closeCommand
                        viewModelCloseCommand = viewModel.closeCommand;
                        // read viewModel.noopCommand2
                        viewModelNoopCommand2 = viewModel.noopCommand2;
                        // read viewModel.playCommand
                        viewModelPlayCommand = viewModel.playCommand;
                        // read viewModel.trackClickCommand
                        viewModelTrackClickCommand = viewModel.trackClickCommand;
                        // read viewModel.sendCommentCommand
                        viewModelSendCommentCommand = viewModel.sendCommentCommand;
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x300L) != 0) {

            // Click commands and the include's view model are applied only on a model swap or a
            // full rebind; a null model passes null commands.
            unnamed.ViewBindingAdapters2.onClickCommand(this.back, viewModelCloseCommand, false);
            this.include.setViewModel(viewModel);
            unnamed.ViewBindingAdapters2.onClickCommand(this.mboundView11, viewModelSendCommentCommand, false);
            unnamed.ViewBindingAdapters2.onClickCommand(this.mboundView6, viewModelTrackClickCommand, false);
            unnamed.ViewBindingAdapters2.onClickCommand(this.startBtn, viewModelPlayCommand, false);
            unnamed.ViewBindingAdapters2.onClickCommand(this.weatherBody, viewModelNoopCommand2, false);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentEditText, viewModelCommentFieldCommentText);
        }
        // The watcher is installed only on full invalidation, so setViewModel never installs it
        // again.
        if ((dirtyFlags & 0x200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.commentEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, commentEditTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            // Re-applied when the list observable or the model changes, using the itemBinding and
            // list read above.
            unnamed.RecyclerViewBinder.setAdapter(this.mboundView5, itemBinding, viewModelObservableUserList, null, null, null, null);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelTrackNameFieldTrackTitle);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            // The Boolean passed here is null when the model or hasWeather is absent.
            unnamed.VisibilityBindingAdapter.isVisible(this.weatherBody, viewModelHaveWeatherGet, 0);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            unnamed.ViewBindingAdapters2.setImageUri(this.weatherImg, viewModelWeatherIconModelIntSafeUnboxViewModelWeatherIconGet, 0);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.weatherTv, viewModelWeatherFeildTemperature);
        }
        // Included bindings run last, after this layout's views are updated, and each checks its
        // own flags.
        executeBindingsOn(trackLine);
        executeBindingsOn(include);
    }
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): viewModel.trackTitle
        flag 2 (0x4L): viewModel.weatherFeild
        flag 3 (0x8L): viewModel.weatherIcon
        flag 4 (0x10L): viewModel.userItems
        flag 5 (0x20L): viewModel.commentText
        flag 6 (0x40L): trackLine
        flag 7 (0x80L): viewModel.hasWeather
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
