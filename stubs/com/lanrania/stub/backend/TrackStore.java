/*
 * The track and event part of the backend stand-in (see BackendServer and BackendStore): the tracks
 * the server knows (added by a test, or uploaded with an event), each account's favourite tracks,
 * events with their invitation codes and riders, and the event partners. All in memory. Lists the
 * app reads encrypted (trace/v2/traceList, trace/v2/detail, trace/v2/star) are answered through the
 * app's own CryptoUtil, as the server would; nothing is decoded from the app.
 */
package com.lanrania.stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;

import unnamed.CryptoUtil;

public class TrackStore {

    public static class Event {
        public long id;
        public long traceId;
        public long createUserId;
        public String invitationCode;
        public JsonObject info;
        public final Set<Long> riders = new LinkedHashSet<>();
    }

    private final BackendStore store;
    private final AtomicLong ids = new AtomicLong(5000);
    /** Tracks by id, as the app's TrackDetailsDb reads them. */
    public final Map<Long, JsonObject> tracks = new LinkedHashMap<>();
    public final Map<Long, Set<Long>> favourites = new HashMap<>();
    /** Each account's favourite posts (session ids): trace/favorite/add and delete with type 1. */
    public final Map<Long, Set<Long>> postFavourites = new HashMap<>();
    public final Map<Long, Event> events = new LinkedHashMap<>();
    public final List<JsonObject> partners = new ArrayList<>();

    TrackStore(BackendStore store) {
        this.store = store;
    }

    /** Adds a track (the fields of TrackDetailsDb); returns its id. */
    public synchronized long addTrack(JsonObject track) {
        long id = track.has("id") ? track.get("id").getAsLong() : ids.incrementAndGet();
        track.addProperty("id", id);
        tracks.put(id, track);
        return id;
    }

    /** Adds an event on a known track, made by the account with this user id (who joins it). */
    public synchronized Event addEvent(long createUserId, long traceId, JsonObject info) {
        Event event = new Event();
        event.id = ids.incrementAndGet();
        event.traceId = traceId;
        event.createUserId = createUserId;
        event.invitationCode = code();
        event.info = info;
        event.riders.add(createUserId);
        events.put(event.id, event);
        return event;
    }

    /** Adds an event partner (id, name, iconUrl); returns its id. */
    public synchronized long addPartner(String name, String iconUrl) {
        JsonObject partner = new JsonObject();
        long id = ids.incrementAndGet();
        partner.addProperty("id", id);
        partner.addProperty("name", name);
        partner.addProperty("iconUrl", iconUrl);
        partners.add(partner);
        return id;
    }

    synchronized Object endpoint(BackendServer.Call call) {
        switch (call.path) {
            case "trace/v2/traceList":
                return encrypted(trackList(call));
            case "trace/v2/detail":
                return detail(call);
            case "trace/v2/star":
                return encrypted(nearby(call));
            case "trace/v2/starV2":
                return encrypted(nearbyGroups(call));
            case "trace/v2/favorite/traceList":
                return favouriteList(call);
            case "trace/favorite/add":
                return favourite(call, true);
            case "trace/favorite/delete":
                return favourite(call, false);
            case "trace/v2/userInfoList":
                return riders(call);
            case "trace/activity/user/activity/list":
                return myEvents(call);
            case "trace/activity/invite/add":
                return join(call);
            case "trace/activity/detail":
                return eventDetail(call);
            case "trace/activity/user/list":
                return eventRiders(call);
            case "trace/v2/activity/save":
                return saveEvent(call);
            case "trace/activity/editActivityInfo":
                return editEvent(call);
            case "trace/activity/deleteActivityInfo":
                return deleteEvents(call);
            case "partner/getPartners":
                return partnerList();
            case "trace/userList":
            case "trace/v2/userList":
                return trackRiders(call);
            case "trace/v2/list/detail": {
                JsonArray list = new JsonArray();
                for (String id : (call.param("ids") == null ? "" : call.param("ids")).split(",")) {
                    JsonObject track = id.trim().isEmpty() ? null : tracks.get(Long.parseLong(id.trim()));
                    if (track != null) {
                        list.add(counted(track));
                    }
                }
                return BackendStore.ok(list);
            }
            default:
                throw new BackendStore.NotFound();
        }
    }

