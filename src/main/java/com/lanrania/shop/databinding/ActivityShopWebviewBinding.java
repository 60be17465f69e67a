/*
 * Wraps the activity_shop_webview layout. inflate creates the view tree from the layout resource,
 * optionally adds it to a parent, and hands it to bind. bind looks up the one required FrameLayout
 * child and builds the holder. The root LinearLayout is stored twice: once as the private root
 * returned by getRoot, and once as the public mainBody field, so both refer to the same view.
 */
package com.lanrania.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrania.shop.R;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityShopWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mainBody;

  @NonNull
  public final FrameLayout webViewContent;

  private ActivityShopWebviewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout mainBody,
      @NonNull FrameLayout webViewContent) {
    this.rootView = rootView;
    this.mainBody = mainBody;
    this.webViewContent = webViewContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the parent only supplies layout
    // parameters for the root. Attaching is done by addView below, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_shop_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopWebviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      // The root is taken directly because ViewBindings.findChildViewById searches only the root's
      // descendants, never the root itself. A root that is not a LinearLayout throws
      // ClassCastException here, before webView_content is checked.
      LinearLayout rootView1 = (LinearLayout) rootView;
      id = R.id.webView_content;
      FrameLayout webViewContent = ViewBindings.findChildViewById(rootView, id);
      if (webViewContent == null) {
        break missingId;
      }

      return new ActivityShopWebviewBinding((LinearLayout) rootView, rootView1, webViewContent);
    }
    // Turns the numeric id into its full resource name, of the form package:id/webView_content,
    // for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
