/*
 * Holds typed references to the views of the tracks_activity_create_activity layout plus a
 * CreateActivityViewModel slot, and offers static factories. Every inflate overload ends in
 * ViewDataBinding.inflateInternal for that layout, and bind attaches to a view already inflated
 * from it. In both cases the concrete subclass returned passes the views to this constructor and
 * implements setViewModel.
 */
package com.lanrania.tracks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrania.base.widgets.FontTextView;
import com.lanrania.base.widgets.RadiusImageView;
import com.lanrania.base.widgets.SwitchMultiButton;
import com.lanrania.base.widgets.swipetoactionlayout.SwipeToActionLayout;
import com.lanrania.tracks.R;
import com.hjq.bar.TitleBar;

import unnamed.CreateActivityViewModel;

public abstract class TracksActivityCreateActivityBinding extends ViewDataBinding {
  /**
   * View fields are final and assigned once in the constructor, one per constructor parameter of
   * the same name.
   */
  @NonNull
  public final EditText activityIntroduction;

  @NonNull
  public final EditText activityTitle;

  @NonNull
  public final SwipeToActionLayout itemBody;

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
  public final ImageView ivPartnerLogo;

  @NonNull
  public final ImageView ivPartnerLogo2;

  @NonNull
  public final ImageView ivPartnerLogo3;

  @NonNull
  public final RelativeLayout mainBody;

  @NonNull
  public final RadiusImageView publishImg;

  @NonNull
  public final TextView saveBtn;

  @NonNull
  public final TextView selectEndTimeTv;

  @NonNull
  public final TextView selectStartTimeTv;

  @NonNull
  public final SwitchMultiButton switchMultiBtn;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final FontTextView trackDetailCustom;

  @NonNull
  public final FontTextView trackDetailSF;

  @NonNull
  public final ImageView trackKart;

  @NonNull
  public final TextView tvPartnerTitle;

  @Bindable
  protected CreateActivityViewModel mViewModel;

  /**
   * Views must arrive in exactly this order. Six FontTextView, five ImageView, four TextView and
   * two EditText parameters share types, so a swap still compiles but stores a view in the wrong
   * field.
   */
  public TracksActivityCreateActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText activityIntroduction, EditText activityTitle,
      SwipeToActionLayout itemBody, FontTextView itemTrackDistance, ImageView itemTrackIcon,
      FontTextView itemTrackLength, FontTextView itemTrackName, FontTextView itemTrackTimes,
      ImageView ivPartnerLogo, ImageView ivPartnerLogo2, ImageView ivPartnerLogo3,
      RelativeLayout mainBody, RadiusImageView publishImg, TextView saveBtn,
      TextView selectEndTimeTv, TextView selectStartTimeTv, SwitchMultiButton switchMultiBtn,
      TitleBar titleBar, FontTextView trackDetailCustom, FontTextView trackDetailSF,
      ImageView trackKart, TextView tvPartnerTitle) {
    // _localFieldCount sizes the base class's table of observables that the subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.activityIntroduction = activityIntroduction;
    this.activityTitle = activityTitle;
    this.itemBody = itemBody;
    this.itemTrackDistance = itemTrackDistance;
    this.itemTrackIcon = itemTrackIcon;
    this.itemTrackLength = itemTrackLength;
    this.itemTrackName = itemTrackName;
    this.itemTrackTimes = itemTrackTimes;
    this.ivPartnerLogo = ivPartnerLogo;
    this.ivPartnerLogo2 = ivPartnerLogo2;
    this.ivPartnerLogo3 = ivPartnerLogo3;
    this.mainBody = mainBody;
    this.publishImg = publishImg;
    this.saveBtn = saveBtn;
    this.selectEndTimeTv = selectEndTimeTv;
    this.selectStartTimeTv = selectStartTimeTv;
    this.switchMultiBtn = switchMultiBtn;
    this.titleBar = titleBar;
    this.trackDetailCustom = trackDetailCustom;
    this.trackDetailSF = trackDetailSF;
    this.trackKart = trackKart;
    this.tvPartnerTitle = tvPartnerTitle;
  }

  /**
   * Left to the subclass; getViewModel returns whatever it last stored in mViewModel.
   */
  public abstract void setViewModel(@Nullable CreateActivityViewModel viewModel);

  @Nullable
  public CreateActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TracksActivityCreateActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TracksActivityCreateActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: no root layout params are applied and nothing is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TracksActivityCreateActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Shared path of the one- and two-argument no-parent overloads; component is typed Object.
    return ViewDataBinding.<TracksActivityCreateActivityBinding>inflateInternal(inflater, R.layout.tracks_activity_create_activity, null, false, component);
  }

  @NonNull
  @Deprecated
  public static TracksActivityCreateActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Target of the three-argument overload; root supplies layout params and, with attachToRoot,
    // the parent.
    return ViewDataBinding.<TracksActivityCreateActivityBinding>inflateInternal(inflater, R.layout.tracks_activity_create_activity, root, attachToRoot, component);
  }

  public static TracksActivityCreateActivityBinding bind(@NonNull View view) {
    // For a view already inflated from tracks_activity_create_activity; nothing new is inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TracksActivityCreateActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for view against the layout id and casts it to this type.
    return (TracksActivityCreateActivityBinding)bind(component, view, R.layout.tracks_activity_create_activity);
  }
}
