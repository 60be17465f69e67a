/*
 * Maps this module's fourteen data binding layouts to their binding classes. A layout resource id
 * is first turned into a local index from 1 to 14 through INTERNAL_LAYOUT_ID_LOOKUP, then
 * getDataBinder checks that the view's tag names the same layout before building the matching
 * binding; any other id or tag yields null. getLayoutId runs the other way, from tag to resource
 * id, and convertBrIdToString turns a bindable id into its name. collectDependencies lists the
 * mappers of other modules and libraries so their layouts can be resolved too.
 */
package com.lanrania.star;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanrania.star.databinding.ActivityRecordingTrackBindingImpl;
import com.lanrania.star.databinding.ActivityRunLapBindingImpl;
import com.lanrania.star.databinding.FragmentStarConnectedBindingImpl;
import com.lanrania.star.databinding.ItemCameraSizeBindingImpl;
import com.lanrania.star.databinding.ScoreLayoutLiteStorageRecordBindingImpl;
import com.lanrania.star.databinding.StarItemInstrumentBindingImpl;
import com.lanrania.star.databinding.StarItemTrackBindingImpl;
import com.lanrania.star.databinding.StarItemUserBindingImpl;
import com.lanrania.star.databinding.StarLayoutCameraBindingImpl;
import com.lanrania.star.databinding.StarLayoutMapBindingImpl;
import com.lanrania.star.databinding.StarLayoutTrackLineBindingImpl;
import com.lanrania.star.databinding.StarPopupItemLap2BindingImpl;
import com.lanrania.star.databinding.StarPopupItemLapBindingImpl;
import com.lanrania.star.databinding.StarPopupSelectLapBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.DataBindingLog;
import unnamed.TagErrorLogger;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes run 1 to 14, one per layout, starting at 1 because SparseIntArray.get returns 0
   * for a missing key, so 0 can mean no match.
   */
  private static final int LAYOUT_ACTIVITYRECORDINGTRACK = 1;

  private static final int LAYOUT_ACTIVITYRUNLAP = 2;

  private static final int LAYOUT_FRAGMENTSTARCONNECTED = 3;

  private static final int LAYOUT_ITEMCAMERASIZE = 4;

  private static final int LAYOUT_SCORELAYOUTLITESTORAGERECORD = 5;

  private static final int LAYOUT_STARITEMINSTRUMENT = 6;

  private static final int LAYOUT_STARITEMTRACK = 7;

  private static final int LAYOUT_STARITEMUSER = 8;

  private static final int LAYOUT_STARLAYOUTCAMERA = 9;

  private static final int LAYOUT_STARLAYOUTMAP = 10;

  private static final int LAYOUT_STARLAYOUTTRACKLINE = 11;

  private static final int LAYOUT_STARPOPUPITEMLAP = 12;

  private static final int LAYOUT_STARPOPUPITEMLAP2 = 13;

  private static final int LAYOUT_STARPOPUPSELECTLAP = 14;

  /**
   * Keys are R.layout ids and values are the local indexes above; it is filled once in the static
   * block below and read by both getDataBinder methods.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(14);

  static {
    // One entry per layout; a layout id missing here maps to 0 and getDataBinder returns null for
    // it, whatever its tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanrania.star.R.layout.activity_recording_track, LAYOUT_ACTIVITYRECORDINGTRACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanrania.star.R.layout.activity_run_lap, LAYOUT_ACTIVITYRUNLAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanrania.star.R.layout.fragment_star_connected, LAYOUT_FRAGMENTSTARCONNECTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanrania.star.R.layout.item_camera_size, LAYOUT_ITEMCAMERASIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanrania.star.R.layout.score_layout_lite_storage_record, LAYOUT_SCORELAYOUTLITESTORAGERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanrania.star.R.layout.star_item_instrument, LAYOUT_STARITEMINSTRUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanrania.star.R.layout.star_item_track, LAYOUT_STARITEMTRACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanrania.star.R.layout.star_item_user, LAYOUT_STARITEMUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanrania.star.R.layout.star_layout_camera, LAYOUT_STARLAYOUTCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanrania.star.R.layout.star_layout_map, LAYOUT_STARLAYOUTMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanrania.star.R.layout.star_layout_track_line, LAYOUT_STARLAYOUTTRACKLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanrania.star.R.layout.star_popup_item_lap, LAYOUT_STARPOPUPITEMLAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanrania.star.R.layout.star_popup_item_lap2, LAYOUT_STARPOPUPITEMLAP2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanrania.star.R.layout.star_popup_select_lap, LAYOUT_STARPOPUPSELECTLAP);
  }

  /**
   * Builds the binding for a single root view inflated from one of this module's layouts, or
   * returns null when the id is not one of them, the view has no tag, or the tag names another
   * layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.activity_run_lap gives 2, so the LAYOUT_ACTIVITYRUNLAP case runs and,
    // if the tag is layout/activity_run_lap_0, an ActivityRunLapBindingImpl is returned.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Ids from other modules give 0 and skip straight to the final return null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag is how the view says which layout it came from, so without it no case can be
      // checked; the gap is logged and null returned.
      if(tag == null) {
        DataBindingLog.report("view must have a tag");
        return null;
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYRECORDINGTRACK: {
          // equals is called on the constant, so a tag that is not a String, or that names another
          // layout, simply fails the test instead of throwing.
          if ("layout/activity_recording_track_0".equals(tag)) {
            return new ActivityRecordingTrackBindingImpl(component, view);
          }
          // A mismatched tag is reported along with the value received, and null is returned
          // instead of a binding.
          TagErrorLogger.report("The tag for activity_recording_track is invalid. Received: ", tag);
          return null;
        }
        case  LAYOUT_ACTIVITYRUNLAP: {
          if ("layout/activity_run_lap_0".equals(tag)) {
            return new ActivityRunLapBindingImpl(component, view);
          }
          TagErrorLogger.report("The tag for activity_run_lap is invalid. Received: ", tag);
          return null;
        }
        case  LAYOUT_FRAGMENTSTARCONNECTED: {
          if ("layout/fragment_star_connected_0".equals(tag)) {
            return new FragmentStarConnectedBindingImpl(component, view);
          }
          TagErrorLogger.report("The tag for fragment_star_connected is invalid. Received: ", tag);
          return null;
        }
        case  LAYOUT_ITEMCAMERASIZE: {
          if ("layout/item_camera_size_0".equals(tag)) {
            return new ItemCameraSizeBindingImpl(component, view);
          }
          TagErrorLogger.report("The tag for item_camera_size is invalid. Received: ", tag);
          return null;
        }
        case  LAYOUT_SCORELAYOUTLITESTORAGERECORD: {
          if ("layout/score_layout_lite_storage_record_0".equals(tag)) {
            return new ScoreLayoutLiteStorageRecordBindingImpl(component, view);
          }
          TagErrorLogger.report("The tag for score_layout_lite_storage_record is invalid. Received: ", tag);
          return null;
        }
        case  LAYOUT_STARITEMINSTRUMENT: {
          if ("layout/star_item_instrument_0".equals(tag)) {
            return new StarItemInstrumentBindingImpl(component, view);
          }
          TagErrorLogger.report("The tag for star_item_instrument is invalid. Received: ", tag);
          return null;
        }
        case  LAYOUT_STARITEMTRACK: {
          if ("layout/star_item_track_0".equals(tag)) {
            return new StarItemTrackBindingImpl(component, view);
          }
          TagErrorLogger.report("The tag for star_item_track is invalid. Received: ", tag);
          return null;
        }
        case  LAYOUT_STARITEMUSER: {
          if ("layout/star_item_user_0".equals(tag)) {
            return new StarItemUserBindingImpl(component, view);
          }
          TagErrorLogger.report("The tag for star_item_user is invalid. Received: ", tag);
          return null;
        }
        case  LAYOUT_STARLAYOUTCAMERA: {
          if ("layout/star_layout_camera_0".equals(tag)) {
            return new StarLayoutCameraBindingImpl(component, view);
          }
          TagErrorLogger.report("The tag for star_layout_camera is invalid. Received: ", tag);
          return null;
        }
        case  LAYOUT_STARLAYOUTMAP: {
          if ("layout/star_layout_map_0".equals(tag)) {
            return new StarLayoutMapBindingImpl(component, view);
          }
          TagErrorLogger.report("The tag for star_layout_map is invalid. Received: ", tag);
          return null;
        }
        case  LAYOUT_STARLAYOUTTRACKLINE: {
          if ("layout/star_layout_track_line_0".equals(tag)) {
            return new StarLayoutTrackLineBindingImpl(component, view);
          }
          TagErrorLogger.report("The tag for star_layout_track_line is invalid. Received: ", tag);
          return null;
        }
        case  LAYOUT_STARPOPUPITEMLAP: {
          if ("layout/star_popup_item_lap_0".equals(tag)) {
            return new StarPopupItemLapBindingImpl(component, view);
          }
          TagErrorLogger.report("The tag for star_popup_item_lap is invalid. Received: ", tag);
          return null;
        }
        case  LAYOUT_STARPOPUPITEMLAP2: {
          if ("layout/star_popup_item_lap2_0".equals(tag)) {
            return new StarPopupItemLap2BindingImpl(component, view);
          }
          TagErrorLogger.report("The tag for star_popup_item_lap2 is invalid. Received: ", tag);
          return null;
        }
        case  LAYOUT_STARPOPUPSELECTLAP: {
          if ("layout/star_popup_select_lap_0".equals(tag)) {
            return new StarPopupSelectLapBindingImpl(component, view);
          }
          TagErrorLogger.report("The tag for star_popup_select_lap is invalid. Received: ", tag);
          return null;
        }
      }
    }
    // Reached only for ids not in the table; every matched case returns inside the switch.
    return null;
  }

  /**
   * Variant for a layout whose root is several views; none of this module's layouts is handled
   * here, so every path returns null and a missing tag on the first view is only logged.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns before views[0] is read, so that read cannot throw.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        DataBindingLog.report("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check: the tag string gives back its R.layout id, and a null or unknown tag
   * gives 0; for example layout/star_item_user_0 gives R.layout.star_item_user.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test comes before unboxing, since auto-unboxing a null Integer would throw.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up a bindable id in InnerBrLookup; SparseArray.get returns null for an id with no entry,
   * and that null is passed through.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list with fresh instances on every call: the androidx base adapters, three other
   * modules and three binding collection adapter mappers, seven in all to match the capacity.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.priralin.commonlib.DataBinderMapperImpl());
    result.add(new com.lanrania.base.DataBinderMapperImpl());
    result.add(new com.lanrania.gopro.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.viewpager2.DataBinderMapperImpl());
    return result;
  }

  /**
   * Id-to-name table for convertBrIdToString, filled once when the class loads; the private
   * constructor keeps it from being instantiated.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "content");
      sKeys.put(2, "liteViewModel");
      sKeys.put(3, "obdViewModel");
      sKeys.put(4, "title");
      sKeys.put(5, "viewModel");
    }

    private InnerBrLookup() {}
  }

  /**
   * Tag-to-resource-id table for getLayoutId; its keys are the same fourteen tag strings that
   * getDataBinder tests, each paired with the layout that tag names.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(14);

    static {
      sKeys.put("layout/activity_recording_track_0", com.lanrania.star.R.layout.activity_recording_track);
      sKeys.put("layout/activity_run_lap_0", com.lanrania.star.R.layout.activity_run_lap);
      sKeys.put("layout/fragment_star_connected_0", com.lanrania.star.R.layout.fragment_star_connected);
      sKeys.put("layout/item_camera_size_0", com.lanrania.star.R.layout.item_camera_size);
      sKeys.put("layout/score_layout_lite_storage_record_0", com.lanrania.star.R.layout.score_layout_lite_storage_record);
      sKeys.put("layout/star_item_instrument_0", com.lanrania.star.R.layout.star_item_instrument);
      sKeys.put("layout/star_item_track_0", com.lanrania.star.R.layout.star_item_track);
      sKeys.put("layout/star_item_user_0", com.lanrania.star.R.layout.star_item_user);
      sKeys.put("layout/star_layout_camera_0", com.lanrania.star.R.layout.star_layout_camera);
      sKeys.put("layout/star_layout_map_0", com.lanrania.star.R.layout.star_layout_map);
      sKeys.put("layout/star_layout_track_line_0", com.lanrania.star.R.layout.star_layout_track_line);
      sKeys.put("layout/star_popup_item_lap_0", com.lanrania.star.R.layout.star_popup_item_lap);
      sKeys.put("layout/star_popup_item_lap2_0", com.lanrania.star.R.layout.star_popup_item_lap2);
      sKeys.put("layout/star_popup_select_lap_0", com.lanrania.star.R.layout.star_popup_select_lap);
    }

    private InnerLayoutIdLookup() {}
  }
}
