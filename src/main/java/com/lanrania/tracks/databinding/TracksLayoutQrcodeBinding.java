/*
 * Gives typed access to the two views of the tracks_layout_qrcode layout, a linear container and a
 * rounded image view. The layout has no bindable variables. The inflate and bind factories all
 * pass this layout's id to ViewDataBinding, with the default binding component when none is given.
 */
package com.lanrania.tracks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrania.base.widgets.RadiusImageView;
import com.lanrania.tracks.R;

public abstract class TracksLayoutQrcodeBinding extends ViewDataBinding {
  /**
   * Root of the layout, at index 0 of the bindings array built by the subclass.
   */
  @NonNull
  public final LinearLayout qrCodeBody;

  /**
   * Located by its view id, at index 1.
   */
  @NonNull
  public final RadiusImageView radiusImg;

  /**
   * The subclass passes 0 for _localFieldCount, because this layout observes nothing.
   */
  public TracksLayoutQrcodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout qrCodeBody, RadiusImageView radiusImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.qrCodeBody = qrCodeBody;
    this.radiusImg = radiusImg;
  }

  @NonNull
  public static TracksLayoutQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TracksLayoutQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TracksLayoutQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload arrives here with this layout's resource id.
    return ViewDataBinding.<TracksLayoutQrcodeBinding>inflateInternal(inflater, R.layout.tracks_layout_qrcode, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TracksLayoutQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The caller must attach the returned root view.
    return ViewDataBinding.<TracksLayoutQrcodeBinding>inflateInternal(inflater, R.layout.tracks_layout_qrcode, null, false, component);
  }

  public static TracksLayoutQrcodeBinding bind(@NonNull View view) {
    // Binds an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TracksLayoutQrcodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (TracksLayoutQrcodeBinding)bind(component, view, R.layout.tracks_layout_qrcode);
  }
}
