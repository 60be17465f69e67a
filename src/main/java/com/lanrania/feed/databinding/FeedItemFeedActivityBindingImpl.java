/*
 * Binds a feed item layout to a FeedActivityViewModel by filling text, images, visibility and
 * click handlers from the view model's observable fields, and passes the same view model on to the
 * included head and end bindings. The ten ObservableFields are observed under local ids 0 to 9. A
 * change in one of them sets a single bit in mDirtyFlags, setViewModel sets bit 0x400 and
 * invalidateAll sets 0x800. executeBindings takes and clears those bits under a lock, re-reads
 * only the fields whose masks match, writes them to the views, then runs the included bindings.
 * Two further bits, 0x1000 and 0x2000, are set only inside executeBindings and pick the singular
 * or plural people-count text.
 */
package com.lanrania.feed.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrania.feed.BR;

import unnamed.BindingCommand;
import unnamed.FeedActivityViewModel;
import androidx.lifecycle.LifecycleOwner;
import unnamed.ViewBindingAdapters;
import unnamed.VisibilityBindingAdapter;
import unnamed.ViewBindings2;

public class FeedItemFeedActivityBindingImpl extends FeedItemFeedActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout tree is mapped into sixteen slots. Slot 0 is the root, and the setIncludes
        // call on index 0 places the head and end include bindings inside it at slots 11 and 12.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"feed_item_feed_head", "feed_item_feed_end"},
            new int[] {11, 12},
            new int[] {com.lanrania.feed.R.layout.feed_item_feed_head, com.lanrania.feed.R.layout.feed_item_feed_end});
        // Slots 13 to 15 hold views found by resource id, not by binding tag. This class passes
        // them to its base class but never resets their tags or binds them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lanrania.feed.R.id.llTrackName, 13);
        sViewsWithIds.put(com.lanrania.feed.R.id.activityBottom, 14);
        sViewsWithIds.put(com.lanrania.feed.R.id.activityUsersIcon, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView9;
    @Nullable
    private final com.lanrania.feed.databinding.FeedItemFeedHeadBinding mboundView0;
    @Nullable
    private final com.lanrania.feed.databinding.FeedItemFeedEndBinding mboundView01;

    /**
     * mapBindings walks the root once and fills a 16-slot array, and the private constructor then
     * casts each slot into a typed field.
     */
    public FeedItemFeedActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FeedItemFeedActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 passed up is the count of local observable ids and matches ids 0 to 9 used by
        // updateRegistration and onFieldChange. Each cast must match the view type at its slot, or
        // a ClassCastException is thrown.
        super(bindingComponent, root, 10
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (com.lanrania.base.widgets.FontTextView) bindings[8]
            , (com.lanrania.base.widgets.FontTextView) bindings[10]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (com.lanrania.base.widgets.FontTextView) bindings[6]
            , (com.lanrania.base.widgets.FontTextView) bindings[7]
            , (com.google.android.flexbox.FlexboxLayout) bindings[15]
            , (com.lanrania.base.widgets.FontTextView) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ImageView) bindings[3]
            , (com.lanrania.base.widgets.FontTextView) bindings[4]
            );
        // Bound views have their layout tags cleared once they are held in fields, because the
        // tags only served mapBindings to find them.
        this.activityDate.setTag(null);
        this.activityDec.setTag(null);
        this.activityImage.setTag(null);
        this.activityName.setTag(null);
        this.activityStatus.setTag(null);
        this.activityUsersNum.setTag(null);
        this.circleItemLl.setTag(null);
        // Slots 11 and 12 hold the head and end bindings that mapBindings built from sIncludes.
        this.mboundView0 = (com.lanrania.feed.databinding.FeedItemFeedHeadBinding) bindings[11];
        // Registering each include as a contained binding ties it to this binding. Its view model
        // is only handed over later, in executeBindings under mask 0xc00.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (com.lanrania.feed.databinding.FeedItemFeedEndBinding) bindings[12];
        setContainedBinding(this.mboundView01);
        // mboundView1 and mboundView9 are held only in this class. executeBindings gives
        // mboundView1 the item click and gives mboundView9 the description visibility.
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.shareTrackIcon.setTag(null);
        this.shareTrackNameTv.setTag(null);
        // Tags the root with this binding so a later bind on the same view can find it.
        setRootTag(root);
        // Schedules the first pass with bit 0x800 set, so every read and apply block in
        // executeBindings runs once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so it replaces the initial all-ones value.
                // 0x800 is part of every mask in executeBindings (0xc01 through 0xe00, 0xc00 and
                // 0xfff), so it forces all views to refresh. It leaves bits 0x1000 and 0x2000
                // clear so that executeBindings chooses between them.
                mDirtyFlags = 0x800L;
        }
        // The included bindings keep their own dirty state, so they are invalidated separately.
        mboundView0.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding has any bit set or if either include still has
        // unprocessed bindings. Only this binding's own check runs under the lock.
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
        // Only the viewModel variable is accepted. Any other id leaves all state as it was and
        // returns false, so the caller can tell the layout has no such variable.
        if (BR.viewModel == variableId) {
            setViewModel((FeedActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FeedActivityViewModel ViewModel) {
        // Bit 0x400 is part of every field mask and of 0xc00. Replacing the view model therefore
        // re-reads every field, moves each of the ten registrations onto the new instance's
        // fields, re-reads itemClick and hands the new model to both includes.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The same lifecycle owner is passed to both includes, so they follow the same lifecycle
        // as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id that executeBindings gave to updateRegistration, running 0 to 9
        // in the order of the flag mapping. Any id outside that range returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStatusText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTrackNameField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelStatusTextColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelActivityDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelActivityDescrption((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelTrackIconField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelHaveImage((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelActivityImage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelActivityName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelActivityUserNum((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets one bit, 1 shifted left by its local id (statusText id 0 sets 0x1,
     * activityUserNum id 9 sets 0x200), and does so only when fieldId equals BR._all. Returning
     * true reports the change as accepted, while any other fieldId is ignored and returns false.
     */
    private boolean onChangeViewModelStatusText(androidx.databinding.ObservableField<java.lang.String> ViewModelStatusText, int fieldId) {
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
    private boolean onChangeViewModelStatusTextColor(androidx.databinding.ObservableField<java.lang.Integer> ViewModelStatusTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelActivityDate(androidx.databinding.ObservableField<java.lang.String> ViewModelActivityDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives three outputs: the description text and the visibility of activityDec and
     * mboundView9.
     */
    private boolean onChangeViewModelActivityDescrption(androidx.databinding.ObservableField<java.lang.String> ViewModelActivityDescrption, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTrackIconField(androidx.databinding.ObservableField<java.lang.String> ViewModelTrackIconField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 refreshes only the visibility of shareTrackIcon. Its image comes from bit 0x20.
     */
    private boolean onChangeViewModelHaveImage(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelHaveImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelActivityImage(androidx.databinding.ObservableField<java.lang.String> ViewModelActivityImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelActivityName(androidx.databinding.ObservableField<java.lang.String> ViewModelActivityName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 also makes executeBindings redo the choice between the singular and plural count
     * strings.
     */
    private boolean onChangeViewModelActivityUserNum(androidx.databinding.ObservableField<java.lang.Integer> ViewModelActivityUserNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the bits under the lock means a change arriving during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null or false. A value is read only when its mask matches, and
        // each apply block below uses the same mask as its read, so an unread default is never
        // written to a view.
        java.lang.String viewModelStatusText = null;
        // The view model is read once into a local, so the whole pass works on one instance even
        // if setViewModel runs meanwhile.
        FeedActivityViewModel viewModel = mViewModel;
        java.lang.Integer viewModelStatusTextColor = null;
        java.lang.String viewModelActivityDate = null;
        boolean viewModelActivityDescrptionNotEmpty = false;
        BindingCommand viewModelItemClick = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelStatusText1 = null;
        java.lang.String viewModelActivityDescrption = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelActivityDescrption1 = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelStatusTextColor1 = null;
        java.lang.String viewModelTrackNameField1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTrackNameField2 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelActivityImage1 = null;
        java.lang.String viewModelActivityImageJavaLangObjectNullViewModelActivityImageGetValue1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTrackIconField1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelActivityName1 = null;
        java.lang.String viewModelActivityNameJavaLangObjectNullViewModelActivityNameGetValue = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelActivityDate1 = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelHaveImage1 = null;
        java.lang.String viewModelTrackIconFieldGet = null;
        boolean viewModelActivityUserNum0IsViewModelActivityUser = false;
        java.lang.Boolean viewModelHaveImageGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelActivityUserNum1 = null;
        java.lang.Integer viewModelActivityUserNum0 = null;

        // 0xfff covers bits 0 to 11. Bits 12 and 13 are only set further down inside this block,
        // so no work is missed outside it.
        if ((dirtyFlags & 0xfffL) != 0) {


            // Mask 0xc01 is the statusText bit 0x1 plus 0x400 (new view model) and 0x800 (full
            // invalidate). The same pattern holds for each block below. For example, a statusText
            // change alone (0x1) matches this block but not 0xc02, so only the status text is
            // re-read.
            if ((dirtyFlags & 0xc01L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.statusText
                        viewModelStatusText1 = viewModel.statusText;
                    }
                    // Points local id 0 at the current field, which is null when there is no view
                    // model. Later changes to that field then arrive in onFieldChange as case 0.
                    updateRegistration(0, viewModelStatusText1);


                    if (viewModelStatusText1 != null) {
                        // read viewModel.statusText.get()
                        viewModelStatusText = viewModelStatusText1.get();
                    }
            }
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.trackNameField
                        viewModelTrackNameField2 = viewModel.trackNameField;
                    }
                    updateRegistration(1, viewModelTrackNameField2);


                    if (viewModelTrackNameField2 != null) {
                        // read viewModel.trackNameField.get()
                        viewModelTrackNameField1 = viewModelTrackNameField2.get();
                    }
            }
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.statusTextColor
                        viewModelStatusTextColor1 = viewModel.statusTextColor;
                    }
                    updateRegistration(2, viewModelStatusTextColor1);


                    if (viewModelStatusTextColor1 != null) {
                        // read viewModel.statusTextColor.get()
                        viewModelStatusTextColor = viewModelStatusTextColor1.get();
                    }
            }
            if ((dirtyFlags & 0xc08L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.activityDate
                        viewModelActivityDate1 = viewModel.activityDate;
                    }
                    updateRegistration(3, viewModelActivityDate1);


                    if (viewModelActivityDate1 != null) {
                        // read viewModel.activityDate.get()
                        viewModelActivityDate = viewModelActivityDate1.get();
                    }
            }
            if ((dirtyFlags & 0xc10L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.activityDescrption
                        viewModelActivityDescrption1 = viewModel.activityDescrption;
                    }
                    updateRegistration(4, viewModelActivityDescrption1);


                    if (viewModelActivityDescrption1 != null) {
                        // read viewModel.activityDescrption.get()
                        viewModelActivityDescrption = viewModelActivityDescrption1.get();
                    }


                    // read !TextUtils.isEmpty(viewModel.activityDescrption.get())
                    viewModelActivityDescrptionNotEmpty = !android.text.TextUtils.isEmpty(viewModelActivityDescrption);
            }
            // itemClick is a plain field and is not observed. It is re-read only when the view
            // model is replaced (0x400) or everything is invalidated (0x800).
            if ((dirtyFlags & 0xc00L) != 0) {



                if (viewModel != null) {
                    // read viewModel.itemClick
                    viewModelItemClick = viewModel.itemClick;
                }
            }
            if ((dirtyFlags & 0xc20L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.trackIconField
                        viewModelTrackIconField1 = viewModel.trackIconField;
                    }
                    updateRegistration(5, viewModelTrackIconField1);


                    if (viewModelTrackIconField1 != null) {
                        // read viewModel.trackIconField.get()
                        viewModelTrackIconFieldGet = viewModelTrackIconField1.get();
                    }
            }
            if ((dirtyFlags & 0xc40L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.haveImage
                        viewModelHaveImage1 = viewModel.haveImage;
                    }
                    updateRegistration(6, viewModelHaveImage1);


                    if (viewModelHaveImage1 != null) {
                        // read viewModel.haveImage.get()
                        viewModelHaveImageGet = viewModelHaveImage1.get();
                    }
            }
            if ((dirtyFlags & 0xc80L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.activityImage
                        viewModelActivityImage1 = viewModel.activityImage;
                    }
                    updateRegistration(7, viewModelActivityImage1);


                    if (viewModelActivityImage1 != null) {
                        // read viewModel.activityImage.get()
                        viewModelActivityImageJavaLangObjectNullViewModelActivityImageGetValue1 = viewModelActivityImage1.get();
                    }
            }
            if ((dirtyFlags & 0xd00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.activityName
                        viewModelActivityName1 = viewModel.activityName;
                    }
                    updateRegistration(8, viewModelActivityName1);


                    if (viewModelActivityName1 != null) {
                        // read viewModel.activityName.get()
                        viewModelActivityNameJavaLangObjectNullViewModelActivityNameGetValue = viewModelActivityName1.get();
                    }
            }
            if ((dirtyFlags & 0xe00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.activityUserNum
                        viewModelActivityUserNum1 = viewModel.activityUserNum;
                    }
                    updateRegistration(9, viewModelActivityUserNum1);


                    // The Integer may stay null here if the view model or its field is absent.
                    if (viewModelActivityUserNum1 != null) {
                        // read viewModel.activityUserNum.get()
                        viewModelActivityUserNum0 = viewModelActivityUserNum1.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.activityUserNum.get()) == 1
                    viewModelActivityUserNum0IsViewModelActivityUser = (androidx.databinding.ViewDataBinding.safeUnbox(viewModelActivityUserNum0)) == (1);
                // Records the branch in local bits: 0x2000 when the count equals 1 and 0x1000
                // otherwise. safeUnbox turns a null count into 0, so null takes the 0x1000 branch.
                if((dirtyFlags & 0xe00L) != 0) {
                    if(viewModelActivityUserNum0IsViewModelActivityUser) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
            }
        }
        java.lang.String viewModelActivityUserNum0Message = null;
        // Only the string for the chosen branch is formatted. A count of 3 sets 0x1000 and formats
        // generic_people with 3, while a count of 1 sets 0x2000 and formats generic_person with 1.
        if ((dirtyFlags & 0x1000L) != 0) {

            // read resources.getString(R.string.generic_people, viewModel.activityUserNum.get())
            viewModelActivityUserNum0Message = activityUsersNum.getResources().getString(com.lanrania.feed.R.string.generic_people, viewModelActivityUserNum0);
        }
        java.lang.String viewModelActivityUserNum0Message1 = null;
        if ((dirtyFlags & 0x2000L) != 0) {

            // read resources.getString(R.string.generic_person, viewModel.activityUserNum.get())
            viewModelActivityUserNum0Message1 = activityUsersNum.getResources().getString(com.lanrania.feed.R.string.generic_person, viewModelActivityUserNum0);
        }
        // read viewModel.activityUserNum.get() == 1 ? resources.getString(R.string.generic_person, viewModel.activityUserNum.get()):resources.getString(R.string.generic_people, viewModel.activityUserNum.get())
        java.lang.String viewModelActivityUserNum0MessageViewModelActivityUser = null;
        // Picks whichever string was formatted. The other one stays null and is never used.
        if ((dirtyFlags & 0xe00L) != 0) {

                if(viewModelActivityUserNum0IsViewModelActivityUser) {
                        viewModelActivityUserNum0MessageViewModelActivityUser = viewModelActivityUserNum0Message1;
                }
                else {
                        viewModelActivityUserNum0MessageViewModelActivityUser = viewModelActivityUserNum0Message;
                }
        }

        // The apply phase starts here. Each view is written only when its mask matched, using the
        // values read above.
        if ((dirtyFlags & 0xc08L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.activityDate, viewModelActivityDate);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.activityDec, viewModelActivityDescrption);
            // The description's non-empty flag is passed to both activityDec and mboundView9, so
            // the two always get the same visibility input.
            VisibilityBindingAdapter.isVisible(this.activityDec, viewModelActivityDescrptionNotEmpty, 0);
            VisibilityBindingAdapter.isVisible(this.mboundView9, viewModelActivityDescrptionNotEmpty, 0);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            ViewBindings2.setImageUri(this.activityImage, viewModelActivityImageJavaLangObjectNullViewModelActivityImageGetValue1, 0);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.activityName, viewModelActivityNameJavaLangObjectNullViewModelActivityNameGetValue);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.activityStatus, viewModelStatusText);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            // The status colour is applied as the status view's background under its own bit 0x4.
            // A colour change alone therefore leaves the status text untouched.
            ViewBindingAdapters.setBackgroundInt(this.activityStatus, viewModelStatusTextColor);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.activityUsersNum, viewModelActivityUserNum0MessageViewModelActivityUser);
        }
        // This block runs only on a new view model or a full invalidate. The same itemClick
        // command goes to both circleItemLl and mboundView1, and both includes receive the current
        // view model before they run below.
        if ((dirtyFlags & 0xc00L) != 0) {

            ViewBindings2.onClickCommand(this.circleItemLl, viewModelItemClick, false);
            this.mboundView0.setViewModel(viewModel);
            this.mboundView01.setViewModel(viewModel);
            ViewBindings2.onClickCommand(this.mboundView1, viewModelItemClick, false);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            ViewBindings2.setImageUriFit(this.shareTrackIcon, viewModelTrackIconFieldGet, 0);
        }
        // The image (0x20, above) and the visibility from haveImage (0x40, here) refresh
        // independently. A null haveImage Boolean is passed through as is.
        if ((dirtyFlags & 0xc40L) != 0) {

            VisibilityBindingAdapter.isVisible(this.shareTrackIcon, viewModelHaveImageGet, 0);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shareTrackNameTv, viewModelTrackNameField1);
        }
        // The included bindings run last, after receiving the view model above, so they bind in
        // this same pass.
        executeBindingsOn(mboundView0);
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.statusText
        flag 1 (0x2L): viewModel.trackNameField
        flag 2 (0x4L): viewModel.statusTextColor
        flag 3 (0x8L): viewModel.activityDate
        flag 4 (0x10L): viewModel.activityDescrption
        flag 5 (0x20L): viewModel.trackIconField
        flag 6 (0x40L): viewModel.haveImage
        flag 7 (0x80L): viewModel.activityImage
        flag 8 (0x100L): viewModel.activityName
        flag 9 (0x200L): viewModel.activityUserNum
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): null
        flag 12 (0x1000L): viewModel.activityUserNum.get() != 1
        flag 13 (0x2000L): viewModel.activityUserNum.get() == 1
    flag mapping end*/
}
