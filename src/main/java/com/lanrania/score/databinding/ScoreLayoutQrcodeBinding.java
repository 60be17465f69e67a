/*
 * Binding type for the score_layout_qrcode layout. It exposes only the root LinearLayout, as
 * qrCodeBody, and declares no variable. The inflate overloads end in
 * ViewDataBinding.inflateInternal with R.layout.score_layout_qrcode, and the bind overloads end in
 * ViewDataBinding.bind with the same id; both use the default DataBindingComponent unless one is
 * passed.
 */
package com.lanrania.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrania.score.R;

public abstract class ScoreLayoutQrcodeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout qrCodeBody;

  /**
   * qrCodeBody is the layout root, so it is the same view as the binding's root.
   */
  public ScoreLayoutQrcodeBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull LinearLayout qrCodeBody) {
    super(_bindingComponent, _root, _localFieldCount);
    this.qrCodeBody = qrCodeBody;
  }

  @NonNull
  public static ScoreLayoutQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ScoreLayoutQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScoreLayoutQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; with false, root only supplies
    // its layout params.
    return ViewDataBinding.<ScoreLayoutQrcodeBinding>inflateInternal(inflater, R.layout.score_layout_qrcode, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ScoreLayoutQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ScoreLayoutQrcodeBinding>inflateInternal(inflater, R.layout.score_layout_qrcode, null, false, component);
  }

  /**
   * Attaches to a view already inflated from this layout instead of inflating a new one.
   */
  public static ScoreLayoutQrcodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScoreLayoutQrcodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ScoreLayoutQrcodeBinding)bind(component, view, R.layout.score_layout_qrcode);
  }
}
