/*
 * Binds the item_contact layout, a LinearLayout row with an avatar image and three text views.
 * inflate creates the tree and calls bind, which resolves img_avatar, tv_mobile, tv_name and
 * tv_name2 in that order and builds the holder only if all four exist. llBody is the root, not a
 * looked-up child, so it and getRoot return the same object.
 */
package com.lanrania.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrania.shop.R;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemContactBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final LinearLayout llBody;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvName2;

  private ItemContactBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgAvatar,
      @NonNull LinearLayout llBody, @NonNull TextView tvMobile, @NonNull TextView tvName,
      @NonNull TextView tvName2) {
    this.rootView = rootView;
    this.imgAvatar = imgAvatar;
    this.llBody = llBody;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
    this.tvName2 = tvName2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout parameters during inflation. Attaching happens through
    // addView below and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      // If img_avatar is missing, the block is left before the root is cast. The message then
      // names img_avatar even when the root is not a LinearLayout.
      id = R.id.img_avatar;
      ImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      // Cast here after img_avatar is found. A root that is not a LinearLayout throws
      // ClassCastException before tv_mobile is looked up.
      LinearLayout llBody = (LinearLayout) rootView;

      id = R.id.tv_mobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // tv_name and tv_name2 are distinct ids, each checked on its own. A layout that has tv_name
      // but lacks tv_name2 fails here and reports tv_name2.
      id = R.id.tv_name2;
      TextView tvName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvName2 == null) {
        break missingId;
      }

      return new ItemContactBinding((LinearLayout) rootView, imgAvatar, llBody, tvMobile, tvName,
          tvName2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
