/*
 * Keeps one nearby-track list row in step with a TrackItemViewModel. Each of the twelve observable
 * fields it reads owns one bit in a shared dirty mask, the view model variable owns bit 0x1000,
 * and invalidateAll owns bit 0x2000. Field listeners and setViewModel only set bits and request a
 * rebind. executeBindings then takes and clears the mask under the object lock and re-reads only
 * the view-model members whose bits are set. It re-registers listeners on those members and pushes
 * their values into text, visibility, image, click and RecyclerView adapters.
 */
package com.lanrania.tracks.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanrania.base.utils.Utils;
import com.lanrania.tracks.BR;
import com.lanrania.tracks.R;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.BindingCommand;
import unnamed.RecyclerViewBinder;
import unnamed.TrackItemViewModel;
import unnamed.UserItem;
import unnamed.ViewBindingAdapters;
import unnamed.VisibilityBindingAdapter;

public class TracksItemNearbyTrackBindingImpl extends TracksItemNearbyTrackBinding {

    /**
     * Both tables are null, so mapBindings resolves no included layouts and no views that are
     * known only by id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The RecyclerView at binding index 8 is not handed to the base constructor, so this class
     * keeps its own reference to it.
     */
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView8;

    /**
     * mapBindings walks the root and fills a 12-slot array, one slot per bound view (indices 0 to
     * 11). The private constructor then casts each slot to its view type.
     */
    public TracksItemNearbyTrackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private TracksItemNearbyTrackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This 12 is the local observable-field count. It matches cases 0 to 11 in onFieldChange
        // and the ids passed to updateRegistration, and has nothing to do with the 12 view slots.
        super(bindingComponent, root, 12
            , (android.widget.RelativeLayout) bindings[0]
            , (com.lanrania.base.widgets.FontTextView) bindings[11]
            , (com.lanrania.base.widgets.FontTextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.lanrania.base.widgets.FontTextView) bindings[9]
            , (com.lanrania.base.widgets.FontTextView) bindings[4]
            , (com.lanrania.base.widgets.FontTextView) bindings[3]
            , (com.lanrania.base.widgets.FontTextView) bindings[10]
            , (com.lanrania.base.widgets.FontTextView) bindings[6]
            , (com.lanrania.base.widgets.FontTextView) bindings[7]
            , (android.widget.ImageView) bindings[5]
        );
        // The tags that mapBindings used to find these views are cleared, so the views carry no
        // binding markers after construction.
        this.itemBody.setTag(null);
        this.itemTrackDistance.setTag(null);
        this.itemTrackFrequency.setTag(null);
        this.itemTrackIcon.setTag(null);
        this.itemTrackLength.setTag(null);
        this.itemTrackName.setTag(null);
        this.itemTrackNew.setTag(null);
        this.itemTrackTimes.setTag(null);
        this.mboundView8 = (androidx.recyclerview.widget.RecyclerView) bindings[8];
        this.mboundView8.setTag(null);
        this.trackDetailCustom.setTag(null);
        this.trackDetailSF.setTag(null);
        this.trackKart.setTag(null);
        // This links the root view back to this binding object so it can be looked up from the
        // view later.
        setRootTag(root);
        // The constructor ends by scheduling the first full bind; without it the row would show
        // layout defaults until some field changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, replacing any pending bits with 0x2000 alone.
                // Every section mask in executeBindings includes 0x2000, so all sections run.
                mDirtyFlags = 8192L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a field change, setViewModel or invalidateAll, counts as
            // pending until executeBindings clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted. Any other id returns false so the caller knows nothing
        // was stored, and a value of the wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((unnamed.TrackItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable unnamed.TrackItemViewModel ViewModel) {
        // Bit 0x1000 is part of every section mask, because every bound value is read through the
        // view model. Replacing it therefore rebinds and re-registers all twelve fields.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        // Observers of this binding's own viewModel property are told it changed before the rebind
        // is requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id that executeBindings gave to updateRegistration for that
        // observable, and its dirty bit is 1 shifted left by the id. For example, id 5 (the user
        // list) maps to 0x20. Ids outside 0 to 11 fall through and return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItemTrackLength((androidx.databinding.ObservableField<Double>) object, fieldId);
            case 1 :
                return onChangeViewModelIsCustom((androidx.databinding.ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelItemTrackTimes((androidx.databinding.ObservableField<Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelSfFiled((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelItemTrackName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelObservableUserList((androidx.databinding.ObservableList<unnamed.UserItem>) object, fieldId);
            case 6 :
                return onChangeViewModelLineVersionField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelItemTrackDistance((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelIsKart((androidx.databinding.ObservableField<Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelItemTrackIcon((androidx.databinding.ObservableField<String>) object, fieldId);
            case 10 :
                return onChangeViewModelItemTrackDefaultIcon((androidx.databinding.ObservableField<Integer>) object, fieldId);
            case 11 :
                return onChangeViewModelHaveSameVersion((androidx.databinding.ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItemTrackLength(androidx.databinding.ObservableField<Double> ViewModelItemTrackLength, int fieldId) {
        // Only a whole-value change (BR._all) marks the bit, and returning true makes the binding
        // request a rebind. Any other property id is ignored. The eleven handlers below follow the
        // same pattern with their own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsCustom(androidx.databinding.ObservableField<Boolean> ViewModelIsCustom, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemTrackTimes(androidx.databinding.ObservableField<Integer> ViewModelItemTrackTimes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSfFiled(androidx.databinding.ObservableField<java.lang.String> ViewModelSfFiled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemTrackName(androidx.databinding.ObservableField<java.lang.String> ViewModelItemTrackName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * The user list uses the same rule, so any list change that reports BR._all flags bit 0x20 and
     * makes the adapter get the list again.
     */
    private boolean onChangeViewModelObservableUserList(androidx.databinding.ObservableList<unnamed.UserItem> ViewModelObservableUserList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLineVersionField(androidx.databinding.ObservableField<java.lang.String> ViewModelLineVersionField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemTrackDistance(androidx.databinding.ObservableField<java.lang.String> ViewModelItemTrackDistance, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsKart(androidx.databinding.ObservableField<Boolean> ViewModelIsKart, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemTrackIcon(androidx.databinding.ObservableField<String> ViewModelItemTrackIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemTrackDefaultIcon(androidx.databinding.ObservableField<Integer> ViewModelItemTrackDefaultIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHaveSameVersion(androidx.databinding.ObservableField<Boolean> ViewModelHaveSameVersion, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The pending bits are copied and reset together under the lock. A change that arrives
        // while this pass runs sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local copy of the view model keeps one pass consistent even if setViewModel runs
        // meanwhile. When it is null, every value below keeps its default.
        TrackItemViewModel viewModel = mViewModel;
        // These defaults (null, false, 0) are exactly what the views receive when the view model
        // or one of its fields is null.
        String viewModelItemTrackLengthText = null;
        boolean viewModelItemTrackLengthPositive = false;
        Boolean viewModelIsCustomGet = null;
        String viewModelItemTrackTimesText = null;
        boolean viewModelItemTrackTimesPositive = false;
        ItemBinding viewModelItemUserBinding = null;
        ObservableList<UserItem> viewModelObservableUserList = null;
        BindingCommand viewModelItemOpenCommand = null;
        BindingCommand viewModelItemLongClickCommand = null;
        String viewModelSfFiledGet = null;
        boolean viewModelSfFiledNotEmpty = false;
        String viewModelItemTrackNameGet = null;
        String viewModelLineVersionFieldGet = null;
        String viewModelItemTrackDistanceGet = null;
        Boolean viewModelIsKartGet = null;
        String viewModelItemTrackIconGet = null;
        int viewModelItemTrackDefaultIconGet = 0;
        boolean viewModelHaveSameVersionNot = false;

        // 0x3fff covers all fourteen bits, so an empty mask skips both the reading and the view
        // updates.
        if ((dirtyFlags & 0x3fffL) != 0) {

            // Each block mask is the field's own bit plus 0x3000. For example, a change to only
            // the length field leaves 0x1, which passes 0x3001 but fails 0x3002, so only this
            // block and its view update run.
            if ((dirtyFlags & 0x3001L) != 0) {
                ObservableField<Double> viewModelItemTrackLength = null;
                if (viewModel != null) {
                    // read viewModel.itemTrackLength
                    viewModelItemTrackLength = viewModel.length;
                }
                // Registering under id 0 swaps the listener onto the current observable. Passing
                // null drops the old registration when the view model or its field is gone.
                updateRegistration(0, viewModelItemTrackLength);

                Double viewModelItemTrackLengthGet = null;
                if (viewModelItemTrackLength != null) {
                    viewModelItemTrackLengthGet = viewModelItemTrackLength.get();
                }

                // The formatted length is inserted into the generic_length string even when the
                // value is null or not positive; the visibility flag below decides whether it
                // shows.
                viewModelItemTrackLengthText = itemTrackLength.getResources().getString(R.string.generic_length, Utils.formatLength(viewModelItemTrackLengthGet));
                // safeUnbox turns null into 0.0, so a null, zero or negative length all give
                // false.
                viewModelItemTrackLengthPositive = ViewDataBinding.safeUnbox(viewModelItemTrackLengthGet) > 0.0;
            }
            if ((dirtyFlags & 0x3002L) != 0) {
                ObservableField<Boolean> viewModelIsCustom = null;
                if (viewModel != null) {
                    // read viewModel.isCustom
                    viewModelIsCustom = viewModel.customTrack;
                }
                updateRegistration(1, viewModelIsCustom);

                if (viewModelIsCustom != null) {
                    viewModelIsCustomGet = viewModelIsCustom.get();
                }
            }
            if ((dirtyFlags & 0x3004L) != 0) {
                ObservableField<Integer> viewModelItemTrackTimes = null;
                if (viewModel != null) {
                    // read viewModel.itemTrackTimes
                    viewModelItemTrackTimes = viewModel.userNum;
                }
                updateRegistration(2, viewModelItemTrackTimes);

                // A null count unboxes to 0, giving the text "0" and a false visibility flag. A
                // count of 3 gives "3" and true.
                int viewModelItemTrackTimesGet = ViewDataBinding.safeUnbox(viewModelItemTrackTimes != null ? viewModelItemTrackTimes.get() : null);
                viewModelItemTrackTimesPositive = viewModelItemTrackTimesGet > 0;
                viewModelItemTrackTimesText = String.valueOf(viewModelItemTrackTimesGet);
            }
            // Only the list is observed, as field 5. The item binding is read whenever the list
            // bit, the view model or invalidateAll fires, but it is never registered.
            if ((dirtyFlags & 0x3020L) != 0) {
                if (viewModel != null) {
                    // read viewModel.itemUserBinding and viewModel.observableUserList
                    viewModelItemUserBinding = viewModel.userItemBinding;
                    viewModelObservableUserList = viewModel.users;
                }
                updateRegistration(5, viewModelObservableUserList);
            }
            // The two commands are plain references with no observable wrapper. They are refreshed
            // only when the view model changes or on invalidateAll, and nothing is registered for
            // them.
            if ((dirtyFlags & 0x3000L) != 0 && viewModel != null) {
                // read viewModel.itemOpenCommand and viewModel.itemLongClickCommand
                viewModelItemOpenCommand = viewModel.openCommand;
                viewModelItemLongClickCommand = viewModel.emptyCommand;
            }
            if ((dirtyFlags & 0x3008L) != 0) {
                ObservableField<String> viewModelSfFiled = null;
                if (viewModel != null) {
                    // read viewModel.sfFiled
                    viewModelSfFiled = viewModel.trackTypeText;
                }
                updateRegistration(3, viewModelSfFiled);

                if (viewModelSfFiled != null) {
                    viewModelSfFiledGet = viewModelSfFiled.get();
                }
                // TextUtils.isEmpty is true for both null and "", so the type label's visibility
                // flag is false in either case.
                viewModelSfFiledNotEmpty = !TextUtils.isEmpty(viewModelSfFiledGet);
            }
            if ((dirtyFlags & 0x3010L) != 0) {
                ObservableField<String> viewModelItemTrackName = null;
                if (viewModel != null) {
                    // read viewModel.itemTrackName
                    viewModelItemTrackName = viewModel.title;
                }
                updateRegistration(4, viewModelItemTrackName);

                if (viewModelItemTrackName != null) {
                    viewModelItemTrackNameGet = viewModelItemTrackName.get();
                }
            }
            if ((dirtyFlags & 0x3040L) != 0) {
                ObservableField<String> viewModelLineVersionField = null;
                if (viewModel != null) {
                    // read viewModel.lineVersionField
                    viewModelLineVersionField = viewModel.versionLabel;
                }
                updateRegistration(6, viewModelLineVersionField);

                if (viewModelLineVersionField != null) {
                    viewModelLineVersionFieldGet = viewModelLineVersionField.get();
                }
            }
            if ((dirtyFlags & 0x3080L) != 0) {
                ObservableField<String> viewModelItemTrackDistance = null;
                if (viewModel != null) {
                    // read viewModel.itemTrackDistance
                    viewModelItemTrackDistance = viewModel.distanceText;
                }
                updateRegistration(7, viewModelItemTrackDistance);

                if (viewModelItemTrackDistance != null) {
                    viewModelItemTrackDistanceGet = viewModelItemTrackDistance.get();
                }
            }
            if ((dirtyFlags & 0x3100L) != 0) {
                ObservableField<Boolean> viewModelIsKart = null;
                if (viewModel != null) {
                    // read viewModel.isKart
                    viewModelIsKart = viewModel.kartFlag;
                }
                updateRegistration(8, viewModelIsKart);

                if (viewModelIsKart != null) {
                    viewModelIsKartGet = viewModelIsKart.get();
                }
            }
            // The icon path and the default icon resource share one block because the image
            // adapter takes both. A change to either bit 0x200 or 0x400 rereads and re-registers
            // both.
            if ((dirtyFlags & 0x3600L) != 0) {
                ObservableField<String> viewModelItemTrackIcon = null;
                ObservableField<Integer> viewModelItemTrackDefaultIcon = null;
                if (viewModel != null) {
                    // read viewModel.itemTrackIcon and viewModel.itemTrackDefaultIcon
                    viewModelItemTrackIcon = viewModel.icon;
                    viewModelItemTrackDefaultIcon = viewModel.iconRes;
                }
                updateRegistration(9, viewModelItemTrackIcon);
                updateRegistration(10, viewModelItemTrackDefaultIcon);

                viewModelItemTrackIconGet = viewModelItemTrackIcon != null ? viewModelItemTrackIcon.get() : null;
                // A null default-icon field unboxes to 0, and that 0 is passed to the image
                // adapter as the fallback.
                viewModelItemTrackDefaultIconGet = ViewDataBinding.safeUnbox(viewModelItemTrackDefaultIcon != null ? viewModelItemTrackDefaultIcon.get() : null);
            }
            if ((dirtyFlags & 0x3800L) != 0) {
                ObservableField<Boolean> viewModelHaveSameVersion = null;
                if (viewModel != null) {
                    // read viewModel.haveSameVersion
                    viewModelHaveSameVersion = viewModel.sameVersion;
                }
                updateRegistration(11, viewModelHaveSameVersion);

                // A null sameVersion unboxes to false, so its negation is true. A missing value
                // therefore passes true to the two views that depend on it.
                viewModelHaveSameVersionNot = !ViewDataBinding.safeUnbox(viewModelHaveSameVersion != null ? viewModelHaveSameVersion.get() : null);
            }
        }
        // The long-click handler is attached before the click handler, both on the row body. With
        // a null view model both commands are null.
        if ((dirtyFlags & 0x3000L) != 0) {
            ViewBindingAdapters.onLongClickCommand(this.itemBody, viewModelItemLongClickCommand);
            ViewBindingAdapters.onClickCommand(this.itemBody, viewModelItemOpenCommand, false);
        }
        if ((dirtyFlags & 0x3080L) != 0) {
            TextViewBindingAdapter.setText(this.itemTrackDistance, viewModelItemTrackDistanceGet);
        }
        if ((dirtyFlags & 0x3040L) != 0) {
            TextViewBindingAdapter.setText(this.itemTrackFrequency, viewModelLineVersionFieldGet);
        }
        if ((dirtyFlags & 0x3800L) != 0) {
            // The version text and the "new" marker share one flag, so both get true whenever
            // sameVersion is not true.
            VisibilityBindingAdapter.isVisible(this.itemTrackFrequency, viewModelHaveSameVersionNot, 0);
            VisibilityBindingAdapter.isVisible(this.itemTrackNew, viewModelHaveSameVersionNot, 0);
        }
        if ((dirtyFlags & 0x3600L) != 0) {
            ViewBindingAdapters.setImageAsset(this.itemTrackIcon, viewModelItemTrackIconGet, viewModelItemTrackDefaultIconGet);
        }
        if ((dirtyFlags & 0x3001L) != 0) {
            TextViewBindingAdapter.setText(this.itemTrackLength, viewModelItemTrackLengthText);
            VisibilityBindingAdapter.isVisible(this.itemTrackLength, viewModelItemTrackLengthPositive, 0);
        }
        if ((dirtyFlags & 0x3010L) != 0) {
            TextViewBindingAdapter.setText(this.itemTrackName, viewModelItemTrackNameGet);
        }
        if ((dirtyFlags & 0x3004L) != 0) {
            TextViewBindingAdapter.setText(this.itemTrackTimes, viewModelItemTrackTimesText);
            VisibilityBindingAdapter.isVisible(this.itemTrackTimes, viewModelItemTrackTimesPositive, 0);
        }
        if ((dirtyFlags & 0x3020L) != 0) {
            // The user RecyclerView receives only the item binding and the observed list. The
            // remaining four adapter arguments are null.
            RecyclerViewBinder.setAdapter(this.mboundView8, viewModelItemUserBinding, viewModelObservableUserList, null, null, null, null);
        }
        if ((dirtyFlags & 0x3002L) != 0) {
            // The boxed Boolean is passed through unconverted, so the adapter receives null when
            // the field or the view model is missing.
            VisibilityBindingAdapter.isVisible(this.trackDetailCustom, viewModelIsCustomGet, 0);
        }
        if ((dirtyFlags & 0x3008L) != 0) {
            TextViewBindingAdapter.setText(this.trackDetailSF, viewModelSfFiledGet);
            VisibilityBindingAdapter.isVisible(this.trackDetailSF, viewModelSfFiledNotEmpty, 0);
        }
        if ((dirtyFlags & 0x3100L) != 0) {
            // The kart flag is passed boxed like the custom flag above and may also be null.
            VisibilityBindingAdapter.isVisible(this.trackKart, viewModelIsKartGet, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
