/*
 * Binds one comment-reply row to a CommentReplyItemViewModel. Its time, url, name and content
 * observables feed three text views and an icon, and its clickCommand is attached to the row body.
 * Changes reach the views through the bit mask mDirtyFlags: setViewModel, invalidateAll and the
 * four onChange handlers only set bits and request a rebind. executeBindings later takes and
 * clears the mask under the object's lock, then reruns only the reads and view updates whose masks
 * match. While binding it registers listeners by local field id, and onFieldChange maps those same
 * ids back to flag bits.
 */
package com.lanrania.score.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrania.score.BR;

import unnamed.ViewBindingAdapters2;

/**
 * The views it sets, such as commentItemBody and itemCommentContent, and mViewModel are fields of
 * its superclass; this class adds only the change tracking and the binding pass.
 */
public class ScoreItemCommentReplayBindingImpl extends ScoreItemCommentReplayBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both are null because the layout includes no other layouts and has no views found by id
        // alone, so every view mapBindings returns carries a binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ScoreItemCommentReplayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and collects five views into an array indexed by their binding
        // tags, and the private constructor unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ScoreItemCommentReplayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of watched observables (time, url, name, content), not the view
        // count. bindings[0] is the root layout and slots 1 to 4 are the bound child views.
        super(bindingComponent, root, 4
            , (android.widget.RelativeLayout) bindings[0]
            , (com.lanrania.base.widgets.FontTextView) bindings[4]
            , (com.lanrania.base.widgets.CircleImageView) bindings[1]
            , (com.lanrania.base.widgets.FontTextView) bindings[2]
            , (com.lanrania.base.widgets.FontTextView) bindings[3]
            );
        // Once the views are held in fields the binding tags used to find them are no longer
        // needed, so they are cleared.
        this.commentItemBody.setTag(null);
        this.itemCommentContent.setTag(null);
        this.itemCommentIcon.setTag(null);
        this.itemCommentName.setTag(null);
        this.itemCommentTime.setTag(null);
        // setRootTag stores this binding on the root view, which is how DataBindingUtil.getBinding
        // finds it later.
        setRootTag(root);
        // Starts with a full pass: invalidateAll replaces the all-ones starting mask with 0x20 and
        // schedules executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough, because 0x20 is part of every mask
                // executeBindings tests, so each read and each view update runs on the next pass.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed; the mask is read under the same lock the
            // setters use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than BR.viewModel, so a caller can tell the variable does not
     * belong to this layout. A value of another type fails the cast with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((unnamed.CommentReplyItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable unnamed.CommentReplyItemViewModel ViewModel) {
        // This only stores the reference and sets bit 0x10. Listeners on the old view model's
        // observables move to the new ones through updateRegistration in the next executeBindings,
        // not here.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // notifyPropertyChanged informs observers of this binding's viewModel property, and
        // requestRebind then schedules the pass that reads the new view model.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateRegistration in executeBindings: 0 time, 1
        // url, 2 name, 3 content. A true return makes the library request a rebind, and unknown
        // ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTimeField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelUrlField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelNameField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelContentField((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTimeField(androidx.databinding.ObservableField<java.lang.String> ViewModelTimeField, int fieldId) {
        // Only whole-value notifications, which ObservableField.set reports as BR._all, set the
        // time bit; other field ids are ignored and return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUrlField(androidx.databinding.ObservableField<java.lang.String> ViewModelUrlField, int fieldId) {
        // The url handler follows the same rule with bit 0x2, and the name and content handlers
        // below use 0x4 and 0x8.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNameField(androidx.databinding.ObservableField<java.lang.String> ViewModelNameField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContentField(androidx.databinding.ObservableField<android.text.SpannableString> ViewModelContentField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared in one locked step. A change that arrives while views are
        // being updated therefore sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.time.get()
        java.lang.String viewModelTimeGet = null;
        // viewModel.time
        androidx.databinding.ObservableField<java.lang.String> viewModelTime = null;
        // viewModel.url.get()
        java.lang.String viewModelUrlGet = null;
        // viewModel.url
        androidx.databinding.ObservableField<java.lang.String> viewModelUrl = null;
        // viewModel.clickCommand
        unnamed.BindingCommand viewModelClickCommand = null;
        // viewModel.content
        androidx.databinding.ObservableField<android.text.SpannableString> viewModelContent = null;
        // viewModel.content.get()
        android.text.SpannableString viewModelContentGet = null;
        // viewModel
        unnamed.CommentReplyItemViewModel viewModel = mViewModel;
        // viewModel.name.get()
        java.lang.String viewModelNameGet = null;
        // viewModel.name
        androidx.databinding.ObservableField<java.lang.String> viewModelName = null;



        // 0x31 is flag 0 (time) plus the viewModel and full-invalidate flags. For
        // example, a time change sets 0x1, so only this block and the itemCommentTime
        // update run.
        if ((dirtyFlags & 0x31L) != 0) {



                // With a null view model every read in this pass stays null, so the listeners are
                // dropped, null text is set and a null command is attached.
                if (viewModel != null) {
                    // read viewModel.time
                    viewModelTime = viewModel.time;
                }
                // updateRegistration moves the listener for local id 0 onto whichever time field
                // is current, so later set calls on it reach onChangeViewModelTimeField.
                updateRegistration(0, viewModelTime);


                if (viewModelTime != null) {
                    // read viewModel.time.get()
                    viewModelTimeGet = viewModelTime.get();
                }
        }
        // clickCommand is a plain field, not observable, so it is re-read only on a new
        // viewModel or a full invalidate.
        if ((dirtyFlags & 0x30L) != 0) {

                if (viewModel != null) {
                    // read viewModel.clickCommand
                    viewModelClickCommand = viewModel.clickCommand;
                }
        }
        if ((dirtyFlags & 0x38L) != 0) {



                if (viewModel != null) {
                    // read viewModel.content
                    viewModelContent = viewModel.content;
                }
                // Registration id 3 pairs with case 3 in onFieldChange. The SpannableString is
                // later passed to setText as a CharSequence.
                updateRegistration(3, viewModelContent);


                if (viewModelContent != null) {
                    // read viewModel.content.get()
                    viewModelContentGet = viewModelContent.get();
                }
        }
        if ((dirtyFlags & 0x34L) != 0) {



                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.name;
                }
                updateRegistration(2, viewModelName);


                if (viewModelName != null) {
                    // read viewModel.name.get()
                    viewModelNameGet = viewModelName.get();
                }
        }
        if ((dirtyFlags & 0x32L) != 0) {



                if (viewModel != null) {
                    // read viewModel.url
                    viewModelUrl = viewModel.url;
                }
                updateRegistration(1, viewModelUrl);


                if (viewModelUrl != null) {
                    // read viewModel.url.get()
                    viewModelUrlGet = viewModelUrl.get();
                }
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // A null command is passed when the view model is null.
            ViewBindingAdapters2.onClickCommand(this.commentItemBody, viewModelClickCommand, false);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemCommentContent, viewModelContentGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The url string goes to ViewBindingAdapters2.setImageUri for the icon. It reruns only
            // when 0x32 matches: a url change, a new view model or a full pass.
            ViewBindingAdapters2.setImageUri(this.itemCommentIcon, viewModelUrlGet, 0);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemCommentName, viewModelNameGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemCommentTime, viewModelTimeGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.time
        flag 1 (0x2L): viewModel.url
        flag 2 (0x4L): viewModel.name
        flag 3 (0x8L): viewModel.content
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
