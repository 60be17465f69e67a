/*
 * Registers the routes of the "public" group into the shared route table: loadInto puts one
 * RouteMeta per picker or notification screen into atlas, keyed by its mixed-case route string.
 * Each entry records the activity class, a lowercased path, the group name and, where the screen
 * reads parameters, a map from parameter name to an integer type code.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lanrania.publics.ui.activity.BrandPickerActivity;
import com.lanrania.publics.ui.activity.CityPickerActivity;
import com.lanrania.publics.ui.activity.CountryPickerActivity;
import com.lanrania.publics.ui.activity.GaragePickerActivity;
import com.lanrania.publics.ui.activity.NotificationActivity;

import java.util.Map;

public class ARouter$$Group$$Public implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Double-brace initialisation builds a fresh anonymous HashMap on every call; the key form,
    // not the lowercased path, is what atlas.get must match, since String equality is
    // case-sensitive.
    atlas.put("/Public/BrandPicker", RouteMeta.build(RouteType.ACTIVITY, BrandPickerActivity.class, "/public/brandpicker", "public", new java.util.HashMap<String, Integer>(){{put("id", 4); }}, -1, -2147483648));
    atlas.put("/Public/CityPicker", RouteMeta.build(RouteType.ACTIVITY, CityPickerActivity.class, "/public/citypicker", "public", new java.util.HashMap<String, Integer>(){{put("requestType", 3); }}, -1, -2147483648));
    atlas.put("/Public/CountryPicker", RouteMeta.build(RouteType.ACTIVITY, CountryPickerActivity.class, "/public/countrypicker", "public", new java.util.HashMap<String, Integer>(){{put("requestType", 3); put("selectCountry", 8); }}, -1, -2147483648));
    atlas.put("/Public/GaragePicker", RouteMeta.build(RouteType.ACTIVITY, GaragePickerActivity.class, "/public/garagepicker", "public", new java.util.HashMap<String, Integer>(){{put("selectType", 3); put("vin", 8); put("carId", 4); }}, -1, -2147483648));
    // A null parameter map marks a route with no declared parameters.
    atlas.put("/Public/Notification", RouteMeta.build(RouteType.ACTIVITY, NotificationActivity.class, "/public/notification", "public", null, -1, -2147483648));
  }
}
