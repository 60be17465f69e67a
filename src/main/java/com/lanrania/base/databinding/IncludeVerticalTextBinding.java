/*
 * Declares the typed handle for the include_vertical_text layout. It keeps references to two
 * FontTextView children and their LinearLayout parent, along with the nullable content and title
 * strings. A concrete subclass supplies the setters that push those strings into the views.
 * Callers get an instance either by inflating the layout or by binding a view that is already
 * inflated. Every factory overload ends in ViewDataBinding.inflateInternal or bind with the same
 * layout id, and DataBindingUtil's default component is used when none is given.
 */
package com.lanrania.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrania.base.R;
import com.lanrania.base.widgets.FontTextView;

public abstract class IncludeVerticalTextBinding extends ViewDataBinding {
  @NonNull
  public final FontTextView verticalTitleTextView;

  @NonNull
  public final FontTextView verticalTitleTopTextView;

  @NonNull
  public final LinearLayout verticalViewParent;

  /**
   * The Impl's setContent stores the value here and then schedules a rebind, so getContent returns
   * the stored value rather than the text currently on screen.
   */
  @Bindable
  protected String mContent;

  @Bindable
  protected String mTitle;

  public IncludeVerticalTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontTextView verticalTitleTextView, FontTextView verticalTitleTopTextView,
      LinearLayout verticalViewParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.verticalTitleTextView = verticalTitleTextView;
    this.verticalTitleTopTextView = verticalTitleTopTextView;
    this.verticalViewParent = verticalViewParent;
  }

  public abstract void setContent(@Nullable String content);

  @Nullable
  public String getContent() {
    return mContent;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * Uses the default component; attachToRoot follows LayoutInflater rules, so with a null root the
   * returned view is left unattached.
   */
  @NonNull
  public static IncludeVerticalTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeVerticalTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeVerticalTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeVerticalTextBinding>inflateInternal(inflater, R.layout.include_vertical_text, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static IncludeVerticalTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeVerticalTextBinding>inflateInternal(inflater, R.layout.include_vertical_text, null, false, component);
  }

  /**
   * Binds a view already inflated from include_vertical_text; the cast in the deprecated overload
   * assumes the view's binding belongs to that layout.
   */
  public static IncludeVerticalTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeVerticalTextBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (IncludeVerticalTextBinding)bind(component, view, R.layout.include_vertical_text);
  }
}
