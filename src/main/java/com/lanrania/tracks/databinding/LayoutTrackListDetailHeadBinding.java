/*
 * Holds typed references to the views of the layout_track_list_detail_head layout and two bindable
 * values: a TrackDetailsDb track and a TrackDetailViewModel. Its twenty view fields are final and
 * filled once by the constructor, in the order its parameters list them. Callers create instances
 * through the static inflate or bind methods, and any concrete subclass must implement setTrack
 * and setViewModel. Several field names also appear in LayoutActivityListDetailHeadBinding, but
 * the two types share no fields.
 */
package com.lanrania.tracks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrania.base.db.TrackDetailsDb;
import com.lanrania.base.widgets.FontTextView;
import com.lanrania.tracks.R;
import com.lanrania.tracks.ui.viewmodel.TrackDetailViewModel;

public abstract class LayoutTrackListDetailHeadBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout trackBody;

  @NonNull
  public final FontTextView trackDetailAdd;

  @NonNull
  public final FontTextView trackDetailBestScore;

  @NonNull
  public final FontTextView trackDetailCustom;

  @NonNull
  public final FontTextView trackDetailDistance;

  @NonNull
  public final LinearLayout trackDetailDistanceBody;

  /**
   * This field is declared as a plain View, so only View methods are available on it without a
   * cast.
   */
  @NonNull
  public final View trackDetailDiv;

  /**
   * trackDetailFavorite and trackDetailMaskShow are declared as TextView rather than FontTextView,
   * unlike the other text fields here.
   */
  @NonNull
  public final TextView trackDetailFavorite;

  @NonNull
  public final FontTextView trackDetailLength;

  @NonNull
  public final TextView trackDetailMaskShow;

  @NonNull
  public final FontTextView trackDetailName;

  @NonNull
  public final FontTextView trackDetailSF;

  /**
   * trackDetailSwitch and trackDetailWeatherIcon are the only ImageView fields; everything else is
   * a text view or a layout container.
   */
  @NonNull
  public final ImageView trackDetailSwitch;

  @NonNull
  public final FontTextView trackDetailTime;

  @NonNull
  public final FontTextView trackDetailTimes;

  @NonNull
  public final FontTextView trackDetailWeather;

  @NonNull
  public final ImageView trackDetailWeatherIcon;

  @NonNull
  public final LinearLayout trackEvent;

  /**
   * Here trackParentBody is a ConstraintLayout, while the activity header declares a field with
   * the same name as a RelativeLayout.
   */
  @NonNull
  public final ConstraintLayout trackParentBody;

  @NonNull
  public final RelativeLayout trackTimesBody;

  /**
   * It holds the same TrackDetailsDb type as the activity header's track; only the view model type
   * differs between the two headers.
   */
  @Bindable
  protected TrackDetailsDb mTrack;

  @Bindable
  protected TrackDetailViewModel mViewModel;

  /**
   * The views are passed by position, so swapping two arguments of the same type, such as two
   * FontTextViews, still compiles but wires the wrong view to the field.
   */
  public LayoutTrackListDetailHeadBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout trackBody, FontTextView trackDetailAdd,
      FontTextView trackDetailBestScore, FontTextView trackDetailCustom,
      FontTextView trackDetailDistance, LinearLayout trackDetailDistanceBody, View trackDetailDiv,
      TextView trackDetailFavorite, FontTextView trackDetailLength, TextView trackDetailMaskShow,
      FontTextView trackDetailName, FontTextView trackDetailSF, ImageView trackDetailSwitch,
      FontTextView trackDetailTime, FontTextView trackDetailTimes, FontTextView trackDetailWeather,
      ImageView trackDetailWeatherIcon, LinearLayout trackEvent,
      ConstraintLayout trackParentBody, RelativeLayout trackTimesBody) {
    super(_bindingComponent, _root, _localFieldCount);
    this.trackBody = trackBody;
    this.trackDetailAdd = trackDetailAdd;
    this.trackDetailBestScore = trackDetailBestScore;
    this.trackDetailCustom = trackDetailCustom;
    this.trackDetailDistance = trackDetailDistance;
    this.trackDetailDistanceBody = trackDetailDistanceBody;
    this.trackDetailDiv = trackDetailDiv;
    this.trackDetailFavorite = trackDetailFavorite;
    this.trackDetailLength = trackDetailLength;
    this.trackDetailMaskShow = trackDetailMaskShow;
    this.trackDetailName = trackDetailName;
    this.trackDetailSF = trackDetailSF;
    this.trackDetailSwitch = trackDetailSwitch;
    this.trackDetailTime = trackDetailTime;
    this.trackDetailTimes = trackDetailTimes;
    this.trackDetailWeather = trackDetailWeather;
    this.trackDetailWeatherIcon = trackDetailWeatherIcon;
    this.trackEvent = trackEvent;
    this.trackParentBody = trackParentBody;
    this.trackTimesBody = trackTimesBody;
  }

  /**
   * An implementation has to store the value in mTrack, because getTrack reads that field
   * directly.
   */
  public abstract void setTrack(@Nullable TrackDetailsDb track);

  @Nullable
  public TrackDetailsDb getTrack() {
    return mTrack;
  }

  /**
   * An implementation has to store the value in mViewModel for getViewModel to return it.
   */
  public abstract void setViewModel(@Nullable TrackDetailViewModel viewModel);

  @Nullable
  public TrackDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutTrackListDetailHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without a container's layout params and is not attached
    // to anything.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTrackListDetailHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (LayoutTrackListDetailHeadBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_track_list_detail_head, null, false, bindingComponent);
  }

  @NonNull
  public static LayoutTrackListDetailHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so the result matches that of the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTrackListDetailHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // A non-null root lends its layout params, and attachToRoot decides whether the header is also
    // added to that root.
    return (LayoutTrackListDetailHeadBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_track_list_detail_head, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LayoutTrackListDetailHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTrackListDetailHeadBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds an existing layout_track_list_detail_head root view instead of inflating a new one;
    // the cast relies on that layout id resolving to this type.
    return (LayoutTrackListDetailHeadBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.layout_track_list_detail_head);
  }
}
