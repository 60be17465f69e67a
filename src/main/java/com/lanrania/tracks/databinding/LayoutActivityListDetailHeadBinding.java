/*
 * Holds typed references to the views of the layout_activity_list_detail_head layout and two
 * bindable values: a TrackDetailsDb track and an ActivityDetailViewModel. Its twenty view fields
 * are final and filled once by the constructor, in the order its parameters list them. Callers
 * create instances through the static inflate or bind methods, and any concrete subclass must
 * implement setTrack and setViewModel.
 */
package com.lanrania.tracks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.lanrania.tracks.R;

import unnamed.ActivityDetailViewModel;

public abstract class LayoutActivityListDetailHeadBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout activityBody;

  @NonNull
  public final FontTextView activityDate;

  @NonNull
  public final FontTextView activityDec;

  @NonNull
  public final FontTextView activityInvite;

  @NonNull
  public final FontTextView activityJoin;

  @NonNull
  public final FontTextView activityName;

  @NonNull
  public final FontTextView activityStatus;

  @NonNull
  public final LinearLayout activityUserBody;

  @NonNull
  public final LinearLayout contentBody;

  /**
   * itemBody and the itemTrack fields below share names with fields in ItemTrackBinding, but they
   * are separate fields of this type, bound to views in this layout.
   */
  @NonNull
  public final RelativeLayout itemBody;

  @NonNull
  public final FontTextView itemTrackDistance;

  @NonNull
  public final ImageView itemTrackIcon;

  @NonNull
  public final FontTextView itemTrackLength;

  @NonNull
  public final FontTextView itemTrackName;

  @NonNull
  public final FontTextView itemTrackTimes;

  @NonNull
  public final FontTextView trackDetailAdd;

  @NonNull
  public final FontTextView trackDetailCustom;

  @NonNull
  public final FontTextView trackDetailSF;

  /**
   * Here trackParentBody is a RelativeLayout, but in LayoutTrackListDetailHeadBinding it is a
   * ConstraintLayout, so code that uses the field's type cannot be shared between the two headers.
   */
  @NonNull
  public final RelativeLayout trackParentBody;

  @NonNull
  public final LinearLayout weatherBody;

  /**
   * Both bindable values start as null and change only through the abstract setters; the getters
   * return whatever was last stored.
   */
  @Bindable
  protected TrackDetailsDb mTrack;

  /**
   * Its type, ActivityDetailViewModel, is what tells this header apart from the track header,
   * whose two values otherwise have the same names.
   */
  @Bindable
  protected ActivityDetailViewModel mViewModel;

  public LayoutActivityListDetailHeadBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout activityBody, FontTextView activityDate,
      FontTextView activityDec, FontTextView activityInvite, FontTextView activityJoin,
      FontTextView activityName, FontTextView activityStatus, LinearLayout activityUserBody,
      LinearLayout contentBody, RelativeLayout itemBody, FontTextView itemTrackDistance,
      ImageView itemTrackIcon, FontTextView itemTrackLength, FontTextView itemTrackName,
      FontTextView itemTrackTimes, FontTextView trackDetailAdd, FontTextView trackDetailCustom,
      FontTextView trackDetailSF, RelativeLayout trackParentBody, LinearLayout weatherBody) {
    // The views are passed by position, so swapping two arguments of the same type, such as two
    // FontTextViews, still compiles but wires the wrong view to the field.
    super(_bindingComponent, _root, _localFieldCount);
    this.activityBody = activityBody;
    this.activityDate = activityDate;
    this.activityDec = activityDec;
    this.activityInvite = activityInvite;
    this.activityJoin = activityJoin;
    this.activityName = activityName;
    this.activityStatus = activityStatus;
    this.activityUserBody = activityUserBody;
    this.contentBody = contentBody;
    this.itemBody = itemBody;
    this.itemTrackDistance = itemTrackDistance;
    this.itemTrackIcon = itemTrackIcon;
    this.itemTrackLength = itemTrackLength;
    this.itemTrackName = itemTrackName;
    this.itemTrackTimes = itemTrackTimes;
    this.trackDetailAdd = trackDetailAdd;
    this.trackDetailCustom = trackDetailCustom;
    this.trackDetailSF = trackDetailSF;
    this.trackParentBody = trackParentBody;
    this.weatherBody = weatherBody;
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
  public abstract void setViewModel(@Nullable ActivityDetailViewModel viewModel);

  @Nullable
  public ActivityDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutActivityListDetailHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without a container's layout params and is not attached
    // to anything.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutActivityListDetailHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (LayoutActivityListDetailHeadBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_activity_list_detail_head, null, false, bindingComponent);
  }

  @NonNull
  public static LayoutActivityListDetailHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so the result matches that of the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutActivityListDetailHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // A non-null root lends its layout params, and attachToRoot decides whether the header is also
    // added to that root.
    return (LayoutActivityListDetailHeadBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_activity_list_detail_head, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LayoutActivityListDetailHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutActivityListDetailHeadBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds an existing layout_activity_list_detail_head root view instead of inflating a new one;
    // the cast relies on that layout id resolving to this type.
    return (LayoutActivityListDetailHeadBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.layout_activity_list_detail_head);
  }
}
