/*
 * Holds typed references to the views of the activity_select_lap layout, including two
 * RecyclerViews, and to the LapSelectViewModel bound to it. It is built the same way as the other
 * bindings: the inflate overloads create the views from the layout, while bind wraps existing
 * views. The default-component overloads forward to the deprecated ones that take an explicit
 * component.
 */
package com.lanrania.score.databinding;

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
import androidx.recyclerview.widget.RecyclerView;

import com.lanrania.base.widgets.CircleImageView;
import com.lanrania.base.widgets.FontTextView;
import com.lanrania.score.R;
import com.hjq.bar.TitleBar;

import unnamed.LapSelectViewModel;

public abstract class ActivitySelectLapBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contextBody;

  @NonNull
  public final RelativeLayout mainBody;

  @NonNull
  public final TitleBar mainTitleBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final RelativeLayout selectOtherBody;

  @NonNull
  public final ImageView userCheckImg;

  @NonNull
  public final CircleImageView userIconImg;

  @NonNull
  public final FontTextView userLapNumTv;

  @NonNull
  public final FontTextView userTimeTv;

  @Bindable
  protected LapSelectViewModel mViewModel;

  /**
   * Each argument after the first three is copied into its same-named final field without checks.
   * Both recycler views share one type, so they must not be swapped.
   */
  public ActivitySelectLapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contextBody, RelativeLayout mainBody, TitleBar mainTitleBar,
      RecyclerView recyclerView, RecyclerView recyclerView2, RelativeLayout selectOtherBody,
      ImageView userCheckImg, CircleImageView userIconImg, FontTextView userLapNumTv,
      FontTextView userTimeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contextBody = contextBody;
    this.mainBody = mainBody;
    this.mainTitleBar = mainTitleBar;
    this.recyclerView = recyclerView;
    this.recyclerView2 = recyclerView2;
    this.selectOtherBody = selectOtherBody;
    this.userCheckImg = userCheckImg;
    this.userIconImg = userIconImg;
    this.userLapNumTv = userLapNumTv;
    this.userTimeTv = userTimeTv;
  }

  /**
   * The implementation belongs to the concrete subclass; null is an accepted argument.
   */
  public abstract void setViewModel(@Nullable LapSelectViewModel viewModel);

  @Nullable
  public LapSelectViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates R.layout.activity_select_lap under root, attaching it when attachToRoot is true, with
   * the default component.
   */
  @NonNull
  public static ActivitySelectLapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySelectLapBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree, because the overload it reaches passes a null root and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectLapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns the binding created for activity_select_lap, already typed as this
    // class.
    return ViewDataBinding.<ActivitySelectLapBinding>inflateInternal(inflater, R.layout.activity_select_lap, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySelectLapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectLapBinding>inflateInternal(inflater, R.layout.activity_select_lap, null, false, component);
  }

  /**
   * Wraps views that were already inflated from activity_select_lap, using the default component.
   */
  public static ActivitySelectLapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectLapBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view's layout is activity_select_lap.
    return (ActivitySelectLapBinding)bind(component, view, R.layout.activity_select_lap);
  }
}
