/*
 * Fills atlas with the "profile" group: activities for about pages, account, disclaimer, name
 * editing, favorites, feedback, following lists, garage detail and list, personal page, records,
 * settings, traced-user list, unit settings, user detail and track history, plus fragment routes
 * for garage, profile, records and track history. Each entry pairs a mixed-case key with a
 * lowercased path in its RouteMeta, and routes that read arguments carry a name-to-code map built
 * with double-brace initialisation, which allocates a new anonymous HashMap subclass on every
 * loadInto call.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lanrania.profile.ui.activity.AboutAppActivity;
import com.lanrania.profile.ui.activity.AboutAppActivityV2;
import com.lanrania.profile.ui.activity.AccountActivity;
import com.lanrania.profile.ui.activity.DisclamerActivity;
import com.lanrania.profile.ui.activity.EditNameActivity;
import com.lanrania.profile.ui.activity.FavoriteActivity;
import com.lanrania.profile.ui.activity.FeedbackActivity;
import com.lanrania.profile.ui.activity.FollowingActivity;
import com.lanrania.profile.ui.activity.GarageDetailActivity;
import com.lanrania.profile.ui.activity.GarageDetailActivity2;
import com.lanrania.profile.ui.activity.MyGarageActivity;
import com.lanrania.profile.ui.activity.PersonalActivity;
import com.lanrania.profile.ui.activity.RecordsActivity;
import com.lanrania.profile.ui.activity.SettingsActivity;
import com.lanrania.profile.ui.activity.TraceUserListActivity;
import com.lanrania.profile.ui.activity.TrackHistoryActivity;
import com.lanrania.profile.ui.activity.UnitSettingsActivity;
import com.lanrania.profile.ui.activity.UserDetailActivity;
import com.lanrania.profile.ui.fragment.MyGarageFragment;
import com.lanrania.profile.ui.fragment.ProfileFragment;
import com.lanrania.profile.ui.fragment.RecordsFragment;
import com.lanrania.profile.ui.fragment.TrackHistoryFragment;

import java.util.Map;

public class ARouter$$Group$$profile implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The first two routes point to different classes, AboutAppActivity and AboutAppActivityV2,
    // under separate keys, so callers pick the version by key.
    atlas.put("/profile/AboutApp", RouteMeta.build(RouteType.ACTIVITY, AboutAppActivity.class, "/profile/aboutapp", "profile", null, -1, -2147483648));
    atlas.put("/profile/AboutAppV2", RouteMeta.build(RouteType.ACTIVITY, AboutAppActivityV2.class, "/profile/aboutappv2", "profile", null, -1, -2147483648));
    atlas.put("/profile/Account", RouteMeta.build(RouteType.ACTIVITY, AccountActivity.class, "/profile/account", "profile", null, -1, -2147483648));
    atlas.put("/profile/Disclaimer", RouteMeta.build(RouteType.ACTIVITY, DisclamerActivity.class, "/profile/disclaimer", "profile", null, -1, -2147483648));
    atlas.put("/profile/EditName", RouteMeta.build(RouteType.ACTIVITY, EditNameActivity.class, "/profile/editname", "profile", new java.util.HashMap<String, Integer>(){{put("name", 8); }}, -1, -2147483648));
    atlas.put("/profile/Favorite", RouteMeta.build(RouteType.ACTIVITY, FavoriteActivity.class, "/profile/favorite", "profile", null, -1, -2147483648));
    atlas.put("/profile/Feedback", RouteMeta.build(RouteType.ACTIVITY, FeedbackActivity.class, "/profile/feedback", "profile", null, -1, -2147483648));
    // isFollow uses code 3 and otherUserId code 8, whereas userId in /profile/UserDetail uses 4,
    // so the codes follow each parameter's own declaration, not its name.
    atlas.put("/profile/Following", RouteMeta.build(RouteType.ACTIVITY, FollowingActivity.class, "/profile/following", "profile", new java.util.HashMap<String, Integer>(){{put("isFollow", 3); put("otherUserId", 8); }}, -1, -2147483648));
    // GarageDetail declares four parameters and GarageDetail2 only garageInfo, both with
    // garageInfo at code 10, so garageInfo is described the same way for both routes.
    atlas.put("/profile/GarageDetail", RouteMeta.build(RouteType.ACTIVITY, GarageDetailActivity.class, "/profile/garagedetail", "profile", new java.util.HashMap<String, Integer>(){{put("brandName", 8); put("garageInfo", 10); put("vin", 8); put("brandIcon", 8); }}, -1, -2147483648));
    atlas.put("/profile/GarageDetail2", RouteMeta.build(RouteType.ACTIVITY, GarageDetailActivity2.class, "/profile/garagedetail2", "profile", new java.util.HashMap<String, Integer>(){{put("garageInfo", 10); }}, -1, -2147483648));
    // This key has three segments; the group comes from the explicit "profile" argument, and the
    // stored path is the whole key lowercased, /profile/history/group.
    atlas.put("/profile/History/group", RouteMeta.build(RouteType.ACTIVITY, TrackHistoryActivity.class, "/profile/history/group", "profile", new java.util.HashMap<String, Integer>(){{put("trackId", 4); }}, -1, -2147483648));
    atlas.put("/profile/MyGarage", RouteMeta.build(RouteType.ACTIVITY, MyGarageActivity.class, "/profile/mygarage", "profile", new java.util.HashMap<String, Integer>(){{put("vin", 8); }}, -1, -2147483648));
    atlas.put("/profile/Person", RouteMeta.build(RouteType.ACTIVITY, PersonalActivity.class, "/profile/person", "profile", null, -1, -2147483648));
    // Records declares path and importId, both at code 8, while the fragment route
    // /profile/fragment/Records declares only trackId at code 4.
    atlas.put("/profile/Records", RouteMeta.build(RouteType.ACTIVITY, RecordsActivity.class, "/profile/records", "profile", new java.util.HashMap<String, Integer>(){{put("path", 8); put("importId", 8); }}, -1, -2147483648));
    atlas.put("/profile/Setting", RouteMeta.build(RouteType.ACTIVITY, SettingsActivity.class, "/profile/setting", "profile", null, -1, -2147483648));
    // TraceUserList mixes three codes in one map: pageType 3, id 4 and title 8.
    atlas.put("/profile/TraceUserList", RouteMeta.build(RouteType.ACTIVITY, TraceUserListActivity.class, "/profile/traceuserlist", "profile", new java.util.HashMap<String, Integer>(){{put("pageType", 3); put("id", 4); put("title", 8); }}, -1, -2147483648));
    atlas.put("/profile/UnitSetting", RouteMeta.build(RouteType.ACTIVITY, UnitSettingsActivity.class, "/profile/unitsetting", "profile", null, -1, -2147483648));
    atlas.put("/profile/UserDetail", RouteMeta.build(RouteType.ACTIVITY, UserDetailActivity.class, "/profile/userdetail", "profile", new java.util.HashMap<String, Integer>(){{put("userId", 4); }}, -1, -2147483648));
    // Fragment keys carry a /fragment/ segment and RouteType.FRAGMENT, which keeps them apart from
    // activity keys with the same final name, e.g. /profile/MyGarage versus
    // /profile/fragment/MyGarage.
    atlas.put("/profile/fragment/MyGarage", RouteMeta.build(RouteType.FRAGMENT, MyGarageFragment.class, "/profile/fragment/mygarage", "profile", new java.util.HashMap<String, Integer>(){{put("userId", 4); }}, -1, -2147483648));
    atlas.put("/profile/fragment/Profile", RouteMeta.build(RouteType.FRAGMENT, ProfileFragment.class, "/profile/fragment/profile", "profile", null, -1, -2147483648));
    atlas.put("/profile/fragment/Records", RouteMeta.build(RouteType.FRAGMENT, RecordsFragment.class, "/profile/fragment/records", "profile", new java.util.HashMap<String, Integer>(){{put("trackId", 4); }}, -1, -2147483648));
    // The last two fragment routes both declare only trackId at code 4, like the TrackHistory
    // activity route above.
    atlas.put("/profile/fragment/TrackHistory", RouteMeta.build(RouteType.FRAGMENT, TrackHistoryFragment.class, "/profile/fragment/trackhistory", "profile", new java.util.HashMap<String, Integer>(){{put("trackId", 4); }}, -1, -2147483648));
  }
}
