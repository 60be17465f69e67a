/*
 * Binds the t_loading layout, a LinearLayout root holding one required TextView, to typed fields.
 * The inflate overloads create the layout and pass its root to bind, which builds the binding or
 * reports the missing ID through BindingErrors.fail.
 */
package com.lanrania.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrania.shop.R;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tipsLoding;

  /**
   * Private, so instances come only from bind after the text view was found.
   */
  private TLoadingBinding(@NonNull LinearLayout rootView, @NonNull TextView tipsLoding) {
    this.rootView = rootView;
    this.tipsLoding = tipsLoding;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attaching happens below, so that bind gets the
    // inflated root. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.t_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TLoadingBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the ID of the view that was not found.
    int id;
    missingId: {
      // The resource ID and the field share the spelling tipsLoding, so both must change together
      // with the layout.
      id = R.id.tipsLoding;
      TextView tipsLoding = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tipsLoding == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new TLoadingBinding((LinearLayout) rootView, tipsLoding);
    }
    // Reached only from the break, so id is the ID of the missing view, turned into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
