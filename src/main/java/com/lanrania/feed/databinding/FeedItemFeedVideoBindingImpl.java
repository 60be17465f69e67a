/*
 * Binds a video feed item layout to a VideoItemViewModel. The root LinearLayout gets the model's
 * openRankCommand as its click handler, and the SampleCoverVideo gets the string held in
 * videoUrlField. Three included layouts (head, end and 3dmap) each receive the same view model.
 * Setters and field callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the lock, re-reads only what the set bits cover, writes
 * the views, and then runs the pending work of the three included bindings.
 */
package com.lanrania.feed.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanrania.feed.BR;
import com.lanrania.feed.R;

import androidx.lifecycle.LifecycleOwner;

public class FeedItemFeedVideoBindingImpl extends FeedItemFeedVideoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six binding slots in all: the root at 0, the video view at 1, the three included layouts
        // at 2, 3 and 4, and videoBody at 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The included layouts sit inside slot 0, the root, and their bindings go to slots 2, 3
        // and 4 in the same order as the names.
        sIncludes.setIncludes(0, 
            new String[] {"feed_item_feed_head", "feed_item_feed_end", "feed_item_feed_3dmap"},
            new int[] {2, 3, 4},
            new int[] {R.layout.feed_item_feed_head, R.layout.feed_item_feed_end, R.layout.feed_item_feed_3dmap});
        sViewsWithIds = new SparseIntArray();
        // videoBody is found by its view id and stored in slot 5, which the constructor hands to
        // the base class.
        sViewsWithIds.put(R.id.videoBody, 5);
    }
    // views
    @NonNull
    private final com.lanrania.feed.databinding.FeedItemFeedEndBinding mboundView0;
    @NonNull
    private final com.lanrania.feed.databinding.FeedItemFeed3dmapBinding mboundView01;

    /**
     * mapBindings walks the root view once and fills a six-entry array that the private
     * constructor casts into the typed fields.
     */
    public FeedItemFeedVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * bindings arrives in slot order: slots 0, 1, 2 and 5 go to the base class fields, and slots 3
     * and 4 become the two private included bindings.
     */
    private FeedItemFeedVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: id 0 is viewModel.videoUrlField and id 1 is headerBody, as
        // numbered in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[0]
            , (com.lanrania.base.video.SampleCoverVideo) bindings[1]
            , (com.lanrania.feed.databinding.FeedItemFeedHeadBinding) bindings[2]
            , (android.widget.FrameLayout) bindings[5]
            );
        // Clears the tags that mapBindings used to locate these views; setRootTag afterwards marks
        // the root as belonging to this binding.
        this.circleItemLl.setTag(null);
        this.feedItemVideo.setTag(null);
        // Each included binding is linked to this parent, so a rebind it requests is routed
        // through this binding.
        setContainedBinding(this.headerBody);
        this.mboundView0 = (com.lanrania.feed.databinding.FeedItemFeedEndBinding) bindings[3];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (com.lanrania.feed.databinding.FeedItemFeed3dmapBinding) bindings[4];
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        // Replaces the all-ones initial mask with 0x8 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // No setter or field callback sets 0x8, but it lies inside both masks 0xd and 0xc
                // in executeBindings, so the next pass rewrites every view. The included bindings
                // are invalidated as well because this pass does not refresh their views.
                mDirtyFlags = 0x8L;
        }
        headerBody.invalidateAll();
        mboundView0.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero mask means a change was recorded but executeBindings has not yet run; the
            // included bindings are checked only when this one has nothing pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerBody.hasPendingBindings()) {
            return true;
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is known here; any other id returns false and leaves the binding
        // untouched.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.lanrania.feed.ui.detail.VideoItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lanrania.feed.ui.detail.VideoItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in both masks 0xd and 0xc, so a new view model refreshes the video URL, the
            // click command and all three included bindings. A null model is accepted, and each of
            // those targets is then given null.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerBody.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; returning true makes the base
        // class schedule a rebind, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVideoUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeHeaderBody((com.lanrania.feed.databinding.FeedItemFeedHeadBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVideoUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelVideoUrl, int fieldId) {
        // Only a whole-object change (BR._all, the id that ObservableField.set reports) marks the
        // URL dirty; other property ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderBody(com.lanrania.feed.databinding.FeedItemFeedHeadBinding HeaderBody, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared in one locked step, so a change arriving while views are
        // written sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelVideoUrlGet = null;
        com.lanrania.feed.ui.detail.VideoItemViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelVideoUrl = null;
        unnamed.BindingCommand viewModelOpenRankCommand = null;

        // 0xd is 0x1 (videoUrlField), 0x4 (viewModel) and 0x8 (invalidateAll). If only the URL
        // field changed, dirtyFlags is 0x1: this block runs, but 0x1 & 0xc is 0, so the click
        // command and the included bindings are skipped.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.videoUrlField
                    viewModelVideoUrl = viewModel.videoUrlField;
                }
                // Moves the slot 0 listener onto the current ObservableField, or drops it when
                // there is none, so later set() calls on a new model's field reach
                // onChangeViewModelVideoUrl.
                updateRegistration(0, viewModelVideoUrl);


                if (viewModelVideoUrl != null) {
                    // read viewModel.videoUrlField.get()
                    viewModelVideoUrlGet = viewModelVideoUrl.get();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {



                if (viewModel != null) {
                    // read viewModel.openRankCommand
                    viewModelOpenRankCommand = viewModel.openRankCommand;
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            unnamed.ViewBindings2.onClickCommand(this.circleItemLl, viewModelOpenRankCommand, false);
            this.headerBody.setViewModel(viewModel);
            this.mboundView0.setViewModel(viewModel);
            this.mboundView01.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            unnamed.ViewBindings2.videoUrl(this.feedItemVideo, viewModelVideoUrlGet);
        }
        // Included bindings run their pending work after receiving setViewModel above, so they
        // bind against the model just passed in.
        executeBindingsOn(headerBody);
        executeBindingsOn(mboundView0);
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.videoUrlField
        flag 1 (0x2L): headerBody
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
