/*
 * Binding type for the score_layout_share_qrcode layout. It holds the root ConstraintLayout as
 * qrCodeBody and a RadiusImageView as radiusImg, and declares no view model variable. The inflate
 * overloads end in ViewDataBinding.inflateInternal and the bind overloads end in
 * ViewDataBinding.bind, all keyed by R.layout.score_layout_share_qrcode;
 * ScoreLayoutShareQrcodeBindingImpl supplies the rebinding methods.
 */
package com.lanrania.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrania.base.widgets.RadiusImageView;
import com.lanrania.score.R;

public abstract class ScoreLayoutShareQrcodeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout qrCodeBody;

  @NonNull
  public final RadiusImageView radiusImg;

  /**
   * Both references are captured once: the subclass finds qrCodeBody by its binding tag and
   * radiusImg by its id.
   */
  public ScoreLayoutShareQrcodeBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ConstraintLayout qrCodeBody,
      @NonNull RadiusImageView radiusImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.qrCodeBody = qrCodeBody;
    this.radiusImg = radiusImg;
  }

  @NonNull
  public static ScoreLayoutShareQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent so callers need not supply one; the four-argument
    // overload does the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ScoreLayoutShareQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScoreLayoutShareQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ScoreLayoutShareQrcodeBinding>inflateInternal(inflater, R.layout.score_layout_share_qrcode, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ScoreLayoutShareQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached and with no parent, so the root's layout params are not taken from any
    // container.
    return ViewDataBinding.<ScoreLayoutShareQrcodeBinding>inflateInternal(inflater, R.layout.score_layout_share_qrcode, null, false, component);
  }

  public static ScoreLayoutShareQrcodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScoreLayoutShareQrcodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ScoreLayoutShareQrcodeBinding)bind(component, view, R.layout.score_layout_share_qrcode);
  }
}
