/*
 * Resolves Android data-binding requests for this module's layouts. A layout resource id from the
 * caller is turned into a small local index, the root view's tag is checked against the one string
 * expected for that layout, and the matching binding class is built. Lookups in the other
 * direction, from a tag string to a layout id and from a binding variable id to its name, use the
 * two nested static tables. The mapper also returns a list of the mappers of the libraries it
 * depends on. All tables are filled in static initializers when the class loads, and the methods
 * here only read them.
 */
package com.priralin.obd;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priralin.obd.databinding.ObdActivityCustomPidBindingImpl;
import com.priralin.obd.databinding.ObdActivityDeviceDetailBindingImpl;
import com.priralin.obd.databinding.ObdActivityDeviceDragyManagementBindingImpl;
import com.priralin.obd.databinding.ObdActivityDeviceManagementBindingImpl;
import com.priralin.obd.databinding.ObdActivityLogFileListBindingImpl;
import com.priralin.obd.databinding.ObdActivityModelDescBindingImpl;
import com.priralin.obd.databinding.ObdActivityObdConnectBindingImpl;
import com.priralin.obd.databinding.ObdActivitySelectCarBindingImpl;
import com.priralin.obd.databinding.ObdActivitySelectModelBindingImpl;
import com.priralin.obd.databinding.ObdActivityTestPidBindingImpl;
import com.priralin.obd.databinding.ObdActivityUpgradeBindingImpl;
import com.priralin.obd.databinding.ObdFragmentUpgradeBindingImpl;
import com.priralin.obd.databinding.ObdItemDeviceDragyBindingImpl;
import com.priralin.obd.databinding.ObdItemDeviceObd2BindingImpl;
import com.priralin.obd.databinding.ObdItemDeviceObdBindingImpl;
import com.priralin.obd.databinding.ObdItemInstrumentBindingImpl;
import com.priralin.obd.databinding.ObdItemLogBindingImpl;
import com.priralin.obd.databinding.ObdItemLogFileBindingImpl;
import com.priralin.obd.databinding.ObdItemPidBindingImpl;
import com.priralin.obd.databinding.ObdPopupDeviceDragyListBindingImpl;
import com.priralin.obd.databinding.ObdPopupDeviceListBindingImpl;
import com.priralin.obd.databinding.ObdPopupEditDragyNameBindingImpl;
import com.priralin.obd.databinding.ObdPopupEditNameBindingImpl;
import com.priralin.obd.databinding.ObdPopupLinkGarageBindingImpl;
import com.priralin.obd.databinding.ObdPopupPidListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.TagErrorLogger;
import unnamed.DataBindingLog;

