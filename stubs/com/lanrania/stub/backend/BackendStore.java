/*
 * The data and endpoints of the backend stand-in (see BackendServer): accounts with their
 * sessions (tokens), uploaded lap sessions with their likes, and the places, weather reports and
 * IP addresses the look-up services know, and the app settings it hands out. Other paths go to its
 * parts: RankedRunStore, DeviceStore, FeedStore, CarStore, StatisticStore, ShopBackend and
 * TrackStore; files to ObjectStore. All in memory; nothing is canned: an account must be
 * registered before it can log in, a session must be uploaded before it is listed.
 */
package com.lanrania.stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

public class BackendStore {

    /** Codes the app reads: 102 sends the user back to the log-in screen. */
    public static final int TOKEN_INVALID = 102;
    public static final int BAD_REQUEST = 1;
    public static final int ACCOUNT_EXISTS = 2;
    public static final int NO_ACCOUNT = 3;
    public static final int WRONG_PASSWORD = 4;
    public static final int NOT_FOUND = 404;

    static class NotFound extends RuntimeException {
    }

    public static class Account {
        public long userId;
        public String platformId;
        public String password;
        public String name;
        public int gender;
        public String icon = "";
        /** The place picked in the app (u_user/modInfo): its name and its id in the area table. */
        public String address = "";
        public long addressId;
        public long registerTime;
        public String token;
        public String sessionId;
        public int logins;
        public int appType;
        public String pushRecord;
    }

    public static class Session {
        public long id;
        public long userId;
        public JsonObject upload;
        public long createTime;
        public final Set<Long> likes = new HashSet<>();
    }

    public static class Place {
        public double lat;
        public double lon;
        public String city;
        public String state;
        public String country;
        public String countryCode;
    }

    public static class WeatherReport {
        public double lat;
        public double lon;
        public float temp;
        public float pressure;
        public double humidity;
        public String icon;
        public String description;
    }

    private final AtomicLong ids = new AtomicLong(1000);
    public final Map<String, Account> accounts = new LinkedHashMap<>();
    public final Map<Long, Session> sessions = new LinkedHashMap<>();
    public final List<Place> places = new ArrayList<>();
    public final List<WeatherReport> weather = new ArrayList<>();
    public final Map<String, Place> ipPlaces = new LinkedHashMap<>();
    /** Tracks, favourites, events and partners (TrackStore). */
    public final TrackStore tracks = new TrackStore(this);
    /** Coupons, reported carts and address countries of the shop (ShopBackend). */
    public final ShopBackend shop = new ShopBackend();
    /** Uploaded objects and the files the app downloads (ObjectStore). */
    public final ObjectStore objects = new ObjectStore();
    /** OBD PIDs, protocols and frequencies per VIN, GPS devices, firmware (DeviceStore). */
    public final DeviceStore devices = new DeviceStore(this);
    /**
     * The app's settings the server hands out (ReLoginEntity.ConfigEntity's fields: cfg_ad_dragy,
     * webUrl ...), by country code; the entry under "" answers for any other country.
     */
    public final Map<String, JsonObject> configs = new LinkedHashMap<>();
    /** Run details, a rider's history on a track, comments, favourite runs (RankedRunStore). */
    public final RankedRunStore rankedRuns = new RankedRunStore(this);
    /** Follows, play counts and the feed's lists of shared sessions (FeedStore). */
    public final FeedStore feed = new FeedStore(this);
    /** Car brands, modifications and the garage's cars (CarStore). */
    public final CarStore cars = new CarStore(this);
    /** Usage statistics, run counts and sent codes (StatisticStore). */
    public final StatisticStore statistics = new StatisticStore(this);
    /** The server's own address (BackendServer.url()), for the addresses of the files it serves. */
    public String root = "";

    /** Places within this distance (km) of a position answer for it. */
    public static final double REACH_KM = 50;

    public synchronized void addPlace(Place place) {
        places.add(place);
    }

    public synchronized void addWeather(WeatherReport report) {
        weather.add(report);
    }

    public synchronized void addIpPlace(String ip, Place place) {
        ipPlaces.put(ip, place);
    }

