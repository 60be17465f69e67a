/*
 * Fills the router's route table for the shop group with two entries, an activity and a fragment.
 * Neither declares extras, so each passes null for its parameter map, and both take the priority
 * and extra used by the other groups.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lanrania.shop.activity.ShopDiscountListActivity;
import com.lanrania.shop.fragment.ShopFragment;

import java.util.Map;

public class ARouter$$Group$$shop implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/shop/DiscountList", RouteMeta.build(RouteType.ACTIVITY, ShopDiscountListActivity.class, "/shop/discountlist", "shop", null, -1, -2147483648));
    atlas.put("/shop/fragment/Shop", RouteMeta.build(RouteType.FRAGMENT, ShopFragment.class, "/shop/fragment/shop", "shop", null, -1, -2147483648));
  }
}
