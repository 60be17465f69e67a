/*
 * Data-binding lookup for this module's layouts. layoutIds turns an R.layout id into a local case
 * number, and getDataBinder checks the root view's tag against the expected "layout/<name>_0"
 * string before building that layout's binding class. getLayoutId maps a tag back to its layout id
 * through InnerLayoutIdLookup, and convertBrIdToString maps a variable id to its name through
 * InnerBrLookup. collectDependencies lists the library and module mappers this one depends on. Any
 * layout not listed here yields null or 0 from this mapper.
 */
package com.lanrania.video;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanrania.video.databinding.ActivityTranscribe2BindingImpl;
import com.lanrania.video.databinding.ActivityTranscribeBindingImpl;
import com.lanrania.video.databinding.ActivityVideoAlignBindingImpl;
import com.lanrania.video.databinding.ActivityVideoAlignDataBindingImpl;
import com.lanrania.video.databinding.ItemLapBindingImpl;
import com.lanrania.video.databinding.ItemVideoBindingImpl;
import com.lanrania.video.databinding.LayoutVideoOverlayBindingImpl;
import com.lanrania.video.databinding.VideoItemLap1BindingImpl;
import com.lanrania.video.databinding.VideoOverlayBindingImpl;
import com.lanrania.video.databinding.VideoOverlayObdBindingImpl;
import com.lanrania.video.databinding.VideoOverlayObdInfoBindingImpl;
import com.lanrania.video.databinding.VideoOverlayObdMeterBindingImpl;
import com.lanrania.video.databinding.VideoPopupExportProgressBindingImpl;
import com.lanrania.video.databinding.VideoPopupExportProgressV2BindingImpl;
import com.lanrania.video.databinding.VideoPopupNoVideoDataBindingImpl;
import com.lanrania.video.databinding.VideoPopupPublishBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.DataBindingLog;
import unnamed.TagErrorLogger;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local case numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
   * only mean "not one of this module's layouts".
   */
  private static final int LAYOUT_ACTIVITYTRANSCRIBE = 1;

  private static final int LAYOUT_ACTIVITYTRANSCRIBE2 = 2;

  private static final int LAYOUT_ACTIVITYVIDEOALIGN = 3;

  private static final int LAYOUT_ACTIVITYVIDEOALIGNDATA = 4;

  private static final int LAYOUT_ITEMLAP = 5;

  private static final int LAYOUT_ITEMVIDEO = 6;

  private static final int LAYOUT_LAYOUTVIDEOOVERLAY = 7;

  private static final int LAYOUT_VIDEOITEMLAP1 = 8;

  private static final int LAYOUT_VIDEOOVERLAY = 9;

  private static final int LAYOUT_VIDEOOVERLAYOBD = 10;

  private static final int LAYOUT_VIDEOOVERLAYOBDINFO = 11;

  private static final int LAYOUT_VIDEOOVERLAYOBDMETER = 12;

  private static final int LAYOUT_VIDEOPOPUPEXPORTPROGRESS = 13;

  private static final int LAYOUT_VIDEOPOPUPEXPORTPROGRESSV2 = 14;

  private static final int LAYOUT_VIDEOPOPUPNOVIDEODATA = 15;

  private static final int LAYOUT_VIDEOPOPUPPUBLISH = 16;

  /**
   * Sized for the sixteen layouts put in the static block below and filled once when the class
   * loads.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(16);

  static {
    // Each entry pairs a layout resource id with its case number. A new layout needs an entry
    // here, a case in getDataBinder and a tag entry in InnerLayoutIdLookup.
    layoutIds.put(com.lanrania.video.R.layout.activity_transcribe, LAYOUT_ACTIVITYTRANSCRIBE);
    layoutIds.put(com.lanrania.video.R.layout.activity_transcribe2, LAYOUT_ACTIVITYTRANSCRIBE2);
    layoutIds.put(com.lanrania.video.R.layout.activity_video_align, LAYOUT_ACTIVITYVIDEOALIGN);
    layoutIds.put(com.lanrania.video.R.layout.activity_video_align_data, LAYOUT_ACTIVITYVIDEOALIGNDATA);
    layoutIds.put(com.lanrania.video.R.layout.item_lap, LAYOUT_ITEMLAP);
    layoutIds.put(com.lanrania.video.R.layout.item_video, LAYOUT_ITEMVIDEO);
    layoutIds.put(com.lanrania.video.R.layout.layout_video_overlay, LAYOUT_LAYOUTVIDEOOVERLAY);
    layoutIds.put(com.lanrania.video.R.layout.video_item_lap1, LAYOUT_VIDEOITEMLAP1);
    layoutIds.put(com.lanrania.video.R.layout.video_overlay, LAYOUT_VIDEOOVERLAY);
    layoutIds.put(com.lanrania.video.R.layout.video_overlay_obd, LAYOUT_VIDEOOVERLAYOBD);
    layoutIds.put(com.lanrania.video.R.layout.video_overlay_obd_info, LAYOUT_VIDEOOVERLAYOBDINFO);
    layoutIds.put(com.lanrania.video.R.layout.video_overlay_obd_meter, LAYOUT_VIDEOOVERLAYOBDMETER);
    layoutIds.put(com.lanrania.video.R.layout.video_popup_export_progress, LAYOUT_VIDEOPOPUPEXPORTPROGRESS);
    layoutIds.put(com.lanrania.video.R.layout.video_popup_export_progress_v2, LAYOUT_VIDEOPOPUPEXPORTPROGRESSV2);
    layoutIds.put(com.lanrania.video.R.layout.video_popup_no_video_data, LAYOUT_VIDEOPOPUPNOVIDEODATA);
    layoutIds.put(com.lanrania.video.R.layout.video_popup_publish, LAYOUT_VIDEOPOPUPPUBLISH);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.item_lap maps to 5 and selects the LAYOUT_ITEMLAP case, and a root tagged
    // "layout/item_lap_0" yields an ItemLapBindingImpl. An unknown layout id maps to 0 and falls
    // through to return null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag identifies which layout the view was inflated from. A view without a tag cannot be
      // matched, so an error is logged and no binding is built.
      final Object tag = view.getTag();
      if(tag == null) {
        DataBindingLog.error("view must have a tag");
        return null;
      }
      // Every case follows one pattern: an exact string match on the tag, otherwise the mismatched
      // tag is reported and null is returned rather than binding a view tree from another layout.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYTRANSCRIBE: {
          if ("layout/activity_transcribe_0".equals(tag)) {
            return new ActivityTranscribeBindingImpl(component, view);
          }
          // Reached for any tag other than "layout/activity_transcribe_0", even though the layout
          // id pointed at this case.
          TagErrorLogger.report("The tag for activity_transcribe is invalid. Received: ", tag);
          return null;
        }
        case  LAYOUT_ACTIVITYTRANSCRIBE2: {
          if ("layout/activity_transcribe2_0".equals(tag)) {
            return new ActivityTranscribe2BindingImpl(component, view);
          }
          TagErrorLogger.report("The tag for activity_transcribe2 is invalid. Received: ", tag);
          return null;
        }
        case  LAYOUT_ACTIVITYVIDEOALIGN: {
          if ("layout/activity_video_align_0".equals(tag)) {
            return new ActivityVideoAlignBindingImpl(component, view);
          }
          TagErrorLogger.report("The tag for activity_video_align is invalid. Received: ", tag);
          return null;
        }
        case  LAYOUT_ACTIVITYVIDEOALIGNDATA: {
          if ("layout/activity_video_align_data_0".equals(tag)) {
            return new ActivityVideoAlignDataBindingImpl(component, view);
          }
          TagErrorLogger.report("The tag for activity_video_align_data is invalid. Received: ", tag);
          return null;
        }
        case  LAYOUT_ITEMLAP: {
          if ("layout/item_lap_0".equals(tag)) {
            return new ItemLapBindingImpl(component, view);
          }
          TagErrorLogger.report("The tag for item_lap is invalid. Received: ", tag);
          return null;
        }
        case  LAYOUT_ITEMVIDEO: {
          if ("layout/item_video_0".equals(tag)) {
            return new ItemVideoBindingImpl(component, view);
          }
          TagErrorLogger.report("The tag for item_video is invalid. Received: ", tag);
          return null;
        }
        case  LAYOUT_LAYOUTVIDEOOVERLAY: {
          if ("layout/layout_video_overlay_0".equals(tag)) {
            return new LayoutVideoOverlayBindingImpl(component, view);
          }
          TagErrorLogger.report("The tag for layout_video_overlay is invalid. Received: ", tag);
          return null;
        }
        case  LAYOUT_VIDEOITEMLAP1: {
          if ("layout/video_item_lap1_0".equals(tag)) {
            return new VideoItemLap1BindingImpl(component, view);
          }
          TagErrorLogger.report("The tag for video_item_lap1 is invalid. Received: ", tag);
          return null;
        }
        case  LAYOUT_VIDEOOVERLAY: {
          if ("layout/video_overlay_0".equals(tag)) {
            return new VideoOverlayBindingImpl(component, view);
          }
          TagErrorLogger.report("The tag for video_overlay is invalid. Received: ", tag);
          return null;
        }
        case  LAYOUT_VIDEOOVERLAYOBD: {
          if ("layout/video_overlay_obd_0".equals(tag)) {
            // This binding's constructor takes a view array, so the single root is wrapped in a
            // one-element array. The View[] overload below builds the same class from several
            // roots.
            return new VideoOverlayObdBindingImpl(component, new View[]{view});
          }
          TagErrorLogger.report("The tag for video_overlay_obd is invalid. Received: ", tag);
          return null;
        }
        case  LAYOUT_VIDEOOVERLAYOBDINFO: {
          if ("layout/video_overlay_obd_info_0".equals(tag)) {
            return new VideoOverlayObdInfoBindingImpl(component, view);
          }
          TagErrorLogger.report("The tag for video_overlay_obd_info is invalid. Received: ", tag);
          return null;
        }
        case  LAYOUT_VIDEOOVERLAYOBDMETER: {
          if ("layout/video_overlay_obd_meter_0".equals(tag)) {
            return new VideoOverlayObdMeterBindingImpl(component, view);
          }
          TagErrorLogger.report("The tag for video_overlay_obd_meter is invalid. Received: ", tag);
          return null;
        }
        case  LAYOUT_VIDEOPOPUPEXPORTPROGRESS: {
          if ("layout/video_popup_export_progress_0".equals(tag)) {
            return new VideoPopupExportProgressBindingImpl(component, view);
          }
          TagErrorLogger.report("The tag for video_popup_export_progress is invalid. Received: ", tag);
          return null;
        }
        case  LAYOUT_VIDEOPOPUPEXPORTPROGRESSV2: {
          if ("layout/video_popup_export_progress_v2_0".equals(tag)) {
            return new VideoPopupExportProgressV2BindingImpl(component, view);
          }
          TagErrorLogger.report("The tag for video_popup_export_progress_v2 is invalid. Received: ", tag);
          return null;
        }
        case  LAYOUT_VIDEOPOPUPNOVIDEODATA: {
          if ("layout/video_popup_no_video_data_0".equals(tag)) {
            return new VideoPopupNoVideoDataBindingImpl(component, view);
          }
          TagErrorLogger.report("The tag for video_popup_no_video_data is invalid. Received: ", tag);
          return null;
        }
        case  LAYOUT_VIDEOPOPUPPUBLISH: {
          if ("layout/video_popup_publish_0".equals(tag)) {
            return new VideoPopupPublishBindingImpl(component, view);
          }
          TagErrorLogger.report("The tag for video_popup_publish is invalid. Received: ", tag);
          return null;
        }
      }
    }
    // Reached for layout ids not registered in layoutIds.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same layout-id translation as the single-view overload. An unregistered id skips straight to
    // return null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is checked, but the whole array is passed to the binding.
      final Object tag = views[0].getTag();
      if(tag == null) {
        DataBindingLog.error("view must have a tag");
        return null;
      }
      // video_overlay_obd is the only layout accepted here. Every other registered layout falls
      // out of the switch and returns null from this overload.
      switch(localizedLayoutId) {
        case  LAYOUT_VIDEOOVERLAYOBD: {
          if ("layout/video_overlay_obd_0".equals(tag)) {
            return new VideoOverlayObdBindingImpl(component, views);
          }
          TagErrorLogger.report("The tag for video_overlay_obd is invalid. Received: ", tag);
          return null;
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the value used for "no layout".
    if (tag == null) {
      return 0;
    }
    // Example: "layout/item_video_0" returns R.layout.item_video, and any tag not in the table
    // returns 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id outside the five entries in InnerBrLookup.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 6 matches the six mappers added, and the caller receives them in this order.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.priralin.commonlib.DataBinderMapperImpl());
    result.add(new com.lanrania.base.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.viewpager2.DataBinderMapperImpl());
    return result;
  }

  /**
   * Id-to-name table for bound variables, numbered 0 to 4 and covering only five names.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // Index 0 is "_all" and 1 to 4 are the module's own variables, so convertBrIdToString(4)
      // returns "viewModel".
      sKeys.put(0, "_all");
      sKeys.put(1, "content");
      sKeys.put(2, "obdViewModel");
      sKeys.put(3, "title");
      sKeys.put(4, "viewModel");
    }

    /**
     * The private constructor leaves the class holding only its static table.
     */
    private InnerBrLookup() {
    }
  }

  /**
   * Reverse table for getLayoutId, keyed by the same tag strings getDataBinder expects, so the two
   * must be kept in step.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(16);

    static {
      // Every tag ends in _0, the same suffix each getDataBinder case requires.
      sKeys.put("layout/activity_transcribe_0", com.lanrania.video.R.layout.activity_transcribe);
      sKeys.put("layout/activity_transcribe2_0", com.lanrania.video.R.layout.activity_transcribe2);
      sKeys.put("layout/activity_video_align_0", com.lanrania.video.R.layout.activity_video_align);
      sKeys.put("layout/activity_video_align_data_0", com.lanrania.video.R.layout.activity_video_align_data);
      sKeys.put("layout/item_lap_0", com.lanrania.video.R.layout.item_lap);
      sKeys.put("layout/item_video_0", com.lanrania.video.R.layout.item_video);
      sKeys.put("layout/layout_video_overlay_0", com.lanrania.video.R.layout.layout_video_overlay);
      sKeys.put("layout/video_item_lap1_0", com.lanrania.video.R.layout.video_item_lap1);
      sKeys.put("layout/video_overlay_0", com.lanrania.video.R.layout.video_overlay);
      sKeys.put("layout/video_overlay_obd_0", com.lanrania.video.R.layout.video_overlay_obd);
      sKeys.put("layout/video_overlay_obd_info_0", com.lanrania.video.R.layout.video_overlay_obd_info);
      sKeys.put("layout/video_overlay_obd_meter_0", com.lanrania.video.R.layout.video_overlay_obd_meter);
      sKeys.put("layout/video_popup_export_progress_0", com.lanrania.video.R.layout.video_popup_export_progress);
      sKeys.put("layout/video_popup_export_progress_v2_0", com.lanrania.video.R.layout.video_popup_export_progress_v2);
      sKeys.put("layout/video_popup_no_video_data_0", com.lanrania.video.R.layout.video_popup_no_video_data);
      sKeys.put("layout/video_popup_publish_0", com.lanrania.video.R.layout.video_popup_publish);
    }

    private InnerLayoutIdLookup() {
    }
  }
}