    synchronized Object dispatch(BackendServer.Call call) {
        switch (call.host) {
            case "weather":
                if (call.path.equals("data/2.5/weather")) {
                    return weather(call);
                }
                break;
            case "geocoding":
                if (call.path.equals("reverse")) {
                    return reverse(call);
                }
                break;
            case "ip":
                if (call.path.equals("json/") || call.path.equals("json")) {
                    return ipLookup(call);
                }
                break;
            default:
                return endpoint(call);
        }
        throw new NotFound();
    }

    private Object endpoint(BackendServer.Call call) {
        switch (call.path) {
            case "account/car_registered":
                return register(call);
            case "account/login":
                return login(call);
            case "account/reLogin":
                return reLogin(call);
            case "account/changePassword":
                return changePassword(call);
            case "account/getEmailCode":
                return sendEmailCode(call);
            case "account/forgetPassword":
                return forgetPassword(call);
            case "account/deleteAccount":
                return deleteAccount(call);
            case "feedback/U_feedback/feedback":
                return feedback(call);
            case "garage/add":
                return addGarage(call);
            case "u_user/getUserGarage":
                return garageList(call);
            case "u_user/deleteGarage":
                return deleteGarage(call);
            case "u_user/modInfo":
                return modInfo(call);
            case "php/account/StatisticUserLoginNum":
                return countLogin(call);
            case "php/account/addAppType":
                return addAppType(call);
            case "bindDevices/add":
                return bindPush(call);
            case "trace/score/upload/V2":
                return upload(call);
            case "configData/getConfigData": {
                JsonObject config = configs.getOrDefault(call.param("iso") == null ? "" : call.param("iso").toUpperCase(), configs.get(""));
                return ok(config == null ? new JsonObject() : config);
            }
            case "index/statics":
                return statics(call);
            case "trace/like/add":
                return like(call, true);
            case "trace/like/delete":
                return like(call, false);
            default:
                Object reply = rankedRuns.endpoint(call);
                reply = reply != null ? reply : devices.endpoint(call);
                reply = reply != null ? reply : feed.endpoint(call);
                reply = reply != null ? reply : cars.endpoint(call);
                reply = reply != null ? reply : statistics.endpoint(call);
                if (reply != null) {
                    return reply;
                }
                return call.path.startsWith("shop/") || call.path.startsWith("area/") ? shop.endpoint(call) : tracks.endpoint(call);
        }
    }

    // ---- envelopes

