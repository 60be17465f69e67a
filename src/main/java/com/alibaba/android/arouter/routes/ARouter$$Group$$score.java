/*
 * Fills the router's route table for the score group: loadInto puts twelve entries, ten activity
 * routes and two fragment routes, into the atlas map it is given, each keyed by its /score/ path.
 * Every RouteMeta holds the route type, the target class, a lower-cased copy of the path, the
 * group name "score", a map from extra name to type code or null, a priority of -1 and an extra
 * int of -2147483648, which is Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lanrania.score.ui.activity.EditScoreActivity;
import com.lanrania.score.ui.activity.MapSettingActivity;
import com.lanrania.score.ui.activity.RankDetailActivity;
import com.lanrania.score.ui.activity.RunContrastActivity;
import com.lanrania.score.ui.activity.RunDetailActivity;
import com.lanrania.score.ui.activity.RunPlayActivity;
import com.lanrania.score.ui.activity.RunPlayActivityV2;
import com.lanrania.score.ui.activity.SelectLapActivity;
import com.lanrania.score.ui.activity.ShareScoreActivity;
import com.lanrania.score.ui.fragment.LapListFragment;
import com.lanrania.score.ui.fragment.OtherLapFragment;

import java.util.Map;

public class ARouter$$Group$$score implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Each double-brace HashMap is an anonymous subclass filled by its instance initializer, so
    // every route with extras gets its own map, listing the extras its target reads with one
    // integer type code each.
    atlas.put("/score/Contrast", RouteMeta.build(RouteType.ACTIVITY, RunContrastActivity.class, "/score/contrast", "score", new java.util.HashMap<String, Integer>(){{put("groupId", 8); put("index", 3); put("isOpt", 3); put("optTime", 6); }}, -1, -2147483648));
    // A null map marks a route that declares no extras at all.
    atlas.put("/score/EditScore", RouteMeta.build(RouteType.ACTIVITY, EditScoreActivity.class, "/score/editscore", "score", null, -1, -2147483648));
    // Codes belong to a route, not to a name: "id" carries 8 here but 4 under /score/Share, while
    // "path" carries 8 in both. With ten extras this is the largest map in the group.
    atlas.put("/score/Local", RouteMeta.build(RouteType.ACTIVITY, RunDetailActivity.class, "/score/local", "score", new java.util.HashMap<String, Integer>(){{put("id", 8); put("mapBounds", 10); put("isRunLap", 0); put("connectStatus", 3); put("isRerunLap", 0); put("path", 8); put("track", 10); put("activity", 10); put("comeFrom", 3); put("showNoteName", 0); }}, -1, -2147483648));
    atlas.put("/score/MapSetting", RouteMeta.build(RouteType.ACTIVITY, MapSettingActivity.class, "/score/mapsetting", "score", new java.util.HashMap<String, Integer>(){{put("isRunPlayMode", 0); put("vehicleType", 3); }}, -1, -2147483648));
    // Play and PlayV2 declare index, groupId and showRoadbed with the same codes; only Play also
    // declares entity.
    atlas.put("/score/Play", RouteMeta.build(RouteType.ACTIVITY, RunPlayActivity.class, "/score/play", "score", new java.util.HashMap<String, Integer>(){{put("index", 3); put("groupId", 8); put("showRoadbed", 0); put("entity", 10); }}, -1, -2147483648));
    atlas.put("/score/PlayV2", RouteMeta.build(RouteType.ACTIVITY, RunPlayActivityV2.class, "/score/playv2", "score", new java.util.HashMap<String, Integer>(){{put("index", 3); put("groupId", 8); put("showRoadbed", 0); }}, -1, -2147483648));
    atlas.put("/score/Publish", RouteMeta.build(RouteType.ACTIVITY, com.lanrania.score.ui.activity.PublishedActivity.class, "/score/publish", "score", new java.util.HashMap<String, Integer>(){{put("groupId", 8); put("imgPath", 8); put("isVideo", 0); put("videoInfo", 10); }}, -1, -2147483648));
    atlas.put("/score/Rank", RouteMeta.build(RouteType.ACTIVITY, RankDetailActivity.class, "/score/rank", "score", new java.util.HashMap<String, Integer>(){{put("id", 8); put("rankNum", 3); put("entity", 10); put("mapBounds", 10); }}, -1, -2147483648));
    atlas.put("/score/SelectLap", RouteMeta.build(RouteType.ACTIVITY, SelectLapActivity.class, "/score/selectlap", "score", new java.util.HashMap<String, Integer>(){{put("index1", 3); put("index2", 3); put("selectType", 3); }}, -1, -2147483648));
    atlas.put("/score/Share", RouteMeta.build(RouteType.ACTIVITY, ShareScoreActivity.class, "/score/share", "score", new java.util.HashMap<String, Integer>(){{put("id", 4); put("groupId", 8); put("path", 8); }}, -1, -2147483648));
    // Fragment routes differ only in RouteType.FRAGMENT and a path nested under
    // /score/fragment/Popup; the group name stays "score" as in every other entry.
    atlas.put("/score/fragment/Popup/LapList", RouteMeta.build(RouteType.FRAGMENT, LapListFragment.class, "/score/fragment/popup/laplist", "score", new java.util.HashMap<String, Integer>(){{put("id", 8); }}, -1, -2147483648));
    atlas.put("/score/fragment/Popup/OtherLap", RouteMeta.build(RouteType.FRAGMENT, OtherLapFragment.class, "/score/fragment/popup/otherlap", "score", new java.util.HashMap<String, Integer>(){{put("trackId", 4); put("groupId", 8); put("activityId", 4); put("startLineVersion", 8); }}, -1, -2147483648));
  }
}
