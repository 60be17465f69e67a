/*
 * Binds one rank list row to a RankItemViewModel. Nine observable fields of the model drive either
 * a rank icon or a rank number, the user's icon, name, description, address and time, and the
 * visibility of a video area and its cover image. openRankCommand becomes the click handler of the
 * root row. Each observable field has its own listener slot (0 to 8) and dirty bit (0x1 to 0x100);
 * setting the view model marks 0x200 and invalidateAll marks 0x400. executeBindings takes and
 * clears the bits under the lock, re-reads only the fields whose bit or a whole-row bit is set,
 * and writes only the matching views.
 */
package com.lanrania.feed.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanrania.feed.BR;

public class FeedItemRankItemBindingImpl extends FeedItemRankItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nothing is included and no view is looked up by id alone, so both tables are null and
        // mapBindings resolves all ten views without them.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final com.lanrania.base.widgets.FontTextView mboundView2;
    @NonNull
    private final com.lanrania.base.widgets.CircleImageView mboundView3;
    @NonNull
    private final com.lanrania.base.widgets.FontTextView mboundView4;
    @NonNull
    private final com.lanrania.base.widgets.FontTextView mboundView5;
    @NonNull
    private final com.lanrania.base.widgets.FontTextView mboundView6;
    @NonNull
    private final com.lanrania.base.widgets.FontTextView mboundView9;

    public FeedItemRankItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root and the other private views at 0 to 6 and 9, videoBody at 7 and
        // videoImg at 8, which the base class keeps as public fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FeedItemRankItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observable fields tracked, matching the local field ids 0 to 8 used
        // in onFieldChange.
        super(bindingComponent, root, 9
            , (android.widget.FrameLayout) bindings[7]
            , (com.lanrania.base.widgets.RadiusImageView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.lanrania.base.widgets.FontTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.lanrania.base.widgets.CircleImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.lanrania.base.widgets.FontTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.lanrania.base.widgets.FontTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.lanrania.base.widgets.FontTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (com.lanrania.base.widgets.FontTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.videoBody.setTag(null);
        this.videoImg.setTag(null);
        // setRootTag stores this binding on the root view so it can be found from that view later;
        // invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Nothing else sets 0x400, and every mask in executeBindings contains it, so the
                // next pass re-reads every field and writes every view.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags count, since the layout has no included bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.viewModel returns false, so a caller setting a variable that this
        // layout lacks can tell it was ignored.
        if (BR.viewModel == variableId) {
            setViewModel((unnamed.RankItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable unnamed.RankItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x200 is part of every mask in executeBindings. A new model, null included,
            // therefore re-reads all nine fields, moves every listener slot onto the new model's
            // fields and refreshes the click command.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers here must match the updateRegistration calls in executeBindings: slot 3
        // is coverImageUrl, 4 description, 6 rankIcon, 7 rankNumber and 8 videoVisible, whatever
        // the handler names say. Unknown slots return false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserIcon((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelUserTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelUserAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelVideoUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelUserGarage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelUserName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelIndexIcon((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelIndexField((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeViewModelHaveVideo((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUserIcon(androidx.databinding.ObservableField<java.lang.String> ViewModelUserIcon, int fieldId) {
        // Each handler reacts only to BR._all, the id ObservableField.set reports, and sets one
        // bit equal to 1 << slot, from 0x1 for slot 0 up to 0x100 for slot 8.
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
    private boolean onChangeViewModelUserAddress(androidx.databinding.ObservableField<java.lang.String> ViewModelUserAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVideoUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelVideoUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserGarage(androidx.databinding.ObservableField<java.lang.String> ViewModelUserGarage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserName(androidx.databinding.ObservableField<java.lang.String> ViewModelUserName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIndexIcon(androidx.databinding.ObservableField<java.lang.Integer> ViewModelIndexIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIndexField(androidx.databinding.ObservableField<java.lang.Integer> ViewModelIndexField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // On a rankNumber change only the 0x680 blocks run: the number text and both
                // visibility flags are recomputed, while the icon image stays as it was.
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHaveVideo(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelHaveVideo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // 0x100 is matched only by the 0x700 mask, so a videoVisible change updates
                // nothing but the visibility of videoBody.
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and clearing under the lock means a field set while views are being written
        // re-marks its bit and triggers another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelIndexIconGet = null;
        java.lang.Integer viewModelIndexFieldGet = null;
        java.lang.String viewModelUserIconGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUserTime = null;
        int viewModelIndexField = 0;
        java.lang.String stringValueOfViewModelIndexField = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUserIcon = null;
        unnamed.RankItemViewModel viewModel = mViewModel;
        java.lang.String viewModelUserNameGet = null;
        unnamed.BindingCommand viewModelOpenRankCommand = null;
        java.lang.String viewModelVideoUrlGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelIndexIcon = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUserName = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelIndexField1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelVideoUrl = null;
        java.lang.String viewModelUserTimeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUserAddress = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelHaveVideo = null;
        java.lang.String viewModelUserGarageGet = null;
        boolean viewModelIndexFieldGreaterThan3 = false;
        java.lang.String viewModelUserAddressGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUserGarage = null;
        boolean viewModelIndexFieldLessThanEqual3 = false;
        java.lang.Boolean viewModelHaveVideoGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIndexIconGet = 0;

        // 0x7ff covers all eleven bits, so the reads below are skipped only when nothing is dirty.
        if ((dirtyFlags & 0x7ffL) != 0) {
            // Each inner mask is 0x600 (view model or invalidateAll) plus one field bit. If only
            // userIcon changed, dirtyFlags is 0x1: 0x1 & 0x601 is nonzero and every other mask
            // gives 0, so only the user icon is re-read and only mboundView3 is rewritten.
            if ((dirtyFlags & 0x601L) != 0) {
                if (viewModel != null) {
                    // read viewModel.userIcon
                    viewModelUserIcon = viewModel.userIcon;
                }
                // The slot 0 listener is moved to whatever field the current model holds, or
                // dropped when there is none, so a later set() on that field marks 0x1.
                updateRegistration(0, viewModelUserIcon);
                if (viewModelUserIcon != null) {
                    viewModelUserIconGet = viewModelUserIcon.get();
                }
            }
            if ((dirtyFlags & 0x602L) != 0) {
                if (viewModel != null) {
                    // read viewModel.useTime
                    viewModelUserTime = viewModel.useTime;
                }
                updateRegistration(1, viewModelUserTime);
                if (viewModelUserTime != null) {
                    viewModelUserTimeGet = viewModelUserTime.get();
                }
            }
            if ((dirtyFlags & 0x604L) != 0) {
                if (viewModel != null) {
                    // read viewModel.address
                    viewModelUserAddress = viewModel.address;
                }
                updateRegistration(2, viewModelUserAddress);
                if (viewModelUserAddress != null) {
                    viewModelUserAddressGet = viewModelUserAddress.get();
                }
            }
            if ((dirtyFlags & 0x608L) != 0) {
                if (viewModel != null) {
                    // read viewModel.coverImageUrl
                    viewModelVideoUrl = viewModel.coverImageUrl;
                }
                updateRegistration(3, viewModelVideoUrl);
                if (viewModelVideoUrl != null) {
                    viewModelVideoUrlGet = viewModelVideoUrl.get();
                }
            }
            // openRankCommand is read as a plain field with no listener slot, so it is re-read
            // only when the model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x600L) != 0) {
                if (viewModel != null) {
                    // read viewModel.openRankCommand
                    viewModelOpenRankCommand = viewModel.openRankCommand;
                }
            }
            if ((dirtyFlags & 0x610L) != 0) {
                if (viewModel != null) {
                    // read viewModel.description
                    viewModelUserGarage = viewModel.description;
                }
                updateRegistration(4, viewModelUserGarage);
                if (viewModelUserGarage != null) {
                    viewModelUserGarageGet = viewModelUserGarage.get();
                }
            }
            if ((dirtyFlags & 0x620L) != 0) {
                if (viewModel != null) {
                    // read viewModel.userName
                    viewModelUserName = viewModel.userName;
                }
                updateRegistration(5, viewModelUserName);
                if (viewModelUserName != null) {
                    viewModelUserNameGet = viewModelUserName.get();
                }
            }
            if ((dirtyFlags & 0x640L) != 0) {
                if (viewModel != null) {
                    // read viewModel.rankIcon
                    viewModelIndexIcon = viewModel.rankIcon;
                }
                updateRegistration(6, viewModelIndexIcon);
                if (viewModelIndexIcon != null) {
                    viewModelIndexIconGet = viewModelIndexIcon.get();
                }
                // safeUnbox turns a null Integer into 0, so a missing rankIcon value reaches
                // setImageUriInt as 0.
                androidxDatabindingViewDataBindingSafeUnboxViewModelIndexIconGet = safeUnbox(viewModelIndexIconGet);
            }
            if ((dirtyFlags & 0x680L) != 0) {
                if (viewModel != null) {
                    // read viewModel.rankNumber
                    viewModelIndexField1 = viewModel.rankNumber;
                }
                updateRegistration(7, viewModelIndexField1);
                if (viewModelIndexField1 != null) {
                    viewModelIndexFieldGet = viewModelIndexField1.get();
                }
                // A null rankNumber also unboxes to 0. Traced through: 2 gives text "2" with the
                // icon flag true and the text flag false; 5 gives text "5" with the icon flag
                // false and the text flag true; null gives "0" with the icon flag true, since 0 <=
                // 3.
                viewModelIndexField = safeUnbox(viewModelIndexFieldGet);
                stringValueOfViewModelIndexField = java.lang.String.valueOf(viewModelIndexField);
                // the top three ranks show an icon, the others show the number
                viewModelIndexFieldLessThanEqual3 = viewModelIndexField <= 3;
                // The two flags are always opposite, so exactly one of them is true for any rank
                // value.
                viewModelIndexFieldGreaterThan3 = viewModelIndexField > 3;
            }
            if ((dirtyFlags & 0x700L) != 0) {
                if (viewModel != null) {
                    // read viewModel.videoVisible
                    viewModelHaveVideo = viewModel.videoVisible;
                }
                updateRegistration(8, viewModelHaveVideo);
                if (viewModelHaveVideo != null) {
                    // viewModelHaveVideoGet stays a Boolean that may be null and is passed to
                    // isVisible without unboxing.
                    viewModelHaveVideoGet = viewModelHaveVideo.get();
                }
            }
        }
        // Each view is written under the same mask that its value was read under, so no view is
        // ever written with a value whose read was skipped.
        if ((dirtyFlags & 0x600L) != 0) {

            unnamed.ViewBindings2.onClickCommand(this.mboundView0, viewModelOpenRankCommand, false);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            // mboundView1 gets its image under 0x640 and its visibility under 0x680, so a rankIcon
            // change alone does not alter whether it is shown.
            unnamed.ViewBindings2.setImageUriInt(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxViewModelIndexIconGet, 0);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            unnamed.VisibilityBindingAdapter.isVisible(this.mboundView1, viewModelIndexFieldLessThanEqual3, 0);
            // The number text is set on mboundView2 even when its flag hides it for ranks up to 3,
            // so the text is already current once the rank moves above 3.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stringValueOfViewModelIndexField);
            unnamed.VisibilityBindingAdapter.isVisible(this.mboundView2, viewModelIndexFieldGreaterThan3, 0);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            unnamed.ViewBindings2.setImageUri(this.mboundView3, viewModelUserIconGet, 0);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelUserNameGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelUserGarageGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelUserAddressGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelUserTimeGet);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            unnamed.VisibilityBindingAdapter.isVisible(this.videoBody, viewModelHaveVideoGet, 0);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            // videoImg shows coverImageUrl (slot 3) while videoBody's visibility comes from
            // videoVisible (slot 8); the two update independently of each other.
            unnamed.ViewBindings2.setImageUri(this.videoImg, viewModelVideoUrlGet, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.userIcon
        flag 1 (0x2L): viewModel.useTime
        flag 2 (0x4L): viewModel.address
        flag 3 (0x8L): viewModel.coverImageUrl
        flag 4 (0x10L): viewModel.description
        flag 5 (0x20L): viewModel.userName
        flag 6 (0x40L): viewModel.rankIcon
        flag 7 (0x80L): viewModel.rankNumber
        flag 8 (0x100L): viewModel.videoVisible
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): null
    flag mapping end*/
}
