/*
 * Gives typed access to the views of the OBD connect screen and to the ObdViewModel bound to it.
 * The fields cover a drawer layout with its left pane, two recycler views, several image buttons
 * and text views, and a nested binding for an included layout. Every static inflate and bind
 * overload ends at the layout resource obd_activity_obd_connect, the overloads without a component
 * taking DataBindingUtil's default one, while the concrete subclass supplies setViewModel.
 */
package com.priralin.obd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.priralin.obd.R;
import com.lanrania.base.databinding.LayoutObdBinding;
import com.lanrania.base.widgets.FontTextView;
import com.hjq.bar.TitleBar;

import unnamed.ObdViewModel;

public abstract class ObdActivityObdConnectBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout curSelectModeBody;

  @NonNull
  public final FontTextView curSelectModeTv;

  /**
   * The drawer container; leftDrawer is the pane it holds.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FontTextView frequencyTempTv;

  @NonNull
  public final RecyclerView instrumentRecyclerView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout leftDrawer;

  @NonNull
  public final ConstraintLayout mainBody;

  @NonNull
  public final ImageView onAddBtn;

  @NonNull
  public final ImageView onCloseBtn;

  @NonNull
  public final ImageView onSettingBtn;

  @NonNull
  public final RecyclerView pidRecyclerView;

  @NonNull
  public final TextView saveBtn;

  @NonNull
  public final FrameLayout starObdBgBody;

  /**
   * A binding object for an included layout rather than a view; its views are reached through its
   * own fields and its root through getRoot().
   */
  @NonNull
  public final LayoutObdBinding starObdBody;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ConstraintLayout vToTestBody;

  @NonNull
  public final FontTextView vToTestBtn;

  @NonNull
  public final FontTextView vinTv;

  /**
   * Protected so the subclass can assign it in setViewModel; null until a view model is set.
   */
  @Bindable
  protected ObdViewModel mViewModel;

  /**
   * All views, including the included layout's binding, arrive already located; this constructor
   * only stores them and passes the observed field count to the base.
   */
  public ObdActivityObdConnectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout curSelectModeBody, FontTextView curSelectModeTv,
      DrawerLayout drawerLayout, FontTextView frequencyTempTv,
      RecyclerView instrumentRecyclerView, ImageView ivArrow, LinearLayout leftDrawer,
      ConstraintLayout mainBody, ImageView onAddBtn, ImageView onCloseBtn, ImageView onSettingBtn,
      RecyclerView pidRecyclerView, TextView saveBtn, FrameLayout starObdBgBody,
      LayoutObdBinding starObdBody, TitleBar titleBar, ConstraintLayout vToTestBody,
      FontTextView vToTestBtn, FontTextView vinTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.curSelectModeBody = curSelectModeBody;
    this.curSelectModeTv = curSelectModeTv;
    this.drawerLayout = drawerLayout;
    this.frequencyTempTv = frequencyTempTv;
    this.instrumentRecyclerView = instrumentRecyclerView;
    this.ivArrow = ivArrow;
    this.leftDrawer = leftDrawer;
    this.mainBody = mainBody;
    this.onAddBtn = onAddBtn;
    this.onCloseBtn = onCloseBtn;
    this.onSettingBtn = onSettingBtn;
    this.pidRecyclerView = pidRecyclerView;
    this.saveBtn = saveBtn;
    this.starObdBgBody = starObdBgBody;
    this.starObdBody = starObdBody;
    this.titleBar = titleBar;
    this.vToTestBody = vToTestBody;
    this.vToTestBtn = vToTestBtn;
    this.vinTv = vinTv;
  }

  /**
   * Implemented by the subclass, which stores the value and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable ObdViewModel viewModel);

  @Nullable
  public ObdViewModel getViewModel() {
    // Returns null when no view model has been set.
    return mViewModel;
  }

  @NonNull
  public static ObdActivityObdConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ObdActivityObdConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<ObdActivityObdConnectBinding>inflateInternal(inflater, R.layout.obd_activity_obd_connect, root, attachToRoot, component);
  }

  @NonNull
  public static ObdActivityObdConnectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ObdActivityObdConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is detached and gets no container layout
    // parameters.
    return ViewDataBinding.<ObdActivityObdConnectBinding>inflateInternal(inflater, R.layout.obd_activity_obd_connect, null, false, component);
  }

  public static ObdActivityObdConnectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ObdActivityObdConnectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view was inflated from obd_activity_obd_connect.
    return (ObdActivityObdConnectBinding)bind(component, view, R.layout.obd_activity_obd_connect);
  }
}
