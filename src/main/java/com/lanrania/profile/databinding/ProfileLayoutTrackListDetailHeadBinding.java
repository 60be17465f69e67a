/*
 * Abstract binding for the profile_layout_track_list_detail_head layout. It holds sixteen views,
 * among them text fields, a MapContentView inside a FrameLayout, a plain divider View and a
 * weather icon, plus two bindable variables: a TrackDetailsDb track and a TrackDetailViewModel2.
 * Subclasses implement setTrack and setViewModel. The getters return whatever those setters
 * stored, which is null before either is called. Instances come from the static inflate and bind
 * factories, which pass the layout id and a binding component to ViewDataBinding.
 */
package com.lanrania.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrania.base.db.TrackDetailsDb;
import com.lanrania.base.widgets.FontTextView;
import com.lanrania.base.widgets.map2.MapContentView;
import com.lanrania.profile.R;

import unnamed.TrackDetailViewModel2;

public abstract class ProfileLayoutTrackListDetailHeadBinding extends ViewDataBinding {
  @NonNull
  public final FontTextView trackDetailAdd;

  @NonNull
  public final FontTextView trackDetailBastTime;

  @NonNull
  public final FontTextView trackDetailCustom;

  @NonNull
  public final FontTextView trackDetailDistance;

  @NonNull
  public final LinearLayout trackDetailDistanceBody;

  @NonNull
  public final View trackDetailDiv;

  @NonNull
  public final FontTextView trackDetailLength;

  @NonNull
  public final MapContentView trackDetailMap;

  @NonNull
  public final FrameLayout trackDetailMapBody;

  @NonNull
  public final FontTextView trackDetailName;

  @NonNull
  public final FontTextView trackDetailSF;

  @NonNull
  public final FontTextView trackDetailTime;

  @NonNull
  public final FontTextView trackDetailTimes;

  @NonNull
  public final FontTextView trackDetailWeather;

  @NonNull
  public final ImageView trackDetailWeatherIcon;

  @NonNull
  public final RelativeLayout trackTimesBody;

  /**
   * Returned by getTrack; written only by a subclass's setTrack and null until then.
   */
  @Bindable
  protected TrackDetailsDb mTrack;

  /**
   * Returned by getViewModel; written only by a subclass's setViewModel and null until then.
   */
  @Bindable
  protected TrackDetailViewModel2 mViewModel;

  /**
   * All sixteen views arrive already resolved and are stored in this order; _localFieldCount is
   * forwarded unchanged to ViewDataBinding.
   */
  public ProfileLayoutTrackListDetailHeadBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FontTextView trackDetailAdd, FontTextView trackDetailBastTime,
      FontTextView trackDetailCustom, FontTextView trackDetailDistance,
      LinearLayout trackDetailDistanceBody, View trackDetailDiv, FontTextView trackDetailLength,
      MapContentView trackDetailMap, FrameLayout trackDetailMapBody, FontTextView trackDetailName,
      FontTextView trackDetailSF, FontTextView trackDetailTime, FontTextView trackDetailTimes,
      FontTextView trackDetailWeather, ImageView trackDetailWeatherIcon,
      RelativeLayout trackTimesBody) {
    super(_bindingComponent, _root, _localFieldCount);
    this.trackDetailAdd = trackDetailAdd;
    this.trackDetailBastTime = trackDetailBastTime;
    this.trackDetailCustom = trackDetailCustom;
    this.trackDetailDistance = trackDetailDistance;
    this.trackDetailDistanceBody = trackDetailDistanceBody;
    this.trackDetailDiv = trackDetailDiv;
    this.trackDetailLength = trackDetailLength;
    this.trackDetailMap = trackDetailMap;
    this.trackDetailMapBody = trackDetailMapBody;
    this.trackDetailName = trackDetailName;
    this.trackDetailSF = trackDetailSF;
    this.trackDetailTime = trackDetailTime;
    this.trackDetailTimes = trackDetailTimes;
    this.trackDetailWeather = trackDetailWeather;
    this.trackDetailWeatherIcon = trackDetailWeatherIcon;
    this.trackTimesBody = trackTimesBody;
  }

  /**
   * A subclass decides how storing a track affects pending bindings.
   */
  public abstract void setTrack(@Nullable TrackDetailsDb track);

  @Nullable
  public TrackDetailsDb getTrack() {
    return mTrack;
  }

  /**
   * A subclass decides how storing a view model affects pending bindings.
   */
  public abstract void setViewModel(@Nullable TrackDetailViewModel2 viewModel);

  @Nullable
  public TrackDetailViewModel2 getViewModel() {
    return mViewModel;
  }

  /**
   * Supplies the default component; when attachToRoot is true the inflated head view is added to
   * root.
   */
  @NonNull
  public static ProfileLayoutTrackListDetailHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the head layout detached, with no parent.
   */
  @NonNull
  public static ProfileLayoutTrackListDetailHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component overload; root is null and attachToRoot is false, so the result is never
   * attached.
   */
  @Deprecated
  @NonNull
  public static ProfileLayoutTrackListDetailHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProfileLayoutTrackListDetailHeadBinding>inflateInternal(inflater, R.layout.profile_layout_track_list_detail_head, null, false, component);
  }

  /**
   * Every inflate overload ends here, passing this layout's id to inflateInternal.
   */
  @NonNull
  public static ProfileLayoutTrackListDetailHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProfileLayoutTrackListDetailHeadBinding>inflateInternal(inflater, R.layout.profile_layout_track_list_detail_head, root, attachToRoot, component);
  }

  /**
   * Binds an already inflated head view instead of inflating a new one.
   */
  @NonNull
  public static ProfileLayoutTrackListDetailHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfileLayoutTrackListDetailHeadBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the base binding found for this layout id to this abstract type.
    return (ProfileLayoutTrackListDetailHeadBinding)bind(component, view, R.layout.profile_layout_track_list_detail_head);
  }
}
