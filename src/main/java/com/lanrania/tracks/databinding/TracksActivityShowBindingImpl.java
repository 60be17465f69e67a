/*
 * Binds a TrackShowViewModel to the tracks_activity_show views: the model's track field fills four
 * text views, and its two click commands go on the image and the body layout. Setters and
 * field-change callbacks only set bits in mDirtyFlags under a lock and request a rebind.
 * executeBindings later takes and clears those bits and applies just the groups whose inputs
 * changed. The one observed field, viewModel.track, is registered again on every pass, so a
 * replaced ObservableField is followed.
 */
package com.lanrania.tracks.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrania.base.db.TrackDetailsDb;
import com.lanrania.base.widgets.FontTextView;
import com.lanrania.tracks.BR;

import unnamed.TrackShowViewModel;
import unnamed.ViewBindingAdapters;

public class TracksActivityShowBindingImpl extends TracksActivityShowBinding {

    /**
     * Both stay null: the layout has no includes and no views looked up by id, so every view is
     * found through its binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout bodyView;
    @NonNull
    private final android.widget.ImageView imageView;
    @NonNull
    private final FontTextView addressView;
    @NonNull
    private final FontTextView telephoneView;
    @NonNull
    private final FontTextView titleView;
    @NonNull
    private final FontTextView websiteView;

    public TracksActivityShowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-slot array with the root in slot 0, matching the indices 0 to 6
        // read in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private TracksActivityShowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved: slot 0, used for viewModel.track in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            );
        // Each view's tag, which mapBindings used to find it, is cleared once the view is
        // captured.
        this.mainBody.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[1];
        this.imageView.setTag(null);
        this.titleView = (FontTextView) bindings[2];
        this.titleView.setTag(null);
        this.addressView = (FontTextView) bindings[3];
        this.addressView.setTag(null);
        this.telephoneView = (FontTextView) bindings[4];
        this.telephoneView.setTag(null);
        this.websiteView = (FontTextView) bindings[5];
        this.websiteView.setTag(null);
        this.bodyView = (android.widget.LinearLayout) bindings[6];
        this.bodyView.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills all views even before a model
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the bits; 0x4 alone passes both the 0x7 and 0x6 masks in
                // executeBindings, so every view is refreshed.
                mDirtyFlags = 0x4L;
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
        // Only the viewModel variable is known; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((TrackShowViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TrackShowViewModel ViewModel) {
        // The model is stored before its bit is set, so a rebind scheduled right after reads the
        // new value.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The cast matches the ObservableField that executeBindings registers in slot 0.
                return onChangeViewModelTrack((androidx.databinding.ObservableField<TrackDetailsDb>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTrack(androidx.databinding.ObservableField<TrackDetailsDb> ViewModelTrack, int fieldId) {
        // ObservableField.set reports changes with BR._all; returning true makes the base class
        // request a rebind, and other ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a change that arrives while views are
        // updated sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TrackShowViewModel viewModel = mViewModel;
        com.lanrania.base.db.TrackDetailsDb viewModelTrackGet = null;
        java.lang.String viewModelTrackGetWebsite = null;
        java.lang.String viewModelTrackGetTitle = null;
        java.lang.String viewModelTrackGetAddress = null;
        java.lang.String viewModelTrackGetTelephone = null;
        unnamed.BindingCommand viewModelBodyClickCommand = null;
        unnamed.BindingCommand viewModelImageClickCommand = null;
        androidx.databinding.ObservableField<com.lanrania.base.db.TrackDetailsDb> viewModelTrack = null;

        // 0x7 covers a track change (0x1), a new model (0x2) and a full refresh (0x4), so the
        // model's values are read in all three cases.
        if ((dirtyFlags & 0x7L) != 0) {



                // With a null model every local stays null, and the adapters below receive those
                // nulls.
                if (viewModel != null) {
                    // read viewModel.imageClickCommand
                    viewModelImageClickCommand = viewModel.imageClickCommand;
                    // read viewModel.bodyClickCommand
                    viewModelBodyClickCommand = viewModel.bodyClickCommand;
                }


                if (viewModel != null) {
                    // read viewModel.track
                    viewModelTrack = viewModel.track;
                }
                // Points listener slot 0 at the current track field, so when the model holds a
                // different field the listener moves with it.
                updateRegistration(0, viewModelTrack);


                if (viewModelTrack != null) {
                    // read viewModel.track.get()
                    viewModelTrackGet = viewModelTrack.get();
                }


                if (viewModelTrackGet != null) {
                    // read viewModel.track.get().website
                    viewModelTrackGetWebsite = viewModelTrackGet.getWebsite();
                    // read viewModel.track.get().title
                    viewModelTrackGetTitle = viewModelTrackGet.getTitle();
                    // read viewModel.track.get().address
                    viewModelTrackGetAddress = viewModelTrackGet.getAddress();
                    // read viewModel.track.get().telephone
                    viewModelTrackGetTelephone = viewModelTrackGet.getTelephone();
                }
        }
        // Click commands depend only on the model; a track change alone gives dirtyFlags 0x1, and
        // 0x1 & 0x6 is 0, so this block is skipped and the listeners stay as they were.
        if ((dirtyFlags & 0x6L) != 0) {

            ViewBindingAdapters.onClickCommand(this.imageView, viewModelImageClickCommand, false);
            ViewBindingAdapters.onClickCommand(this.bodyView, viewModelBodyClickCommand, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelTrackGetTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressView, viewModelTrackGetAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.telephoneView, viewModelTrackGetTelephone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.websiteView, viewModelTrackGetWebsite);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.track
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
