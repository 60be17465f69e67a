/*
 * Registers the "lite" group: four activity routes and one fragment route, each built with
 * priority -1 and extra Integer.MIN_VALUE (-2147483648) as the last two RouteMeta.build arguments.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.priralin.lite.lap.LiteActivity;
import com.priralin.lite.lap.LiteFileListActivity;
import com.priralin.lite.lap.LiteResetSettingActivity;
import com.priralin.lite.lap.LiteScreenOffSettingActivity;

import java.util.Map;

import unnamed.LiteFragment;

public class ARouter$$Group$$lite implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/lite/DragyLite", RouteMeta.build(RouteType.ACTIVITY, LiteActivity.class, "/lite/dragylite", "lite", new java.util.HashMap<String, Integer>(){{put("connectStatus", 3); put("location", 10); }}, -1, -2147483648));
    // Keys keep mixed case while the stored path is lowercased, e.g. key /lite/FileList and path
    // /lite/filelist; lookups in atlas must use the key form.
    atlas.put("/lite/FileList", RouteMeta.build(RouteType.ACTIVITY, LiteFileListActivity.class, "/lite/filelist", "lite", null, -1, -2147483648));
    atlas.put("/lite/ResetSetting", RouteMeta.build(RouteType.ACTIVITY, LiteResetSettingActivity.class, "/lite/resetsetting", "lite", null, -1, -2147483648));
    atlas.put("/lite/ScreenOffSetting", RouteMeta.build(RouteType.ACTIVITY, LiteScreenOffSettingActivity.class, "/lite/screenoffsetting", "lite", null, -1, -2147483648));
    // This is the only FRAGMENT entry in the group; its key and path coincide because the key is
    // already lowercase.
    atlas.put("/lite/fragment/lite", RouteMeta.build(RouteType.FRAGMENT, LiteFragment.class, "/lite/fragment/lite", "lite", null, -1, -2147483648));
  }
}
