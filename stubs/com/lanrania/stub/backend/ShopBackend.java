/*
 * Part of the backend stand-in (see BackendServer): the app server's side of the shop, which
 * cannot be had here. It keeps each user's coupons (shop/coupon/list, judge, post: each source,
 * 1 Facebook, 2 Instagram, 3 app rating, grants the coupon the server offers for it, once per
 * user), the cart ids the app reports for a session (shop/cart/save, modify) and the places of the
 * address pickers (area/getHotCountry, area/getChildArea; countries have the parent -1). Replies
 * use the app's envelope; place lists go under data.data, as the shop screens read them, and
 * data.items, as the place pickers read them, each place with its country's name.
 */
package com.lanrania.stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

public class ShopBackend {

    public static class Coupon {
        public long id;
        public long userId;
        public String title;
        public String discountCode;
        public int discountAmount;
        public String countryCode;
        /** 0 usable, above 0 used. */
        public int status;
        public int sourceType;
        /** When it was granted (ms). */
        public Long startTime;
        public Long endTime;
    }

    public static class Country {
        public long id;
        public long parentId;
        public String name;
        public String code;
        public boolean hot;
    }

    private final AtomicLong ids = new AtomicLong(5000);
    public final List<Coupon> coupons = new ArrayList<>();
    /** The cart id last reported for each session id (sid). */
    public final Map<String, String> carts = new LinkedHashMap<>();
    public final List<Country> countries = new ArrayList<>();
    /** The coupon each source (1 Facebook, 2 Instagram, 3 app rating) grants. */
    public final Map<Integer, Coupon> offers = new LinkedHashMap<>();

    /** Offers a coupon for a source; post grants each user a copy of it. */
    public synchronized Coupon addOffer(int sourceType, String title, String code, int amount, String countryCode) {
        Coupon c = new Coupon();
        c.sourceType = sourceType;
        c.title = title;
        c.discountCode = code;
        c.discountAmount = amount;
        c.countryCode = countryCode;
        offers.put(sourceType, c);
        return c;
    }

    public synchronized Coupon addCoupon(long userId, String title, String code, int amount, String countryCode) {
        Coupon c = new Coupon();
        c.id = ids.incrementAndGet();
        c.userId = userId;
        c.title = title;
        c.discountCode = code;
        c.discountAmount = amount;
        c.countryCode = countryCode;
        c.startTime = System.currentTimeMillis();
        coupons.add(c);
        return c;
    }

    public synchronized Country addCountry(long parentId, String name, String code, boolean hot) {
        Country c = new Country();
        c.id = ids.incrementAndGet();
        c.parentId = parentId;
        c.name = name;
        c.code = code;
        c.hot = hot;
        countries.add(c);
        return c;
    }

    synchronized Object endpoint(BackendServer.Call call) {
        switch (call.path) {
            case "shop/coupon/list":
                return list(call.longParam("userId", 0), call.param("countryCode"));
            case "shop/coupon/judge":
                return judge(call.longParam("userId", 0));
            case "shop/coupon/post":
                return post(call.longParam("userId", 0), (int) call.longParam("sourceType", 0));
            case "shop/cart/save":
            case "shop/cart/modify":
                String modInfo = call.param("modInfo");
                if (modInfo == null || call.param("sid") == null) {
                    return BackendStore.error(BackendStore.BAD_REQUEST, "sid and modInfo are required");
                }
                carts.put(call.param("sid"), JsonParser.parseString(modInfo).getAsJsonObject().get("cartId").getAsString());
                return BackendStore.ok(null);
            case "area/getHotCountry":
                return areas(true, -1);
            case "area/getChildArea":
                return areas(false, call.longParam("parent", -1));
            default:
                throw new BackendStore.NotFound();
        }
    }

    private static JsonObject listed(JsonArray list) {
        JsonObject data = new JsonObject();
        data.add("data", list);
        return BackendStore.ok(data);
    }

    private Object list(long userId, String countryCode) {
        JsonArray list = new JsonArray();
        for (Coupon c : coupons) {
            if (c.userId == userId && (c.countryCode == null || c.countryCode.equals(countryCode))) {
                JsonObject o = new JsonObject();
                o.addProperty("id", c.id);
                o.addProperty("userId", c.userId);
                o.addProperty("title", c.title);
                o.addProperty("discountCode", c.discountCode);
                o.addProperty("discountAmount", c.discountAmount);
                o.addProperty("status", c.status);
                o.addProperty("toCustomer", 0);
                o.addProperty("applyTimes", 0);
                o.addProperty("startTime", c.startTime);
                o.addProperty("endTime", c.endTime);
                list.add(o);
            }
        }
        return listed(list);
    }

    private boolean has(long userId, int sourceType) {
        for (Coupon c : coupons) {
            if (c.userId == userId && c.sourceType == sourceType) {
                return true;
            }
        }
        return false;
    }

    private Object judge(long userId) {
        JsonObject data = new JsonObject();
        data.addProperty("facebook", has(userId, 1) ? 1 : 0);
        data.addProperty("ins", has(userId, 2) ? 1 : 0);
        data.addProperty("app", has(userId, 3) ? 1 : 0);
        return BackendStore.ok(data);
    }

    private Object post(long userId, int sourceType) {
        if (userId == 0 || sourceType < 1 || sourceType > 3) {
            return BackendStore.error(BackendStore.BAD_REQUEST, "userId and sourceType 1-3 are required");
        }
        Coupon offer = offers.get(sourceType);
        if (offer == null) {
            return BackendStore.error(BackendStore.NOT_FOUND, "no coupon for this source");
        }
        if (!has(userId, sourceType)) {
            Coupon granted = addCoupon(userId, offer.title, offer.discountCode, offer.discountAmount, offer.countryCode);
            granted.sourceType = sourceType;
            granted.endTime = offer.endTime;
        }
        return BackendStore.ok(null);
    }

    synchronized Country country(long id, Country orElse) {
        for (Country c : countries) {
            if (c.id == id) {
                return c;
            }
        }
        return orElse;
    }

    /** The country (parent -1) that an area lies in. */
    synchronized Country top(Country c) {
        Country top = c;
        for (int depth = 0; top.parentId != -1 && depth < countries.size(); depth++) {
            top = country(top.parentId, top);
        }
        return top;
    }

    private Object areas(boolean hotOnly, long parentId) {
        JsonArray list = new JsonArray();
        for (Country c : countries) {
            if (c.parentId == parentId && (c.hot || !hotOnly)) {
                JsonObject o = new JsonObject();
                o.addProperty("id", String.valueOf(c.id));
                o.addProperty("name", c.name);
                o.addProperty("iso2", c.code);
                o.addProperty("parentId", String.valueOf(c.parentId));
                o.addProperty("ishot", c.hot ? "1" : "0");
                o.addProperty("country", top(c).name);
                list.add(o);
            }
        }
        JsonObject reply = listed(list);
        reply.getAsJsonObject("data").add("items", list);
        reply.getAsJsonObject("data").addProperty("total", list.size());
        return reply;
    }
}
