/*
 * Keeps one view, the new-post dot, in step with a Boolean observable field on
 * FeedFragmentViewModel. Setting the model or a change event from its showMsgDot field sets a
 * dirty bit and requests a rebind. executeBindings then takes and clears the bits under the lock,
 * moves the field observer to the current showMsgDot and hands its value to
 * ViewBindingAdapters.isVisible. The title bar, tabs and pager are only passed to the base class
 * and are never bound here.
 */
package com.lanrania.feed.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.lanrania.feed.BR;
import com.lanrania.feed.R;

import unnamed.FeedFragmentViewModel;
import unnamed.ViewBindingAdapters;

/**
 * Dirty bits: 0x1 means viewModel.showMsgDot changed, 0x2 means the view model was replaced, and
 * 0x4 forces a full rebind. The new-post dot (slot 2) is shown while showMsgDot is true.
 */
public class FeedFragmentFeedBindingImpl extends FeedFragmentFeedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps a view id to its slot in the bindings array. These views have ids but no binding
        // tag, so mapBindings locates them by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 3);
        sViewsWithIds.put(R.id.tabs, 4);
        sViewsWithIds.put(R.id.profileVP, 5);
    }
    // views
    @NonNull
    private final View mboundView2;

    public FeedFragmentFeedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots 0 to 2 hold the tagged views (mainBody, tabsBody, the dot), 3 to 5 the views found
        // by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FeedFragmentFeedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, observes viewModel.showMsgDot.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            , (com.lanrania.base.widgets.HomeTabLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.hjq.bar.TitleBar) bindings[3]
            );
        // Clearing the tags that mapBindings used to find these views leaves no binding tag
        // strings on them.
        this.mainBody.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.tabsBody.setTag(null);
        // Links the root view to this binding so the view can later be mapped back to it.
        setRootTag(root);
        // The first pass binds everything, because the assigned 0x4 is inside the 0x7 mask.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 replaces any pending bits, which is enough because 0x4 alone
                // passes the 0x7 check.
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
        // viewModel is the only variable id handled. Any other id returns false and changes
        // nothing.
        if (BR.viewModel == variableId) {
            setViewModel((FeedFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FeedFragmentViewModel ViewModel) {
        // The model is stored before the flag is set, so the pass that the flag triggers reads the
        // new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only localFieldId 0, the showMsgDot field, with BR._all marks it dirty. Other ids return
        // false and set no bits.
        if (localFieldId == 0 && fieldId == BR._all) {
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
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during the bind sets
            // fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<Boolean> viewModelShowMsgDot = null;
        Boolean viewModelShowMsgDotGet = null;
        FeedFragmentViewModel viewModel = mViewModel;

        // Any bit triggers the bind. For example, setViewModel alone leaves 0x2, and 0x2 & 0x7 =
        // 0x2 is not zero.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.showMsgDot
                    viewModelShowMsgDot = viewModel.showMsgDot;
                }
                // Moves the listener from any earlier showMsgDot field to this one. With a null
                // model or a null field, observation stops.
                updateRegistration(0, viewModelShowMsgDot);
                if (viewModelShowMsgDot != null) {
                    viewModelShowMsgDotGet = viewModelShowMsgDot.get();
                }
            // With a null model, a null field or an unset value, null is passed here.
            ViewBindingAdapters.isVisible(this.mboundView2, viewModelShowMsgDotGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showMsgDot
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