    // ---- helpers

    private BackendStore.Account signedIn(BackendServer.Call call) {
        if (call.token == null || call.token.isEmpty()) {
            return null;
        }
        for (BackendStore.Account account : store.accounts.values()) {
            if (call.token.equals(account.token)) {
                return account;
            }
        }
        return null;
    }

    private BackendStore.Account account(long userId) {
        for (BackendStore.Account account : store.accounts.values()) {
            if (account.userId == userId) {
                return account;
            }
        }
        return null;
    }

    /** An answer whose data the app decrypts (BaseResponse<String> + Utils.decryptAPI). */
    private static JsonObject encrypted(JsonElement data) {
        return BackendStore.ok(new JsonPrimitive(CryptoUtil.encryptAPI(data.toString())));
    }

    private static String text(JsonObject object, String name) {
        JsonElement value = object == null ? null : object.get(name);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private static double distanceKm(double lat1, double lng1, double lat2, double lng2) {
        double la1 = Math.toRadians(lat1), la2 = Math.toRadians(lat2);
        double dLat = la2 - la1, dLng = Math.toRadians(lng2 - lng1);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(la1) * Math.cos(la2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * 6371.0088 * Math.asin(Math.sqrt(h));
    }

    private Double distanceFrom(JsonObject track, String lat, String lng) {
        String trackLat = text(track, "latitude"), trackLng = text(track, "longitude");
        if (lat == null || lng == null || trackLat == null || trackLng == null) {
            return null;
        }
        return distanceKm(Double.parseDouble(lat), Double.parseDouble(lng), Double.parseDouble(trackLat), Double.parseDouble(trackLng));
    }

    private static JsonObject page(List<JsonObject> all, int page, int size) {
        JsonArray items = new JsonArray();
        for (int i = (page - 1) * size; i < all.size() && i < page * size; i++) {
            items.add(all.get(i));
        }
        JsonObject list = new JsonObject();
        list.add("items", items);
        list.addProperty("count", all.size());
        list.addProperty("total", all.size());
        list.addProperty("page", page);
        return list;
    }

    private static boolean sameType(JsonObject track, String traceType) {
        String type = text(track, "traceType");
        return traceType == null || (type == null ? "0" : type).equals(traceType);
    }

    // ---- tracks

    /** TrackPo: traceType, routerType, then lat/lng (nearest first), addressId (a country's area ids, comma separated), iso2 or country. */
    private JsonObject trackList(BackendServer.Call call) {
        String lat = call.param("lat"), lng = call.param("lng");
        String iso2 = call.param("iso2"), country = call.param("country"), addressId = call.param("addressId");
        String routerType = call.param("routerType");
        List<JsonObject> matching = new ArrayList<>();
        for (JsonObject track : tracks.values()) {
            if (!sameType(track, call.param("traceType"))
                    || (routerType != null && !routerType.equals(text(track, "routerType")))
                    || (addressId != null && !java.util.Arrays.asList(addressId.split(",")).contains(text(track, "areaId")))
                    || (iso2 != null && !iso2.equalsIgnoreCase(text(track, "iso2")))
                    || (country != null && !country.equals(text(track, "country")))) {
                continue;
            }
            JsonObject copy = counted(track);
            copy.add("userList", riders(text(track, "id"), 5));
            Double distance = distanceFrom(track, lat, lng);
            if (distance != null) {
                copy.addProperty("distance", distance);
            }
            matching.add(copy);
        }
        if (lat != null && lng != null) {
            matching.sort((a, b) -> Double.compare(a.has("distance") ? a.get("distance").getAsDouble() : Double.MAX_VALUE,
                    b.has("distance") ? b.get("distance").getAsDouble() : Double.MAX_VALUE));
        }
        return page(matching, (int) call.longParam("page", 1), (int) call.longParam("offsize", 30));
    }

    private Object detail(BackendServer.Call call) {
        JsonObject track = tracks.get(call.longParam("id", -1));
        if (track == null) {
            return BackendStore.error(BackendStore.NOT_FOUND, "no such track");
        }
        return encrypted(counted(track));
    }

    /** The tracks within radiu km of lat/lng, nearest first (the Go tab's map). */
    private JsonObject nearby(BackendServer.Call call) {
        String lat = call.param("lat"), lng = call.param("lng");
        double radius = call.param("radiu") == null ? Double.MAX_VALUE : Double.parseDouble(call.param("radiu"));
        List<JsonObject> matching = new ArrayList<>();
        for (JsonObject track : tracks.values()) {
            Double distance = distanceFrom(track, lat, lng);
            if (distance == null || distance > radius || !sameType(track, call.param("traceType"))) {
                continue;
            }
            JsonObject copy = counted(track);
            copy.addProperty("distance", distance);
            matching.add(copy);
        }
        matching.sort((a, b) -> Double.compare(a.get("distance").getAsDouble(), b.get("distance").getAsDouble()));
        JsonObject list = page(matching, (int) call.longParam("page", 1), (int) call.longParam("offsize", 30));
        list.add("traceList", list.get("items"));
        return list;
    }

    /**
     * starV2: the nearby tracks in groups (a track's groupId, else its own id), karting (traceType 1)
     * apart from the others; each group sits at its first track and lists its tracks nearest first.
     */
    private JsonObject nearbyGroups(BackendServer.Call call) {
        JsonArray items = nearby(call).getAsJsonArray("items");
        Map<String, JsonObject> groups = new LinkedHashMap<>();
        JsonObject reply = new JsonObject();
        reply.add("karting", new JsonArray());
        reply.add("others", new JsonArray());
        for (int i = 0; i < items.size(); i++) {
            JsonObject track = items.get(i).getAsJsonObject();
            String groupId = text(track, "groupId") != null ? text(track, "groupId") : text(track, "id");
            boolean karting = "1".equals(text(track, "traceType"));
            JsonObject group = groups.get((karting ? "k" : "o") + groupId);
            if (group == null) {
                group = new JsonObject();
                group.addProperty("groupId", Long.parseLong(groupId));
                group.addProperty("groupName", text(track, "title"));
                group.addProperty("groupLatitude", text(track, "latitude"));
                group.addProperty("groupLongitude", text(track, "longitude"));
                group.add("distance", track.get("distance"));
                group.add("traceList", new JsonArray());
                groups.put((karting ? "k" : "o") + groupId, group);
                reply.getAsJsonArray(karting ? "karting" : "others").add(group);
            }
            group.getAsJsonArray("traceList").add(track);
            group.addProperty("count", group.getAsJsonArray("traceList").size());
        }
        return reply;
    }

    private Object favouriteList(BackendServer.Call call) {
        BackendStore.Account viewer = signedIn(call);
        if (viewer == null) {
            return BackendStore.error(BackendStore.TOKEN_INVALID, "token invalid");
        }
        List<JsonObject> matching = new ArrayList<>();
        for (long id : favourites.getOrDefault(viewer.userId, Collections.emptySet())) {
            JsonObject track = tracks.get(id);
            if (track != null && sameType(track, call.param("traceType"))) {
                JsonObject copy = counted(track);
                copy.addProperty("isFavorite", 1);
                matching.add(copy);
            }
        }
        return BackendStore.ok(page(matching, (int) call.longParam("page", 1), (int) call.longParam("offsize", 30)));
    }

    /** favoriteInfoIds (add: one id or several, comma separated) or favoriteInfoId (delete); type 1 a post, else a track. */
    private Object favourite(BackendServer.Call call, boolean add) {
        BackendStore.Account viewer = signedIn(call);
        if (viewer == null) {
            return BackendStore.error(BackendStore.TOKEN_INVALID, "token invalid");
        }
        String ids = call.param(add ? "favoriteInfoIds" : "favoriteInfoId");
        if (ids == null || ids.isEmpty()) {
            return BackendStore.error(BackendStore.BAD_REQUEST, "no track");
        }
        Map<Long, Set<Long>> which = "1".equals(call.param("type")) ? postFavourites : favourites;
        Set<Long> mine = which.computeIfAbsent(viewer.userId, k -> new LinkedHashSet<>());
        for (String id : ids.split(",")) {
            if (id.trim().isEmpty()) {
                continue;
            }
            if (add) {
                mine.add(Long.parseLong(id.trim()));
            } else {
                mine.remove(Long.parseLong(id.trim()));
            }
        }
        return BackendStore.ok(new JsonPrimitive("ok"));
    }

    /** For each of the tracks (trackId: ids, comma separated), the riders who uploaded a session on it. */
    private Object riders(BackendServer.Call call) {
        JsonObject byTrack = new JsonObject();
        String ids = call.param("trackId");
        int size = (int) call.longParam("offsize", 5);
        if (ids != null) {
            for (String id : ids.split(",")) {
                byTrack.add(id.trim(), riders(id.trim(), size));
            }
        }
        return BackendStore.ok(byTrack);
    }

    /** The first size riders who uploaded a session on the track (id). */
    private JsonArray riders(String id, int size) {
        Set<Long> users = new LinkedHashSet<>();
        for (BackendStore.Session session : store.sessions.values()) {
            if (id.equals(text(session.upload, "trackId"))) {
                users.add(session.userId);
            }
        }
        JsonArray list = new JsonArray();
        for (long userId : users) {
            if (list.size() < size) {
                list.add(user(userId));
            }
        }
        return list;
    }

    /**
     * A copy of the track as the server sends it: the number of riders who uploaded a session on it
     * (userNum) and its best lap in seconds (bestScore), the fastest best lap uploaded on it, the one
     * its ranking (FeedStore) lists first; none where no lap was timed.
     */
    private JsonObject counted(JsonObject track) {
        JsonObject copy = track.deepCopy();
        copy.addProperty("userNum", riders(text(track, "id"), Integer.MAX_VALUE).size());
        copy.remove("bestScore");
        for (BackendStore.Session session : store.sessions.values()) {
            String best = text(session.upload, "minLapTime");
            if (text(track, "id").equals(text(session.upload, "trackId")) && best != null && !best.isEmpty() && Double.parseDouble(best) > 0
                    && (!copy.has("bestScore") || Double.parseDouble(best) < copy.get("bestScore").getAsDouble())) {
                copy.addProperty("bestScore", Double.parseDouble(best));
            }
        }
        return copy;
    }

    /** The riders who uploaded a session on the track (trackId or traceId), a page at a time. */
    private Object trackRiders(BackendServer.Call call) {
        String id = call.param("trackId") != null ? call.param("trackId") : call.param("traceId");
        Set<Long> users = new LinkedHashSet<>();
        for (BackendStore.Session session : store.sessions.values()) {
            if (id != null && id.equals(text(session.upload, "trackId"))) {
                users.add(session.userId);
            }
        }
        int page = (int) call.longParam("page", 1);
        int size = (int) call.longParam("offsize", call.longParam("size", 20));
        JsonArray list = new JsonArray();
        int i = 0;
        for (long userId : users) {
            if (i >= (page - 1) * size && i < page * size) {
                list.add(user(userId, signedIn(call)));
            }
            i++;
        }
        return BackendStore.ok(list);
    }

    private JsonObject user(long userId) {
        return user(userId, null);
    }

    /** A rider as UserEntity reads it (place and car as the feed store gives them), with the viewer's follow flag (the feed store's follows). */
    private JsonObject user(long userId, BackendStore.Account viewer) {
        BackendStore.Account account = account(userId);
        JsonObject user = new JsonObject();
        if (viewer != null) {
            user.addProperty("followFlag", store.feed.follows.getOrDefault(viewer.userId, Collections.emptySet()).contains(userId));
        }
        user.addProperty("userId", userId);
        user.addProperty("userName", account == null ? "" : account.name);
        user.addProperty("name", account == null ? "" : account.name);
        user.addProperty("userIcon", account == null ? "" : account.icon);
        user.addProperty("icon", account == null ? "" : account.icon);
        JsonObject known = account == null ? new JsonObject() : store.feed.user(account, null); // the rider's place and car
        user.add("address", known.get("address"));
        user.add("garageInfo", known.get("garageInfo"));
        return user;
    }

    // ---- events

    JsonObject eventItem(Event event) {
        JsonObject item = event.info.deepCopy();
        item.addProperty("id", event.id);
        item.addProperty("traceId", String.valueOf(event.traceId));
        item.addProperty("createUserId", event.createUserId);
        item.addProperty("invitationCode", event.invitationCode);
        item.addProperty("userNum", event.riders.size());
        JsonObject track = tracks.get(event.traceId);
        if (track != null) {
            if (track.has("traceType")) {
                item.add("traceType", track.get("traceType"));
            }
            if (track.has("routerType")) {
                item.add("routerType", track.get("routerType"));
            }
        }
        for (String time : new String[]{"startTime", "endTime"}) {
            String value = text(item, time);
            if (value != null && !value.isEmpty()) {
                item.addProperty(time, Long.parseLong(value));
            }
        }
        JsonArray users = new JsonArray();
        for (long userId : event.riders) {
            users.add(user(userId));
        }
        item.add("userList", users);
        String partnerIds = text(item, "partnerIds");
        JsonArray chosen = new JsonArray();
        if (partnerIds != null) {
            for (String id : partnerIds.split(",")) {
                for (JsonObject partner : partners) {
                    if (id.trim().equals(text(partner, "id"))) {
                        chosen.add(partner);
                    }
                }
            }
        }
        item.add("evenPartners", chosen);
        return item;
    }

    /** The events the account made or joined on tracks of traceType, newest first, with their distance from lat/lng. */
    private Object myEvents(BackendServer.Call call) {
        BackendStore.Account viewer = signedIn(call);
        if (viewer == null) {
            return BackendStore.error(BackendStore.TOKEN_INVALID, "token invalid");
        }
        List<JsonObject> matching = new ArrayList<>();
        for (Event event : events.values()) {
            if (event.createUserId != viewer.userId && !event.riders.contains(viewer.userId) || !sameType(tracks.get(event.traceId), call.param("traceType"))) {
                continue;
            }
            JsonObject item = eventItem(event);
            Double distance = distanceFrom(tracks.get(event.traceId), call.param("lat"), call.param("lng"));
            if (distance != null) {
                item.addProperty("distance", distance);
            }
            matching.add(0, item);
        }
        return BackendStore.ok(page(matching, (int) call.longParam("page", 1), (int) call.longParam("offsize", 30)));
    }

    private Object join(BackendServer.Call call) {
        BackendStore.Account viewer = signedIn(call);
        if (viewer == null) {
            return BackendStore.error(BackendStore.TOKEN_INVALID, "token invalid");
        }
        String code = call.param("inviteCode");
        for (Event event : events.values()) {
            if (event.invitationCode.equalsIgnoreCase(code == null ? "" : code.trim())) {
                event.riders.add(viewer.userId);
                JsonObject info = new JsonObject();
                info.addProperty("activityId", event.id);
                info.addProperty("traceId", event.traceId);
                return BackendStore.ok(info);
            }
        }
        // The app shows its own "enter a valid code" text for this server message.
        return BackendStore.error(BackendStore.BAD_REQUEST, "邀请码不正确");
    }

    private Object eventDetail(BackendServer.Call call) {
        Event event = events.get(call.longParam("id", -1));
        return event == null ? BackendStore.error(BackendStore.NOT_FOUND, "no such event") : BackendStore.ok(eventItem(event));
    }

    private Object eventRiders(BackendServer.Call call) {
        Event event = events.get(call.longParam("activityId", call.longParam("id", -1)));
        if (event == null) {
            return BackendStore.error(BackendStore.NOT_FOUND, "no such event");
        }
        List<JsonObject> users = new ArrayList<>();
        for (long userId : event.riders) {
            users.add(user(userId, signedIn(call)));
        }
        return BackendStore.ok(page(users, (int) call.longParam("page", 1), (int) call.longParam("offsize", 30)));
    }

    /** ActivityPo: the track (whole, or by id) and the event (traceActivity); the maker joins it. */
    private Object saveEvent(BackendServer.Call call) {
        BackendStore.Account viewer = signedIn(call);
        if (viewer == null) {
            return BackendStore.error(BackendStore.TOKEN_INVALID, "token invalid");
        }
        JsonObject trace = call.json == null ? null : call.json.getAsJsonObject("trace");
        JsonObject info = call.json == null ? null : call.json.getAsJsonObject("traceActivity");
        if (trace == null || info == null) {
            return BackendStore.error(BackendStore.BAD_REQUEST, "trace and traceActivity are required");
        }
        long traceId;
        if (trace.has("id") && !trace.get("id").isJsonNull() && tracks.containsKey(trace.get("id").getAsLong())) {
            traceId = trace.get("id").getAsLong();
        } else {
            trace.remove("id");
            trace.addProperty("invitationCode", code());
            traceId = addTrack(trace);
        }
        Event event = addEvent(viewer.userId, traceId, info);
        JsonObject saved = new JsonObject();
        saved.addProperty("traceId", traceId);
        saved.addProperty("traceActivityId", event.id);
        saved.addProperty("invitationCode", event.invitationCode);
        saved.addProperty("traceInvitationCode", text(tracks.get(traceId), "invitationCode"));
        return BackendStore.ok(saved);
    }

    /** A new 5-character invitation code (digits and capitals), as the join screen takes. */
    private String code() {
        String code;
        do {
            String base36 = Long.toString(ids.incrementAndGet() * 7919L % 60466176L, 36).toUpperCase();
            code = "00000".substring(base36.length()) + base36;
        } while (codeTaken(code));
        return code;
    }

    private boolean codeTaken(String code) {
        for (Event event : events.values()) {
            if (event.invitationCode.equals(code)) {
                return true;
            }
        }
        return false;
    }

    /** The changed fields of an event (ItemEntity); only its maker may change it. */
    private Object editEvent(BackendServer.Call call) {
        BackendStore.Account viewer = signedIn(call);
        Event event = events.get(call.longParam("id", -1));
        if (event == null) {
            return BackendStore.error(BackendStore.NOT_FOUND, "no such event");
        }
        if (viewer == null || viewer.userId != event.createUserId) {
            return BackendStore.error(BackendStore.TOKEN_INVALID, "not the event's maker");
        }
        for (String field : new String[]{"title", "descrption", "image", "startTime", "endTime", "eventType", "partnerIds"}) {
            if (call.json.has(field) && !call.json.get(field).isJsonNull()) {
                event.info.add(field, call.json.get(field));
            }
        }
        return BackendStore.ok(new JsonPrimitive("ok"));
    }

    private Object deleteEvents(BackendServer.Call call) {
        BackendStore.Account viewer = signedIn(call);
        String ids = call.param("ids");
        if (viewer == null || ids == null) {
            return BackendStore.error(BackendStore.BAD_REQUEST, "ids are required");
        }
        for (String id : ids.split(",")) {
            Event event = events.get(Long.parseLong(id.trim()));
            if (event != null && event.createUserId == viewer.userId) {
                events.remove(event.id);
            }
        }
        return BackendStore.ok(new JsonPrimitive("ok"));
    }

    private Object partnerList() {
        JsonObject list = new JsonObject();
        JsonArray items = new JsonArray();
        partners.forEach(items::add);
        list.add("items", items);
        list.addProperty("total", partners.size());
        return BackendStore.ok(list);
    }

    /** For tests: a JSON body the way the app's Gson writes it. */
    public static JsonObject parse(String json) {
        return JsonParser.parseString(json).getAsJsonObject();
    }
}
