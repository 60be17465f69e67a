/*
 * Data-binding mapper for a module with no layouts of its own. Its internal layout table and its
 * tag table are both empty, so both getDataBinder overloads return null, getLayoutId returns 0 for
 * any tag, and 0 ("_all") is the only id it can name. collectDependencies lists the base-adapters
 * mapper as its one dependency.
 */
package com.priralin.commonlib;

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

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  public DataBinderMapperImpl() {
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int id) {
    // SparseArray.get returns null for any id other than 0.
    return (String) BrIdLookup.brIds.get(id);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
                                       int layoutId) {
    // Checked before views[0] is read, so a null or empty array returns null rather than throwing.
    if (views == null || views.length == 0) {
      return null;
    }
    // SparseIntArray.get gives 0 for a missing key, so with an empty table this test is false for
    // every layoutId.
    if (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0) {
      if (views[0].getTag() == null) {
        DataBindingLog.log("view must have a tag");
        return null;
      }

    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    final Integer tmpVal = (Integer) LayoutIdLookup.layoutIds.get(tag);
    // A tag with no entry maps to 0, the same value returned for a null tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
                                       int layoutId) {
    if (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0) {
      if (view.getTag() == null) {
        DataBindingLog.log("view must have a tag");
        return null;
      }

    }
    return null;
  }

  public static class BrIdLookup {
    public static final SparseArray brIds = new SparseArray(1);

    static {
      brIds.put(0, "_all");
    }

    private BrIdLookup() {
    }
  }

  public static class LayoutIdLookup {
    public static final HashMap layoutIds = new HashMap(0);

    private LayoutIdLookup() {
    }
  }
}
