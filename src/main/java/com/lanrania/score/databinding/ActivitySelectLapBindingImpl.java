/*
 * Binds a lap-selection screen's views to a LapSelectViewModel. It maps the layout's tagged views
 * and watches nine observable fields and lists of the view model, one per local slot 0 to 8, each
 * with its own dirty bit. It pushes their values into text, visibility, image, click and
 * RecyclerView adapter bindings. A change marks its bit through onFieldChange, setViewModel marks
 * 0x200 and invalidateAll sets 0x400. executeBindings then takes the gathered bits, re-reads and
 * re-registers only the view-model members whose masks match, and updates only the views those
 * members feed.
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

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.BindingCommand;
import unnamed.LapSelectViewModel;
import unnamed.RecyclerViewBinder;
import unnamed.ScoreCircleItemViewModel;
import unnamed.VisibilityBindingAdapter;
import unnamed.ViewBindingAdapters2;

public class ActivitySelectLapBindingImpl extends ActivitySelectLapBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings has no nested bindings to build for this layout.
        sIncludes = null;
        // Views that carry ids but no expressions; the numbers are their indexes in the bindings
        // array, after the bound views at 0 to 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_title_bar, 12);
        sViewsWithIds.put(R.id.contextBody, 13);
    }
    // dirty flag: bits 0x1-0x100 are the view model's observables, 0x200 the view model, 0x400 a full rebind
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.ImageView mboundView10;
    /**
     * Views that take expressions but have no id are kept as private fields so that only
     * executeBindings touches them.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    /**
     * mboundView3 shares resetCommand with mboundView10 and receives the negation of hasLap in its
     * visibility binding.
     */
    @NonNull
    private final com.lanrania.base.widgets.FontTextView mboundView3;
    @NonNull
    private final com.lanrania.base.widgets.FontTextView mboundView9;

    /**
     * mapBindings walks root and fills a 14-slot array, one entry per tagged or id-listed view,
     * which the private constructor then unpacks by index.
     */
    public ActivitySelectLapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivitySelectLapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observable slots this binding may register, matching cases 0 to 8 in
        // onFieldChange; the views after it fill the base class's public fields.
        super(bindingComponent, root, 9
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.hjq.bar.TitleBar) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.lanrania.base.widgets.CircleImageView) bindings[6]
            , (com.lanrania.base.widgets.FontTextView) bindings[7]
            , (com.lanrania.base.widgets.FontTextView) bindings[8]
            );
        // Clears the binding tags that mapBindings used to locate each view, so the views' tags
        // are free again.
        this.mainBody.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView3 = (com.lanrania.base.widgets.FontTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView9 = (com.lanrania.base.widgets.FontTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.recyclerView.setTag(null);
        this.recyclerView2.setTag(null);
        this.selectOtherBody.setTag(null);
        this.userCheckImg.setTag(null);
        this.userIconImg.setTag(null);
        this.userLapNumTv.setTag(null);
        this.userTimeTv.setTag(null);
        // Links this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first full pass; until it runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces any pending bits with 0x400 alone, and every mask in executeBindings contains
        // 0x400, so the next pass refreshes every view.
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a change not yet pushed to the views; executeBindings resets the field
        // to 0 when it starts.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; any other id leaves the binding unchanged and returns
        // false, and a non-null object of another type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((LapSelectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LapSelectViewModel ViewModel) {
        // Listeners on the old view model's observables are not dropped here; executeBindings
        // moves each slot to the new view model's fields through updateRegistration, or
        // unregisters it when the new value is null.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x200 is in every mask, so like 0x400 it makes the next pass re-read all members,
            // this time from the new view model.
            mDirtyFlags |= 0x200L;
        }
        // Lets observers of this binding's own viewModel property react before the rebind runs.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number is the one passed to updateRegistration in executeBindings, so slot 2
        // carries isLapChosen, slot 3 indexText, slot 5 createTime and slot 8 hasLap, whatever the
        // handler names say; an unknown slot marks nothing and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserIcon((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelUserTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelOtherLapIsSelect((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelUserLapNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelObservableList((ObservableList<ScoreCircleItemViewModel>) object, fieldId);
            case 5 :
                return onChangeViewModelUserTestTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelIsRankLapItem((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelObservableList2((ObservableList<ScoreCircleItemViewModel>) object, fieldId);
            case 8 :
                return onChangeViewModelSelectOtherLap((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUserIcon(androidx.databinding.ObservableField<java.lang.String> ViewModelUserIcon, int fieldId) {
        // Only a whole-object change (BR._all) is acted on; a change reported for a single
        // property id returns false and leaves the flags alone. Every handler below follows the
        // same rule with its own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserTime(androidx.databinding.ObservableField<java.lang.String> ViewModelUserTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOtherLapIsSelect(androidx.databinding.ObservableBoolean ViewModelOtherLapIsSelect, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserLapNum(androidx.databinding.ObservableField<java.lang.String> ViewModelUserLapNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 leads to a rebind of recyclerView's adapter only, plus a fresh read of the shared
     * itemBinding.
     */
    private boolean onChangeViewModelObservableList(ObservableList<ScoreCircleItemViewModel> ViewModelLapItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserTestTime(androidx.databinding.ObservableField<java.lang.String> ViewModelCreateTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsRankLapItem(androidx.databinding.ObservableBoolean ViewModelIsRankLapItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 feeds recyclerView2; as with 0x10, itemBinding is read again but the other list's
     * adapter is left untouched.
     */
    private boolean onChangeViewModelObservableList2(ObservableList<ScoreCircleItemViewModel> ViewModelSelectItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 drives the visibility of both mboundView3 and selectOtherBody.
     */
    private boolean onChangeViewModelSelectOtherLap(androidx.databinding.ObservableBoolean ViewModelSelectOtherLap, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change arriving while views are being
            // updated sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once per pass; when it is null every local below keeps its default (null or false)
        // and each matching view is bound to that default.
        LapSelectViewModel ViewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> ViewModelUserIcon = null;
        boolean notViewModelIsRankItem = false;
        java.lang.String viewModelUserTime = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelUserTime = null;
        java.lang.String viewModelUserIcon = null;
        boolean viewModelHasLap = false;
        boolean viewModelIsLapChosen1 = false;
        BindingCommand viewModelResultCommand = null;
        BindingCommand viewModelResetCommand = null;
        BindingCommand viewModelDefaultCommand = null;
        ItemBinding viewModelItemBinding = null;
        boolean viewModelIsRankItem = false;
        String viewModelCreateTime = null;
        androidx.databinding.ObservableBoolean viewModelIsLapChosen = null;
        java.lang.String viewModelIndexText1 = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelIndexText = null;
        androidx.databinding.ObservableBoolean ViewModelIsRankItem = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelCreateTime = null;
        ObservableList<ScoreCircleItemViewModel> ViewModelLapItems = null;
        ObservableList<ScoreCircleItemViewModel> ViewModelSelectItems = null;
        androidx.databinding.ObservableBoolean ViewModelHasLap = null;
        boolean viewModelHasLap1 = false;

        // 0x7ff covers all eleven bits. Each block below runs when its own bit or 0x600 (view
        // model replaced, or full rebind) is set. For example, a userIcon change sets 0x1, and
        // only 0x601 among the masks shares that bit, so only the icon block runs.
        if ((dirtyFlags & 0x7ffL) != 0) {


            if ((dirtyFlags & 0x601L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.userIcon
                        ViewModelUserIcon = ViewModel.userIcon;
                    }
                    // Moves slot 0's listener onto the current field, or drops it when the field
                    // is null, so later set() calls come back through onFieldChange as bit 0x1.
                    updateRegistration(0, ViewModelUserIcon);


                    if (ViewModelUserIcon != null) {
                        // read ViewModel.userIcon.get()
                        viewModelUserIcon = ViewModelUserIcon.get();
                    }
            }
            if ((dirtyFlags & 0x602L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.useTime
                        ViewModelUserTime = ViewModel.useTime;
                    }
                    updateRegistration(1, ViewModelUserTime);


                    if (ViewModelUserTime != null) {
                        // read ViewModel.useTime.get()
                        viewModelUserTime = ViewModelUserTime.get();
                    }
            }
            // itemBinding is read when either list changes because both RecyclerViews share it;
            // 0x690 is 0x400, 0x200, 0x80 and 0x10 combined.
            if ((dirtyFlags & 0x690L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.itemBinding
                        viewModelItemBinding = ViewModel.itemBinding;
                    }
            }
            if ((dirtyFlags & 0x604L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.isLapChosen
                        viewModelIsLapChosen = ViewModel.isLapChosen;
                    }
                    updateRegistration(2, viewModelIsLapChosen);


                    if (viewModelIsLapChosen != null) {
                        // read ViewModel.isLapChosen.get()
                        viewModelIsLapChosen1 = viewModelIsLapChosen.get();
                    }
            }
            // Commands are plain members with no slot, so only a new view model or a full rebind
            // refreshes them; replacing a command inside the same view model has no effect until
            // then.
            if ((dirtyFlags & 0x600L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.resultCommand
                        viewModelResultCommand = ViewModel.resultCommand;
                    }

                    if (ViewModel != null) {
                        // read ViewModel.resetCommand
                        viewModelResetCommand = ViewModel.resetCommand;
                    }

                    if (ViewModel != null) {
                        // read ViewModel.defaultCommand
                        viewModelDefaultCommand = ViewModel.defaultCommand;
                    }
            }
            if ((dirtyFlags & 0x608L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.indexText
                        ViewModelIndexText = ViewModel.indexText;
                    }
                    updateRegistration(3, ViewModelIndexText);


                    if (ViewModelIndexText != null) {
                        // read ViewModel.indexText.get()
                        viewModelIndexText1 = ViewModelIndexText.get();
                    }
            }
            // Only the list reference is registered here; its items reach the view through the
            // adapter set in the bind step below.
            if ((dirtyFlags & 0x610L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.lapItems
                        ViewModelLapItems = ViewModel.lapItems;
                    }
                    updateRegistration(4, ViewModelLapItems);
            }
            if ((dirtyFlags & 0x620L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.createTime
                        ViewModelCreateTime = ViewModel.createTime;
                    }
                    updateRegistration(5, ViewModelCreateTime);


                    if (ViewModelCreateTime != null) {
                        // read ViewModel.createTime.get()
                        viewModelCreateTime = ViewModelCreateTime.get();
                    }
            }
            // Both isRankItem and its negation are computed: userIconImg gets the value and
            // userLapNumTv the negation, so a null field gives false to the icon and true to the
            // lap number view.
            if ((dirtyFlags & 0x640L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.isRankItem
                        ViewModelIsRankItem = ViewModel.isRankItem;
                    }
                    updateRegistration(6, ViewModelIsRankItem);


                    if (ViewModelIsRankItem != null) {
                        // read ViewModel.isRankItem.get()
                        viewModelIsRankItem = ViewModelIsRankItem.get();
                    }


                        // read !ViewModel.isRankItem.get()
                        notViewModelIsRankItem = !viewModelIsRankItem;
            }
            if ((dirtyFlags & 0x680L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.selectItems
                        ViewModelSelectItems = ViewModel.selectItems;
                    }
                    updateRegistration(7, ViewModelSelectItems);
            }
            // viewModelHasLap ends up holding the negation of hasLap: with hasLap false, or the
            // field or view model null, mboundView3 gets true and selectOtherBody gets false.
            if ((dirtyFlags & 0x700L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.hasLap
                        ViewModelHasLap = ViewModel.hasLap;
                    }
                    updateRegistration(8, ViewModelHasLap);


                    if (ViewModelHasLap != null) {
                        // read ViewModel.hasLap.get()
                        viewModelHasLap1 = ViewModelHasLap.get();
                    }


                        // read !ViewModel.hasLap.get()
                        viewModelHasLap = !viewModelHasLap1;
            }
        }
        // mboundView10 and mboundView3 both get resetCommand, mboundView11 gets resultCommand and
        // selectOtherBody gets defaultCommand; a null view model passes null for all four.
        if ((dirtyFlags & 0x600L) != 0) {

            ViewBindingAdapters2.onClickCommand(this.mboundView10, viewModelResetCommand, false);
            ViewBindingAdapters2.onClickCommand(this.mboundView11, viewModelResultCommand, false);
            ViewBindingAdapters2.onClickCommand(this.mboundView3, viewModelResetCommand, false);
            ViewBindingAdapters2.onClickCommand(this.selectOtherBody, viewModelDefaultCommand, false);
        }
        // The two views always receive opposite booleans, so exactly one of them is passed true on
        // each pass.
        if ((dirtyFlags & 0x700L) != 0) {

            VisibilityBindingAdapter.isVisible(this.mboundView3, viewModelHasLap, 0);
            VisibilityBindingAdapter.isVisible(this.selectOtherBody, viewModelHasLap1, 0);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelCreateTime);
        }
        // Runs on a lapItems change even when itemBinding did not change; itemBinding was still
        // re-read because 0x610 and 0x690 share bits 0x10, 0x200 and 0x400.
        if ((dirtyFlags & 0x610L) != 0) {

            RecyclerViewBinder.setAdapter(this.recyclerView, viewModelItemBinding, ViewModelLapItems, null, null, null, null);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            RecyclerViewBinder.setAdapter(this.recyclerView2, viewModelItemBinding, ViewModelSelectItems, null, null, null, null);
        }
        // userCheckImg follows isLapChosen through slot 2 and bit 0x4.
        if ((dirtyFlags & 0x604L) != 0) {

            VisibilityBindingAdapter.isVisible(this.userCheckImg, viewModelIsLapChosen1, 0);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            ViewBindingAdapters2.isVisible2(this.userIconImg, viewModelIsRankItem);
            VisibilityBindingAdapter.isVisible(this.userLapNumTv, notViewModelIsRankItem, 0);
        }
        // The image string comes from userIcon and is null when the field or the view model is
        // null.
        if ((dirtyFlags & 0x601L) != 0) {

            ViewBindingAdapters2.setImageUri(this.userIconImg, viewModelUserIcon, 0);
        }
        // userLapNumTv's text comes from indexText, registered in slot 3.
        if ((dirtyFlags & 0x608L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userLapNumTv, viewModelIndexText1);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userTimeTv, viewModelUserTime);
        }
    }
}
