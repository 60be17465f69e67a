/*
 * Exposes ten views of R.layout.star_layout_camera together with the RunViewModel2 that drives
 * them. Instances come from inflating that layout or from attaching to a view already inflated
 * from it. The concrete subclass implements setViewModel and all view updates; this class holds
 * only the final view references and the bindable model field. Overloads without a component use
 * DataBindingUtil's default component.
 */
package com.lanrania.star.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrania.base.widgets.FontTextView;
import com.lanrania.star.R;
import com.lanrania.star.widgets.VerticalScaleView;

import unnamed.RunViewModel2;

public abstract class StarLayoutCameraBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rearBody;

  @NonNull
  public final ImageView rearExposureAlterLogo;

  @NonNull
  public final FontTextView rearTitle;

  @NonNull
  public final VerticalScaleView rearVerticalView;

  @NonNull
  public final FontTextView runLapCameraTime;

  @NonNull
  public final ConstraintLayout runLapLeftBody;

  @NonNull
  public final ImageView runLapStartBtn;

  @NonNull
  public final ImageView runLapSwitchBtn;

  @NonNull
  public final ImageView runLapTakeBack;

  @NonNull
  public final FrameLayout runLapVideo;

  /**
   * Set by the subclass's setViewModel and read on each rebind; StarLayoutMapBinding declares a
   * field of the same model type.
   */
  @Bindable
  protected RunViewModel2 mViewModel;

  /**
   * Each view argument is stored in the field of the same name; StarLayoutCameraBindingImpl passes
   * 5 observable slots and takes these views from its mapped bindings array by index.
   */
  public StarLayoutCameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rearBody, ImageView rearExposureAlterLogo, FontTextView rearTitle,
      VerticalScaleView rearVerticalView, FontTextView runLapCameraTime,
      ConstraintLayout runLapLeftBody, ImageView runLapStartBtn, ImageView runLapSwitchBtn,
      ImageView runLapTakeBack, FrameLayout runLapVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rearBody = rearBody;
    this.rearExposureAlterLogo = rearExposureAlterLogo;
    this.rearTitle = rearTitle;
    this.rearVerticalView = rearVerticalView;
    this.runLapCameraTime = runLapCameraTime;
    this.runLapLeftBody = runLapLeftBody;
    this.runLapStartBtn = runLapStartBtn;
    this.runLapSwitchBtn = runLapSwitchBtn;
    this.runLapTakeBack = runLapTakeBack;
    this.runLapVideo = runLapVideo;
  }

  public abstract void setViewModel(@Nullable RunViewModel2 viewModel);

  @Nullable
  public RunViewModel2 getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static StarLayoutCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot works as in LayoutInflater: when it is true, the inflated layout is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StarLayoutCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StarLayoutCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StarLayoutCameraBinding>inflateInternal(inflater, R.layout.star_layout_camera, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static StarLayoutCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the root stays detached and the layout's own layout params are not
    // applied.
    return ViewDataBinding.<StarLayoutCameraBinding>inflateInternal(inflater, R.layout.star_layout_camera, null, false, component);
  }

  public static StarLayoutCameraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StarLayoutCameraBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from star_layout_camera.
    return (StarLayoutCameraBinding)bind(component, view, R.layout.star_layout_camera);
  }
}
