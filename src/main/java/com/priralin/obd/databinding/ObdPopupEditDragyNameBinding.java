/*
 * Gives typed, final references to the six views of obd_popup_edit_dragy_name: two FontTextViews,
 * an EditText, a plain TextView, an ImageView and the LinearLayout root. Static factories inflate
 * that layout or attach to a view already inflated from it. Each ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, using DataBindingUtil's default
 * component when none is given. ObdPopupEditDragyNameBindingImpl supplies the views through the
 * constructor.
 */
package com.priralin.obd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priralin.obd.R;
import com.lanrania.base.widgets.FontTextView;

public abstract class ObdPopupEditDragyNameBinding extends ViewDataBinding {
  @NonNull
  public final FontTextView btnSave;

  @NonNull
  public final FontTextView btnStay;

  /**
   * This is a plain EditText here, while evEditName in ObdPopupEditNameBinding is a FontEditView,
   * so the two fields have different declared types.
   */
  @NonNull
  public final EditText evEditName;

  @NonNull
  public final LinearLayout popupMainBody;

  /**
   * A plain TextView, not a FontTextView like the other text fields in this binding.
   */
  @NonNull
  public final TextView tvEditLimit;

  @NonNull
  public final ImageView vImageClose;

  /**
   * Parameters are in alphabetical field order and stored unchanged. btnSave and btnStay share a
   * type, so swapping them would compile and misassign both.
   */
  public ObdPopupEditDragyNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontTextView btnSave, FontTextView btnStay, EditText evEditName, LinearLayout popupMainBody,
      TextView tvEditLimit, ImageView vImageClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.btnStay = btnStay;
    this.evEditName = evEditName;
    this.popupMainBody = popupMainBody;
    this.tvEditLimit = tvEditLimit;
    this.vImageClose = vImageClose;
  }

  @Deprecated
  public static ObdPopupEditDragyNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ObdPopupEditDragyNameBinding>inflateInternal(inflater, R.layout.obd_popup_edit_dragy_name, root, attachToRoot, component);
  }

  /**
   * Passes DataBindingUtil's default component; with attachToRoot false, root only provides layout
   * parameters.
   */
  public static ObdPopupEditDragyNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the caller has to add getRoot() to a container.
   */
  public static ObdPopupEditDragyNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ObdPopupEditDragyNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ObdPopupEditDragyNameBinding>inflateInternal(inflater, R.layout.obd_popup_edit_dragy_name, null, false, component);
  }

  /**
   * Expects a view from obd_popup_edit_dragy_name, as the result is cast to this binding type.
   */
  public static ObdPopupEditDragyNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ObdPopupEditDragyNameBinding bind(@NonNull View view, @Nullable Object component) {
    return (ObdPopupEditDragyNameBinding)bind(component, view, R.layout.obd_popup_edit_dragy_name);
  }
}
