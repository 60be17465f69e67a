/*
 * Adds one entry to the supplied route-root map: the group key "obd", mapped to its group class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$moduleobd implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    // The class object is stored, not an instance.
    routes.put("obd",ARouter$$Group$$obd.class);
  }
}
