/*
 * Fills atlas with the "feed" group: activities for feed lists, profile lists and publishing, and
 * fragments for favorites, feed, feed lists, profile lists and ranking. Activity and fragment
 * routes are kept apart by RouteType and by a "/fragment/" segment in the key, so the same screen
 * name can appear twice under different keys.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lanrania.feed.ui.detail.FeedFragment;
import com.lanrania.feed.ui.detail.FeedListActivity;
import com.lanrania.feed.ui.detail.FeedListFragment;
import com.lanrania.feed.ui.favorite.FavoriteListFragment;
import com.lanrania.feed.ui.list.TrackRankListFragment;
import com.lanrania.feed.ui.profile.ProfileListActivity;
import com.lanrania.feed.ui.profile.ProfileListFragment;
import com.lanrania.feed.ui.upload.PublishedActivity;

import java.util.Map;

public class ARouter$$Group$$feed implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // No parameter map here, while the fragment route /feed/fragment/FeedList declares five, so
    // arguments for this activity route are not described in its meta.
    atlas.put("/feed/FeedList", RouteMeta.build(RouteType.ACTIVITY, FeedListActivity.class, "/feed/feedlist", "feed", null, -1, -2147483648));
    atlas.put("/feed/ProfileList", RouteMeta.build(RouteType.ACTIVITY, ProfileListActivity.class, "/feed/profilelist", "feed", new java.util.HashMap<String, Integer>(){{put("userId", 4); }}, -1, -2147483648));
    atlas.put("/feed/Publish", RouteMeta.build(RouteType.ACTIVITY, PublishedActivity.class, "/feed/publish", "feed", new java.util.HashMap<String, Integer>(){{put("groupId", 8); put("imgPath", 8); }}, -1, -2147483648));
    atlas.put("/feed/fragment/Favorite", RouteMeta.build(RouteType.FRAGMENT, FavoriteListFragment.class, "/feed/fragment/favorite", "feed", null, -1, -2147483648));
    atlas.put("/feed/fragment/Feed", RouteMeta.build(RouteType.FRAGMENT, FeedFragment.class, "/feed/fragment/feed", "feed", null, -1, -2147483648));
    // Five parameters share one map; codes repeat per name across routes, e.g. activityId and
    // trackId both map to 4 here and in /feed/fragment/RankList.
    atlas.put("/feed/fragment/FeedList", RouteMeta.build(RouteType.FRAGMENT, FeedListFragment.class, "/feed/fragment/feedlist", "feed", new java.util.HashMap<String, Integer>(){{put("activityId", 4); put("pageType", 3); put("trackId", 4); put("hasLifecycle", 0); put("isFeedV2", 0); }}, -1, -2147483648));
    atlas.put("/feed/fragment/ProfileList", RouteMeta.build(RouteType.FRAGMENT, ProfileListFragment.class, "/feed/fragment/profilelist", "feed", new java.util.HashMap<String, Integer>(){{put("userId", 4); }}, -1, -2147483648));
    atlas.put("/feed/fragment/RankList", RouteMeta.build(RouteType.FRAGMENT, TrackRankListFragment.class, "/feed/fragment/ranklist", "feed", new java.util.HashMap<String, Integer>(){{put("activityId", 4); put("trackId", 4); }}, -1, -2147483648));
  }
}
