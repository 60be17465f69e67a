/*
 * Binds a FeedDetailItemViewModel to the feed end layout. It captures the views once at
 * construction, listens to eight ObservableFields on the model, and copies their values into the
 * buttons and texts. Each source of change sets one bit in mDirtyFlags: bits 0x1 to 0x80 for the
 * fields, 0x100 for a new model and 0x200 for invalidateAll. requestRebind then schedules
 * executeBindings, which takes and clears the bits and updates only the views whose mask matches.
 * Every mask contains 0x300, so a new model or invalidateAll refreshes all views and re-registers
 * listeners, while a single field change touches only its own views.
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

import unnamed.BindingCommand;
import unnamed.FeedDetailItemViewModel;
import unnamed.VisibilityBindingAdapter;
import unnamed.ViewBindings2;

public class FeedItemFeedEndBindingImpl extends FeedItemFeedEndBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings only needs the id table below.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // ivPlayCount and tvFeedPlayCount are found by view id and stored in slots 9 and 10 of the
        // bindings array. The other slots, 0 to 8, come from the layout's binding tags.
        sViewsWithIds.put(R.id.ivPlayCount, 9);
        sViewsWithIds.put(R.id.tvFeedPlayCount, 10);
    }
    /**
     * The root LinearLayout comes from slot 0. Only its tag is cleared; nothing is bound to it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FeedItemFeedEndBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 11 views, one for each slot from 0 to 10, and the private
        // constructor casts them into the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FeedItemFeedEndBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 8 reserves listener slots 0 to 7 for the observable fields registered in
        // executeBindings. The array order must match the base constructor's parameters, so slot 3
        // becomes commentBtn and slot 1 becomes praiseBtn.
        super(bindingComponent, root, 8
            , (android.widget.ImageView) bindings[3]
            , (com.lanrania.base.widgets.FontTextView) bindings[4]
            , (com.lanrania.base.widgets.FontTextView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (com.lanrania.base.widgets.FontTextView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (com.lanrania.base.widgets.FontTextView) bindings[2]
            , (com.lanrania.base.widgets.FontTextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            );
        // Once the views are captured, their binding tags are cleared, which leaves the view tags
        // free for other uses.
        this.commentBtn.setTag(null);
        this.commentNumTv.setTag(null);
        this.contentTv.setTag(null);
        this.favoriteBtn.setTag(null);
        this.favoriteTv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.praiseBtn.setTag(null);
        this.praiseNumTv.setTag(null);
        this.timeTv.setTag(null);
        // setRootTag stores this binding on the root view, so a later bind on the same view can
        // find it.
        setRootTag(root);
        // Marks everything dirty so the first pass fills every view even without a model. With a
        // null model the texts receive null and both counters show "0".
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the flags rather than ORing them in. Bit 0x200 is in every mask
                // that executeBindings tests, so any bits it overwrites are covered anyway.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts with all bits set, so this reports pending work until the first
            // executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is recognised, and any other id returns false so the caller
        // can tell the value was not applied. An object that is not a FeedDetailItemViewModel
        // makes the cast throw ClassCastException.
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
        // The field is written before the flag is set, so the pass triggered by requestRebind
        // reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x100 is in every mask, so replacing the model refreshes all views and moves
            // every listener onto the new model's fields.
            mDirtyFlags |= 0x100L;
        }
        // Lets anything observing this binding's own viewModel property hear about the swap.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot id given to updateRegistration in executeBindings, and each
        // slot maps to one dirty bit. For example, slot 5 (commentCount) sets 0x20. Ids outside 0
        // to 7 return false and mark nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLikeNum((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelUserTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelShowContent((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelIsLike((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelTextField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelCommentNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelIsFavorite((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelFavoriteNum((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLikeNum(androidx.databinding.ObservableField<java.lang.Integer> ViewModelLikeNum, int fieldId) {
        // ObservableField reports a set() with BR._all, so only that id marks likeCount dirty.
        // Returning true tells the base class to request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserTime(androidx.databinding.ObservableField<java.lang.String> ViewModelUserTime, int fieldId) {
        // Same pattern: bit 0x2 stands for createTime, which feeds only timeTv.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowContent(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowContent, int fieldId) {
        // Bit 0x4 stands for endVisible, which drives only the visibility of contentTv.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLike(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsLike, int fieldId) {
        // Bit 0x8 stands for liked, which sets the selection state of praiseBtn.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextField(androidx.databinding.ObservableField<java.lang.String> ViewModelTextField, int fieldId) {
        // Bit 0x10 stands for endText, which becomes the text of contentTv.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCommentNum(androidx.databinding.ObservableField<java.lang.String> ViewModelCommentNum, int fieldId) {
        // Bit 0x20 stands for commentCount, which is shown unchanged in commentNumTv.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsFavorite(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsFavorite, int fieldId) {
        // Bit 0x40 stands for favorited, which sets the selection state of favoriteBtn.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFavoriteNum(androidx.databinding.ObservableField<java.lang.Integer> ViewModelFavoriteNum, int fieldId) {
        // Bit 0x80 stands for favoriteCount, which is turned into text for favoriteTv.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are read and cleared under the lock. A field change that arrives during this
        // pass then sets a fresh bit and triggers another pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelIsFavoriteGet = null;
        // The model is read once into a local, so every read in this pass uses the same model even
        // if setViewModel runs at the same time.
        FeedDetailItemViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelIsLikeGet = null;
        BindingCommand viewModelFavoriteClickGet = null;
        java.lang.String viewModelCommentNumGet = null;
        BindingCommand viewModelCommentClickGet = null;
        java.lang.String viewModelUserTimeGet = null;
        BindingCommand viewModelLikeClickGet = null;
        java.lang.Integer viewModelFavoriteNumGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelLikeNum = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelFavoriteNum = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUserTime = null;
        java.lang.Boolean viewModelShowContentGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsLike = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTextField = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCommentNum = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowContent = null;
        java.lang.String viewModelTextFieldGet = null;
        java.lang.Integer viewModelLikeNumGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsFavorite = null;
        java.lang.String viewModelLikeNumJavaLangStringViewModelLikeNumGet = null;
        java.lang.String viewModelFavoriteNumJavaLangStringViewModelFavoriteNumGet = null;

        // 0x3ff covers all ten bits. When none are set, no view is touched.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // 0x301 is the likeCount bit plus the new-model and invalidateAll bits.
            if ((dirtyFlags & 0x301L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.likeCount
                        viewModelLikeNum = viewModel.likeCount;
                    }
                // Keeps slot 0 listening to the current likeCount field. Passing null, as happens
                // when there is no model, drops the listener.
                updateRegistration(0, viewModelLikeNum);


                // safeUnbox turns a null count into 0, so a missing field or value shows "0". For
                // example, get() returning 12 yields "12".
                if (viewModelLikeNum != null) {
                    // read viewModel.likeCount.get()
                    viewModelLikeNumGet = viewModelLikeNum.get();
                }


                // read String.valueOf(viewModel.likeCount.get())
                viewModelLikeNumJavaLangStringViewModelLikeNumGet = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(viewModelLikeNumGet));
            }
            // 0x380 is the favoriteCount bit plus 0x300. The count is converted to text the same
            // way as likeCount.
            if ((dirtyFlags & 0x380L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.favoriteCount
                        viewModelFavoriteNum = viewModel.favoriteCount;
                    }
                updateRegistration(7, viewModelFavoriteNum);


                if (viewModelFavoriteNum != null) {
                    // read viewModel.favoriteCount.get()
                    viewModelFavoriteNumGet = viewModelFavoriteNum.get();
                }


                // read String.valueOf(viewModel.favoriteCount.get())
                viewModelFavoriteNumJavaLangStringViewModelFavoriteNumGet = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(viewModelFavoriteNumGet));
            }
            // createTime is passed through unchanged, so a null value reaches timeTv as null.
            if ((dirtyFlags & 0x302L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.createTime
                        viewModelUserTime = viewModel.createTime;
                    }
                updateRegistration(1, viewModelUserTime);


                if (viewModelUserTime != null) {
                    // read viewModel.createTime.get()
                    viewModelUserTimeGet = viewModelUserTime.get();
                }
            }
            // endVisible controls only whether contentTv is visible. Its text comes from endText
            // under mask 0x310.
            if ((dirtyFlags & 0x304L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.endVisible
                        viewModelShowContent = viewModel.endVisible;
                    }
                updateRegistration(2, viewModelShowContent);


                if (viewModelShowContent != null) {
                    // read viewModel.endVisible.get()
                    viewModelShowContentGet = viewModelShowContent.get();
                }
            }
            if ((dirtyFlags & 0x308L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.liked
                        viewModelIsLike = viewModel.liked;
                    }
                updateRegistration(3, viewModelIsLike);


                if (viewModelIsLike != null) {
                    // read viewModel.liked.get()
                    viewModelIsLikeGet = viewModelIsLike.get();
                }
            }
            // The three click commands are plain fields, not observables. They are read only when
            // the model changes or everything is invalidated, and they get no listener slot.
            if ((dirtyFlags & 0x300L) != 0) {
                    if (viewModel != null) {
                        // read the click commands of viewModel
                        viewModelCommentClickGet = viewModel.noOpClick;
                        viewModelLikeClickGet = viewModel.praiseClick;
                        viewModelFavoriteClickGet = viewModel.favoriteClick;
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.endText
                        viewModelTextField = viewModel.endText;
                    }
                updateRegistration(4, viewModelTextField);


                if (viewModelTextField != null) {
                    // read viewModel.endText.get()
                    viewModelTextFieldGet = viewModelTextField.get();
                }
            }
            if ((dirtyFlags & 0x320L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.commentCount
                        viewModelCommentNum = viewModel.commentCount;
                    }
                updateRegistration(5, viewModelCommentNum);


                if (viewModelCommentNum != null) {
                    // read viewModel.commentCount.get()
                    viewModelCommentNumGet = viewModelCommentNum.get();
                }
            }
            if ((dirtyFlags & 0x340L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.favorited
                        viewModelIsFavorite = viewModel.favorited;
                    }
                updateRegistration(6, viewModelIsFavorite);


                if (viewModelIsFavorite != null) {
                    // read viewModel.favorited.get()
                    viewModelIsFavoriteGet = viewModelIsFavorite.get();
                }
            }
        }

        // With a null model all three commands are null and are passed to
        // ViewBindings2.onClickCommand as null.
        if ((dirtyFlags & 0x300L) != 0) {

            ViewBindings2.onClickCommand(this.commentBtn, viewModelCommentClickGet, false);
            ViewBindings2.onClickCommand(this.favoriteBtn, viewModelFavoriteClickGet, false);
            ViewBindings2.onClickCommand(this.praiseBtn, viewModelLikeClickGet, false);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentNumTv, viewModelCommentNumGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentTv, viewModelTextFieldGet);
        }
        // contentTv is driven by two masks, text under 0x310 and visibility under 0x304, so either
        // field can change without redoing the other.
        if ((dirtyFlags & 0x304L) != 0) {

            VisibilityBindingAdapter.isVisible(this.contentTv, viewModelShowContentGet, 0);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            // isSelect receives the boxed Boolean, which is null when favorited or the model is
            // missing.
            ViewBindings2.isSelect(this.favoriteBtn, viewModelIsFavoriteGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.favoriteTv, viewModelFavoriteNumJavaLangStringViewModelFavoriteNumGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            // Likewise, viewModelIsLikeGet is null when liked or the model is missing.
            ViewBindings2.isSelect(this.praiseBtn, viewModelIsLikeGet);
        }
        // A likeCount change alone gives dirtyFlags 0x1. That matches 0x301 but not 0x380 or
        // 0x320, so only praiseNumTv is rewritten in that pass.
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.praiseNumTv, viewModelLikeNumJavaLangStringViewModelLikeNumGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeTv, viewModelUserTimeGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.likeCount
        flag 1 (0x2L): viewModel.createTime
        flag 2 (0x4L): viewModel.endVisible
        flag 3 (0x8L): viewModel.liked
        flag 4 (0x10L): viewModel.endText
        flag 5 (0x20L): viewModel.commentCount
        flag 6 (0x40L): viewModel.favorited
        flag 7 (0x80L): viewModel.favoriteCount
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): invalidateAll
    flag mapping end*/
}
