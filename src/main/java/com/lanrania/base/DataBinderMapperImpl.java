/*
 * Maps this module's five data-binding layouts to their generated binding classes. getDataBinder
 * turns an Android layout resource id into a small local number through INTERNAL_LAYOUT_ID_LOOKUP.
 * It builds the binding only if the root view's tag equals "layout/<name>_0"; a missing or
 * different tag is logged and gives null. getLayoutId goes the other way, from tag string to
 * resource id, through LayoutIds. collectDependencies names the five library mappers this module
 * builds on.
 */
package com.lanrania.base;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanrania.base.databinding.IncludeVerticalTextBindingImpl;
import com.lanrania.base.databinding.LayoutObdBindingImpl;
import com.lanrania.base.databinding.LayoutQrcodeBindingImpl;
import com.lanrania.base.databinding.ObdPopupConnectFailBindingImpl;
import com.lanrania.base.databinding.PopupPrintLogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.DataBindingLog;
import unnamed.TagErrorLogger;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key. A result of 0
   * therefore means the layout is not one of this module's.
   */
  private static final int LAYOUT_INCLUDEVERTICALTEXT = 1;

  private static final int LAYOUT_LAYOUTOBD = 2;

  private static final int LAYOUT_LAYOUTQRCODE = 3;

  private static final int LAYOUT_OBDPOPUPCONNECTFAIL = 4;

  private static final int LAYOUT_POPUPPRINTLOG = 5;

  /**
   * Keyed by R.layout resource id, with the LAYOUT_* number as the value; getDataBinder switches
   * on that number.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_vertical_text, LAYOUT_INCLUDEVERTICALTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_obd, LAYOUT_LAYOUTOBD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_qrcode, LAYOUT_LAYOUTQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.obd_popup_connect_fail, LAYOUT_OBDPOPUPCONNECTFAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_print_log, LAYOUT_POPUPPRINTLOG);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.priralin.commonlib.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.viewpager2.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.layout_qrcode gives 3, which selects LAYOUT_LAYOUTQRCODE. A view
    // tagged "layout/layout_qrcode_0" then gets a LayoutQrcodeBindingImpl.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Each layout needs the tag to choose and check its binding, so an untagged view is logged
      // and gets null.
      if(tag == null) {
        DataBindingLog.logError("view must have a tag");
        return null;
      }
      switch(localizedLayoutId) {
        case  LAYOUT_INCLUDEVERTICALTEXT: {
          if ("layout/include_vertical_text_0".equals(tag)) {
            return new IncludeVerticalTextBindingImpl(component, view);
          }
          // The tag is a different string, for example one ending in another suffix, so no binding
          // is built and null is returned after logging.
          TagErrorLogger.logInvalidTag("The tag for include_vertical_text is invalid. Received: ", tag);
          return null;
        }
        case  LAYOUT_LAYOUTOBD: {
          if ("layout/layout_obd_0".equals(tag)) {
            return new LayoutObdBindingImpl(component, view);
          }
          TagErrorLogger.logInvalidTag("The tag for layout_obd is invalid. Received: ", tag);
          return null;
        }
        case  LAYOUT_LAYOUTQRCODE: {
          if ("layout/layout_qrcode_0".equals(tag)) {
            return new LayoutQrcodeBindingImpl(component, view);
          }
          TagErrorLogger.logInvalidTag("The tag for layout_qrcode is invalid. Received: ", tag);
          return null;
        }
        case  LAYOUT_OBDPOPUPCONNECTFAIL: {
          if ("layout/obd_popup_connect_fail_0".equals(tag)) {
            return new ObdPopupConnectFailBindingImpl(component, view);
          }
          TagErrorLogger.logInvalidTag("The tag for obd_popup_connect_fail is invalid. Received: ", tag);
          return null;
        }
        case  LAYOUT_POPUPPRINTLOG: {
          if ("layout/popup_print_log_0".equals(tag)) {
            return new PopupPrintLogBindingImpl(component, view);
          }
          TagErrorLogger.logInvalidTag("The tag for popup_print_log is invalid. Received: ", tag);
          return null;
        }
      }
    }
    // Reached for layout ids outside this module, where the lookup gave 0.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Layouts not in the lookup stop here, before the first view's tag is read.
    if(INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0) {
      return null;
    }
    final Object tag = views[0].getTag();
    if(tag == null) {
      DataBindingLog.logError("view must have a tag");
      return null;
    }
    // After the tag check, null is returned for every layout in this module, since none is handled
    // across several root views.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if(tag == null) {
      return 0;
    }
    // For example, "layout/layout_obd_0" gives R.layout.layout_obd; an unknown tag gives 0.
    Integer tmpVal = LayoutIds.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only ids 0 to 3 have names here; any other id returns null.
    String tmpVal = BrNames.brNames.get(localId);
    return tmpVal;
  }

  public static class LayoutIds {
    public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(5);
    static {
      layoutIds.put("layout/include_vertical_text_0", R.layout.include_vertical_text);
      layoutIds.put("layout/layout_obd_0", R.layout.layout_obd);
      layoutIds.put("layout/layout_qrcode_0", R.layout.layout_qrcode);
      layoutIds.put("layout/obd_popup_connect_fail_0", R.layout.obd_popup_connect_fail);
      layoutIds.put("layout/popup_print_log_0", R.layout.popup_print_log);
    }

    private LayoutIds() {}
  }

  public static class BrNames {
    /**
     * This numbering is local to the mapper: content is 1, obdViewModel 2 and title 3, unlike the
     * values in this package's BR class.
     */
    public static final SparseArray<String> brNames = new SparseArray<String>(4);
    static {
      brNames.put(0, "_all");
      brNames.put(1, "content");
      brNames.put(2, "obdViewModel");
      brNames.put(3, "title");
    }

    private BrNames() {}
  }
}
