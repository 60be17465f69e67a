/*
 * Adds one entry to the supplied route-root map: the group key "Public", mapped to its group
 * class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$modulepublic implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    // The key keeps its capital letter, so a map keyed on exact strings only matches "Public".
    routes.put("Public",ARouter$$Group$$Public.class);
  }
}
