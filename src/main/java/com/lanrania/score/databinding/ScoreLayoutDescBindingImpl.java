/*
 * Keeps the desc layout's views in step with a ScoreDetailViewModel through a bit set of dirty
 * flags. setViewModel and invalidateAll set bits and ask for a rebind, and the onChangeViewModel
 * callbacks each set one bit when a registered observable reports a change. executeBindings
 * snapshots and clears the bits, re-reads only the affected view model members and passes them to
 * the binding adapters. Bits 0 to 4 stand for the observables held in listener slots 0 to 4, bit 5
 * for the view model itself and bit 6 for a full refresh, so every update mask pairs one member
 * bit with 0x60.
 */
package com.lanrania.score.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanrania.score.BR;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.CommentItemViewModel;
import unnamed.RecyclerViewBinder;
import unnamed.ScoreDetailViewModel;
import unnamed.ViewBindingAdapters2;
import unnamed.VisibilityBindingAdapter;

public class ScoreLayoutDescBindingImpl extends ScoreLayoutDescBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no id table, every bound view is located by its binding
        // tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ScoreLayoutDescBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills a six-slot array by tag: slot 0 is the root
        // LinearLayout, 1 descText, 2 uploadTime, 3 descImage, 4 videoView and 5 commentListView,
        // matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ScoreLayoutDescBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields reserve listener slots 0 to 4 for the observables registered in
        // executeBindings.
        super(bindingComponent, root, 5
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (com.lanrania.base.widgets.FontTextView) bindings[1]
            , (com.lanrania.base.widgets.FontTextView) bindings[2]
            , (com.lanrania.base.widgets.CoverVideoPlayerView) bindings[4]
            );
        // The binding tags are cleared once each view has been captured, so they do not stay on
        // the views.
        this.commentListView.setTag(null);
        this.descImage.setTag(null);
        this.descText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.uploadTime.setTag(null);
        this.videoView.setTag(null);
        // setRootTag stores this binding on the root so that a later bind call on the same view
        // can find it; invalidateAll then queues the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough: bit 6 alone selects every update block, because each
                // mask contains 0x40.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial bit 6, means executeBindings still has work to
            // do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false, which tells the caller that
        // this layout has no such variable.
        if (BR.viewModel == variableId) {
            setViewModel((ScoreDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ScoreDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 5 is part of every update mask, so a new view model, or null, re-reads all five
            // members and moves the listeners onto the new observables.
            mDirtyFlags |= 0x20L;
        }
        // notifyPropertyChanged informs observers of getViewModel; requestRebind only schedules
        // executeBindings rather than running it now.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration; each case casts the object
        // to the type registered in that slot. An unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDescImage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelObservableCommentList((androidx.databinding.ObservableList<CommentItemViewModel>) object, fieldId);
            case 2 :
                return onChangeViewModelShowVideo((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelCreateTimeField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelDescText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDescImage(androidx.databinding.ObservableField<java.lang.String> ViewModelDescImage, int fieldId) {
        // Only BR._all, the id an ObservableField sends when its value is set, sets bit 0;
        // returning true makes the base class request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableCommentList(androidx.databinding.ObservableList<CommentItemViewModel> ViewModelObservableCommentList, int fieldId) {
        // List changes also arrive as BR._all, so any change to the comment list sets bit 1, and
        // RecyclerViewBinder.setAdapter is called again with the same list.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowVideo(androidx.databinding.ObservableBoolean ViewModelShowVideo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCreateTimeField(androidx.databinding.ObservableField<java.lang.String> ViewModelCreateTimeField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescText(androidx.databinding.ObservableField<java.lang.String> ViewModelDescText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared together under the lock, so a change reported while the
        // views are being updated sets a fresh bit that survives to the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mViewModel is read once, so a setViewModel call during this pass cannot mix members of
        // two models.
        ScoreDetailViewModel viewModel = mViewModel;
        boolean viewModelShowVideoJavaLangObjectNullViewModelShowVideoGet = false;
        java.lang.String viewModelDescImageGet = null;
        java.lang.String viewModelDescTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDescImage = null;
        java.lang.String viewModelCreateTimeFieldGet = null;
        androidx.databinding.ObservableList<CommentItemViewModel> viewModelObservableCommentList = null;
        boolean viewModelShowVideoJavaLangObjectNullViewModelShowVideoGetViewModelShowVideoGet = false;
        androidx.databinding.ObservableBoolean viewModelShowVideo = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCreateTimeField = null;
        ItemBinding<CommentItemViewModel> viewModelCommentItemBinding = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDescText = null;

        // 0x7f covers all seven bits; if none is set, nothing is read, and no setter below runs
        // either, since each setter mask lies inside 0x7f.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Runs for bit 0, 5 or 6. With a null view model the field stays null, so slot 0's
            // registration is dropped and a null URL is passed to setImageUri.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.descImage
                        viewModelDescImage = viewModel.imageUrl;
                    }
                    updateRegistration(0, viewModelDescImage);


                    if (viewModelDescImage != null) {
                        // read viewModel.descImage.get()
                        viewModelDescImageGet = viewModelDescImage.get();
                    }
            }
            // The item binding and the list are read together, but only the list is observed in
            // slot 1, so a different commentItemBinding is picked up only when bit 5 or 6 is set.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.commentItemBinding
                        viewModelCommentItemBinding = viewModel.commentItemBinding;
                        // read viewModel.observableCommentList
                        viewModelObservableCommentList = viewModel.commentItems;
                    }
                    updateRegistration(1, viewModelObservableCommentList);
            }
            // Both visibility values come from one boolean. If hasVideo is true, videoView gets
            // true and descImage gets false; with a null view model or field, get stays false, so
            // descImage gets true and videoView gets false.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showVideo
                        viewModelShowVideo = viewModel.hasVideo;
                    }
                    updateRegistration(2, viewModelShowVideo);


                    if (viewModelShowVideo != null) {
                        // read viewModel.showVideo.get()
                        viewModelShowVideoJavaLangObjectNullViewModelShowVideoGet = viewModelShowVideo.get();
                    }


                    // read !viewModel.showVideo.get()
                    viewModelShowVideoJavaLangObjectNullViewModelShowVideoGetViewModelShowVideoGet = !viewModelShowVideoJavaLangObjectNullViewModelShowVideoGet;
            }
            // Slot 3 watches createTime; its text goes to uploadTime.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.createTimeField
                        viewModelCreateTimeField = viewModel.createTime;
                    }
                    updateRegistration(3, viewModelCreateTimeField);


                    if (viewModelCreateTimeField != null) {
                        // read viewModel.createTimeField.get()
                        viewModelCreateTimeFieldGet = viewModelCreateTimeField.get();
                    }
            }
            // Slot 4 watches endText; its text goes to descText.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.descText
                        viewModelDescText = viewModel.endText;
                    }
                    updateRegistration(4, viewModelDescText);


                    if (viewModelDescText != null) {
                        // read viewModel.descText.get()
                        viewModelDescTextGet = viewModelDescText.get();
                    }
            }
        }
        // Each setter runs after all the reads, under the same mask as its read block. For
        // example, with only bit 4 set, 0x10 & 0x70 is nonzero and every other mask gives zero, so
        // only descText is rewritten.
        if ((dirtyFlags & 0x62L) != 0) {

            RecyclerViewBinder.setAdapter(this.commentListView, viewModelCommentItemBinding, viewModelObservableCommentList, null, null, null, null);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            ViewBindingAdapters2.setImageUri(this.descImage, viewModelDescImageGet, 0);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // descImage receives the negated flag and videoView receives the flag itself, so on
            // every pass the two get opposite values.
            VisibilityBindingAdapter.isVisible(this.descImage, viewModelShowVideoJavaLangObjectNullViewModelShowVideoGetViewModelShowVideoGet, 0);
            VisibilityBindingAdapter.isVisible(this.videoView, viewModelShowVideoJavaLangObjectNullViewModelShowVideoGet, 0);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descText, viewModelDescTextGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.uploadTime, viewModelCreateTimeFieldGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.descImage
        flag 1 (0x2L): viewModel.observableCommentList
        flag 2 (0x4L): viewModel.showVideo
        flag 3 (0x8L): viewModel.createTimeField
        flag 4 (0x10L): viewModel.descText
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
