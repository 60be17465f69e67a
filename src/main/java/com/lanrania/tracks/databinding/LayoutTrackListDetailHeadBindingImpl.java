/*
 * Keeps the views of a track detail header in step with a TrackDetailsDb record and a
 * TrackDetailViewModel, using one long of dirty bits shared under this object's lock. Setting
 * either variable, a change in one of fourteen registered observables reported through
 * onFieldChange, or invalidateAll sets bits and requests a rebind. executeBindings then takes and
 * clears the bits and redoes only the sections whose masks they touch. Bits 0x1 to 0x2000 stand
 * for the view model's observable fields, 0x4000 for the track, 0x8000 for the view model and
 * 0x10000 for a full refresh. Bits 0x20000 to 0x100000 are set only inside executeBindings to
 * record which branch of a condition was taken.
 */
package com.lanrania.tracks.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrania.base.db.TrackDetailsDb;
import com.lanrania.base.utils.FormatUtil;
import com.lanrania.base.utils.Utils;
import com.lanrania.base.widgets.FontTextView;
import com.lanrania.tracks.BR;
import com.lanrania.tracks.R;
import com.lanrania.tracks.ui.viewmodel.TrackDetailViewModel;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.BindingCommand;
import unnamed.RecyclerViewBinder;
import unnamed.ViewBindingAdapters;
import unnamed.VisibilityBindingAdapter;
import unnamed.TrackItemViewModel5;

/**
 * View fields such as trackDetailName and the mTrack and mViewModel variables come from
 * LayoutTrackListDetailHeadBinding; this class only decides when and how they are refreshed.
 */
public class LayoutTrackListDetailHeadBindingImpl extends LayoutTrackListDetailHeadBinding {

    /**
     * Null means the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the views array for the views that have an id but no binding
     * expression, so mapBindings can still place them.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 23 becomes the first RelativeLayout passed to the superclass and slot 24 the plain
        // View, matching the casts in the private constructor.
        sViewsWithIds.put(R.id.trackBody, 23);
        sViewsWithIds.put(R.id.trackDetailDiv, 24);
    }

    /**
     * Views at these slots get bound values but are not exposed as named fields of the superclass,
     * so they are kept here.
     */
    private final RecyclerView mboundView14;
    private final ImageView mboundView18;
    private final ImageFilterView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    /**
     * Starting at -1 sets every bit, but the constructor's invalidateAll replaces this with
     * 0x10000 before any binding runs.
     */
    private long mDirtyFlags = -1L;

    public LayoutTrackListDetailHeadBindingImpl(DataBindingComponent viewBindable, View view) {
        // The layout is expected to hold 25 bound views, slots 0 to 24; the array built here is
        // handed to the private constructor.
        this(viewBindable, view, ViewDataBinding.mapBindings(viewBindable, view, 25, sIncludes, sViewsWithIds));
    }

