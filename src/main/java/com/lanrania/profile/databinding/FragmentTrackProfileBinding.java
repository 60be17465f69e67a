/*
 * Gives typed access to the views of the fragment_track_profile layout that this binding exposes,
 * plus a bindable ProfileViewModel whose setter a subclass must supply. Callers get an instance
 * from the static inflate or bind methods. Each of these leads to ViewDataBinding.inflateInternal
 * or bind with R.layout.fragment_track_profile, using DataBindingUtil's default component unless
 * one is passed. Holding a view in a final field spares the caller from looking views up by id.
 */
package com.lanrania.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrania.base.widgets.CircleImageView;
import com.lanrania.base.widgets.FontTextView;
import com.lanrania.base.widgets.VerticalTitleView;
import com.lanrania.profile.R;

import unnamed.ProfileViewModel;

public abstract class FragmentTrackProfileBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentBody;

  @NonNull
  public final LinearLayout contentBody2;

  @NonNull
  public final FontTextView dbSD;

  @NonNull
  public final FontTextView fileSD;

  @NonNull
  public final LinearLayout followSocial;

  @NonNull
  public final RelativeLayout mainBody;

  @NonNull
  public final ImageView messageSocial;

  @NonNull
  public final VerticalTitleView profileDistance;

  @NonNull
  public final VerticalTitleView profileFastest;

  @NonNull
  public final LinearLayout profileFollowersNum;

  @NonNull
  public final LinearLayout profileFollowingNum;

  @NonNull
  public final LinearLayout profileTrackNum;

  @NonNull
  public final VerticalTitleView profileTracks;

  @NonNull
  public final FontTextView profileUserAdd;

  @NonNull
  public final CircleImageView profileUserImg;

  @NonNull
  public final FontTextView profileUserName;

  @NonNull
  public final FontTextView totalSD;

  @NonNull
  public final RelativeLayout userBody;

  @NonNull
  public final RelativeLayout vAddDragy;

  @NonNull
  public final RelativeLayout vAddObd;

  @NonNull
  public final FontTextView vDragyTitle;

  @NonNull
  public final FontTextView vGaragebody;

  @NonNull
  public final TextView vNewSoftwareMark;

  @NonNull
  public final ImageView vObdImg;

  @NonNull
  public final ImageView vObdMarkerNew;

  @NonNull
  public final FontTextView vObdTitle;

  @NonNull
  public final FontTextView videoSD;

  /**
   * Holds the model last given to setViewModel; getViewModel returns it, and it is null until one
   * is set.
   */
  @Bindable
  protected ProfileViewModel mViewModel;

  /**
   * Views are matched by position, not by name. Many parameters share a type, FontTextView or
   * LinearLayout, so a subclass that passes them in the wrong order still compiles but wires the
   * wrong views to these fields.
   */
  public FragmentTrackProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentBody, LinearLayout contentBody2, FontTextView dbSD, FontTextView fileSD,
      LinearLayout followSocial, RelativeLayout mainBody, ImageView messageSocial,
      VerticalTitleView profileDistance, VerticalTitleView profileFastest,
      LinearLayout profileFollowersNum, LinearLayout profileFollowingNum,
      LinearLayout profileTrackNum, VerticalTitleView profileTracks, FontTextView profileUserAdd,
      CircleImageView profileUserImg, FontTextView profileUserName, FontTextView totalSD,
      RelativeLayout userBody, RelativeLayout vAddDragy, RelativeLayout vAddObd,
      FontTextView vDragyTitle, FontTextView vGaragebody, TextView vNewSoftwareMark,
      ImageView vObdImg, ImageView vObdMarkerNew, FontTextView vObdTitle, FontTextView videoSD) {
    // _localFieldCount tells the base class how many observable objects the subclass will
    // register.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentBody = contentBody;
    this.contentBody2 = contentBody2;
    this.dbSD = dbSD;
    this.fileSD = fileSD;
    this.followSocial = followSocial;
    this.mainBody = mainBody;
    this.messageSocial = messageSocial;
    this.profileDistance = profileDistance;
    this.profileFastest = profileFastest;
    this.profileFollowersNum = profileFollowersNum;
    this.profileFollowingNum = profileFollowingNum;
    this.profileTrackNum = profileTrackNum;
    this.profileTracks = profileTracks;
    this.profileUserAdd = profileUserAdd;
    this.profileUserImg = profileUserImg;
    this.profileUserName = profileUserName;
    this.totalSD = totalSD;
    this.userBody = userBody;
    this.vAddDragy = vAddDragy;
    this.vAddObd = vAddObd;
    this.vDragyTitle = vDragyTitle;
    this.vGaragebody = vGaragebody;
    this.vNewSoftwareMark = vNewSoftwareMark;
    this.vObdImg = vObdImg;
    this.vObdMarkerNew = vObdMarkerNew;
    this.vObdTitle = vObdTitle;
    this.videoSD = videoSD;
  }

  /**
   * Left to the subclass, which decides how a new model marks views for rebinding.
   */
  public abstract void setViewModel(@Nullable ProfileViewModel viewModel);

  @Nullable
  public ProfileViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTrackProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with the default component supplied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTrackProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTrackProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_track_profile and builds its binding; with attachToRoot true the view is
    // also added to root, whose layout parameters it then takes.
    return ViewDataBinding.<FragmentTrackProfileBinding>inflateInternal(inflater, R.layout.fragment_track_profile, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentTrackProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and attachToRoot false, so no parent layout parameters apply.
    return ViewDataBinding.<FragmentTrackProfileBinding>inflateInternal(inflater, R.layout.fragment_track_profile, null, false, component);
  }

  public static FragmentTrackProfileBinding bind(@NonNull View view) {
    // For a view that is already inflated, such as a fragment's existing view; it uses the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTrackProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds by the fragment_track_profile layout id; the cast assumes the view came from that
    // layout.
    return (FragmentTrackProfileBinding)bind(component, view, R.layout.fragment_track_profile);
  }
}
