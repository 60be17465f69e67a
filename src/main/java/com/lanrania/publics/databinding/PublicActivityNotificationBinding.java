/*
 * Abstract binding type for the public_activity_notification layout. It offers static inflate and
 * bind factories that all pass that layout id to ViewDataBinding, while
 * PublicActivityNotificationBindingImpl supplies the binding logic.
 */
package com.lanrania.publics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrania.publics.R;

public abstract class PublicActivityNotificationBinding extends ViewDataBinding {

  /**
   * localFieldCount is the number of observable slots the subclass reserves;
   * PublicActivityNotificationBindingImpl passes 0.
   */
  public PublicActivityNotificationBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }

  //init
  public static PublicActivityNotificationBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Overloads without a binding component use DataBindingUtil.getDefaultComponent(), so every
    // path ends in the deprecated overloads below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static PublicActivityNotificationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PublicActivityNotificationBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return ViewDataBinding.<PublicActivityNotificationBinding>inflateInternal(inflater, R.layout.public_activity_notification, root,
        attachToRoot, bindingComponent);
  }

  @Deprecated
  public static PublicActivityNotificationBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // With no parent and attachToRoot false, the inflated root is returned unattached.
    return ViewDataBinding.<PublicActivityNotificationBinding>inflateInternal(inflater, R.layout.public_activity_notification, null, false, bindingComponent);
  }

  @Deprecated
  public static PublicActivityNotificationBinding bind(View view, Object bindingComponent) {
    // Casts the binding found for an already inflated view, which must come from
    // public_activity_notification.
    return (PublicActivityNotificationBinding)bind(bindingComponent, view, R.layout.public_activity_notification);
  }

  public static PublicActivityNotificationBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