    private LayoutTrackListDetailHeadBindingImpl(DataBindingComponent viewBindable, View
            view, Object[] objects) {
        // The 14 passed here is the number of observable local field ids, 0 to 13, matching the
        // cases in onFieldChange and the updateRegistration calls.
        super(viewBindable, view, 14, (RelativeLayout) objects[23],
                (FontTextView) objects[19], (FontTextView) objects[9],
                (FontTextView) objects[10], (FontTextView) objects[17],
                (LinearLayout) objects[15], (View) objects[24],
                (TextView) objects[5], (FontTextView) objects[16], (TextView) objects[6],
                (FontTextView) objects[8], (FontTextView) objects[11], (ImageView) objects[7],
                (FontTextView) objects[20], (FontTextView) objects[13],
                (FontTextView) objects[22], (ImageView) objects[21],
                (LinearLayout) objects[1], (ConstraintLayout) objects[0],
                (RelativeLayout) objects[12]);

        this.mboundView14 = (RecyclerView) objects[14];
        // Each setTag(null) clears the tag mapBindings used to find that view, done once per bound
        // view before the first binding pass.
        this.mboundView14.setTag(null);
        this.mboundView18 = (ImageView) objects[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (ImageFilterView) objects[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) objects[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) objects[4];
        this.mboundView4.setTag(null);
        this.trackDetailAdd.setTag(null);
        this.trackDetailBestScore.setTag(null);
        this.trackDetailCustom.setTag(null);
        this.trackDetailDistance.setTag(null);
        this.trackDetailDistanceBody.setTag(null);
        this.trackDetailFavorite.setTag(null);
        this.trackDetailLength.setTag(null);
        this.trackDetailMaskShow.setTag(null);
        this.trackDetailName.setTag(null);
        this.trackDetailSF.setTag(null);
        this.trackDetailSwitch.setTag(null);
        this.trackDetailTime.setTag(null);
        this.trackDetailTimes.setTag(null);
        this.trackDetailWeather.setTag(null);
        this.trackDetailWeatherIcon.setTag(null);
        this.trackEvent.setTag(null);
        this.trackParentBody.setTag(null);
        this.trackTimesBody.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from the view.
        setRootTag(view);
        // Must come last, after every view field is assigned, because it schedules the first
        // executeBindings that writes to all of them.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any non-zero bit, including branch bits, counts as pending; the read is locked because
        // setters and field callbacks can change the flags from other threads.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for an unknown id so the caller can tell this layout does not declare that
        // variable; a value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (BR.track == variableId) {
            setTrack((TrackDetailsDb) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((TrackDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field id n maps to dirty bit 1 << n, for example case 13 to 0x2000; the
        // matching handler only sets the bit, and the redraw happens later in executeBindings.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelIsFavoriteField((ObservableField<Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelUrlField((ObservableField<Integer>) object, fieldId);
            case 2:
                return onChangeViewModelHasActivity((ObservableField<Boolean>) object, fieldId);
            case 3:
                return onChangeViewModelIsSatellite((ObservableBoolean) object, fieldId);
            case 4:
                return onChangeViewModelActivityIcon((ObservableField<String>) object, fieldId);
            case 5:
                return onChangeViewModelActivityName((ObservableField<String>) object, fieldId);
            case 6:
                return onChangeViewModelTemperature((ObservableField<String>) object, fieldId);
            case 7:
                return onChangeViewModelActivityStatusText((ObservableField<String>) object, fieldId);
            case 8:
                return onChangeViewModelIsCustom2((ObservableField<Boolean>) object, fieldId);
            case 9:
                return onChangeViewModelIsCustom((ObservableField<Boolean>) object, fieldId);
            case 10:
                return onChangeViewModelCreateTime((ObservableField<String>) object, fieldId);
            case 11:
                return onChangeViewModelIsShow((ObservableBoolean) object, fieldId);
            case 12:
                return onChangeViewModelObservableUserList((ObservableList<TrackItemViewModel5>) object, fieldId);
            case 13:
                return onChangeViewModelActivityStatusTextColor((ObservableField<Integer>) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only a whole-object change, BR._all, marks the bit and returns true; any other property id
     * returns false and leaves the flags alone. The handlers below follow the same rule for their
     * own bits.
     */
    private boolean onChangeViewModelIsFavoriteField(ObservableField<Boolean> ViewModelIsFavoriteField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 0x2: the weather icon value changed.
     */
    private boolean onChangeViewModelUrlField(ObservableField<Integer> ViewModelUrlField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 0x4, which later drives visibility of both the status text and the event view.
     */
    private boolean onChangeViewModelHasActivity(ObservableField<Boolean> ViewModelHasActivity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 0x8, the visibility of the overlay toggle.
     */
    private boolean onChangeViewModelIsSatellite(ObservableBoolean ViewModelIsSatellite, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 0x10, the activity image.
     */
    private boolean onChangeViewModelActivityIcon(ObservableField<String> ViewModelActivityIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 0x20, the activity title text.
     */
    private boolean onChangeViewModelActivityName(ObservableField<String> ViewModelActivityName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 0x40, the temperature text.
     */
    private boolean onChangeViewModelTemperature(ObservableField<String> ViewModelTemperature, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 0x80, the activity status text.
     */
    private boolean onChangeViewModelActivityStatusText(ObservableField<String> ViewModelActivityStatusText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 0x100, which swaps visibility between the custom-event button and the users row.
     */
    private boolean onChangeViewModelIsCustom2(ObservableField<Boolean> ViewModelIsCustom2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 0x200, the custom marker visibility and, through the custom branch, the length
     * visibility.
     */
    private boolean onChangeViewModelIsCustom(ObservableField<Boolean> ViewModelIsCustom, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 0x400, the track date text.
     */
    private boolean onChangeViewModelCreateTime(ObservableField<String> ViewModelCreateTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 0x800, the selected state of the overlay toggle.
     */
    private boolean onChangeViewModelIsShow(ObservableBoolean ViewModelIsShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 0x1000, which makes executeBindings rebuild the user list adapter.
     */
    private boolean onChangeViewModelObservableUserList(ObservableList<TrackItemViewModel5> ViewModelObservableUserList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 0x2000, the background of the status text.
     */
    private boolean onChangeViewModelActivityStatusTextColor(ObservableField<Integer> ViewModelActivityStatusTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed under the lock so that changes arriving while binding
        // runs set fresh bits and trigger the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final TrackDetailsDb track = mTrack;
        final TrackDetailViewModel viewModel = mViewModel;
        String trackTitle = null;
        String trackAddress = null;
        String trackType = null;
        String trackBestScoreText = null;
        String trackDistanceText = null;
        String trackLengthText = null;
        Double trackLength = null;
        Integer trackUserNum = null;
        boolean trackUserNumMoreThanOne = false;

        // Mask 0x14000 is the track bit plus the full-refresh bit, so the track text is only
        // recomputed when the track was replaced or everything was invalidated.
        if ((dirtyFlags & 0x14000L) != 0) {
            Integer routerType = null;
            Double bestScore = null;
            Double trackDistance = null;
            // With a null track every local stays null, and the Utils and FormatUtil helpers are
            // still called with those nulls.
            if (track != null) {
                // read track.title, address, routerType, bestScore, distance, length, userNum
                trackTitle = track.getTitle();
                trackAddress = track.getAddress();
                routerType = track.getRouterType();
                bestScore = track.getBestScore();
                trackDistance = track.getDistance();
                trackLength = track.getLength();
                trackUserNum = track.getUserNum();
            }
            trackType = Utils.getTrackType(routerType);
            trackBestScoreText = FormatUtil.formatDataFormDS(bestScore);
            trackDistanceText = Utils.formatDis(trackDistance);
            trackLengthText = Utils.formatLength(trackLength);

            // read track.userNum > 1
            trackUserNumMoreThanOne = ViewDataBinding.safeUnbox(trackUserNum) > 1;
            // safeUnbox turns a null count into 0, so only a count above one takes the plural
            // branch: userNum 3 sets 0x40000, while 1, 0 or null set 0x20000.
            if (trackUserNumMoreThanOne) {
                dirtyFlags |= 0x40000L;
            } else {
                dirtyFlags |= 0x20000L;
            }
        }

        BindingCommand viewModelEventClickCommand = null;
        BindingCommand viewModelFavoriteClickCommand = null;
        BindingCommand viewModelDistanceClickCommand = null;
        BindingCommand viewModelCustomClickCommand = null;
        BindingCommand viewModelSwitchClickCommand = null;
        BindingCommand viewModelMaskShowClickCommand = null;
        BindingCommand viewModelAddressClickCommand = null;
        BindingCommand viewModelUsersClickCommand = null;
        Boolean viewModelIsFavoriteFieldGet = null;
        int viewModelUrlFieldGet = 0;
        Boolean viewModelHasActivityGet = null;
        boolean viewModelIsSatelliteGet = false;
        String viewModelActivityIconGet = null;
        String viewModelActivityNameGet = null;
        String viewModelTemperatureGet = null;
        String viewModelActivityStatusTextGet = null;
        Boolean viewModelIsCustom2Get = null;
        boolean notViewModelIsCustom2Get = false;
        Boolean viewModelIsCustomGet = null;
        boolean notViewModelIsCustomGet = false;
        ItemBinding viewModelUserItemBinding = null;
        ObservableList<TrackItemViewModel5> viewModelObservableUserList = null;
        String viewModelCreateTimeGet = null;
        boolean viewModelIsShowGet = false;
        Integer viewModelActivityStatusTextColorGet = null;

        // 0x1ffff covers bits 0 to 16, so any field, either variable or a full refresh enters the
        // view model section; the branch bits above 0x10000 alone do not.
        if ((dirtyFlags & 0x1ffffL) != 0) {
            // Commands are read only when the view model itself changed or on full refresh; a null
            // view model leaves them all null, and those nulls are still passed on below.
            if ((dirtyFlags & 0x18000L) != 0 && viewModel != null) {
                // read the click commands of viewModel
                viewModelDistanceClickCommand = viewModel.openShowCommand;
                viewModelMaskShowClickCommand = viewModel.toggleRoadbedCommand;
                viewModelEventClickCommand = viewModel.openActivityCommand;
                viewModelFavoriteClickCommand = viewModel.favoriteCommand;
                viewModelAddressClickCommand = viewModel.dismissCommand;
                viewModelUsersClickCommand = viewModel.traceUsersCommand;
                viewModelCustomClickCommand = viewModel.customEventCommand;
                viewModelSwitchClickCommand = viewModel.toggleMapTypeCommand;
            }
            // Every block below uses the mask 0x18000 plus its own field bit, so it reruns when
            // that field fires, the view model is replaced, or everything is refreshed.
            if ((dirtyFlags & 0x18001L) != 0) {
                ObservableField<Boolean> viewModelIsFavoriteField = null;
                if (viewModel != null) {
                    // read viewModel.isFavoriteField
                    viewModelIsFavoriteField = viewModel.isFavorite;
                }
                // Ties local field id 0 to the current observable so its later changes reach
                // onFieldChange case 0; a null argument drops the earlier registration.
                updateRegistration(0, viewModelIsFavoriteField);

                if (viewModelIsFavoriteField != null) {
                    // read viewModel.isFavoriteField.get()
                    viewModelIsFavoriteFieldGet = viewModelIsFavoriteField.get();
                }
            }
            if ((dirtyFlags & 0x18002L) != 0) {
                ObservableField<Integer> viewModelUrlField = null;
                if (viewModel != null) {
                    // read viewModel.urlField
                    viewModelUrlField = viewModel.weatherIcon;
                }
                updateRegistration(1, viewModelUrlField);

                // read viewModel.urlField.get()
                viewModelUrlFieldGet = ViewDataBinding.safeUnbox(viewModelUrlField != null ? viewModelUrlField.get() : null);
            }
            if ((dirtyFlags & 0x18004L) != 0) {
                ObservableField<Boolean> viewModelHasActivity = null;
                if (viewModel != null) {
                    // read viewModel.hasActivity
                    viewModelHasActivity = viewModel.isEventActive;
                }
                updateRegistration(2, viewModelHasActivity);

                if (viewModelHasActivity != null) {
                    // read viewModel.hasActivity.get()
                    viewModelHasActivityGet = viewModelHasActivity.get();
                }
            }
            if ((dirtyFlags & 0x18008L) != 0) {
                ObservableBoolean viewModelIsSatellite = null;
                if (viewModel != null) {
                    // read viewModel.isSatellite
                    viewModelIsSatellite = viewModel.isSatelliteMode;
                }
                updateRegistration(3, viewModelIsSatellite);

                if (viewModelIsSatellite != null) {
                    // read viewModel.isSatellite.get()
                    viewModelIsSatelliteGet = viewModelIsSatellite.get();
                }
            }
            if ((dirtyFlags & 0x18010L) != 0) {
                ObservableField<String> viewModelActivityIcon = null;
                if (viewModel != null) {
                    // read viewModel.activityIcon
                    viewModelActivityIcon = viewModel.activityImage;
                }
                updateRegistration(4, viewModelActivityIcon);

                if (viewModelActivityIcon != null) {
                    // read viewModel.activityIcon.get()
                    viewModelActivityIconGet = viewModelActivityIcon.get();
                }
            }
            if ((dirtyFlags & 0x18020L) != 0) {
                ObservableField<String> viewModelActivityName = null;
                if (viewModel != null) {
                    // read viewModel.activityName
                    viewModelActivityName = viewModel.activityTitle;
                }
                updateRegistration(5, viewModelActivityName);

                if (viewModelActivityName != null) {
                    // read viewModel.activityName.get()
                    viewModelActivityNameGet = viewModelActivityName.get();
                }
            }
            if ((dirtyFlags & 0x18040L) != 0) {
                ObservableField<String> viewModelTemperature = null;
                if (viewModel != null) {
                    // read viewModel.temperature
                    viewModelTemperature = viewModel.temperature;
                }
                updateRegistration(6, viewModelTemperature);

                if (viewModelTemperature != null) {
                    // read viewModel.temperature.get()
                    viewModelTemperatureGet = viewModelTemperature.get();
                }
            }
            if ((dirtyFlags & 0x18080L) != 0) {
                ObservableField<String> viewModelActivityStatusText = null;
                if (viewModel != null) {
                    // read viewModel.activityStatusText
                    viewModelActivityStatusText = viewModel.activityStatus;
                }
                updateRegistration(7, viewModelActivityStatusText);

                if (viewModelActivityStatusText != null) {
                    // read viewModel.activityStatusText.get()
                    viewModelActivityStatusTextGet = viewModelActivityStatusText.get();
                }
            }
            // A null field or null value unboxes to false, so notViewModelIsCustom2Get becomes
            // true, which shows the users row and hides the custom-event button.
            if ((dirtyFlags & 0x18100L) != 0) {
                ObservableField<Boolean> viewModelIsCustom2 = null;
                if (viewModel != null) {
                    // read viewModel.isCustom2
                    viewModelIsCustom2 = viewModel.isCustomTrack;
                }
                updateRegistration(8, viewModelIsCustom2);

                if (viewModelIsCustom2 != null) {
                    // read viewModel.isCustom2.get()
                    viewModelIsCustom2Get = viewModelIsCustom2.get();
                }
                // read !viewModel.isCustom2.get()
                notViewModelIsCustom2Get = !ViewDataBinding.safeUnbox(viewModelIsCustom2Get);
            }
            // The mask also holds the track bit 0x4000 because the length visibility depends on
            // both this flag and the track length.
            if ((dirtyFlags & 0x1c200L) != 0) {
                ObservableField<Boolean> viewModelIsCustom = null;
                if (viewModel != null) {
                    // read viewModel.isCustom
                    viewModelIsCustom = viewModel.isAdvanced;
                }
                updateRegistration(9, viewModelIsCustom);

                if (viewModelIsCustom != null) {
                    // read viewModel.isCustom.get()
                    viewModelIsCustomGet = viewModelIsCustom.get();
                }
                // read !viewModel.isCustom.get()
                notViewModelIsCustomGet = !ViewDataBinding.safeUnbox(viewModelIsCustomGet);
                // Records the chosen branch: 0x100000 asks for the length check below, while
                // 0x80000 is set for the custom case and not read again.
                if (notViewModelIsCustomGet) {
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x80000L;
                }
            }
            // The item binding and the list are read together since the adapter needs both; a null
            // view model gives nulls for both and unregisters id 12.
            if ((dirtyFlags & 0x19000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.userItemBinding and viewModel.observableUserList
                    viewModelUserItemBinding = viewModel.userItemBinding;
                    viewModelObservableUserList = viewModel.userItems;
                }
                // Registration order among ids does not matter; each id holds at most one
                // observable at a time.
                updateRegistration(12, viewModelObservableUserList);
            }
            if ((dirtyFlags & 0x18400L) != 0) {
                ObservableField<String> viewModelCreateTime = null;
                if (viewModel != null) {
                    // read viewModel.createTime
                    viewModelCreateTime = viewModel.trackDate;
                }
                updateRegistration(10, viewModelCreateTime);

                if (viewModelCreateTime != null) {
                    // read viewModel.createTime.get()
                    viewModelCreateTimeGet = viewModelCreateTime.get();
                }
            }
            if ((dirtyFlags & 0x18800L) != 0) {
                ObservableBoolean viewModelIsShow = null;
                if (viewModel != null) {
                    // read viewModel.isShow
                    viewModelIsShow = viewModel.isOverlayShown;
                }
                updateRegistration(11, viewModelIsShow);

                if (viewModelIsShow != null) {
                    // read viewModel.isShow.get()
                    viewModelIsShowGet = viewModelIsShow.get();
                }
            }
            // Mask 0x1a000 joins bit 0x2000 with the view model and full-refresh bits.
            if ((dirtyFlags & 0x1a000L) != 0) {
                ObservableField<Integer> viewModelActivityStatusTextColor = null;
                if (viewModel != null) {
                    // read viewModel.activityStatusTextColor
                    viewModelActivityStatusTextColor = viewModel.activityStatusBg;
                }
                updateRegistration(13, viewModelActivityStatusTextColor);

                if (viewModelActivityStatusTextColor != null) {
                    // read viewModel.activityStatusTextColor.get()
                    viewModelActivityStatusTextColorGet = viewModelActivityStatusTextColor.get();
                }
            }
        }

        String trackUserText = null;
        // The singular text is only formatted when the count branch chose 0x20000; the count is
        // passed as the format argument.
        if ((dirtyFlags & 0x20000L) != 0) {
            trackUserText = trackDetailTimes.getResources().getString(R.string.generic_user, trackUserNum);
        }
        boolean trackLengthVisible = false;
        // Reached only when the custom flag unboxed to false; the length is read again from a
        // non-null track, and a null track gives null, 0.0, and so hidden.
        if ((dirtyFlags & 0x100000L) != 0) {
            // read track.length > 0
            trackLengthVisible = ViewDataBinding.safeUnbox(track != null ? track.getLength() : trackLength) > 0.0;
        }
        String trackUsersText = null;
        // The plural text is only formatted when the count was above one.
        if ((dirtyFlags & 0x40000L) != 0) {
            trackUsersText = trackDetailTimes.getResources().getString(R.string.generic_users, trackUserNum);
        }
        long trackDirtyFlags = dirtyFlags & 0x14000L;
        // Picks the string built in the branch that ran, for example 3 users uses generic_users;
        // the null when the track is unchanged is never written because the setText block below is
        // skipped.
        String trackDetailTimesText = trackDirtyFlags != 0 ? (trackUserNumMoreThanOne ? trackUsersText : trackUserText) : null;
        // The length visibility is computed but only applied when the custom block ran in this
        // pass.
        long customDirtyFlags = dirtyFlags & 0x1c200L;
        // the length is only shown for tracks that are not custom
        if (customDirtyFlags == 0 || !notViewModelIsCustomGet) {
            trackLengthVisible = false;
        }

        // Rebuilds the list of users whenever the list, its item binding or the view model
        // changes; the extra null arguments leave the remaining adapter options unset.
        if ((dirtyFlags & 0x19000L) != 0) {
            RecyclerViewBinder.setAdapter(mboundView14, viewModelUserItemBinding, viewModelObservableUserList, null, null, null, null);
        }
        // All eight click handlers are replaced together because they are read together only when
        // the view model changes.
        if ((dirtyFlags & 0x18000L) != 0) {
            ViewBindingAdapters.onClickCommand(mboundView18, viewModelCustomClickCommand, false);
            ViewBindingAdapters.onClickCommand(trackDetailAdd, viewModelAddressClickCommand, false);
            ViewBindingAdapters.onClickCommand(trackDetailDistanceBody, viewModelDistanceClickCommand, false);
            ViewBindingAdapters.onClickCommand(trackDetailFavorite, viewModelFavoriteClickCommand, false);
            ViewBindingAdapters.onClickCommand(trackDetailMaskShow, viewModelMaskShowClickCommand, false);
            ViewBindingAdapters.onClickCommand(trackDetailSwitch, viewModelSwitchClickCommand, false);
            ViewBindingAdapters.onClickCommand(trackEvent, viewModelEventClickCommand, false);
            ViewBindingAdapters.onClickCommand(trackTimesBody, viewModelUsersClickCommand, false);
        }
        // The two views take opposite visibility from the same flag, so exactly one of the
        // custom-event button and the users row is shown.
        if ((dirtyFlags & 0x18100L) != 0) {
            VisibilityBindingAdapter.isVisible(mboundView18, viewModelIsCustom2Get, 0);
            VisibilityBindingAdapter.isVisible(trackTimesBody, notViewModelIsCustom2Get, 0);
        }
        if ((dirtyFlags & 0x18010L) != 0) {
            // The activity image uri may be null when the field or view model is missing.
            ViewBindingAdapters.setImageUri(mboundView2, viewModelActivityIconGet, 0);
        }
        if ((dirtyFlags & 0x18020L) != 0) {
            TextViewBindingAdapter.setText(mboundView3, viewModelActivityNameGet);
        }
        if ((dirtyFlags & 0x18080L) != 0) {
            TextViewBindingAdapter.setText(mboundView4, viewModelActivityStatusTextGet);
        }
        // The background comes from its own bit, separate from the status text, so a color change
        // does not reset the text.
        if ((dirtyFlags & 0x1a000L) != 0) {
            ViewBindingAdapters.setBackgroundInt(mboundView4, viewModelActivityStatusTextColorGet);
        }
        // Both the status text and the event view follow the same possibly null Boolean, which the
        // adapter receives unboxed as is.
        if ((dirtyFlags & 0x18004L) != 0) {
            VisibilityBindingAdapter.isVisible(mboundView4, viewModelHasActivityGet, 0);
            VisibilityBindingAdapter.isVisible(trackEvent, viewModelHasActivityGet, 0);
        }
        // All seven track texts are written in one pass, only when the track or full-refresh bit
        // was set.
        if (trackDirtyFlags != 0) {
            TextViewBindingAdapter.setText(trackDetailAdd, trackAddress);
            TextViewBindingAdapter.setText(trackDetailBestScore, trackBestScoreText);
            TextViewBindingAdapter.setText(trackDetailDistance, trackDistanceText);
            TextViewBindingAdapter.setText(trackDetailLength, trackLengthText);
            TextViewBindingAdapter.setText(trackDetailName, trackTitle);
            TextViewBindingAdapter.setText(trackDetailSF, trackType);
            TextViewBindingAdapter.setText(trackDetailTimes, trackDetailTimesText);
        }
        // Unlike the length check, this mask leaves out the track bit, so replacing the track does
        // not touch the custom marker.
        if ((dirtyFlags & 0x18200L) != 0) {
            VisibilityBindingAdapter.isVisible(trackDetailCustom, viewModelIsCustomGet, 0);
        }
        // The favorite view's selected state follows the favorite flag and may receive null.
        if ((dirtyFlags & 0x18001L) != 0) {
            ViewBindingAdapters.isSelect(trackDetailFavorite, viewModelIsFavoriteFieldGet);
        }
        // Example: isAdvanced false and length 12.5 gives visible; isAdvanced true always hides
        // the length, whatever its value.
        if (customDirtyFlags != 0) {
            ViewBindingAdapters.isVisible2(trackDetailLength, trackLengthVisible);
        }
        // The same toggle view gets its selected state from the overlay flag here and its
        // visibility from the satellite flag just below.
        if ((dirtyFlags & 0x18800L) != 0) {
            ViewBindingAdapters.isSelect(trackDetailMaskShow, viewModelIsShowGet);
        }
        if ((dirtyFlags & 0x18008L) != 0) {
            VisibilityBindingAdapter.isVisible(trackDetailMaskShow, viewModelIsSatelliteGet, 0);
        }
        // The date text is written as the view model provides it, with no formatting here.
        if ((dirtyFlags & 0x18400L) != 0) {
            TextViewBindingAdapter.setText(trackDetailTime, viewModelCreateTimeGet);
        }
        if ((dirtyFlags & 0x18040L) != 0) {
            TextViewBindingAdapter.setText(trackDetailWeather, viewModelTemperatureGet);
        }
        // Uses the unboxed int read earlier, so a missing value arrives as 0.
        if ((dirtyFlags & 0x18002L) != 0) {
            ViewBindingAdapters.setImageUri(trackDetailWeatherIcon, viewModelUrlFieldGet, 0);
        }
    }

    @Override
    public void setTrack(@Nullable TrackDetailsDb track) {
        this.mTrack = track;
        synchronized (this) {
            mDirtyFlags |= 0x4000;
        }
        notifyPropertyChanged(BR.track);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable TrackDetailViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8000;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10000;
        }
        requestRebind();
    }
}
