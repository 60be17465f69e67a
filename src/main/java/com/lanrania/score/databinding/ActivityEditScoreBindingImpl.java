/*
 * Concrete binding for activity_edit_score. It maps the inflated view tree into an array, keeps
 * two FontTextViews that show the view model's lat and lng text, and passes the lifecycle owner
 * and invalidation on to the included track-line binding. Setting the view model, or a change in
 * an observed text field, sets a bit in mDirtyFlags and requests a rebind. executeBindings then
 * takes and clears those bits under the lock, reads again only the fields that are affected,
 * registers them again for change notices, and writes the text. The included binding's own updates
 * run at the end of every pass.
 */
package com.lanrania.score.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanrania.base.widgets.FontTextView;
import com.lanrania.score.BR;
import com.lanrania.score.R;

import androidx.lifecycle.LifecycleOwner;
import unnamed.ScoreAdjustViewModel;

public class ActivityEditScoreBindingImpl extends ActivityEditScoreBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten view slots; the view at slot 1 includes score_layout_track_line, whose binding goes
        // into slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"score_layout_track_line"},
            new int[] {4},
            new int[] {R.layout.score_layout_track_line});
        // Maps view ids to the slots 5 to 9 that the constructor casts below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.runCirDetailMap, 5);
        sViewsWithIds.put(R.id.mainTitleBar, 6);
        sViewsWithIds.put(R.id.bottomPopup, 7);
        sViewsWithIds.put(R.id.dpadView, 8);
        sViewsWithIds.put(R.id.ll_latlon, 9);
    }
    // views
    @NonNull
    private final FontTextView mboundView2;
    @NonNull
    private final FontTextView mboundView3;

    public ActivityEditScoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityEditScoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 3 reserves observer slots 0 and 1 for the two text fields and
        // slot 2 for trackLine, matching the cases in onFieldChange. Slot 0 is the root mainBody,
        // and slot 1 is mapBody, which holds the include.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.lanrania.score.widgets.DPadView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.hjq.bar.TitleBar) bindings[6]
            , (android.widget.FrameLayout) bindings[1]
            , (com.lanrania.base.widgets.map2.MapContentView) bindings[5]
            , (com.lanrania.score.databinding.ScoreLayoutTrackLineBinding) bindings[4]
            );
        // Clears the view tags that were used to locate these views while the bindings were
        // mapped.
        this.mainBody.setTag(null);
        this.mapBody.setTag(null);
        this.mboundView2 = (com.lanrania.base.widgets.FontTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.lanrania.base.widgets.FontTextView) bindings[3];
        this.mboundView3.setTag(null);
        // Registers the included binding so its changes reach onFieldChange case 2.
        setContainedBinding(this.trackLine);
        setRootTag(root);
        // Sets flag 4 so the first executeBindings pass fills in every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of each mask in executeBindings (0x1b, 0x19, 0x1a), so a full
                // invalidate refreshes both texts.
                mDirtyFlags = 0x10L;
        }
        trackLine.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Counts as pending when either this binding or the included track-line binding has
            // dirty bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (trackLine.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((ScoreAdjustViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ScoreAdjustViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 3 is part of 0x19 (0x10|0x8|0x1) and 0x1a (0x10|0x8|0x2), so a new model makes
            // both text fields be read again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.trackLine.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or setContainedBinding.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLeftValueField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTopValueField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeTrackLine((com.lanrania.score.databinding.ScoreLayoutTrackLineBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLeftValueField(androidx.databinding.ObservableField<java.lang.String> ViewModelLeftValueField, int fieldId) {
        // Only a whole-object change (BR._all) marks flag 0; returning true tells the library that
        // a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTopValueField(androidx.databinding.ObservableField<java.lang.String> ViewModelTopValueField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTrackLine(com.lanrania.score.databinding.ScoreLayoutTrackLineBinding TrackLine, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and clears under the lock, so a change that arrives while binding
            // sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTopValueFieldGet = null;
        java.lang.String viewModelLeftValueFieldGet = null;
        ScoreAdjustViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelTopValueField = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLeftValueField = null;

        // 0x1b covers flags 0, 1, 3 and 4; when only trackLine is dirty (0x4), no view model field
        // is read.
        if ((dirtyFlags & 0x1bL) != 0) {

                // Runs when the lat field, the model or the full invalidate flag is set; the field
                // stays null if there is no model.
                if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.leftValueField
                        viewModelLeftValueField = viewModel.latText;
                    }
                    // Registers the current field in slot 0 so its changes come back through
                    // onFieldChange case 0; the field may be null when there is no model.
                    updateRegistration(0, viewModelLeftValueField);

                    if (viewModelLeftValueField != null) {
                        // read viewModel.leftValueField.get()
                        viewModelLeftValueFieldGet = viewModelLeftValueField.get();
                    }
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.topValueField
                        viewModelTopValueField = viewModel.lngText;
                    }
                    // Same as slot 0 but for the lng field, with changes coming back through case
                    // 1.
                    updateRegistration(1, viewModelTopValueField);

                    if (viewModelTopValueField != null) {
                        // read viewModel.topValueField.get()
                        viewModelTopValueFieldGet = viewModelTopValueField.get();
                    }
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // mboundView2 shows the lng text and mboundView3 the lat text; a null value comes from
            // a missing model or field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTopValueFieldGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelLeftValueFieldGet);
        }
        // Runs the included binding's pending updates in every pass, even when this binding had
        // none.
        executeBindingsOn(trackLine);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.leftValueField
        flag 1 (0x2L): viewModel.topValueField
        flag 2 (0x4L): trackLine
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
