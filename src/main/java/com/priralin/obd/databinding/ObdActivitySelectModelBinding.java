/*
 * Declares the typed binding for the select-model layout. It holds final references to the item
 * rows, title bar, labels, arrow and alpha images, plus the bindable SelectModelViewModel. Each
 * inflate and bind factory ends in ViewDataBinding with the obd_activity_select_model layout id,
 * which creates the concrete binding and supplies the views. setViewModel is abstract so the
 * subclass can flag the change and request a rebind.
 */
package com.priralin.obd.databinding;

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

import com.priralin.obd.R;
import com.lanrania.base.widgets.FontTextView;
import com.hjq.bar.TitleBar;

import unnamed.SelectModelViewModel;

public abstract class ObdActivitySelectModelBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout itemBody1;

  @NonNull
  public final LinearLayout itemBody2;

  @NonNull
  public final RelativeLayout itemBody3;

  @NonNull
  public final LinearLayout itemBody4;

  @NonNull
  public final ImageView ivAlpha;

  @NonNull
  public final RelativeLayout mainBody;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final FontTextView vCustomCar;

  @NonNull
  public final FontTextView vCustomTitle;

  @NonNull
  public final TextView vItemSelect;

  @NonNull
  public final ImageView vTurnArrow;

  /**
   * Exposed through getViewModel. Only the subclass setter assigns it, and it also sets the dirty
   * bit and requests the rebind that make the views pick the model up.
   */
  @Bindable
  protected SelectModelViewModel mViewModel;

  /**
   * The fields are views located in the inflated tree. _localFieldCount is the number of
   * observable fields the base class keeps listener slots for; the implementation passes two.
   */
  public ObdActivitySelectModelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout itemBody1, LinearLayout itemBody2, RelativeLayout itemBody3,
      LinearLayout itemBody4, ImageView ivAlpha, RelativeLayout mainBody, TitleBar titleBar,
      FontTextView vCustomCar, FontTextView vCustomTitle, TextView vItemSelect,
      ImageView vTurnArrow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemBody1 = itemBody1;
    this.itemBody2 = itemBody2;
    this.itemBody3 = itemBody3;
    this.itemBody4 = itemBody4;
    this.ivAlpha = ivAlpha;
    this.mainBody = mainBody;
    this.titleBar = titleBar;
    this.vCustomCar = vCustomCar;
    this.vCustomTitle = vCustomTitle;
    this.vItemSelect = vItemSelect;
    this.vTurnArrow = vTurnArrow;
  }

  public abstract void setViewModel(@Nullable SelectModelViewModel viewModel);

  @Nullable
  public SelectModelViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with the default binding component. When attachToRoot is true, the new root view is
   * added to root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ObdActivitySelectModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the caller must attach the returned root view itself.
   */
  @NonNull
  public static ObdActivitySelectModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ObdActivitySelectModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ObdActivitySelectModelBinding>inflateInternal(inflater, R.layout.obd_activity_select_model, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ObdActivitySelectModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ObdActivitySelectModelBinding>inflateInternal(inflater, R.layout.obd_activity_select_model, null, false, component);
  }

  /**
   * Binds a view that was already inflated, which must come from obd_activity_select_model for the
   * result to match this type.
   */
  public static ObdActivitySelectModelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ObdActivitySelectModelBinding bind(@NonNull View view, @Nullable Object component) {
    return (ObdActivitySelectModelBinding)bind(component, view, R.layout.obd_activity_select_model);
  }
}
