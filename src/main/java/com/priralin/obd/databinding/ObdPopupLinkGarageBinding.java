/*
 * Binds the views of the obd_popup_link_garage layout: a root linear layout holding a linear
 * layout that wraps a font-aware text button. Callers get an instance in one of two ways: the
 * inflate overloads create the layout, and bind wraps a view already inflated from it. A concrete
 * subclass fills the three view fields.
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
import com.lanrania.base.widgets.FontTextView;

public abstract class ObdPopupLinkGarageBinding extends ViewDataBinding {
  @NonNull
  public final FontTextView linkBtn;

  @NonNull
  public final LinearLayout linkBtnBody;

  @NonNull
  public final LinearLayout popupMainBody;

  public ObdPopupLinkGarageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontTextView linkBtn, LinearLayout linkBtnBody, LinearLayout popupMainBody) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linkBtn = linkBtn;
    this.linkBtnBody = linkBtnBody;
    this.popupMainBody = popupMainBody;
  }

  /**
   * Uses the default binding component; with attachToRoot false, the root only supplies layout
   * parameters and the caller adds the view itself.
   */
  @NonNull
  public static ObdPopupLinkGarageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ObdPopupLinkGarageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ObdPopupLinkGarageBinding>inflateInternal(inflater, R.layout.obd_popup_link_garage, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller decides where the returned root goes.
   */
  @NonNull
  public static ObdPopupLinkGarageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ObdPopupLinkGarageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ObdPopupLinkGarageBinding>inflateInternal(inflater, R.layout.obd_popup_link_garage, null, false, component);
  }

  /**
   * Wraps a view already inflated from obd_popup_link_garage; the cast relies on the view coming
   * from that layout.
   */
  public static ObdPopupLinkGarageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ObdPopupLinkGarageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ObdPopupLinkGarageBinding)bind(component, view, R.layout.obd_popup_link_garage);
  }
}
