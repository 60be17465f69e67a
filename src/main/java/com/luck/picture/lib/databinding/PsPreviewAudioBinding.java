/*
 * Binds the ps_preview_audio layout, whose root is a RelativeLayout, to nine required child views.
 * The inflate overloads produce the tree and pass its root to bind. Bind resolves the children by
 * ID in a fixed order, casting each lookup to its declared widget type. It stops at the first
 * absent ID and hands that ID's resource name to BindingErrors.report instead of creating an
 * instance. Callers use the public fields directly and reach the tree through getRoot.
 */
package com.luck.picture.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.luck.picture.lib.R;
import com.luck.picture.lib.photoview.PhotoView;

import unnamed.BindingErrors;

public final class PsPreviewAudioBinding implements ViewBinding {
  /**
   * Private, and returned by getRoot with the RelativeLayout type that bind casts the given view
   * to.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPlayBack;

  @NonNull
  public final ImageView ivPlayFast;

  @NonNull
  public final ImageView ivPlayVideo;

  @NonNull
  public final LinearLayout llPlayMenu;

  @NonNull
  public final SeekBar musicSeekBar;

  @NonNull
  public final PhotoView previewImage;

  @NonNull
  public final TextView tvAudioName;

  @NonNull
  public final TextView tvCurrentTime;

  @NonNull
  public final TextView tvTotalDuration;

  private PsPreviewAudioBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivPlayBack,
      @NonNull ImageView ivPlayFast, @NonNull ImageView ivPlayVideo,
      @NonNull LinearLayout llPlayMenu, @NonNull SeekBar musicSeekBar,
      @NonNull PhotoView previewImage, @NonNull TextView tvAudioName,
      @NonNull TextView tvCurrentTime, @NonNull TextView tvTotalDuration) {
    this.rootView = rootView;
    this.ivPlayBack = ivPlayBack;
    this.ivPlayFast = ivPlayFast;
    this.ivPlayVideo = ivPlayVideo;
    this.llPlayMenu = llPlayMenu;
    this.musicSeekBar = musicSeekBar;
    this.previewImage = previewImage;
    this.tvAudioName = tvAudioName;
    this.tvCurrentTime = tvCurrentTime;
    this.tvTotalDuration = tvTotalDuration;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PsPreviewAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PsPreviewAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only to resolve the root's layout params; attaching happens through the
    // explicit addView, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.ps_preview_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PsPreviewAudioBinding bind(@NonNull View rootView) {
    // Assigned before every lookup, so the value left after a break is always the ID that failed.
    int id;
    missingId: {
      id = R.id.iv_play_back;
      ImageView ivPlayBack = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayBack == null) {
        break missingId;
      }

      id = R.id.iv_play_fast;
      ImageView ivPlayFast = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayFast == null) {
        break missingId;
      }

      id = R.id.iv_play_video;
      ImageView ivPlayVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayVideo == null) {
        break missingId;
      }

      id = R.id.ll_play_menu;
      LinearLayout llPlayMenu = ViewBindings.findChildViewById(rootView, id);
      if (llPlayMenu == null) {
        break missingId;
      }

      id = R.id.music_seek_bar;
      // The lookup result is cast to SeekBar on assignment; a view with this ID but another class
      // throws ClassCastException rather than being reported as missing.
      SeekBar musicSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (musicSeekBar == null) {
        break missingId;
      }

      id = R.id.preview_image;
      // PhotoView is the library's own widget class; as with the other views, a view of a
      // different class under this ID fails at the cast.
      PhotoView previewImage = ViewBindings.findChildViewById(rootView, id);
      if (previewImage == null) {
        break missingId;
      }

      id = R.id.tv_audio_name;
      TextView tvAudioName = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioName == null) {
        break missingId;
      }

      id = R.id.tv_current_time;
      TextView tvCurrentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentTime == null) {
        break missingId;
      }

      id = R.id.tv_total_duration;
      TextView tvTotalDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDuration == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; a root that is not a RelativeLayout throws
      // ClassCastException at this cast.
      return new PsPreviewAudioBinding((RelativeLayout) rootView, ivPlayBack, ivPlayFast,
          ivPlayVideo, llPlayMenu, musicSeekBar, previewImage, tvAudioName, tvCurrentTime,
          tvTotalDuration);
    }
    // For example, with tv_current_time absent, the first seven checks pass and the chain breaks
    // at the eighth, so getResourceName turns R.id.tv_current_time into its
    // package:id/tv_current_time name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