    static JsonObject ok(JsonElement data) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", 0);
        reply.addProperty("msg", "");
        reply.addProperty("message", "");
        if (data != null) {
            reply.add("data", data);
        }
        return reply;
    }

    static JsonObject error(int code, String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", code);
        reply.addProperty("msg", message);
        reply.addProperty("message", message);
        return reply;
    }

    Account signedIn(BackendServer.Call call) {
        if (call.token == null || call.token.isEmpty()) {
            return null;
        }
        for (Account account : accounts.values()) {
            if (call.token.equals(account.token)) {
                return account;
            }
        }
        return null;
    }

    // ---- accounts

    private Object register(BackendServer.Call call) {
        String platformId = call.param("platformId");
        String password = call.param("password");
        if (platformId == null || platformId.isEmpty() || password == null || password.isEmpty()) {
            return error(BAD_REQUEST, "platformId and password are required");
        }
        if (accounts.containsKey(platformId)) {
            return error(ACCOUNT_EXISTS, "account already registered");
        }
        Account account = new Account();
        account.userId = ids.incrementAndGet();
        account.platformId = platformId;
        account.password = password;
        account.name = call.param("name");
        String gender = call.param("gender");
        account.gender = gender == null ? 0 : Integer.parseInt(gender);
        account.registerTime = System.currentTimeMillis() / 1000;
        accounts.put(platformId, account);
        return ok(null);
    }

    private Object login(BackendServer.Call call) {
        Account account = accounts.get(call.param("platformId"));
        if (account == null) {
            return error(NO_ACCOUNT, "account not found");
        }
        if (!account.password.equals(call.param("password"))) {
            return error(WRONG_PASSWORD, "wrong password");
        }
        account.token = UUID.randomUUID().toString();
        // the cart the account's last session reported goes on with the new session
        String cartId = account.sessionId == null ? null : shop.carts.remove(account.sessionId);
        account.sessionId = UUID.randomUUID().toString();
        if (cartId != null) {
            shop.carts.put(account.sessionId, cartId);
        }
        return ok(loginEntity(account));
    }

    private Object reLogin(BackendServer.Call call) {
        Account account = signedIn(call);
        if (account == null) {
            return error(TOKEN_INVALID, "token invalid");
        }
        return ok(loginEntity(account));
    }

    private Object changePassword(BackendServer.Call call) {
        Account account = accounts.get(call.param("platformId"));
        if (account == null) {
            return error(NO_ACCOUNT, "account not found");
        }
        if (!account.password.equals(call.param("oldPassword"))) {
            return error(WRONG_PASSWORD, "wrong password");
        }
        account.password = call.param("newPassword");
        return ok(null);
    }

    /** The codes "mailed" to each address: the newest one resets that account's password. */
    public final Map<String, String> mailedCodes = new LinkedHashMap<>();

    private Object sendEmailCode(BackendServer.Call call) {
        String email = call.param("email");
        if (!accounts.containsKey(email)) {
            return error(NO_ACCOUNT, "account not found");
        }
        mailedCodes.put(email, String.format("%04d", new java.util.Random().nextInt(10000)));
        return ok(null);
    }

    private Object forgetPassword(BackendServer.Call call) {
        Account account = accounts.get(call.param("platformId"));
        if (account == null) {
            return error(NO_ACCOUNT, "account not found");
        }
        String code = mailedCodes.get(account.platformId);
        if (code == null || !code.equals(call.param("verifyCode"))) {
            return error(BAD_REQUEST, "wrong verification code");
        }
        mailedCodes.remove(account.platformId);
        account.password = call.param("password");
        return ok(null);
    }

    private Object deleteAccount(BackendServer.Call call) {
        Account account = signedIn(call);
        if (account == null) {
            return error(TOKEN_INVALID, "token invalid");
        }
        accounts.remove(account.platformId);
        return ok(null);
    }

    /** Feedback received, each with the sender's user id, type, title and content. */
    public final List<JsonObject> feedback = new ArrayList<>();

    private Object feedback(BackendServer.Call call) {
        Account account = signedIn(call);
        JsonObject entry = new JsonObject();
        entry.addProperty("userId", account == null ? 0 : account.userId);
        entry.addProperty("type", call.param("type"));
        entry.addProperty("title", call.param("title"));
        entry.addProperty("content", call.param("content"));
        feedback.add(entry);
        return ok(null);
    }

    /** Each rider's cars, as the app sends them (GaragePo's JSON) plus id, userId and brand_logo. */
    public final List<JsonObject> garage = new ArrayList<>();

    private Object addGarage(BackendServer.Call call) {
        Account account = signedIn(call);
        if (account == null) {
            return error(TOKEN_INVALID, "token invalid");
        }
        JsonObject car = JsonParser.parseString(call.param("record")).getAsJsonObject();
        car.addProperty("id", ids.incrementAndGet());
        car.addProperty("userId", account.userId);
        cars.setBrandLogo(car);
        garage.add(car);
        return ok(null);
    }

    private Object garageList(BackendServer.Call call) {
        Account account = signedIn(call);
        if (account == null) {
            return error(TOKEN_INVALID, "token invalid");
        }
        JsonArray cars = new JsonArray();
        for (JsonObject car : garage) {
            if (car.get("userId").getAsLong() == account.userId && cars.size() < call.longParam("num", 100)) {
                cars.add(car);
            }
        }
        JsonObject data = new JsonObject();
        data.add("garage", cars);
        return ok(data);
    }

    private Object deleteGarage(BackendServer.Call call) {
        Account account = signedIn(call);
        if (account == null) {
            return error(TOKEN_INVALID, "token invalid");
        }
        JsonArray gone = JsonParser.parseString(call.param("id")).getAsJsonArray();
        for (JsonElement id : gone) {
            garage.removeIf(car -> car.get("id").getAsLong() == id.getAsLong()
                    && car.get("userId").getAsLong() == account.userId);
        }
        return ok(null);
    }

    private Object modInfo(BackendServer.Call call) {
        Account account = signedIn(call);
        if (account == null) {
            return error(TOKEN_INVALID, "token invalid");
        }
        JsonObject info = JsonParser.parseString(call.param("modInfo")).getAsJsonObject();
        if (info.has("name")) {
            account.name = info.get("name").getAsString();
        }
        if (info.has("icon")) {
            account.icon = info.get("icon").getAsString();
        }
        if (info.has("gender")) {
            account.gender = info.get("gender").getAsInt();
        }
        if (info.has("addressId")) {
            account.addressId = info.get("addressId").getAsLong();
            account.address = info.get("address").getAsString();
        }
        return ok(null);
    }

    /** Counts a login of the account whose token is sent as a query parameter. */
    private Object countLogin(BackendServer.Call call) {
        for (Account account : accounts.values()) {
            if (account.token != null && account.token.equals(call.param("token"))) {
                account.logins++;
                return ok(null);
            }
        }
        return error(TOKEN_INVALID, "token invalid");
    }

    private Object addAppType(BackendServer.Call call) {
        Account account = accounts.get(call.param("platformId"));
        if (account == null) {
            return error(NO_ACCOUNT, "account not found");
        }
        account.appType = (int) call.longParam("appType", 0);
        return ok(null);
    }

    /** Keeps the push registration the app sends for the signed-in user. */
    private Object bindPush(BackendServer.Call call) {
        Account account = signedIn(call);
        if (account == null) {
            return error(TOKEN_INVALID, "token invalid");
        }
        account.pushRecord = call.param("record");
        return ok(null);
    }

    private JsonObject loginEntity(Account account) {
        JsonObject user = new JsonObject();
        user.addProperty("userId", account.userId);
        user.addProperty("name", account.name);
        user.addProperty("icon", account.icon);
        user.addProperty("gender", account.gender);
        user.addProperty("platformId", account.platformId);
        user.addProperty("registerTime", account.registerTime);
        user.addProperty("address", account.address);
        user.addProperty("addressId", account.addressId);
        // the names of the place's region and country, from the area table
        ShopBackend.Country place = shop.country(account.addressId, null);
        ShopBackend.Country region = place == null ? null : shop.country(place.parentId, null);
        user.addProperty("provinceName", region == null || region.parentId == -1 ? "" : region.name);
        user.addProperty("countryName", place == null ? "" : shop.top(place).name);
        user.addProperty("userType", 1);
        user.addProperty("cartId", shop.carts.get(account.sessionId));
        JsonObject entity = new JsonObject();
        entity.add("userInfo", user);
        entity.addProperty("token", account.token);
        entity.addProperty("sessionId", account.sessionId);
        return entity;
    }

    Account byId(long userId) {
        for (Account account : accounts.values()) {
            if (account.userId == userId) {
                return account;
            }
        }
        return null;
    }

    // ---- sessions

    private Object upload(BackendServer.Call call) {
        Account account = signedIn(call);
        if (account == null) {
            return error(TOKEN_INVALID, "token invalid");
        }
        if (call.json == null) {
            return error(BAD_REQUEST, "session expected");
        }
        String groupId = call.param("groupId");
        Session session = null;
        for (Session stored : sessions.values()) {
            if (stored.userId == account.userId && groupId != null && groupId.equals(stored.upload.has("groupId") ? stored.upload.get("groupId").getAsString() : null)) {
                session = stored;
            }
        }
        boolean uploadedBefore = session != null;
        if (session == null) {
            session = new Session();
            session.id = ids.incrementAndGet();
            session.userId = account.userId;
            session.createTime = System.currentTimeMillis();
            sessions.put(session.id, session);
        }
        session.upload = call.json;
        JsonArray laps = new JsonArray();
        JsonArray sent = call.json.has("singleScoreList") && call.json.get("singleScoreList").isJsonArray()
                ? call.json.getAsJsonArray("singleScoreList") : new JsonArray();
        for (int i = 0; i < sent.size(); i++) {
            JsonObject lap = new JsonObject();
            lap.addProperty("id", String.valueOf(session.id)); // the run's id, which trace/score/v2/detail answers with its best lap
            lap.addProperty("isupload", uploadedBefore);
            laps.add(lap);
        }
        JsonObject respond = new JsonObject();
        respond.addProperty("id", String.valueOf(session.id));
        respond.add("uploadTrackScoreVos", laps);
        return ok(respond);
    }

    static String text(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private Object statics(BackendServer.Call call) {
        Account account = signedIn(call);
        if (account == null) {
            return error(TOKEN_INVALID, "token invalid");
        }
        int count = 0;
        for (Session session : sessions.values()) {
            if (session.userId == account.userId) {
                count++;
            }
        }
        JsonObject statics = new JsonObject();
        statics.addProperty("trackScoreCount", count);
        return ok(statics);
    }

    private Object like(BackendServer.Call call, boolean add) {
        Account account = signedIn(call);
        if (account == null) {
            return error(TOKEN_INVALID, "token invalid");
        }
        Session session = sessions.get(call.longParam("infoId", -1));
        if (session == null) {
            return error(NOT_FOUND, "no such session");
        }
        if (add) {
            session.likes.add(account.userId);
        } else {
            session.likes.remove(account.userId);
        }
        return ok(null);
    }

    // ---- places

    /** Great-circle distance in km. */
    static double distanceKm(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private Place nearestPlace(double lat, double lon) {
        Place best = null;
        double bestKm = REACH_KM;
        for (Place place : places) {
            double km = distanceKm(lat, lon, place.lat, place.lon);
            if (km <= bestKm) {
                best = place;
                bestKm = km;
            }
        }
        return best;
    }

    /**
     * Only a stored report within REACH_KM of the position answers; with none, the reply is cod
     * "404" and "city not found". The public weather API whose path this imitates gives a report
     * for any coordinate. A found report's reply carries only weather, main, name and cod, fewer
     * fields than that API sends.
     */
    private Object weather(BackendServer.Call call) {
        double lat = Double.parseDouble(call.param("lat"));
        double lon = Double.parseDouble(call.param("lon"));
        WeatherReport best = null;
        double bestKm = REACH_KM;
        for (WeatherReport report : weather) {
            double km = distanceKm(lat, lon, report.lat, report.lon);
            if (km <= bestKm) {
                best = report;
                bestKm = km;
            }
        }
        JsonObject reply = new JsonObject();
        if (best == null) {
            reply.addProperty("cod", "404");
            reply.addProperty("message", "city not found");
            return reply;
        }
        JsonObject main = new JsonObject();
        main.addProperty("temp", best.temp);
        main.addProperty("pressure", best.pressure);
        main.addProperty("humidity", best.humidity);
        JsonObject condition = new JsonObject();
        condition.addProperty("description", best.description);
        condition.addProperty("icon", best.icon);
        JsonArray conditions = new JsonArray();
        conditions.add(condition);
        Place place = nearestPlace(best.lat, best.lon);
        reply.add("weather", conditions);
        reply.add("main", main);
        reply.addProperty("name", place == null ? "" : place.city);
        reply.addProperty("cod", 200);
        return reply;
    }

    /**
     * Answers only from places added with addPlace that lie within REACH_KM, so any other
     * coordinate gives the "Unable to geocode" error, while the public reverse-geocoding service
     * resolves coordinates on land without anything added first. The place_id here is the place's
     * list position plus one, not that service's own id.
     */
    private Object reverse(BackendServer.Call call) {
        double lat = Double.parseDouble(call.param("lat"));
        double lon = Double.parseDouble(call.param("lon"));
        Place place = nearestPlace(lat, lon);
        JsonObject reply = new JsonObject();
        if (place == null) {
            reply.addProperty("error", "Unable to geocode");
            return reply;
        }
        JsonObject address = new JsonObject();
        address.addProperty("city", place.city);
        address.addProperty("state", place.state);
        address.addProperty("country", place.country);
        address.addProperty("country_code", place.countryCode.toLowerCase());
        reply.addProperty("place_id", places.indexOf(place) + 1);
        reply.addProperty("lat", place.lat);
        reply.addProperty("lon", place.lon);
        reply.addProperty("display_name", place.city + ", " + place.state + ", " + place.country);
        reply.add("address", address);
        return reply;
    }

    private Object ipLookup(BackendServer.Call call) {
        Place place = ipPlaces.get(call.remoteIp);
        JsonObject reply = new JsonObject();
        reply.addProperty("query", call.remoteIp);
        if (place == null) {
            reply.addProperty("status", "fail");
            reply.addProperty("message", "reserved range");
            return reply;
        }
        reply.addProperty("status", "success");
        reply.addProperty("country", place.country);
        reply.addProperty("countryCode", place.countryCode);
        reply.addProperty("city", place.city);
        reply.addProperty("lat", place.lat);
        reply.addProperty("lon", place.lon);
        return reply;
    }
}
