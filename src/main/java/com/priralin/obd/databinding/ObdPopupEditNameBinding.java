/*
 * Gives typed, final references to the five views of obd_popup_edit_name, plus static factories
 * that inflate that layout or attach to an already inflated view of it. Overloads without a
 * component pass DataBindingUtil's default component on. All of them end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.obd_popup_edit_name.
 * ObdPopupEditNameBindingImpl fills the fields once through the constructor.
 */
package com.priralin.obd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priralin.obd.R;
import com.lanrania.base.widgets.FontEditView;
import com.lanrania.base.widgets.FontTextView;

public abstract class ObdPopupEditNameBinding extends ViewDataBinding {
  @NonNull
  public final FontTextView btnSave;

  @NonNull
  public final FontTextView btnStay;

  /**
   * A FontEditView, unlike the EditText of the same name in ObdPopupEditDragyNameBinding.
   */
  @NonNull
  public final FontEditView evEditName;

  @NonNull
  public final LinearLayout popupMainBody;

  @NonNull
  public final FontTextView tvEditLimit;

  /**
   * Parameters follow alphabetical field order and are stored as passed. btnSave, btnStay and
   * tvEditLimit share one type, so a wrong order still compiles.
   */
  public ObdPopupEditNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontTextView btnSave, FontTextView btnStay, FontEditView evEditName,
      LinearLayout popupMainBody, FontTextView tvEditLimit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.btnStay = btnStay;
    this.evEditName = evEditName;
    this.popupMainBody = popupMainBody;
    this.tvEditLimit = tvEditLimit;
  }

  @Deprecated
  public static ObdPopupEditNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ObdPopupEditNameBinding>inflateInternal(inflater, R.layout.obd_popup_edit_name, root, attachToRoot, component);
  }

  /**
   * With attachToRoot false, root only supplies layout parameters; the default component is filled
   * in.
   */
  public static ObdPopupEditNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is used, so the caller adds getRoot() to a container.
   */
  public static ObdPopupEditNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ObdPopupEditNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ObdPopupEditNameBinding>inflateInternal(inflater, R.layout.obd_popup_edit_name, null, false, component);
  }

  /**
   * The view must be inflated from obd_popup_edit_name, since the result is cast to this binding
   * type.
   */
  public static ObdPopupEditNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ObdPopupEditNameBinding bind(@NonNull View view, @Nullable Object component) {
    return (ObdPopupEditNameBinding)bind(component, view, R.layout.obd_popup_edit_name);
  }
}
