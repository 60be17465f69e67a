/*
 * Registers the single "main" group route, mapping /main/Main to MainActivity with one declared
 * parameter, actionUrl at type code 8, so atlas.get must use the mixed-case key rather than the
 * lowercased path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lanrania.home.ui.MainActivity;

import java.util.Map;

public class ARouter$$Group$$main implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/main/Main", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/main/main", "main", new java.util.HashMap<String, Integer>(){{put("actionUrl", 8); }}, -1, -2147483648));
  }
}
