/*
 * Connects the share-score screen's views to a ScorePageViewModel. A ViewPager is fed by the view
 * model's page list, item binding, page holder and title provider, and four LinearLayouts plus a
 * back button get click commands. Only the page list is observed, in slot 0 with dirty bit 0x1;
 * setViewModel marks 0x2 and invalidateAll sets 0x4. executeBindings takes and clears these bits
 * and re-wires the pager adapter on any of them, but refreshes the commands only when the view
 * model was replaced or a full rebind was requested.
 */
package com.lanrania.score.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import com.lanrania.score.BR;
import com.lanrania.score.R;

import me.tatarka.bindingcollectionadapter2.BindingViewPagerAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.AdapterBindings;
import unnamed.BaseViewModel;
import unnamed.BindingCommand;
import unnamed.ScorePageViewModel;
import unnamed.ScrollBindingAdapter;
import unnamed.ViewBindingAdapters2;

public class ActivityShareScoreBindingImpl extends ActivityShareScoreBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids with no expressions; indexes 7 to 9 follow the bound views 0 to 6 in the 10-slot
        // bindings array.
        sViewsWithIds.put(R.id.titleBody, 7);
        sViewsWithIds.put(R.id.tabs, 8);
        sViewsWithIds.put(R.id.bottomBody, 9);
    }
    // dirty flag: 0x1 the items list, 0x2 the view model, 0x4 a full rebind
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;

    public ActivityShareScoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 10 slots, one per view tagged or listed in the layout, which the
        // private constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityShareScoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for pageItems in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (com.lanrania.base.widgets.HomeTabLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            );
        // Clears the tags mapBindings relied on to find the views, so those tags are free again.
        this.mainBody.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.shareBackBtn.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        // Queues the first full pass; hasPendingBindings reports true until it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both masks used in executeBindings (0x7 and 0x6), so every view
                // is rebound.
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
        if (BR.viewModel == variableId) {
            // Only BR.viewModel is handled; any other id returns false and changes nothing.
            setViewModel((ScorePageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ScorePageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 is also in both masks, so a new view model refreshes the pager adapter and every
            // command.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is where executeBindings registers pageItems; any other slot is ignored and
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItems((ObservableList<BaseViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItems(ObservableList<BaseViewModel> ViewModelItems, int fieldId) {
        // Only whole-list notifications (BR._all) set bit 0x1; any other field id returns false.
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
        // Taken and cleared under the lock, so a change during the pass sets a new bit for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ScorePageViewModel ViewModel = mViewModel;
        BindingViewPagerAdapter.PageTitles viewModelPageTitleProvider = null;
        ItemBinding viewModelItemBinding = null;
        BindingViewPagerAdapter viewModelPageHolder = null;
        ObservableList<BaseViewModel> ViewModelItems = null;
        BindingCommand viewModelSaveImage3Command = null;
        BindingCommand viewModelCloseCommand = null;
        BindingCommand viewModelSaveImage4Command = null;
        BindingCommand viewModelSaveImage1Command = null;
        BindingCommand viewModelSaveImage2Command = null;
        BindingCommand viewModelPageChangedCommand = null;

        // Bit 0x1 alone still re-reads itemBinding, pageHolder and pageTitleProvider because they
        // share this block with pageItems. For example, flags 0x1 give a non-zero 0x1 & 0x7 but a
        // zero 0x1 & 0x6, so the commands are skipped.
        if ((dirtyFlags & 0x7L) != 0) {



                if (ViewModel != null) {
                    // read ViewModel.itemBinding
                    viewModelItemBinding = ViewModel.itemBinding;
                }


                if (ViewModel != null) {
                    // read ViewModel.pageHolder
                    viewModelPageHolder = ViewModel.pageHolder;
                }
                if (ViewModel != null) {
                    // read ViewModel.pageTitleProvider
                    viewModelPageTitleProvider = ViewModel.pageTitleProvider;
                }
                if (ViewModel != null) {
                    // read ViewModel.pageItems
                    ViewModelItems = ViewModel.pageItems;
                }
                // Re-registers slot 0 on the current list, or drops the listener when it is null,
                // so later list changes come back through onChangeViewModelItems.
                updateRegistration(0, ViewModelItems);
        }
        // Commands have no slot, so they change here only with a new view model or a full rebind.
        if ((dirtyFlags & 0x6L) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.saveImage3Command
                    viewModelSaveImage3Command = ViewModel.saveImage3Command;
                }

                if (ViewModel != null) {
                    // read ViewModel.closeCommand
                    viewModelCloseCommand = ViewModel.closeCommand;
                }

                if (ViewModel != null) {
                    // read ViewModel.saveImage4Command
                    viewModelSaveImage4Command = ViewModel.saveImage4Command;
                }

                if (ViewModel != null) {
                    // read ViewModel.saveImage1Command
                    viewModelSaveImage1Command = ViewModel.saveImage1Command;
                }

                if (ViewModel != null) {
                    // read ViewModel.saveImage2Command
                    viewModelSaveImage2Command = ViewModel.saveImage2Command;
                }

                if (ViewModel != null) {
                    // read ViewModel.pageChangedCommand
                    viewModelPageChangedCommand = ViewModel.pageChangedCommand;
                }
        }

        if ((dirtyFlags & 0x6L) != 0) {

            // Layouts 3, 4, 5 and 6 take saveImage1, saveImage3, saveImage2 and saveImage4 in that
            // order, not in numeric order.
            ViewBindingAdapters2.onClickCommand(this.mboundView3, viewModelSaveImage1Command, false);
            ViewBindingAdapters2.onClickCommand(this.mboundView4, viewModelSaveImage3Command, false);
            ViewBindingAdapters2.onClickCommand(this.mboundView5, viewModelSaveImage2Command, false);
            ViewBindingAdapters2.onClickCommand(this.mboundView6, viewModelSaveImage4Command, false);
            ViewBindingAdapters2.onClickCommand(this.shareBackBtn, viewModelCloseCommand, false);
            // pageChangedCommand goes in the middle command position of the scroll adapter; the
            // other two positions get null.
            ScrollBindingAdapter.onScrollChangeCommand(this.viewPager, null, viewModelPageChangedCommand, null);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The pager adapter is rebound on any of the three bits, including a page list change
            // alone.
            AdapterBindings.setAdapter(this.viewPager, viewModelItemBinding, ViewModelItems, viewModelPageHolder, viewModelPageTitleProvider);
        }
    }
}
