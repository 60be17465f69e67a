/*
 * Fills the router's route table for the sign group with three activity routes, each keyed by a
 * /sign/ path and carrying the lower-cased path, the group "sign", priority -1 and extra
 * Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lanrania.sign.ui.activity.ForgetActivity;
import com.lanrania.sign.ui.activity.LoginActivity;
import com.lanrania.sign.ui.activity.RegisterActivity;

import java.util.Map;

public class ARouter$$Group$$sign implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Only this route declares an extra, the single key isChange; login and register pass null.
    atlas.put("/sign/Forget", RouteMeta.build(RouteType.ACTIVITY, ForgetActivity.class, "/sign/forget", "sign", new java.util.HashMap<String, Integer>(){{put("isChange", 0); }}, -1, -2147483648));
    atlas.put("/sign/Login", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/sign/login", "sign", null, -1, -2147483648));
    atlas.put("/sign/Register", RouteMeta.build(RouteType.ACTIVITY, RegisterActivity.class, "/sign/register", "sign", null, -1, -2147483648));
  }
}
