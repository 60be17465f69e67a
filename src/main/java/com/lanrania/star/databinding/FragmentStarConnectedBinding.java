/*
 * Keeps typed references to the views of the fragment_star_connected layout and to the
 * LapTracksViewModel it displays, so screen code never searches the tree by id. Views come from
 * one of two paths. The inflate overloads create the tree from the layout, and the bind overloads
 * wrap a view already inflated from it. Every path ends in ViewDataBinding.inflateInternal or bind
 * with R.layout.fragment_star_connected. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The subclass must implement setViewModel and store the
 * model in mViewModel so getViewModel returns it.
 */
package com.lanrania.star.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrania.base.databinding.LayoutObdBinding;
import com.lanrania.base.widgets.BubbleView;
import com.lanrania.base.widgets.FontTextView;
import com.lanrania.base.widgets.MultipleLightView;
import com.lanrania.base.widgets.map2.MapContentView;
import com.lanrania.star.R;

import unnamed.LapTracksViewModel;

/**
 * Abstract because setViewModel has no body here. The fields are final and assigned only in the
 * constructor, so one instance always describes one view tree.
 */
@SuppressWarnings("all") public abstract class FragmentStarConnectedBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnConnect;

  @NonNull
  public final FontTextView connect2Dragy;

  @NonNull
  public final ImageView connect2DragySuc;

  @NonNull
  public final FontTextView connectDes;

  @NonNull
  public final ImageView connectDesLoading;

  @NonNull
  public final LinearLayout deviceBody;

  @NonNull
  public final TextView deviceStaNumTv;

  @NonNull
  public final FontTextView frequencyBody;

  @NonNull
  public final TextView goBtn;

  @NonNull
  public final RelativeLayout mapContent;

  @NonNull
  public final LinearLayout obdConnectBody;

  @NonNull
  public final AppCompatRadioButton rbKart;

  @NonNull
  public final AppCompatRadioButton rbRace;

  @NonNull
  public final RadioGroup rgTrackMode;

  @NonNull
  public final CoordinatorLayout starBottomBody;

  @NonNull
  public final ConstraintLayout starBottomDrawer;

  @NonNull
  public final RelativeLayout starBottomHandle;

  @NonNull
  public final RelativeLayout starConnectBody;

  @NonNull
  public final ImageView starDeviceBat;

  @NonNull
  public final LinearLayout starDeviceBody;

  @NonNull
  public final LinearLayout starDragyBody;

  @NonNull
  public final ImageView starExpand;

  @NonNull
  public final TextView starListBtn;

  /**
   * starLiteBody and starObdBody are bindings of included layouts, not views. Their own views are
   * reached through these nested objects. starObdBody's type comes from the com.lanrania.base
   * package.
   */
  @NonNull
  public final ScoreLayoutLiteStorageRecordBinding starLiteBody;

  @NonNull
  public final ImageView starLocationBtn;

  @NonNull
  public final MapContentView starMap;

  @NonNull
  public final LinearLayout starMeterBody;

  @NonNull
  public final TextView starObd;

  @NonNull
  public final LayoutObdBinding starObdBody;

  @NonNull
  public final MultipleLightView starObdMV;

  @NonNull
  public final RecyclerView starRecyclerView;

  @NonNull
  public final LinearLayout starSpeed;

  @NonNull
  public final MultipleLightView startDeviceBatMV;

  @NonNull
  public final ImageView startDeviceBlueImg;

  @NonNull
  public final MultipleLightView startDeviceBlueMV;

  @NonNull
  public final ImageView startDeviceStaImg;

  @NonNull
  public final MultipleLightView startDeviceStaMV;

  @NonNull
  public final RelativeLayout trackMarkerBody;

  @NonNull
  public final BubbleView trackMarkerBubble;

  @NonNull
  public final TextView tvTrailUse;

  @NonNull
  public final FrameLayout vObdBody;

  @NonNull
  public final LinearLayout weatherBody;

  /**
   * Protected so the subclass setter can assign it. It is null until setViewModel runs, and
   * getViewModel returns the last value stored, null included.
   */
  @Bindable
  protected LapTracksViewModel mViewModel;

  /**
   * The views arrive already located in the inflated tree, in the same order as the fields.
   * _localFieldCount is the number of observable values the subclass will register for.
   */
  public FragmentStarConnectedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnConnect, FontTextView connect2Dragy, ImageView connect2DragySuc,
      FontTextView connectDes, ImageView connectDesLoading, LinearLayout deviceBody,
      TextView deviceStaNumTv, FontTextView frequencyBody, TextView goBtn,
      RelativeLayout mapContent, LinearLayout obdConnectBody, AppCompatRadioButton rbKart,
      AppCompatRadioButton rbRace, RadioGroup rgTrackMode, CoordinatorLayout starBottomBody,
      ConstraintLayout starBottomDrawer, RelativeLayout starBottomHandle,
      RelativeLayout starConnectBody, ImageView starDeviceBat, LinearLayout starDeviceBody,
      LinearLayout starDragyBody, ImageView starExpand, TextView starListBtn,
      ScoreLayoutLiteStorageRecordBinding starLiteBody, ImageView starLocationBtn,
      MapContentView starMap, LinearLayout starMeterBody, TextView starObd,
      LayoutObdBinding starObdBody, MultipleLightView starObdMV, RecyclerView starRecyclerView,
      LinearLayout starSpeed, MultipleLightView startDeviceBatMV, ImageView startDeviceBlueImg,
      MultipleLightView startDeviceBlueMV, ImageView startDeviceStaImg,
      MultipleLightView startDeviceStaMV, RelativeLayout trackMarkerBody,
      BubbleView trackMarkerBubble, TextView tvTrailUse, FrameLayout vObdBody,
      LinearLayout weatherBody) {
    // Must come first in Java. The base class records the component and root view and reserves
    // slots for _localFieldCount observed fields before the views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConnect = btnConnect;
    this.connect2Dragy = connect2Dragy;
    this.connect2DragySuc = connect2DragySuc;
    this.connectDes = connectDes;
    this.connectDesLoading = connectDesLoading;
    this.deviceBody = deviceBody;
    this.deviceStaNumTv = deviceStaNumTv;
    this.frequencyBody = frequencyBody;
    this.goBtn = goBtn;
    this.mapContent = mapContent;
    this.obdConnectBody = obdConnectBody;
    this.rbKart = rbKart;
    this.rbRace = rbRace;
    this.rgTrackMode = rgTrackMode;
    this.starBottomBody = starBottomBody;
    this.starBottomDrawer = starBottomDrawer;
    this.starBottomHandle = starBottomHandle;
    this.starConnectBody = starConnectBody;
    this.starDeviceBat = starDeviceBat;
    this.starDeviceBody = starDeviceBody;
    this.starDragyBody = starDragyBody;
    this.starExpand = starExpand;
    this.starListBtn = starListBtn;
    this.starLiteBody = starLiteBody;
    this.starLocationBtn = starLocationBtn;
    this.starMap = starMap;
    this.starMeterBody = starMeterBody;
    this.starObd = starObd;
    this.starObdBody = starObdBody;
    this.starObdMV = starObdMV;
    this.starRecyclerView = starRecyclerView;
    this.starSpeed = starSpeed;
    this.startDeviceBatMV = startDeviceBatMV;
    this.startDeviceBlueImg = startDeviceBlueImg;
    this.startDeviceBlueMV = startDeviceBlueMV;
    this.startDeviceStaImg = startDeviceStaImg;
    this.startDeviceStaMV = startDeviceStaMV;
    this.trackMarkerBody = trackMarkerBody;
    this.trackMarkerBubble = trackMarkerBubble;
    this.tvTrailUse = tvTrailUse;
    this.vObdBody = vObdBody;
    this.weatherBody = weatherBody;
  }

  /**
   * getViewModel only sees the new model if the implementation writes it to mViewModel.
   */
  public abstract void setViewModel(@Nullable LapTracksViewModel viewModel);

  @Nullable
  public LapTracksViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component and no parent, so the result is unattached and its root has no
   * container layout parameters.
   */
  @NonNull
  public static FragmentStarConnectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When root is non-null, its layout parameters shape the layout's root view. attachToRoot
   * controls whether that view is also added to root.
   */
  @NonNull
  public static FragmentStarConnectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStarConnectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStarConnectedBinding>inflateInternal(inflater, R.layout.fragment_star_connected, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching. The caller places getRoot() into a container
   * itself.
   */
  @NonNull
  @Deprecated
  public static FragmentStarConnectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentStarConnectedBinding>inflateInternal(inflater, R.layout.fragment_star_connected, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_star_connected, using the default component. No
   * views are created.
   */
  public static FragmentStarConnectedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStarConnectedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid because the base class picks the binding type from
    // R.layout.fragment_star_connected.
    return (FragmentStarConnectedBinding)bind(component, view, R.layout.fragment_star_connected);
  }
}
