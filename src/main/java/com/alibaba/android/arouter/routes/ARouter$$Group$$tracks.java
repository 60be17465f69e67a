/*
 * Fills the router's route table for the tracks group: loadInto puts fourteen entries, ten
 * activity routes then four fragment routes, into the atlas it receives. Map keys keep their
 * capitals while the path stored in each RouteMeta is the lower-cased form. Every entry declares a
 * parameter map, so none passes null, and all share priority -1 and extra Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lanrania.tracks.ui.activity.ActivityDetailActivity;
import com.lanrania.tracks.ui.activity.ChooseOfficialTrackActivity;
import com.lanrania.tracks.ui.activity.CreateActivityDetailActivity;
import com.lanrania.tracks.ui.activity.CustomTrackActivity;
import com.lanrania.tracks.ui.activity.CustomTrackDetailActivity;
import com.lanrania.tracks.ui.activity.EventPartnerListActivity;
import com.lanrania.tracks.ui.activity.NearbyEventListActivity;
import com.lanrania.tracks.ui.activity.TrackDetailActivity;
import com.lanrania.tracks.ui.activity.TrackListActivity;
import com.lanrania.tracks.ui.activity.TrackShowActivity;
import com.lanrania.tracks.ui.fragment.FavoriteTrackListFragment;
import com.lanrania.tracks.ui.fragment.NearbyTrackListFragment;
import com.lanrania.tracks.ui.fragment.TrackListFragment;
import com.lanrania.tracks.ui.fragment.TrackMyBestListFragment;

import java.util.Map;

public class ARouter$$Group$$tracks implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The activity-detail route repeats the four extras of ChooseOfficial below, id, activityId,
    // distance and path, with the same codes. It adds bundle plus three flags, isJoined, canJoin
    // and canEdit, which share one code.
    atlas.put("/tracks/ActivityDetail", RouteMeta.build(RouteType.ACTIVITY, ActivityDetailActivity.class, "/tracks/activitydetail", "tracks", new java.util.HashMap<String, Integer>(){{put("id", 4); put("activityId", 4); put("distance", 7); put("path", 8); put("bundle", 10); put("isJoined", 0); put("canJoin", 0); put("canEdit", 0); }}, -1, -2147483648));
    atlas.put("/tracks/ChooseOfficial", RouteMeta.build(RouteType.ACTIVITY, ChooseOfficialTrackActivity.class, "/tracks/chooseofficial", "tracks", new java.util.HashMap<String, Integer>(){{put("id", 4); put("activityId", 4); put("distance", 7); put("path", 8); }}, -1, -2147483648));
    // CreateActivity takes three extras, all under the code that latLng also carries in the
    // custom-track routes.
    atlas.put("/tracks/CreateActivity", RouteMeta.build(RouteType.ACTIVITY, CreateActivityDetailActivity.class, "/tracks/createactivity", "tracks", new java.util.HashMap<String, Integer>(){{put("latLng", 10); put("activityEntity", 10); put("trackEntity", 10); }}, -1, -2147483648));
    // CustomDetail declares nine extras: two parallel sets, latLng, angle, width and latLng2,
    // angle2, width2, each pair under the same code, plus routerType, isEdit and id.
    atlas.put("/tracks/CustomDetail", RouteMeta.build(RouteType.ACTIVITY, CustomTrackDetailActivity.class, "/tracks/customdetail", "tracks", new java.util.HashMap<String, Integer>(){{put("latLng", 10); put("angle", 6); put("width", 3); put("routerType", 3); put("latLng2", 10); put("angle2", 6); put("width2", 3); put("isEdit", 0); put("id", 4); }}, -1, -2147483648));
    atlas.put("/tracks/CustomTrack", RouteMeta.build(RouteType.ACTIVITY, CustomTrackActivity.class, "/tracks/customtrack", "tracks", new java.util.HashMap<String, Integer>(){{put("latLng", 10); put("isActivity", 3); }}, -1, -2147483648));
    // Unlike its neighbours, this key and path keep the class's "Activity" suffix, so the route is
    // looked up as /tracks/EventPartnerListActivity in full.
    atlas.put("/tracks/EventPartnerListActivity", RouteMeta.build(RouteType.ACTIVITY, EventPartnerListActivity.class, "/tracks/eventpartnerlistactivity", "tracks", new java.util.HashMap<String, Integer>(){{put("selectIds", 8); }}, -1, -2147483648));
    atlas.put("/tracks/List", RouteMeta.build(RouteType.ACTIVITY, TrackListActivity.class, "/tracks/list", "tracks", new java.util.HashMap<String, Integer>(){{put("lat", 7); put("lng", 7); put("city", 8); put("cityCode", 8); }}, -1, -2147483648));
    atlas.put("/tracks/NearbyEventList", RouteMeta.build(RouteType.ACTIVITY, NearbyEventListActivity.class, "/tracks/nearbyeventlist", "tracks", new java.util.HashMap<String, Integer>(){{put("activity", 10); }}, -1, -2147483648));
    atlas.put("/tracks/Show", RouteMeta.build(RouteType.ACTIVITY, TrackShowActivity.class, "/tracks/show", "tracks", new java.util.HashMap<String, Integer>(){{put("id", 4); }}, -1, -2147483648));
    // The key is TracksDetail, plural, although the target class is TrackDetailActivity.
    atlas.put("/tracks/TracksDetail", RouteMeta.build(RouteType.ACTIVITY, TrackDetailActivity.class, "/tracks/tracksdetail", "tracks", new java.util.HashMap<String, Integer>(){{put("id", 4); put("isRerun", 0); put("distance", 7); put("path", 8); }}, -1, -2147483648));
    atlas.put("/tracks/fragment/Favorite", RouteMeta.build(RouteType.FRAGMENT, FavoriteTrackListFragment.class, "/tracks/fragment/favorite", "tracks", new java.util.HashMap<String, Integer>(){{put("startLatLng", 10); }}, -1, -2147483648));
    atlas.put("/tracks/fragment/MyBest", RouteMeta.build(RouteType.FRAGMENT, TrackMyBestListFragment.class, "/tracks/fragment/mybest", "tracks", new java.util.HashMap<String, Integer>(){{put("userId", 4); }}, -1, -2147483648));
    // The key ends in "Nearbylist" with a lower-case l, and the path in "nearbylist"; it shares
    // startLatLng and its code with the Favorite fragment.
    atlas.put("/tracks/fragment/Nearbylist", RouteMeta.build(RouteType.FRAGMENT, NearbyTrackListFragment.class, "/tracks/fragment/nearbylist", "tracks", new java.util.HashMap<String, Integer>(){{put("startLatLng", 10); put("startLineVersion", 8); put("path", 8); put("trackId", 4); }}, -1, -2147483648));
    atlas.put("/tracks/fragment/Tracks", RouteMeta.build(RouteType.FRAGMENT, TrackListFragment.class, "/tracks/fragment/tracks", "tracks", new java.util.HashMap<String, Integer>(){{put("city", 8); put("cityCode", 8); }}, -1, -2147483648));
  }
}
