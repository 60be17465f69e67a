/*
 * Top-level data-binding mapper for the app module. It owns no layouts of its own, because both
 * viewLayoutCounts and layoutIds are empty. So both getDataBinder overloads return null and
 * getLayoutId returns 0. Bindings come from the seventeen module and library mappers that
 * collectDependencies lists. convertBrIdToString turns the sixteen BR ids back into names.
 */
package com.lanrania;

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

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Empty, so get returns 0 for every layout id.
   */
  public static final SparseIntArray viewLayoutCounts = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 17 matches the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(17);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.priralin.commonlib.DataBinderMapperImpl());
    result.add(new com.priralin.obd.DataBinderMapperImpl());
    result.add(new com.lanrania.base.DataBinderMapperImpl());
    result.add(new com.lanrania.feed.DataBinderMapperImpl());
    result.add(new com.lanrania.home.DataBinderMapperImpl());
    result.add(new com.lanrania.profile.DataBinderMapperImpl());
    result.add(new com.lanrania.publics.DataBinderMapperImpl());
    result.add(new com.lanrania.score.DataBinderMapperImpl());
    result.add(new com.lanrania.shop.DataBinderMapperImpl());
    result.add(new com.lanrania.sign.DataBinderMapperImpl());
    result.add(new com.lanrania.star.DataBinderMapperImpl());
    result.add(new com.lanrania.tracks.DataBinderMapperImpl());
    result.add(new com.lanrania.video.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.viewpager2.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // With the empty table, localizedLayoutId is 0 for any id, so the tag check is skipped and the
    // method returns null.
    int localizedLayoutId = viewLayoutCounts.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        DataBindingLog.logError("view must have a tag");
        return null;
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null here, before views[0] is read below.
    if(views == null || views.length == 0) {
      return null;
    }
    if(viewLayoutCounts.get(layoutId) <= 0) {
      return null;
    }
    // Only the first view's tag is checked; the other views are not looked at.
    final Object tag = views[0].getTag();
    if(tag == null) {
      DataBindingLog.logError("view must have a tag");
      return null;
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same result as a tag that is not in the empty layoutIds map.
    if(tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIds.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id outside 0–15.
    String tmpVal = BrNames.brNames.get(localId);
    return tmpVal;
  }

  public static class LayoutIds {
    public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);

    private LayoutIds() {}
  }

  public static class BrNames {
    /**
     * Keys and names match the constants in com.lanrania.BR one for one.
     */
    public static final SparseArray<String> brNames = new SparseArray<String>(16);
    static {
      brNames.put(0, "_all");
      brNames.put(1, "accViewModel");
      brNames.put(2, "accYViewModel");
      brNames.put(3, "altViewModel");
      brNames.put(4, "brakeViewModel");
      brNames.put(5, "content");
      brNames.put(6, "liteViewModel");
      brNames.put(7, "obdViewModel");
      brNames.put(8, "optViewModel");
      brNames.put(9, "pointViewModel");
      brNames.put(10, "runDetailViewModel");
      brNames.put(11, "speedViewModel");
      brNames.put(12, "title");
      brNames.put(13, "track");
      brNames.put(14, "viewModel");
      brNames.put(15, "weather");
    }

    private BrNames() {}
  }
}
