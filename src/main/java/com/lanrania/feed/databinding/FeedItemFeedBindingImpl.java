/*
 * Binds the feed_item_feed layout to a FeedDetailItemViewModel: it attaches the view model's
 * rankClick command to the root LinearLayout and passes the view model into the included head and
 * end bindings. No observable fields are tracked, so the only dirty bits are 0x1 for a new view
 * model and 0x2 for a full invalidate. executeBindings applies the click and the view-model
 * hand-off when either bit is set. It then runs both includes and, once the ViewStub has been
 * inflated into a binding, that binding too.
 */
package com.lanrania.feed.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrania.feed.BR;

import unnamed.BindingCommand;
import unnamed.FeedDetailItemViewModel;
import androidx.lifecycle.LifecycleOwner;
import unnamed.ViewBindings2;

public class FeedItemFeedBindingImpl extends FeedItemFeedBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: the root at 0, the head and end includes at 1 and 2 inside it, and the
        // ViewStub found by id at 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"feed_item_feed_head", "feed_item_feed_end"},
            new int[] {1, 2},
            new int[] {com.lanrania.feed.R.layout.feed_item_feed_head, com.lanrania.feed.R.layout.feed_item_feed_end});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lanrania.feed.R.id.viewStub, 3);
    }
    // views
    @Nullable
    private final com.lanrania.feed.databinding.FeedItemFeedHeadBinding mboundView0;
    @Nullable
    private final com.lanrania.feed.databinding.FeedItemFeedEndBinding mboundView01;

    public FeedItemFeedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FeedItemFeedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing is observed, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[3])
            );
        this.circleItemLl.setTag(null);
        this.mboundView0 = (com.lanrania.feed.databinding.FeedItemFeedHeadBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (com.lanrania.feed.databinding.FeedItemFeedEndBinding) bindings[2];
        setContainedBinding(this.mboundView01);
        // Linking the stub proxy to this binding is what lets a binding inflated from the stub
        // later be reached through viewStub.getBinding in executeBindings.
        this.viewStub.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone matches the 0x3 mask in executeBindings. The first pass after
                // construction therefore applies the click command and view model even if
                // setViewModel was never called, and in that case both are null.
                mDirtyFlags = 0x2L;
        }
        mboundView0.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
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
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((FeedDetailItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FeedDetailItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 also matches 0x3, so each new view model re-reads rankClick and is handed to
            // both includes.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FeedDetailItemViewModel viewModel = mViewModel;
        BindingCommand viewModelRankClickJavaLangObjectNullViewModel = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With no view model, rankClick stays null and null is what onClickCommand
                // receives.
                if (viewModel != null) {
                    // read viewModel.rankClick
                    viewModelRankClickJavaLangObjectNullViewModel = viewModel.rankClick;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ViewBindings2.onClickCommand(this.circleItemLl, viewModelRankClickJavaLangObjectNullViewModel, false);
            this.mboundView0.setViewModel(viewModel);
            this.mboundView01.setViewModel(viewModel);
        }
        executeBindingsOn(mboundView0);
        executeBindingsOn(mboundView01);
        // The stub has a binding only after it has been inflated. Until then getBinding returns
        // null and the stub is skipped.
        if (this.viewStub.getBinding() != null) {
            executeBindingsOn(this.viewStub.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
