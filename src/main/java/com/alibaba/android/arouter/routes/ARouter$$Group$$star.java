/*
 * Fills the router's route table for the star group with one activity route and two fragment
 * routes; all three share the group name "star" and the /star/ prefix.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lanrania.star.ui.activity.RunLapActivity;
import com.lanrania.star.ui.fragment.RecordingTrackFragment;
import com.lanrania.star.ui.fragment.StarFragment;

import java.util.Map;

public class ARouter$$Group$$star implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The run-lap screen declares three extras, each under its own code: track, activityId and
    // eventPartner.
    atlas.put("/star/RunLap", RouteMeta.build(RouteType.ACTIVITY, RunLapActivity.class, "/star/runlap", "star", new java.util.HashMap<String, Integer>(){{put("track", 10); put("activityId", 4); put("eventPartner", 8); }}, -1, -2147483648));
    // The recording fragment declares location and connectStatus; the star fragment below declares
    // none and passes null.
    atlas.put("/star/fragment/RecordingTrack", RouteMeta.build(RouteType.FRAGMENT, RecordingTrackFragment.class, "/star/fragment/recordingtrack", "star", new java.util.HashMap<String, Integer>(){{put("location", 10); put("connectStatus", 3); }}, -1, -2147483648));
    atlas.put("/star/fragment/Star", RouteMeta.build(RouteType.FRAGMENT, StarFragment.class, "/star/fragment/star", "star", null, -1, -2147483648));
  }
}
