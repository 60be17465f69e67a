/*
 * Resolves a layout resource id and an inflated view to the binding class for each of this
 * module's six layouts. It also gives the reverse lookups, from a view tag to a layout id and from
 * a variable id to its name. Two static tables carry the work: INTERNAL_LAYOUT_ID_LOOKUP turns a
 * resource id into a local case number for the switch, and InnerLayoutIdLookup maps tag strings
 * back to resource ids. A layout id missing from the table gets null from getDataBinder, and
 * collectDependencies names the mappers of the modules this one builds on.
 */
package com.lanrania.publics;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanrania.publics.databinding.ActivityBrandPickerBindingImpl;
import com.lanrania.publics.databinding.ActivityCityPickerBindingImpl;
import com.lanrania.publics.databinding.ActivityCountryPickerBindingImpl;
import com.lanrania.publics.databinding.ActivityGaragePickerBindingImpl;
import com.lanrania.publics.databinding.PublicActivityNotificationBindingImpl;
import com.lanrania.publics.databinding.PublicItemGarageBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.DataBindingLog;
import unnamed.TagErrorLogger;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYBRANDPICKER = 1;

  private static final int LAYOUT_ACTIVITYCITYPICKER = 2;

  private static final int LAYOUT_ACTIVITYCOUNTRYPICKER = 3;

  private static final int LAYOUT_ACTIVITYGARAGEPICKER = 4;

  private static final int LAYOUT_PUBLICACTIVITYNOTIFICATION = 5;

  private static final int LAYOUT_PUBLICITEMGARAGE = 6;

  /**
   * Keys are R.layout ids and values are the local case numbers 1 to 6. SparseIntArray.get yields
   * 0 for any other id, which is why both getDataBinder overloads test for a value above 0.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_brand_picker, LAYOUT_ACTIVITYBRANDPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_city_picker, LAYOUT_ACTIVITYCITYPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_country_picker, LAYOUT_ACTIVITYCOUNTRYPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_garage_picker, LAYOUT_ACTIVITYGARAGEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.public_activity_notification, LAYOUT_PUBLICACTIVITYNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.public_item_garage, LAYOUT_PUBLICITEMGARAGE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The root must carry its layout tag; a view with no tag is logged and yields null instead
      // of a binding.
      if(tag == null) {
        DataBindingLog.error("view must have a tag");
        return null;
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBRANDPICKER: {
          // The tag must equal the layout name plus a _0 suffix exactly. A root tagged
          // layout/activity_brand_picker_0 under R.layout.activity_brand_picker gets an
          // ActivityBrandPickerBindingImpl; any other tag is logged and gives null.
          if ("layout/activity_brand_picker_0".equals(tag)) {
            return new ActivityBrandPickerBindingImpl(component, view);
          }
          TagErrorLogger.error("The tag for activity_brand_picker is invalid. Received: ", tag);
          return null;
        }
        case  LAYOUT_ACTIVITYCITYPICKER: {
          if ("layout/activity_city_picker_0".equals(tag)) {
            return new ActivityCityPickerBindingImpl(component, view);
          }
          TagErrorLogger.error("The tag for activity_city_picker is invalid. Received: ", tag);
          return null;
        }
        case  LAYOUT_ACTIVITYCOUNTRYPICKER: {
          if ("layout/activity_country_picker_0".equals(tag)) {
            return new ActivityCountryPickerBindingImpl(component, view);
          }
          TagErrorLogger.error("The tag for activity_country_picker is invalid. Received: ", tag);
          return null;
        }
        case  LAYOUT_ACTIVITYGARAGEPICKER: {
          if ("layout/activity_garage_picker_0".equals(tag)) {
            return new ActivityGaragePickerBindingImpl(component, view);
          }
          TagErrorLogger.error("The tag for activity_garage_picker is invalid. Received: ", tag);
          return null;
        }
        case  LAYOUT_PUBLICACTIVITYNOTIFICATION: {
          if ("layout/public_activity_notification_0".equals(tag)) {
            return new PublicActivityNotificationBindingImpl(component, view);
          }
          TagErrorLogger.error("The tag for public_activity_notification is invalid. Received: ", tag);
          return null;
        }
        case  LAYOUT_PUBLICITEMGARAGE: {
          if ("layout/public_item_garage_0".equals(tag)) {
            return new PublicItemGarageBindingImpl(component, view);
          }
          TagErrorLogger.error("The tag for public_item_garage is invalid. Received: ", tag);
          return null;
        }
      }
    }
    // Reached for layout ids that are not in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * For layouts made of several root views, only the tag of the first view is checked. None of
   * this module's layouts is built here: an empty or null array returns null at once, and every
   * other path also ends in null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        DataBindingLog.error("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root tag to its R.layout id. A null tag, or an unknown tag such as
   * layout/activity_brand_picker_1, gives 0; layout/public_item_garage_0 gives
   * R.layout.public_item_garage.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only after the null test, so a missing key cannot throw here.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name stored for localId in InnerBrLookup, so 3 gives title. Any id outside 0 to 4
   * gives null, because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of the libraries and modules this one depends on, so the layouts they own
   * can be resolved together with this module's. The capacity of 6 matches the six entries added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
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
   * Id-to-name table with five entries, 0 to 4, read by convertBrIdToString; the private
   * constructor keeps it from being instantiated.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "content");
      sKeys.put(2, "obdViewModel");
      sKeys.put(3, "title");
      sKeys.put(4, "viewModel");
    }

    private InnerBrLookup() {}
  }

  /**
   * Tag-to-layout table read by getLayoutId. Each key is the exact tag that getDataBinder expects
   * for the same layout, so the two must be changed together.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/activity_brand_picker_0", com.lanrania.publics.R.layout.activity_brand_picker);
      sKeys.put("layout/activity_city_picker_0", com.lanrania.publics.R.layout.activity_city_picker);
      sKeys.put("layout/activity_country_picker_0", com.lanrania.publics.R.layout.activity_country_picker);
      sKeys.put("layout/activity_garage_picker_0", com.lanrania.publics.R.layout.activity_garage_picker);
      sKeys.put("layout/public_activity_notification_0", com.lanrania.publics.R.layout.public_activity_notification);
      sKeys.put("layout/public_item_garage_0", com.lanrania.publics.R.layout.public_item_garage);
    }

    private InnerLayoutIdLookup() {}
  }
}
