/*
 * Binds the views of the obd_popup_pid_list layout: a relative-layout root with a title, a close
 * image, a recycler view for the list and a save text button. Callers get an instance in one of
 * two ways: the inflate overloads create the layout, and bind wraps a view already inflated from
 * it. A concrete subclass supplies the five view fields.
 */
package com.priralin.obd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priralin.obd.R;
import com.lanrania.base.widgets.FontTextView;

public abstract class ObdPopupPidListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final FontTextView btnSave;

  @NonNull
  public final RelativeLayout popupMainBody;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FontTextView tvTitle;

  /**
   * Each view reference is final and set once here, so callers can attach listeners and an adapter
   * straight to these fields for as long as the binding lives.
   */
  public ObdPopupPidListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnClose, FontTextView btnSave, RelativeLayout popupMainBody,
      RecyclerView recyclerView, FontTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnSave = btnSave;
    this.popupMainBody = popupMainBody;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ObdPopupPidListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ObdPopupPidListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ObdPopupPidListBinding>inflateInternal(inflater, R.layout.obd_popup_pid_list, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, so the caller decides where the returned root
   * goes.
   */
  @NonNull
  public static ObdPopupPidListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ObdPopupPidListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ObdPopupPidListBinding>inflateInternal(inflater, R.layout.obd_popup_pid_list, null, false, component);
  }

  /**
   * The cast assumes the view was inflated from obd_popup_pid_list.
   */
  public static ObdPopupPidListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ObdPopupPidListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ObdPopupPidListBinding)bind(component, view, R.layout.obd_popup_pid_list);
  }
}
