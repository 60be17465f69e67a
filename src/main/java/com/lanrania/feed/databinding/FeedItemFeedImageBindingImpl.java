/*
 * Binds the feed_item_feed_image layout, which includes the head, end and 3D-map item layouts, to
 * one view model. This binding watches no observable fields of its own: setViewModel sets bit 0x1
 * and requests a rebind. executeBindings then puts the rankClick command on the outer LinearLayout
 * and FrameLayout, hands the same view model to the three included bindings and runs their
 * bindings in the same pass. invalidateAll, hasPendingBindings and setLifecycleOwner all forward
 * to the three included bindings, so parent and children stay in step.
 */
package com.lanrania.feed.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrania.feed.BR;
import com.lanrania.feed.R;

import unnamed.BindingCommand;
import unnamed.ViewBindings2;
import androidx.lifecycle.LifecycleOwner;

@SuppressWarnings("unchecked")
public class FeedItemFeedImageBindingImpl extends FeedItemFeedImageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are six slots in all. The three includes sit under the root at slot 0 and go into
        // slots 2, 3 and 4, and slot 5 holds the view found by R.id.feedItemIv.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
            new String[] {"feed_item_feed_head", "feed_item_feed_end", "feed_item_feed_3dmap"},
            new int[] {2, 3, 4},
            new int[] {com.lanrania.feed.R.layout.feed_item_feed_head,
            com.lanrania.feed.R.layout.feed_item_feed_end,
            com.lanrania.feed.R.layout.feed_item_feed_3dmap});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.feedItemIv, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final com.lanrania.feed.databinding.FeedItemFeedHeadBinding mboundView0;
    @NonNull
    private final com.lanrania.feed.databinding.FeedItemFeedEndBinding mboundView01;
    @NonNull
    private final com.lanrania.feed.databinding.FeedItemFeed3dmapBinding mboundView02;
    // dirty flag
    private long mDirtyFlags = -1L;

    public FeedItemFeedImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps slots 0 to 5 using the include table and id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FeedItemFeedImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With 0 local fields, nothing is ever registered, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (com.lanrania.base.widgets.MultiImageView) bindings[5]
            );
        this.circleItemLl.setTag(null);
        this.mboundView0 = (com.lanrania.feed.databinding.FeedItemFeedHeadBinding) bindings[2];
        // Registers each included binding as contained in this one.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (com.lanrania.feed.databinding.FeedItemFeedEndBinding) bindings[3];
        setContainedBinding(this.mboundView01);
        this.mboundView02 = (com.lanrania.feed.databinding.FeedItemFeed3dmapBinding) bindings[4];
        setContainedBinding(this.mboundView02);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, which falls inside mask 0x3 in executeBindings, so the first
                // pass binds everything.
                mDirtyFlags = 0x2L;
        }
        // The children are invalidated as well, so each of them rebinds fully too.
        mboundView0.invalidateAll();
        mboundView01.invalidateAll();
        mboundView02.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any included binding also counts, checked in field order.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((unnamed.FeedImageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable unnamed.FeedImageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 falls inside the same 0x3 mask as the invalidate bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and cleared under the lock; a change made during the pass sets fresh
            // bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindingCommand viewModelTrackDetailCommand = null;
        unnamed.FeedDetailItemViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {
            // read viewModel != null ? viewModel.rankClick : null
            viewModelTrackDetailCommand = (viewModel != null) ? viewModel.rankClick : null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindings2.onClickCommand(this.circleItemLl, viewModelTrackDetailCommand, false);
            // Each child's setViewModel marks that child dirty, so the executeBindingsOn calls
            // below apply the new model to it.
            this.mboundView0.setViewModel(viewModel);
            this.mboundView01.setViewModel(viewModel);
            this.mboundView02.setViewModel(viewModel);
            ViewBindings2.onClickCommand(this.mboundView1, viewModelTrackDetailCommand, false);
        }
        // These calls run on every pass, even when this binding's own mask was not hit, so pending
        // changes in a child are applied together with the parent's.
        executeBindingsOn(mboundView0);
        executeBindingsOn(mboundView01);
        executeBindingsOn(mboundView02);
    }

    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidate all
    flag mapping end*/
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the owner on to all three included bindings.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
    }
}
