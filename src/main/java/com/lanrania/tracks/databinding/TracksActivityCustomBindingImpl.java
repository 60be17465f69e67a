/*
 * Binds a TrackRouteViewModel to the custom-route screen. setViewModel and the listeners on
 * actionVisible, title and buttonText set bits in mDirtyFlags and request a rebind.
 * executeBindings snapshots and clears the bits, re-reads and re-registers only what those bits
 * require, then sets click commands, visibility and text on the views. Bit 0x1 is actionVisible,
 * 0x2 is title, 0x4 is buttonText, 0x8 is a new model and 0x10 a full refresh; each view group is
 * touched only when a bit in its mask is set.
 */
package com.lanrania.tracks.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanrania.base.widgets.FontTextView;
import com.lanrania.base.widgets.map2.MapContentView;
import com.lanrania.tracks.BR;
import com.lanrania.tracks.R;
import com.lanrania.tracks.widgets.DragScaleView;

import unnamed.TrackRouteViewModel;
import unnamed.ViewBindingAdapters;
import unnamed.BindingCommand;
import unnamed.VisibilityBindingAdapter;

public class TracksActivityCustomBindingImpl extends TracksActivityCustomBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-only views take slots 13 to 20 of the bindings array; slots 0 to 12 come from tagged
     * views.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mapBody, 13);
        sViewsWithIds.put(R.id.map, 14);
        sViewsWithIds.put(R.id.dragScaleView, 15);
        sViewsWithIds.put(R.id.lineImage, 16);
        sViewsWithIds.put(R.id.rotationTv, 17);
        sViewsWithIds.put(R.id.progress, 18);
        sViewsWithIds.put(R.id.progressTv, 19);
        sViewsWithIds.put(R.id.backBody, 20);
    }


    /**
     * mboundView1 runs locateCommand on click.
     */
    private final ImageView mboundView1;
    /**
     * mboundView4 and mboundView5 receive actionVisible; mboundView8 receives its negation.
     */
    private final LinearLayout mboundView4;
    private final LinearLayout mboundView5;
    /**
     * mboundView6 runs dismissCommand; mboundView7 runs confirmCommand and shows buttonText.
     */
    private final FontTextView mboundView6;
    private final FontTextView mboundView7;
    private final LinearLayout mboundView8;

    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this with 0x10.
     */
    private long mDirtyFlags = -1L;

    public TracksActivityCustomBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 21 slots: indexes 0 to 20 across tagged and id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private TracksActivityCustomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 matches observable slots 0 to 2; the casts line up with
        // TracksActivityCustomBinding's constructor parameters by position.
        super(bindingComponent, root, 3
            , (ImageView) bindings[12]
            , (FrameLayout) bindings[20]
            , (DragScaleView) bindings[15]
            , (FrameLayout) bindings[11]
            , (ImageView) bindings[16]
            , (FontTextView) bindings[3]
            , (RelativeLayout) bindings[0]
            , (MapContentView) bindings[14]
            , (FrameLayout) bindings[13]
            , (SeekBar) bindings[18]
            , (TextView) bindings[19]
            , (FontTextView) bindings[17]
            , (FrameLayout) bindings[9]
            , (FrameLayout) bindings[10]
            , (FrameLayout) bindings[2]
            );
        // Binding tags are cleared now that each view has been captured.
        this.back.setTag(null);
        this.finishImageBody.setTag(null);
        this.lineNameTv.setTag(null);
        this.mainBody.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (FontTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (FontTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.startFinishBody.setTag(null);
        this.startImageBody.setTag(null);
        this.startLineBody.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed, since every executeBindings mask includes 0x10.
                mDirtyFlags = 0x10L;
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

    /**
     * Accepts only BR.viewModel; any object type other than TrackRouteViewModel or null makes the
     * cast throw.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((TrackRouteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TrackRouteViewModel ViewModel) {
        // Stored before bit 0x8 so the scheduled pass reads it; null clears the three
        // registrations on that pass and leaves text null and flags false.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Slot 0 is actionVisible, 1 is title and 2 is buttonText, as registered in executeBindings;
     * true asks the binding to rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowStartLine((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelLineName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelNextTextField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowStartLine(androidx.databinding.ObservableBoolean ViewModelShowStartLine, int fieldId) {
        // Only a BR._all notification dirties the field; other ids return false and cause no
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLineName(androidx.databinding.ObservableField<java.lang.String> ViewModelLineName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNextTextField(androidx.databinding.ObservableField<java.lang.String> ViewModelNextTextField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset under the lock so that bits set during the pass survive to the
            // next one.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelNextTextFieldGet = null;
        boolean viewModelShowStartLineGet = false;
        TrackRouteViewModel viewModel = mViewModel;
        java.lang.String viewModelLineNameGet = null;
        BindingCommand viewModelPreviewCommand = null;
        // Holds the negation of actionVisible, used for mboundView8.
        boolean viewModelShowStartLineGetBooleanViewGONEViewVISIBLE = false;
        BindingCommand viewModelDismissCommand = null;
        // Raw ObservableField: values are cast to String on read, so a non-String value throws
        // ClassCastException.
        ObservableField viewModelLineName = null;
        BindingCommand viewModelCloseCommand = null;
        BindingCommand viewModelConfirmCommand = null;
        ObservableField viewModelNextTextField = null;
        ObservableBoolean viewModelShowStartLine = null;
        BindingCommand viewModelChangeDistanceCommand = null;
        BindingCommand viewModelLocatePointCommand = null;
        BindingCommand viewModelStartCommand = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x18 means a new model or a full refresh; commands are plain unobserved fields,
            // re-read only then.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.previewCommand
                        viewModelPreviewCommand = viewModel.previewCommand;
                        // read viewModel.dismissCommand
                        viewModelDismissCommand = viewModel.dismissCommand;
                        // read viewModel.closeCommand
                        viewModelCloseCommand = viewModel.closeCommand;
                        // read viewModel.confirmCommand
                        viewModelConfirmCommand = viewModel.confirmCommand;
                        // read viewModel.changeDistanceCommand
                        viewModelChangeDistanceCommand = viewModel.nextCommand;
                        // read viewModel.locatePointCommand
                        viewModelLocatePointCommand = viewModel.locateCommand;
                        // read viewModel.startCommand
                        viewModelStartCommand = viewModel.startCommand;
                    }


            }
            // 0x19 adds the actionVisible bit. Example: dirtyFlags 0x1 matches here but gives 0
            // against 0x18, 0x1a and 0x1c, so only the visibility calls below run.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showStartLine
                        viewModelShowStartLine = viewModel.actionVisible;
                    }
                    // Moves the slot 0 listener to the current field; with no model, the slot is
                    // emptied.
                    updateRegistration(0, viewModelShowStartLine);


                    // A null field leaves the flag false, which makes the negation true:
                    // mboundView8 then gets true while the other three get false.
                    if (viewModelShowStartLine != null) {
                        // read viewModel.showStartLine.get()
                        viewModelShowStartLineGet = viewModelShowStartLine.get();
                    }
                    // read !viewModel.showStartLine.get()
                    viewModelShowStartLineGetBooleanViewGONEViewVISIBLE = !viewModelShowStartLineGet;
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lineName
                        viewModelLineName = viewModel.title;
                    }
                    // Re-registered before get() so that later title changes set bit 0x2.
                    updateRegistration(1, viewModelLineName);


                    if (viewModelLineName != null) {
                        // read viewModel.lineName.get()
                        viewModelLineNameGet = (java.lang.String) viewModelLineName.get();
                    }
            }
            // 0x1c adds the buttonText bit, shown on mboundView7.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nextTextField
                        viewModelNextTextField = viewModel.buttonText;
                    }
                    updateRegistration(2, viewModelNextTextField);


                    if (viewModelNextTextField != null) {
                        // read viewModel.nextTextField.get()
                        viewModelNextTextFieldGet = (java.lang.String) viewModelNextTextField.get();
                    }
            }
        }
        // Seven click bindings: back runs closeCommand, finishImageBody previewCommand,
        // startFinishBody startCommand and startImageBody nextCommand, plus the three private
        // views.
        if ((dirtyFlags & 0x18L) != 0) {

            ViewBindingAdapters.onClickCommand(this.back, viewModelCloseCommand, false);
            ViewBindingAdapters.onClickCommand(this.finishImageBody, viewModelPreviewCommand, false);
            ViewBindingAdapters.onClickCommand(this.mboundView1, viewModelLocatePointCommand, false);
            ViewBindingAdapters.onClickCommand(this.mboundView6, viewModelDismissCommand, false);
            ViewBindingAdapters.onClickCommand(this.mboundView7, viewModelConfirmCommand, false);
            ViewBindingAdapters.onClickCommand(this.startFinishBody, viewModelStartCommand, false);
            ViewBindingAdapters.onClickCommand(this.startImageBody, viewModelChangeDistanceCommand, false);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.lineNameTv, viewModelLineNameGet);
        }
        // startLineBody, mboundView4 and mboundView5 receive actionVisible and mboundView8 its
        // negation, so the two groups always get opposite flags.
        if ((dirtyFlags & 0x19L) != 0) {

            VisibilityBindingAdapter.isVisible(this.mboundView4, viewModelShowStartLineGet, 0);
            VisibilityBindingAdapter.isVisible(this.mboundView5, viewModelShowStartLineGet, 0);
            VisibilityBindingAdapter.isVisible(this.mboundView8, viewModelShowStartLineGetBooleanViewGONEViewVISIBLE, 0);
            VisibilityBindingAdapter.isVisible(this.startLineBody, viewModelShowStartLineGet, 0);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // mboundView7 gets its text here and its click from the 0x18 block, so the two update
            // independently.
            TextViewBindingAdapter.setText(this.mboundView7, viewModelNextTextFieldGet);
        }
    }
}
