/*
 * Maps the app's three data-binding item layouts to their generated binding classes. A layout
 * resource id is first turned into a local constant through INTERNAL_LAYOUT_ID_LOOKUP. The root
 * view's tag is then checked against the expected "layout/<name>_0" string before the matching
 * binding is built. getLayoutId runs the other way, from tag string to resource id.
 * collectDependencies lists the library and module mappers used alongside this one.
 */
package com.lanrania.shop;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.DataBindingLog;
import unnamed.TagErrorLogger;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
   * the layout is not one of these three.
   */
  private static final int LAYOUT_ITEMSHOPGOODS = 1;

  private static final int LAYOUT_ITEMSHOPORDER = 2;

  private static final int LAYOUT_ITEMSHOPORDER2 = 3;

  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanrania.shop.R.layout.item_shop_goods, LAYOUT_ITEMSHOPGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanrania.shop.R.layout.item_shop_order, LAYOUT_ITEMSHOPORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanrania.shop.R.layout.item_shop_order2, LAYOUT_ITEMSHOPORDER2);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.item_shop_order yields 2, while a layout from another module yields 0 and
    // the method falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root view without a tag cannot be matched, so the failure is reported and no binding is
      // made.
      if(tag == null) {
        TagErrorLogger.report("view must have a tag");
        return null;
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ITEMSHOPGOODS: {
          // Only the exact tag with suffix _0 is accepted; any other tag is logged with its value
          // and gives null.
          if ("layout/item_shop_goods_0".equals(tag)) {
            return new com.lanrania.shop.databinding.ItemShopGoodsBindingImpl(component, view);
          }
          DataBindingLog.reportInvalid("The tag for item_shop_goods is invalid. Received: ", tag);
          return null;
        }
        case  LAYOUT_ITEMSHOPORDER: {
          if ("layout/item_shop_order_0".equals(tag)) {
            return new com.lanrania.shop.databinding.ItemShopOrderBindingImpl(component, view);
          }
          DataBindingLog.reportInvalid("The tag for item_shop_order is invalid. Received: ", tag);
          return null;
        }
        case  LAYOUT_ITEMSHOPORDER2: {
          if ("layout/item_shop_order2_0".equals(tag)) {
            return new com.lanrania.shop.databinding.ItemShopOrder2BindingImpl(component, view);
          }
          DataBindingLog.reportInvalid("The tag for item_shop_order2 is invalid. Received: ", tag);
          return null;
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read, and this overload returns null for every input; a known
      // layout with an untagged first view is also reported.
      final Object tag = views[0].getTag();
      if(tag == null) {
        TagErrorLogger.report("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // An unknown tag maps to null, and returning 0 avoids unboxing it.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for ids outside 0–3, so callers receive null for unknown ids.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 6 matches the six mappers added; each call builds new instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.priralin.commonlib.DataBinderMapperImpl());
    result.add(new com.lanrania.base.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.viewpager2.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    /**
     * Property id to name, numbered 0–3 independently of BR's ids.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "content");
      sKeys.put(2, "obdViewModel");
      sKeys.put(3, "title");
    }

    private InnerBrLookup() {}
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/item_shop_goods_0", com.lanrania.shop.R.layout.item_shop_goods);
      sKeys.put("layout/item_shop_order_0", com.lanrania.shop.R.layout.item_shop_order);
      sKeys.put("layout/item_shop_order2_0", com.lanrania.shop.R.layout.item_shop_order2);
    }

    private InnerLayoutIdLookup() {}
  }
}
