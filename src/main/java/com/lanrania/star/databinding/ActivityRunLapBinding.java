/*
 * Holds typed references to every view of the activity_run_lap layout, plus the RunViewModel2 the
 * screen shows, so callers reach views through fields instead of lookups. Each static inflate
 * overload builds the view tree from that layout, and each bind overload attaches to a view
 * already inflated from it. Both paths end in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_run_lap. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). A subclass supplies setViewModel, which must store the
 * model in mViewModel for getViewModel to return it.
 */
package com.lanrania.star.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrania.base.widgets.FontRadioButton;
import com.lanrania.base.widgets.FontTextView;
import com.lanrania.base.widgets.MultipleLightView;
import com.lanrania.base.widgets.MyDrawerLayout;
import com.lanrania.base.widgets.TrackThumbnail;
import com.lanrania.gopro.databinding.LayoutGoproCardBinding;
import com.lanrania.star.R;
import com.lanrania.star.widgets.AccelerometerView;

import unnamed.RunViewModel2;

/**
 * Abstract because setViewModel is left to a subclass. Every view field is final and set once in
 * the constructor, so a binding stays tied to the view tree it was made for.
 */
@SuppressWarnings("all") public abstract class ActivityRunLapBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout curLapBody;

  @NonNull
  public final LinearLayout gearBody;

  /**
   * goproCardLayout, includeCamera and trackLine hold bindings of included layouts rather than
   * plain views, so their inner views are reached through those nested binding objects.
   */
  @NonNull
  public final LayoutGoproCardBinding goproCardLayout;

  @NonNull
  public final StarLayoutCameraBinding includeCamera;

  @NonNull
  public final RecyclerView instrumentRecycleView;

  @NonNull
  public final LinearLayout lapTxt;

  @NonNull
  public final ConstraintLayout mainBody;

  @NonNull
  public final RelativeLayout obdConnectBody;

  @NonNull
  public final LinearLayout rightDrawer;

  @NonNull
  public final RelativeLayout rpmBody;

  @NonNull
  public final AccelerometerView runLapAccelerometer;

  @NonNull
  public final FontRadioButton runLapBest;

  @NonNull
  public final ImageView runLapClose;

  @NonNull
  public final FontTextView runLapCurRPM;

  @NonNull
  public final FontTextView runLapCurSpeed;

  @NonNull
  public final FontTextView runLapCurTime;

  @NonNull
  public final FontTextView runLapDifTime;

  @NonNull
  public final FontTextView runLapDifTimeBg;

  @NonNull
  public final MyDrawerLayout runLapDrawerLayout;

  @NonNull
  public final FontTextView runLapIndex;

  @NonNull
  public final FontRadioButton runLapLast;

  @NonNull
  public final TextView runLapMenuBtn;

  @NonNull
  public final FontRadioButton runLapOther;

  @NonNull
  public final RadioGroup runLapRG;

  @NonNull
  public final ImageView runLapRotate;

  @NonNull
  public final FontTextView runLapShowCurScore;

  @NonNull
  public final FontTextView runLapShowDifferentTime;

  @NonNull
  public final FontTextView runLapShowLapNum;

  @NonNull
  public final ImageView runLapShowReady;

  @NonNull
  public final FontTextView runLapShowVideoBtn;

  @NonNull
  public final ImageView selectLapBtn;

  @NonNull
  public final ConstraintLayout speedBody;

  @NonNull
  public final ImageView starDeviceBat;

  @NonNull
  public final LinearLayout starDeviceBody;

  @NonNull
  public final ImageView starObd;

  @NonNull
  public final MultipleLightView startDeviceBatMV;

  @NonNull
  public final MultipleLightView startDeviceBlueMV;

  @NonNull
  public final MultipleLightView startDeviceStaMV;

  @NonNull
  public final StarLayoutTrackLineBinding trackLine;

  @NonNull
  public final TrackThumbnail trackThumbnail;

  /**
   * Protected so the subclass setter can write it. It stays null until setViewModel runs, and
   * getViewModel returns whatever was last stored, null included.
   */
  @Bindable
  protected RunViewModel2 mViewModel;

  /**
   * Takes the views already found in the inflated tree, in the same order as the fields, and
   * stores each one. _localFieldCount tells the base class how many observable values the subclass
   * will watch.
   */
  public ActivityRunLapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout curLapBody, LinearLayout gearBody, LayoutGoproCardBinding goproCardLayout,
      StarLayoutCameraBinding includeCamera, RecyclerView instrumentRecycleView,
      LinearLayout lapTxt, ConstraintLayout mainBody, RelativeLayout obdConnectBody,
      LinearLayout rightDrawer, RelativeLayout rpmBody, AccelerometerView runLapAccelerometer,
      FontRadioButton runLapBest, ImageView runLapClose, FontTextView runLapCurRPM,
      FontTextView runLapCurSpeed, FontTextView runLapCurTime, FontTextView runLapDifTime,
      FontTextView runLapDifTimeBg, MyDrawerLayout runLapDrawerLayout, FontTextView runLapIndex,
      FontRadioButton runLapLast, TextView runLapMenuBtn, FontRadioButton runLapOther,
      RadioGroup runLapRG, ImageView runLapRotate, FontTextView runLapShowCurScore,
      FontTextView runLapShowDifferentTime, FontTextView runLapShowLapNum,
      ImageView runLapShowReady, FontTextView runLapShowVideoBtn, ImageView selectLapBtn,
      ConstraintLayout speedBody, ImageView starDeviceBat, LinearLayout starDeviceBody,
      ImageView starObd, MultipleLightView startDeviceBatMV, MultipleLightView startDeviceBlueMV,
      MultipleLightView startDeviceStaMV, StarLayoutTrackLineBinding trackLine,
      TrackThumbnail trackThumbnail) {
    // Java requires the super call first. The base class keeps the component and root view and
    // prepares room for _localFieldCount observed fields before any view is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.curLapBody = curLapBody;
    this.gearBody = gearBody;
    this.goproCardLayout = goproCardLayout;
    this.includeCamera = includeCamera;
    this.instrumentRecycleView = instrumentRecycleView;
    this.lapTxt = lapTxt;
    this.mainBody = mainBody;
    this.obdConnectBody = obdConnectBody;
    this.rightDrawer = rightDrawer;
    this.rpmBody = rpmBody;
    this.runLapAccelerometer = runLapAccelerometer;
    this.runLapBest = runLapBest;
    this.runLapClose = runLapClose;
    this.runLapCurRPM = runLapCurRPM;
    this.runLapCurSpeed = runLapCurSpeed;
    this.runLapCurTime = runLapCurTime;
    this.runLapDifTime = runLapDifTime;
    this.runLapDifTimeBg = runLapDifTimeBg;
    this.runLapDrawerLayout = runLapDrawerLayout;
    this.runLapIndex = runLapIndex;
    this.runLapLast = runLapLast;
    this.runLapMenuBtn = runLapMenuBtn;
    this.runLapOther = runLapOther;
    this.runLapRG = runLapRG;
    this.runLapRotate = runLapRotate;
    this.runLapShowCurScore = runLapShowCurScore;
    this.runLapShowDifferentTime = runLapShowDifferentTime;
    this.runLapShowLapNum = runLapShowLapNum;
    this.runLapShowReady = runLapShowReady;
    this.runLapShowVideoBtn = runLapShowVideoBtn;
    this.selectLapBtn = selectLapBtn;
    this.speedBody = speedBody;
    this.starDeviceBat = starDeviceBat;
    this.starDeviceBody = starDeviceBody;
    this.starObd = starObd;
    this.startDeviceBatMV = startDeviceBatMV;
    this.startDeviceBlueMV = startDeviceBlueMV;
    this.startDeviceStaMV = startDeviceStaMV;
    this.trackLine = trackLine;
    this.trackThumbnail = trackThumbnail;
  }

  /**
   * getViewModel only reflects the model if the implementation writes it into mViewModel.
   */
  public abstract void setViewModel(@Nullable RunViewModel2 viewModel);

  @Nullable
  public RunViewModel2 getViewModel() {
    return mViewModel;
  }

  /**
   * Shortest form: with the default component, it inflates with no parent and attachToRoot false.
   */
  @NonNull
  public static ActivityRunLapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a non-null root, the parent's layout parameters are applied to the layout's root view.
   * attachToRoot decides whether that view is also added to root.
   */
  @NonNull
  public static ActivityRunLapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRunLapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRunLapBinding>inflateInternal(inflater, R.layout.activity_run_lap, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container and is
   * not attached anywhere. The caller must add getRoot() itself.
   */
  @NonNull
  @Deprecated
  public static ActivityRunLapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRunLapBinding>inflateInternal(inflater, R.layout.activity_run_lap, null, false, component);
  }

  /**
   * Binds a view already inflated from activity_run_lap, using the default component. No new views
   * are created.
   */
  public static ActivityRunLapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRunLapBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the base class resolves the binding type from
    // R.layout.activity_run_lap.
    return (ActivityRunLapBinding)bind(component, view, R.layout.activity_run_lap);
  }
}
