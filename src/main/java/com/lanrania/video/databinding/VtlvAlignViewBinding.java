/*
 * Binds the vtlv_align_view layout, whose FrameLayout root holds text and image controls, scroll
 * and frame containers, two VtlvFrameRecyclerView lists, a VtlvTimeLineView and two timeline
 * sub-layouts that have their own binding. bind looks each child up by id in a fixed order and
 * constructs the binding only when every lookup succeeds. The two timeline views are further
 * wrapped by VtlvTimelineViewBinding.bind, so their own children are checked as well. The root is
 * exposed twice, through getRoot and through the vtlvAlignBody field. When a lookup fails, the id
 * of that view becomes a resource name passed to BindingErrors.missingView.
 */
package com.lanrania.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrania.video.R;
import com.lanrania.video.widgets.videotimelineview.VtlvFrameRecyclerView;
import com.lanrania.video.widgets.videotimelineview.VtlvTimeLineView;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class VtlvAlignViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnAlignHere;

  @NonNull
  public final ImageView ivCursor;

  /**
   * Same object as rootView: bind does not look it up but casts the root to FrameLayout.
   */
  @NonNull
  public final FrameLayout vtlvAlignBody;

  @NonNull
  public final LinearLayout vtlvLapBtns;

  @NonNull
  public final HorizontalScrollView vtlvLapBtnsBody;

  @NonNull
  public final FrameLayout vtlvLaps;

  @NonNull
  public final FrameLayout vtlvLapsBody;

  @NonNull
  public final VtlvFrameRecyclerView vtlvRvFrames1;

  @NonNull
  public final VtlvFrameRecyclerView vtlvRvFrames2;

  /**
   * Holds the nested binding built from the vtlv_timeline_1 view, not the view itself;
   * vtlvTimeline2 does the same for vtlv_timeline_2.
   */
  @NonNull
  public final VtlvTimelineViewBinding vtlvTimeline1;

  @NonNull
  public final VtlvTimelineViewBinding vtlvTimeline2;

  @NonNull
  public final View vtlvTimelineCursor;

  @NonNull
  public final VtlvTimeLineView vtlvTimes;

  @NonNull
  public final TextView vtlvType1;

  @NonNull
  public final TextView vtlvType2;

  /**
   * Private, so bind is the only way to construct an instance; rootView and vtlvAlignBody receive
   * the same object.
   */
  private VtlvAlignViewBinding(@NonNull FrameLayout rootView, @NonNull TextView btnAlignHere,
      @NonNull ImageView ivCursor, @NonNull FrameLayout vtlvAlignBody,
      @NonNull LinearLayout vtlvLapBtns, @NonNull HorizontalScrollView vtlvLapBtnsBody,
      @NonNull FrameLayout vtlvLaps, @NonNull FrameLayout vtlvLapsBody,
      @NonNull VtlvFrameRecyclerView vtlvRvFrames1, @NonNull VtlvFrameRecyclerView vtlvRvFrames2,
      @NonNull VtlvTimelineViewBinding vtlvTimeline1, @NonNull VtlvTimelineViewBinding vtlvTimeline2,
      @NonNull View vtlvTimelineCursor, @NonNull VtlvTimeLineView vtlvTimes,
      @NonNull TextView vtlvType1, @NonNull TextView vtlvType2) {
    this.rootView = rootView;
    this.btnAlignHere = btnAlignHere;
    this.ivCursor = ivCursor;
    this.vtlvAlignBody = vtlvAlignBody;
    this.vtlvLapBtns = vtlvLapBtns;
    this.vtlvLapBtnsBody = vtlvLapBtnsBody;
    this.vtlvLaps = vtlvLaps;
    this.vtlvLapsBody = vtlvLapsBody;
    this.vtlvRvFrames1 = vtlvRvFrames1;
    this.vtlvRvFrames2 = vtlvRvFrames2;
    this.vtlvTimeline1 = vtlvTimeline1;
    this.vtlvTimeline2 = vtlvTimeline2;
    this.vtlvTimelineCursor = vtlvTimelineCursor;
    this.vtlvTimes = vtlvTimes;
    this.vtlvType1 = vtlvType1;
    this.vtlvType2 = vtlvType2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VtlvAlignViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VtlvAlignViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params here; attaching is done below, which requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.vtlv_align_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VtlvAlignViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so on failure it names the missing view.
    int id;
    // Each failed lookup breaks out with id still naming that view, so the error names the first
    // missing child in this order; for example, a missing vtlv_laps leaves id = R.id.vtlv_laps and
    // skips every later lookup.
    missingId: {
      id = R.id.btnAlignHere;
      TextView btnAlignHere = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnAlignHere == null) {
        break missingId;
      }

      id = R.id.ivCursor;
      ImageView ivCursor = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCursor == null) {
        break missingId;
      }

      // The root view itself serves as vtlvAlignBody, so no lookup or null check is made, and id
      // still holds R.id.ivCursor at this point.
      FrameLayout vtlvAlignBody = (FrameLayout) rootView;

      id = R.id.vtlv_lap_btns;
      LinearLayout vtlvLapBtns = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (vtlvLapBtns == null) {
        break missingId;
      }

      id = R.id.vtlv_lap_btns_body;
      HorizontalScrollView vtlvLapBtnsBody = (HorizontalScrollView) ViewBindings.findChildViewById(rootView, id);
      if (vtlvLapBtnsBody == null) {
        break missingId;
      }

      id = R.id.vtlv_laps;
      FrameLayout vtlvLaps = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (vtlvLaps == null) {
        break missingId;
      }

      id = R.id.vtlv_laps_body;
      FrameLayout vtlvLapsBody = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (vtlvLapsBody == null) {
        break missingId;
      }

      id = R.id.vtlv_rv_frames_1;
      VtlvFrameRecyclerView vtlvRvFrames1 = (VtlvFrameRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (vtlvRvFrames1 == null) {
        break missingId;
      }

      id = R.id.vtlv_rv_frames_2;
      VtlvFrameRecyclerView vtlvRvFrames2 = (VtlvFrameRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (vtlvRvFrames2 == null) {
        break missingId;
      }

      id = R.id.vtlv_timeline_1;
      View vtlvTimeline1 = ViewBindings.findChildViewById(rootView, id);
      if (vtlvTimeline1 == null) {
        break missingId;
      }
      // Binding the nested timeline right after its lookup means VtlvTimelineViewBinding.bind
      // checks vtlv_timeline_1's own children before any later lookup here runs.
      VtlvTimelineViewBinding binding_vtlvTimeline1 = VtlvTimelineViewBinding.bind(vtlvTimeline1);

      id = R.id.vtlv_timeline_2;
      View vtlvTimeline2 = ViewBindings.findChildViewById(rootView, id);
      if (vtlvTimeline2 == null) {
        break missingId;
      }
      VtlvTimelineViewBinding binding_vtlvTimeline2 = VtlvTimelineViewBinding.bind(vtlvTimeline2);

      id = R.id.vtlv_timeline_cursor;
      // Kept as a plain View, so no cast is applied.
      View vtlvTimelineCursor = ViewBindings.findChildViewById(rootView, id);
      if (vtlvTimelineCursor == null) {
        break missingId;
      }

      id = R.id.vtlv_times;
      VtlvTimeLineView vtlvTimes = (VtlvTimeLineView) ViewBindings.findChildViewById(rootView, id);
      if (vtlvTimes == null) {
        break missingId;
      }

      id = R.id.vtlv_type_1;
      TextView vtlvType1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (vtlvType1 == null) {
        break missingId;
      }

      id = R.id.vtlv_type_2;
      TextView vtlvType2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (vtlvType2 == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed; the root is cast to FrameLayout, so bind
      // accepts no other root type.
      return new VtlvAlignViewBinding((FrameLayout) rootView, btnAlignHere, ivCursor, vtlvAlignBody,
          vtlvLapBtns, vtlvLapBtnsBody, vtlvLaps, vtlvLapsBody, vtlvRvFrames1, vtlvRvFrames2,
          binding_vtlvTimeline1, binding_vtlvTimeline2, vtlvTimelineCursor, vtlvTimes, vtlvType1,
          vtlvType2);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.missingView("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