/**
 * Every answer comes from a table lookup, plus one string comparison in the single-view
 * getDataBinder. Null is returned for an unknown layout id, a missing or mismatched tag, or an id
 * with no name.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1, not 0. SparseIntArray.get returns 0 for an absent key, so 0 is left
   * to mean "not one of these layouts", and getDataBinder tests for a value above 0. These indices
   * only drive the switch; they are not resource ids.
   */
  private static final int LAYOUT_OBDACTIVITYCUSTOMPID = 1;

  private static final int LAYOUT_OBDACTIVITYDEVICEDETAIL = 2;

  private static final int LAYOUT_OBDACTIVITYDEVICEDRAGYMANAGEMENT = 3;

  private static final int LAYOUT_OBDACTIVITYDEVICEMANAGEMENT = 4;

  private static final int LAYOUT_OBDACTIVITYLOGFILELIST = 5;

  private static final int LAYOUT_OBDACTIVITYMODELDESC = 6;

  private static final int LAYOUT_OBDACTIVITYOBDCONNECT = 7;

  private static final int LAYOUT_OBDACTIVITYSELECTCAR = 8;

  private static final int LAYOUT_OBDACTIVITYSELECTMODEL = 9;

  private static final int LAYOUT_OBDACTIVITYTESTPID = 10;

  private static final int LAYOUT_OBDACTIVITYUPGRADE = 11;

  private static final int LAYOUT_OBDFRAGMENTUPGRADE = 12;

  private static final int LAYOUT_OBDITEMDEVICEDRAGY = 13;

  private static final int LAYOUT_OBDITEMDEVICEOBD = 14;

  private static final int LAYOUT_OBDITEMDEVICEOBD2 = 15;

  private static final int LAYOUT_OBDITEMINSTRUMENT = 16;

  private static final int LAYOUT_OBDITEMLOG = 17;

  private static final int LAYOUT_OBDITEMLOGFILE = 18;

  private static final int LAYOUT_OBDITEMPID = 19;

  private static final int LAYOUT_OBDPOPUPDEVICEDRAGYLIST = 20;

  private static final int LAYOUT_OBDPOPUPDEVICELIST = 21;

  private static final int LAYOUT_OBDPOPUPEDITDRAGYNAME = 22;

  private static final int LAYOUT_OBDPOPUPEDITNAME = 23;

  private static final int LAYOUT_OBDPOPUPLINKGARAGE = 24;

  private static final int LAYOUT_OBDPOPUPPIDLIST = 25;

  /**
   * Maps each R.layout resource id to its local index. It has 25 entries, matching the initial
   * capacity. Because it is static, every instance shares it, and it is filled once when the class
   * loads.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(25);

  static {
    // Each pair here must agree with a case in the single-view getDataBinder and with a tag in
    // InnerLayoutIdLookup. Adding a layout means keeping all three in step.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.obd_activity_custom_pid, LAYOUT_OBDACTIVITYCUSTOMPID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.obd_activity_device_detail, LAYOUT_OBDACTIVITYDEVICEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.obd_activity_device_dragy_management, LAYOUT_OBDACTIVITYDEVICEDRAGYMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.obd_activity_device_management, LAYOUT_OBDACTIVITYDEVICEMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.obd_activity_log_file_list, LAYOUT_OBDACTIVITYLOGFILELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.obd_activity_model_desc, LAYOUT_OBDACTIVITYMODELDESC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.obd_activity_obd_connect, LAYOUT_OBDACTIVITYOBDCONNECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.obd_activity_select_car, LAYOUT_OBDACTIVITYSELECTCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.obd_activity_select_model, LAYOUT_OBDACTIVITYSELECTMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.obd_activity_test_pid, LAYOUT_OBDACTIVITYTESTPID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.obd_activity_upgrade, LAYOUT_OBDACTIVITYUPGRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.obd_fragment_upgrade, LAYOUT_OBDFRAGMENTUPGRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.obd_item_device_dragy, LAYOUT_OBDITEMDEVICEDRAGY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.obd_item_device_obd, LAYOUT_OBDITEMDEVICEOBD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.obd_item_device_obd2, LAYOUT_OBDITEMDEVICEOBD2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.obd_item_instrument, LAYOUT_OBDITEMINSTRUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.obd_item_log, LAYOUT_OBDITEMLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.obd_item_log_file, LAYOUT_OBDITEMLOGFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.obd_item_pid, LAYOUT_OBDITEMPID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.obd_popup_device_dragy_list, LAYOUT_OBDPOPUPDEVICEDRAGYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.obd_popup_device_list, LAYOUT_OBDPOPUPDEVICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.obd_popup_edit_dragy_name, LAYOUT_OBDPOPUPEDITDRAGYNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.obd_popup_edit_name, LAYOUT_OBDPOPUPEDITNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.obd_popup_link_garage, LAYOUT_OBDPOPUPLINKGARAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.obd_popup_pid_list, LAYOUT_OBDPOPUPPIDLIST);
  }

  /**
   * Builds the binding for a single-root layout. For example, R.layout.obd_item_pid looks up to
   * 19, which enters the LAYOUT_OBDITEMPID case. A binding is made only if the view's tag equals
   * "layout/obd_item_pid_0". A layout id missing from the table gives 0 and falls straight through
   * to the final null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // The incoming id is a resource id; the lookup turns it into an index from 1 to 25, or 0 when
    // it is unknown.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only from the root view passed in. With no tag, no case can be matched, so
      // the method logs and returns before reaching the switch.
      final Object tag = view.getTag();
      if(tag == null) {
        DataBindingLog.log("view must have a tag");
        return null;
      }
      switch(localizedLayoutId) {
        case  LAYOUT_OBDACTIVITYCUSTOMPID: {
          // equals is called on the literal, so a tag that is not a String simply fails the test
          // instead of throwing. Each case accepts exactly one tag string.
          if ("layout/obd_activity_custom_pid_0".equals(tag)) {
            return new ObdActivityCustomPidBindingImpl(component, view);
          }
          // A different tag is logged together with the value received, and null is returned even
          // though the layout id itself was recognised; no binding is created.
          TagErrorLogger.log("The tag for obd_activity_custom_pid is invalid. Received: ", tag);
          return null;
        }
        case  LAYOUT_OBDACTIVITYDEVICEDETAIL: {
          if ("layout/obd_activity_device_detail_0".equals(tag)) {
            return new ObdActivityDeviceDetailBindingImpl(component, view);
          }
          TagErrorLogger.log("The tag for obd_activity_device_detail is invalid. Received: ", tag);
          return null;
        }
        case  LAYOUT_OBDACTIVITYDEVICEDRAGYMANAGEMENT: {
          if ("layout/obd_activity_device_dragy_management_0".equals(tag)) {
            return new ObdActivityDeviceDragyManagementBindingImpl(component, view);
          }
          TagErrorLogger.log("The tag for obd_activity_device_dragy_management is invalid. Received: ", tag);
          return null;
        }
        case  LAYOUT_OBDACTIVITYDEVICEMANAGEMENT: {
          if ("layout/obd_activity_device_management_0".equals(tag)) {
            return new ObdActivityDeviceManagementBindingImpl(component, view);
          }
          TagErrorLogger.log("The tag for obd_activity_device_management is invalid. Received: ", tag);
          return null;
        }
        case  LAYOUT_OBDACTIVITYLOGFILELIST: {
          if ("layout/obd_activity_log_file_list_0".equals(tag)) {
            return new ObdActivityLogFileListBindingImpl(component, view);
          }
          TagErrorLogger.log("The tag for obd_activity_log_file_list is invalid. Received: ", tag);
          return null;
        }
        case  LAYOUT_OBDACTIVITYMODELDESC: {
          if ("layout/obd_activity_model_desc_0".equals(tag)) {
            return new ObdActivityModelDescBindingImpl(component, view);
          }
          TagErrorLogger.log("The tag for obd_activity_model_desc is invalid. Received: ", tag);
          return null;
        }
        case  LAYOUT_OBDACTIVITYOBDCONNECT: {
          if ("layout/obd_activity_obd_connect_0".equals(tag)) {
            return new ObdActivityObdConnectBindingImpl(component, view);
          }
          TagErrorLogger.log("The tag for obd_activity_obd_connect is invalid. Received: ", tag);
          return null;
        }
        case  LAYOUT_OBDACTIVITYSELECTCAR: {
          if ("layout/obd_activity_select_car_0".equals(tag)) {
            return new ObdActivitySelectCarBindingImpl(component, view);
          }
          TagErrorLogger.log("The tag for obd_activity_select_car is invalid. Received: ", tag);
          return null;
        }
        case  LAYOUT_OBDACTIVITYSELECTMODEL: {
          if ("layout/obd_activity_select_model_0".equals(tag)) {
            return new ObdActivitySelectModelBindingImpl(component, view);
          }
          TagErrorLogger.log("The tag for obd_activity_select_model is invalid. Received: ", tag);
          return null;
        }
        case  LAYOUT_OBDACTIVITYTESTPID: {
          if ("layout/obd_activity_test_pid_0".equals(tag)) {
            return new ObdActivityTestPidBindingImpl(component, view);
          }
          TagErrorLogger.log("The tag for obd_activity_test_pid is invalid. Received: ", tag);
          return null;
        }
        case  LAYOUT_OBDACTIVITYUPGRADE: {
          if ("layout/obd_activity_upgrade_0".equals(tag)) {
            return new ObdActivityUpgradeBindingImpl(component, view);
          }
          TagErrorLogger.log("The tag for obd_activity_upgrade is invalid. Received: ", tag);
          return null;
        }
        case  LAYOUT_OBDFRAGMENTUPGRADE: {
          if ("layout/obd_fragment_upgrade_0".equals(tag)) {
            return new ObdFragmentUpgradeBindingImpl(component, view);
          }
          TagErrorLogger.log("The tag for obd_fragment_upgrade is invalid. Received: ", tag);
          return null;
        }
        case  LAYOUT_OBDITEMDEVICEDRAGY: {
          if ("layout/obd_item_device_dragy_0".equals(tag)) {
            return new ObdItemDeviceDragyBindingImpl(component, view);
          }
          TagErrorLogger.log("The tag for obd_item_device_dragy is invalid. Received: ", tag);
          return null;
        }
        case  LAYOUT_OBDITEMDEVICEOBD: {
          if ("layout/obd_item_device_obd_0".equals(tag)) {
            return new ObdItemDeviceObdBindingImpl(component, view);
          }
          TagErrorLogger.log("The tag for obd_item_device_obd is invalid. Received: ", tag);
          return null;
        }
        // obd_item_device_obd2 has its own index, 15, and its own tag. The obd_item_device_obd
        // case never matches it, because tags are compared as whole strings.
        case  LAYOUT_OBDITEMDEVICEOBD2: {
          if ("layout/obd_item_device_obd2_0".equals(tag)) {
            return new ObdItemDeviceObd2BindingImpl(component, view);
          }
          TagErrorLogger.log("The tag for obd_item_device_obd2 is invalid. Received: ", tag);
          return null;
        }
        case  LAYOUT_OBDITEMINSTRUMENT: {
          if ("layout/obd_item_instrument_0".equals(tag)) {
            return new ObdItemInstrumentBindingImpl(component, view);
          }
          TagErrorLogger.log("The tag for obd_item_instrument is invalid. Received: ", tag);
          return null;
        }
        case  LAYOUT_OBDITEMLOG: {
          if ("layout/obd_item_log_0".equals(tag)) {
            return new ObdItemLogBindingImpl(component, view);
          }
          TagErrorLogger.log("The tag for obd_item_log is invalid. Received: ", tag);
          return null;
        }
        case  LAYOUT_OBDITEMLOGFILE: {
          if ("layout/obd_item_log_file_0".equals(tag)) {
            return new ObdItemLogFileBindingImpl(component, view);
          }
          TagErrorLogger.log("The tag for obd_item_log_file is invalid. Received: ", tag);
          return null;
        }
        case  LAYOUT_OBDITEMPID: {
          if ("layout/obd_item_pid_0".equals(tag)) {
            return new ObdItemPidBindingImpl(component, view);
          }
          TagErrorLogger.log("The tag for obd_item_pid is invalid. Received: ", tag);
          return null;
        }
        case  LAYOUT_OBDPOPUPDEVICEDRAGYLIST: {
          if ("layout/obd_popup_device_dragy_list_0".equals(tag)) {
            return new ObdPopupDeviceDragyListBindingImpl(component, view);
          }
          TagErrorLogger.log("The tag for obd_popup_device_dragy_list is invalid. Received: ", tag);
          return null;
        }
        case  LAYOUT_OBDPOPUPDEVICELIST: {
          if ("layout/obd_popup_device_list_0".equals(tag)) {
            return new ObdPopupDeviceListBindingImpl(component, view);
          }
          TagErrorLogger.log("The tag for obd_popup_device_list is invalid. Received: ", tag);
          return null;
        }
        case  LAYOUT_OBDPOPUPEDITDRAGYNAME: {
          if ("layout/obd_popup_edit_dragy_name_0".equals(tag)) {
            return new ObdPopupEditDragyNameBindingImpl(component, view);
          }
          TagErrorLogger.log("The tag for obd_popup_edit_dragy_name is invalid. Received: ", tag);
          return null;
        }
        case  LAYOUT_OBDPOPUPEDITNAME: {
          if ("layout/obd_popup_edit_name_0".equals(tag)) {
            return new ObdPopupEditNameBindingImpl(component, view);
          }
          TagErrorLogger.log("The tag for obd_popup_edit_name is invalid. Received: ", tag);
          return null;
        }
        case  LAYOUT_OBDPOPUPLINKGARAGE: {
          if ("layout/obd_popup_link_garage_0".equals(tag)) {
            return new ObdPopupLinkGarageBindingImpl(component, view);
          }
          TagErrorLogger.log("The tag for obd_popup_link_garage is invalid. Received: ", tag);
          return null;
        }
        case  LAYOUT_OBDPOPUPPIDLIST: {
          if ("layout/obd_popup_pid_list_0".equals(tag)) {
            return new ObdPopupPidListBindingImpl(component, view);
          }
          TagErrorLogger.log("The tag for obd_popup_pid_list is invalid. Received: ", tag);
          return null;
        }
      }
    }
    // Reached only for layout ids absent from INTERNAL_LAYOUT_ID_LOOKUP, since every case above
    // returns.
    return null;
  }

  /**
   * Variant for layouts built from several root views. Only the tag of the first view in the array
   * is read.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which also keeps views[0] from
    // throwing.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      // Unlike the single-view method, a missing tag is only logged here, and execution carries on
      // into the switch.
      if(tag == null) {
        DataBindingLog.log("view must have a tag");
      }
      // The switch has no cases, so every input ends at the final return null. None of the 25
      // layouts in the table gets a binding through this method.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map. 0 is also what an unknown tag yields below.
    if (tag == null) {
      return 0;
    }
    // Looks the tag up in InnerLayoutIdLookup. For example, "layout/obd_item_log_0" gives
    // R.layout.obd_item_log, while any string outside its 25 keys gives null, reported as 0.
    // tmpVal is unboxed only after the null check, so no NullPointerException arises.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name for an id from InnerBrLookup. An id outside 0 to 4 gives null,
   * because SparseArray.get returns null for a missing key. For example, 2 gives "obdViewModel".
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Each call returns a new list holding six newly constructed mappers, one per dependent library.
   * The initial capacity of 6 equals the number of adds.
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
   * Id-to-name table read by convertBrIdToString. It holds five ids, 0 to 4, each with one name;
   * any other id has no entry.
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

    /**
     * Private constructor: the class serves only as a holder for its static table.
     */
    private InnerBrLookup() {}
  }

  /**
   * Tag-to-layout table read by getLayoutId, mapping each tag string back to the layout id that
   * getDataBinder checks it against. It has 25 entries, matching its initial capacity.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(25);

    static {
      // Each key has the form "layout/" followed by the layout name and "_0". It is the same
      // literal that getDataBinder compares against for that layout.
      sKeys.put("layout/obd_activity_custom_pid_0", R.layout.obd_activity_custom_pid);
      sKeys.put("layout/obd_activity_device_detail_0", R.layout.obd_activity_device_detail);
      sKeys.put("layout/obd_activity_device_dragy_management_0", R.layout.obd_activity_device_dragy_management);
      sKeys.put("layout/obd_activity_device_management_0", R.layout.obd_activity_device_management);
      sKeys.put("layout/obd_activity_log_file_list_0", R.layout.obd_activity_log_file_list);
      sKeys.put("layout/obd_activity_model_desc_0", R.layout.obd_activity_model_desc);
      sKeys.put("layout/obd_activity_obd_connect_0", R.layout.obd_activity_obd_connect);
      sKeys.put("layout/obd_activity_select_car_0", R.layout.obd_activity_select_car);
      sKeys.put("layout/obd_activity_select_model_0", R.layout.obd_activity_select_model);
      sKeys.put("layout/obd_activity_test_pid_0", R.layout.obd_activity_test_pid);
      sKeys.put("layout/obd_activity_upgrade_0", R.layout.obd_activity_upgrade);
      sKeys.put("layout/obd_fragment_upgrade_0", R.layout.obd_fragment_upgrade);
      sKeys.put("layout/obd_item_device_dragy_0", R.layout.obd_item_device_dragy);
      sKeys.put("layout/obd_item_device_obd_0", R.layout.obd_item_device_obd);
      sKeys.put("layout/obd_item_device_obd2_0", R.layout.obd_item_device_obd2);
      sKeys.put("layout/obd_item_instrument_0", R.layout.obd_item_instrument);
      sKeys.put("layout/obd_item_log_0", R.layout.obd_item_log);
      sKeys.put("layout/obd_item_log_file_0", R.layout.obd_item_log_file);
      sKeys.put("layout/obd_item_pid_0", R.layout.obd_item_pid);
      sKeys.put("layout/obd_popup_device_dragy_list_0", R.layout.obd_popup_device_dragy_list);
      sKeys.put("layout/obd_popup_device_list_0", R.layout.obd_popup_device_list);
      sKeys.put("layout/obd_popup_edit_dragy_name_0", R.layout.obd_popup_edit_dragy_name);
      sKeys.put("layout/obd_popup_edit_name_0", R.layout.obd_popup_edit_name);
      sKeys.put("layout/obd_popup_link_garage_0", R.layout.obd_popup_link_garage);
      sKeys.put("layout/obd_popup_pid_list_0", R.layout.obd_popup_pid_list);
    }

    /**
     * Not instantiable; only the static sKeys map is used.
     */
    private InnerLayoutIdLookup() {}
  }
}
