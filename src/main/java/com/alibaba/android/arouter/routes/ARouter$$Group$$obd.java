/*
 * Fills atlas with the "obd" group: activity routes for device detail, connection, custom and test
 * PIDs, device management, upgrade, log files, model description and car or model selection, plus
 * one fragment route for device upgrade. loadInto only inserts entries and reads nothing from
 * atlas; Map.put replaces any earlier entry under the same key, so a later put under one of these
 * keys would replace the entry made here.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.priralin.obd.ui.activity.DeviceDetailActivity;
import com.priralin.obd.ui.activity.DeviceDragyManagementActivity;
import com.priralin.obd.ui.activity.DeviceManagementActivity;
import com.priralin.obd.ui.activity.ObdConnectActivity;
import com.priralin.obd.ui.activity.ObdCustomPidActivity;
import com.priralin.obd.ui.activity.ObdDeviceUpgradeActivity;
import com.priralin.obd.ui.activity.ObdLogFileListActivity;
import com.priralin.obd.ui.activity.ObdModelDescActivity;
import com.priralin.obd.ui.activity.ObdSelectCarActivity;
import com.priralin.obd.ui.activity.ObdSelectModelActivity;
import com.priralin.obd.ui.activity.ObdTestPidActivity;
import com.priralin.obd.ui.fragment.ObdDeviceUpgradeFragment;

import java.util.Map;

public class ARouter$$Group$$obd implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // deviceInfo carries code 10 and type carries 3; other routes in this file reuse one code per
    // name, e.g. vin is 8 in ObdCustomPid, ObdSelectCar, ObdSelectModel and ObdTestPid.
    atlas.put("/obd/DeviceDetail", RouteMeta.build(RouteType.ACTIVITY, DeviceDetailActivity.class, "/obd/devicedetail", "obd", new java.util.HashMap<String, Integer>(){{put("type", 3); put("deviceInfo", 10); }}, -1, -2147483648));
    atlas.put("/obd/ObdConnect", RouteMeta.build(RouteType.ACTIVITY, ObdConnectActivity.class, "/obd/obdconnect", "obd", new java.util.HashMap<String, Integer>(){{put("openPidDrawer", 0); }}, -1, -2147483648));
    atlas.put("/obd/ObdCustomPid", RouteMeta.build(RouteType.ACTIVITY, ObdCustomPidActivity.class, "/obd/obdcustompid", "obd", new java.util.HashMap<String, Integer>(){{put("isCanBusModel", 0); put("vin", 8); }}, -1, -2147483648));
    // Routes with no parameters pass null instead of an empty map.
    atlas.put("/obd/ObdDeviceDragyManagement", RouteMeta.build(RouteType.ACTIVITY, DeviceDragyManagementActivity.class, "/obd/obddevicedragymanagement", "obd", null, -1, -2147483648));
    atlas.put("/obd/ObdDeviceManagement", RouteMeta.build(RouteType.ACTIVITY, DeviceManagementActivity.class, "/obd/obddevicemanagement", "obd", null, -1, -2147483648));
    // The activity and fragment upgrade routes declare the same parameter, deviceName with code 8,
    // so their parameter descriptions match.
    atlas.put("/obd/ObdDeviceUpgrade", RouteMeta.build(RouteType.ACTIVITY, ObdDeviceUpgradeActivity.class, "/obd/obddeviceupgrade", "obd", new java.util.HashMap<String, Integer>(){{put("deviceName", 8); }}, -1, -2147483648));
    atlas.put("/obd/ObdLogFileList", RouteMeta.build(RouteType.ACTIVITY, ObdLogFileListActivity.class, "/obd/obdlogfilelist", "obd", null, -1, -2147483648));
    atlas.put("/obd/ObdModelDesc", RouteMeta.build(RouteType.ACTIVITY, ObdModelDescActivity.class, "/obd/obdmodeldesc", "obd", null, -1, -2147483648));
    atlas.put("/obd/ObdSelectCar", RouteMeta.build(RouteType.ACTIVITY, ObdSelectCarActivity.class, "/obd/obdselectcar", "obd", new java.util.HashMap<String, Integer>(){{put("vin", 8); }}, -1, -2147483648));
    atlas.put("/obd/ObdSelectModel", RouteMeta.build(RouteType.ACTIVITY, ObdSelectModelActivity.class, "/obd/obdselectmodel", "obd", new java.util.HashMap<String, Integer>(){{put("vin", 8); }}, -1, -2147483648));
    atlas.put("/obd/ObdTestPid", RouteMeta.build(RouteType.ACTIVITY, ObdTestPidActivity.class, "/obd/obdtestpid", "obd", new java.util.HashMap<String, Integer>(){{put("vin", 8); put("brand", 9); }}, -1, -2147483648));
    // The two upgrade keys differ only by the /fragment/ segment, and the path is the lowercased
    // key, e.g. key /obd/fragment/ObdDeviceUpgrade and path /obd/fragment/obddeviceupgrade.
    atlas.put("/obd/fragment/ObdDeviceUpgrade", RouteMeta.build(RouteType.FRAGMENT, ObdDeviceUpgradeFragment.class, "/obd/fragment/obddeviceupgrade", "obd", new java.util.HashMap<String, Integer>(){{put("deviceName", 8); }}, -1, -2147483648));
  }
}
