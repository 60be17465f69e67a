/*
 * Declares the handle for the layout_obd layout. It exposes eight child views, including a connect
 * button, two status images, a description text and the speed, meter and oil containers, and it
 * holds the ObdViewModel2 that drives them. A concrete subclass implements setObdViewModel and
 * does the actual binding, while this class supplies the getter and the factories. Every inflate
 * overload resolves to ViewDataBinding.inflateInternal with R.layout.layout_obd. bind casts the
 * framework's bind result for that same layout, and DataBindingUtil's default component fills in
 * when none is passed.
 */
package com.lanrania.base.databinding;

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

import com.lanrania.base.R;
import com.lanrania.base.widgets.FontTextView;

import unnamed.ObdViewModel2;

public abstract class LayoutObdBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnConnect;

  @NonNull
  public final ImageView connect2DragySuc;

  @NonNull
  public final FontTextView connectDes;

  @NonNull
  public final ImageView connectDesLoading;

  @NonNull
  public final LinearLayout obdOilBody;

  @NonNull
  public final RelativeLayout starConnectBody;

  @NonNull
  public final LinearLayout starMeterBody;

  @NonNull
  public final LinearLayout starSpeed;

  /**
   * Holds the last model passed to setObdViewModel; null is allowed, and the Impl then reads every
   * derived value as null or false.
   */
  @Bindable
  protected ObdViewModel2 mObdViewModel;

  public LayoutObdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnConnect, ImageView connect2DragySuc, FontTextView connectDes,
      ImageView connectDesLoading, LinearLayout obdOilBody, RelativeLayout starConnectBody,
      LinearLayout starMeterBody, LinearLayout starSpeed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConnect = btnConnect;
    this.connect2DragySuc = connect2DragySuc;
    this.connectDes = connectDes;
    this.connectDesLoading = connectDesLoading;
    this.obdOilBody = obdOilBody;
    this.starConnectBody = starConnectBody;
    this.starMeterBody = starMeterBody;
    this.starSpeed = starSpeed;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind, so the views change on
   * the next executeBindings pass rather than at once.
   */
  public abstract void setObdViewModel(@Nullable ObdViewModel2 obdViewModel);

  @Nullable
  public ObdViewModel2 getObdViewModel() {
    return mObdViewModel;
  }

  @NonNull
  public static LayoutObdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static LayoutObdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutObdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutObdBinding>inflateInternal(inflater, R.layout.layout_obd, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutObdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutObdBinding>inflateInternal(inflater, R.layout.layout_obd, null, false, component);
  }

  public static LayoutObdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the binding found for view is the one created for layout_obd.
   */
  @Deprecated
  public static LayoutObdBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutObdBinding)bind(component, view, R.layout.layout_obd);
  }
}
