/*
 * Part of the backend stand-in (see BackendServer): the social side of the uploaded sessions. It
 * keeps who follows whom (follow/add) and how often each post's video was played
 * (videoInfo/countPlayVideo), and answers the feed's lists from BackendStore's sessions: all of
 * them newest first (trace/v2/scoreList, or one rider's with otherUserId), ranked by best lap on a
 * track or event (trace/rankList, rankListV2), those of followed riders, of favourite tracks or
 * both (trace/v2/followUser, favorite/traceList with the events held on those tracks, follow
 * scoreList), the recommended posts with the number newer than the one last seen
 * (getRecommendTrackForumList, getRecommendForumList),
 * a rider's best per track with its rank (trace/score/v2/my/list), a rider's profile and follow
 * lists. Each row carries what RankListEntity.ItemEntity reads: rider, track, car (the garage car
 * the session names), counts and the viewer's like, favourite and follow flags.
 */
package com.lanrania.stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

public class FeedStore {

    private final BackendStore store;
    /** For each rider, the riders they follow. */
    public final Map<Long, Set<Long>> follows = new HashMap<>();
    /** Plays of each post's video, by post (session) id. */
    public final Map<Long, Integer> plays = new HashMap<>();

    FeedStore(BackendStore store) {
        this.store = store;
    }

    synchronized Object endpoint(BackendServer.Call call) {
        BackendStore.Account viewer = store.signedIn(call);
        switch (call.path) {
            case "trace/v2/scoreList": {
                long rider = call.longParam("otherUserId", -1);
                String trackId = call.param("trackId");
                return list(call, viewer, s -> (rider < 0 || s.userId == rider)
                        && (trackId == null || trackId.isEmpty() || trackId.equals(BackendStore.text(s.upload, "trackId"))));
            }
            case "trace/rankList":
            case "trace/rankListV2":
                return ranking(call, viewer);
            case "trace/v2/followUser/scoreList":
            case "trace/v2/favorite/traceList/scoreList":
            case "trace/v2/follow/scoreList":
                if (viewer == null) {
                    return BackendStore.error(BackendStore.TOKEN_INVALID, "token invalid");
                }
                boolean riders = !call.path.contains("favorite"), tracks = !call.path.contains("followUser");
                Set<Long> followed = follows.getOrDefault(viewer.userId, Collections.emptySet());
                Set<Long> favourite = store.tracks.favourites.getOrDefault(viewer.userId, Collections.emptySet());
                Predicate<BackendStore.Session> which = s -> (riders && followed.contains(s.userId))
                        || (tracks && favourite.contains(id(BackendStore.text(s.upload, "trackId"))));
                return riders ? list(call, viewer, which) : withEvents(call, viewer, newestFirst(which), favourite);
            case "trace/forum/getRecommendTrackForumList":
            case "forum/getRecommendForumList":
                return recommended(call, viewer);
            case "trace/score/v2/my/list":
                return bests(call, viewer);
            case "trace/forum/update":
                return update(viewer, call.plain);
            case "videoInfo/countPlayVideo": {
                JsonObject record = JsonParser.parseString(call.param("record")).getAsJsonObject();
                long id = record.get("id").getAsLong();
                if (!store.sessions.containsKey(id)) {
                    return BackendStore.error(BackendStore.NOT_FOUND, "no such post");
                }
                plays.merge(id, 1, Integer::sum);
                return BackendStore.ok(new com.google.gson.JsonPrimitive(String.valueOf(plays.get(id))));
            }
            case "follow/add":
                return follow(viewer, JsonParser.parseString(call.param("record")).getAsJsonObject());
            case "trace/getOtherUserInfo":
                return profile(viewer, call.longParam("otherUserId", -1));
            case "otherUserInfo/getOtherUserFollowList":
                return followList(call, viewer);
            default:
                return null;
        }
    }

    // ---- lists

    private List<BackendStore.Session> newestFirst(Predicate<BackendStore.Session> which) {
        List<BackendStore.Session> matching = new ArrayList<>();
        for (BackendStore.Session session : store.sessions.values()) {
            if (which.test(session)) {
                matching.add(0, session);
            }
        }
        return matching;
    }

    JsonObject page(BackendServer.Call call, List<BackendStore.Session> sessions, BackendStore.Account viewer) {
        int page = (int) call.longParam("page", 1);
        int size = (int) call.longParam("offsize", 20);
        JsonArray items = new JsonArray();
        for (int i = (page - 1) * size; i < sessions.size() && i < page * size; i++) {
            items.add(item(sessions.get(i), viewer));
        }
        JsonObject list = new JsonObject();
        list.add("items", items);
        list.addProperty("count", sessions.size());
        return list;
    }

    /** The asked page (page, offsize) of the rows, with their count. */
    static JsonObject page(BackendServer.Call call, List<JsonObject> rows) {
        int page = (int) call.longParam("page", 1), size = (int) call.longParam("offsize", 20);
        JsonArray items = new JsonArray();
        for (int i = (page - 1) * size; i < rows.size() && i < page * size; i++) {
            items.add(rows.get(i));
        }
        JsonObject list = new JsonObject();
        list.add("items", items);
        list.addProperty("count", rows.size());
        return list;
    }

    private Object list(BackendServer.Call call, BackendStore.Account viewer, Predicate<BackendStore.Session> which) {
        return BackendStore.ok(page(call, newestFirst(which), viewer));
    }

    /**
     * The posts on the viewer's favourite tracks and, placed by their start time among them (newest
     * first), the events held on those tracks: each an entry of its maker with the track's
     * trackTitle and trackIcon and the event, as the event lists send it, as traceActivityVo.
     */
    private Object withEvents(BackendServer.Call call, BackendStore.Account viewer, List<BackendStore.Session> sessions, Set<Long> favourite) {
        List<JsonObject> rows = new ArrayList<>();
        sessions.forEach(session -> rows.add(item(session, viewer)));
        for (TrackStore.Event event : store.tracks.events.values()) {
            JsonObject track = store.tracks.tracks.get(event.traceId);
            if (track != null && favourite.contains(event.traceId)) {
                JsonObject activity = store.tracks.eventItem(event), row = new JsonObject();
                BackendStore.Account maker = store.byId(event.createUserId);
                row.addProperty("id", event.id);
                row.addProperty("userId", event.createUserId);
                row.addProperty("userName", maker == null ? "" : maker.name);
                row.addProperty("userIcon", maker == null ? "" : maker.icon);
                row.addProperty("trackTitle", BackendStore.text(track, "title"));
                row.addProperty("trackIcon", BackendStore.text(track, "icon"));
                row.addProperty("ctime", activity.has("startTime") ? activity.get("startTime").getAsLong() : 0);
                row.add("createTime", row.get("ctime"));
                row.add("traceActivityVo", activity);
                rows.add(row);
            }
        }
        rows.sort((a, b) -> Long.compare(b.get("createTime").getAsLong(), a.get("createTime").getAsLong()));
        return BackendStore.ok(page(call, rows));
    }

    /** The sessions on a track (trackId) or event (activityId), fastest best lap first; else all, newest first. */
    private Object ranking(BackendServer.Call call, BackendStore.Account viewer) {
        String trackId = call.param("trackId"), activityId = call.param("activityId");
        List<BackendStore.Session> sessions = newestFirst(s -> (trackId == null || trackId.equals(BackendStore.text(s.upload, "trackId")))
                && (activityId == null || activityId.equals(BackendStore.text(s.upload, "activityId"))));
        if (trackId != null || activityId != null) {
            sessions.sort((a, b) -> Double.compare(best(a), best(b)));
        }
        return BackendStore.ok(page(call, sessions, viewer));
    }

    private static long id(String text) {
        return text == null || text.isEmpty() ? -1 : Long.parseLong(text);
    }

    private static double best(BackendStore.Session session) {
        String best = BackendStore.text(session.upload, "minLapTime");
        return best == null || best.isEmpty() || Double.parseDouble(best) <= 0 ? Double.MAX_VALUE : Double.parseDouble(best);
    }

    /** All posts newest first (under items and data) and how many are newer than forumId. */
    private Object recommended(BackendServer.Call call, BackendStore.Account viewer) {
        long seen = call.longParam("forumId", 0);
        List<BackendStore.Session> sessions = newestFirst(s -> true);
        int index = 0;
        for (BackendStore.Session session : sessions) {
            index += session.id > seen ? 1 : 0;
        }
        JsonObject list = page(call, sessions, viewer);
        list.add("data", list.get("items"));
        list.addProperty("index", index);
        return BackendStore.ok(list);
    }

    /** A rider's (otherUserId, else the viewer's) best lap on each track, with its rank among all riders' bests there. */
    private Object bests(BackendServer.Call call, BackendStore.Account viewer) {
        long rider = call.longParam("otherUserId", viewer == null ? -1 : viewer.userId);
        Map<String, BackendStore.Session> mine = new LinkedHashMap<>();
        for (BackendStore.Session session : newestFirst(s -> s.userId == rider && BackendStore.text(s.upload, "trackId") != null)) {
            String trackId = BackendStore.text(session.upload, "trackId");
            if (!mine.containsKey(trackId) || best(session) < best(mine.get(trackId))) {
                mine.put(trackId, session);
            }
        }
        List<JsonObject> rows = new ArrayList<>();
        for (Map.Entry<String, BackendStore.Session> entry : mine.entrySet()) {
            double time = best(entry.getValue());
            Set<Long> faster = new LinkedHashSet<>();
            for (BackendStore.Session other : store.sessions.values()) {
                if (other.userId != rider && entry.getKey().equals(BackendStore.text(other.upload, "trackId")) && best(other) < time) {
                    faster.add(other.userId);
                }
            }
            JsonObject row = item(entry.getValue(), viewer);
            row.addProperty("id", Long.parseLong(entry.getKey()));
            row.addProperty("bestRank", faster.size() + 1);
            rows.add(row);
        }
        return BackendStore.ok(page(call, rows));
    }

    /** A session shown as a feed row. */
    JsonObject item(BackendStore.Session session, BackendStore.Account viewer) {
        BackendStore.Account owner = store.byId(session.userId);
        JsonObject upload = session.upload;
        JsonObject item = new JsonObject();
        item.addProperty("id", session.id);
        item.addProperty("forumId", session.id);
        item.addProperty("userId", session.userId);
        item.addProperty("userName", owner == null ? "" : owner.name);
        item.addProperty("userIcon", owner == null ? "" : owner.icon);
        item.addProperty("lapNum", upload.has("lapNum") ? upload.get("lapNum").getAsInt() : 0);
        String best = BackendStore.text(upload, "minLapTime");
        if (best != null && !best.isEmpty()) {
            item.addProperty("minLapTime", Double.parseDouble(best));
            item.addProperty("useTime", Double.parseDouble(best));
        }
        String maxSpeed = BackendStore.text(upload, "maxSpeed");
        if (maxSpeed != null && !maxSpeed.isEmpty()) {
            item.addProperty("gmaxSpeed", Double.parseDouble(maxSpeed));
        }
        for (String field : new String[]{"weatherInfo", "dataInfoURL", "accFileURL", "activityId", "trackTitle"}) {
            if (BackendStore.text(upload, field) != null) {
                item.addProperty(field, BackendStore.text(upload, field));
            }
        }
        // The track the session was driven on, as the server knows it.
        String trackId = BackendStore.text(upload, "trackId");
        JsonObject track = store.tracks.tracks.get(id(trackId));
        if (track != null) {
            item.addProperty("trackTitle", BackendStore.text(track, "title"));
            for (String field : new String[]{"trackIcon", "traceType", "city", "province", "country", "iso2"}) {
                String value = BackendStore.text(track, field.equals("trackIcon") ? "icon" : field);
                if (value != null) {
                    item.addProperty(field, value);
                }
            }
        }
        // The car: the garage car the session names.
        long garageId = upload.has("garageId") ? upload.get("garageId").getAsLong() : 0;
        for (JsonObject car : store.garage) {
            if (garageId != 0 && car.get("id").getAsLong() == garageId) {
                item.addProperty("brandName", BackendStore.text(car, "brand_name"));
                item.addProperty("models", BackendStore.text(car, "models"));
                item.addProperty("decace", BackendStore.text(car, "car_decade"));
                item.addProperty("carIcon", BackendStore.text(car, "icon"));
                item.addProperty("modifiedBrandIds", BackendStore.text(car, "modifiedId"));
            }
        }
        // The pictures, videos and words the rider attached to the session's laps.
        JsonElement laps = upload.get("singleScoreList");
        if (laps != null && laps.isJsonArray()) {
            for (JsonElement lap : laps.getAsJsonArray()) {
                for (String media : new String[]{"imageUrl", "imageSize", "videoUrl", "videoSize", "coverImageUrl", "enditText", "testTime"}) {
                    String value = lap.isJsonObject() ? BackendStore.text(lap.getAsJsonObject(), media) : null;
                    if (value != null && !value.isEmpty() && !value.equals("0") && !item.has(media)) {
                        item.addProperty(media, value);
                    }
                }
            }
        }
        if (!item.has("testTime")) {
            item.addProperty("testTime", session.createTime / 1000);
        }
        item.addProperty("ctime", session.createTime);
        item.addProperty("createTime", session.createTime);
        item.addProperty("likeCount", session.likes.size());
        item.addProperty("likeFlag", viewer != null && session.likes.contains(viewer.userId));
        item.addProperty("commentCount", store.rankedRuns.commentCount(session.id));
        item.addProperty("playCount", plays.getOrDefault(session.id, 0));
        item.addProperty("favoriteCount", store.tracks.postFavourites.values().stream().filter(ids -> ids.contains(session.id)).count());
        item.addProperty("favoriteFlag", viewer != null
                && store.tracks.postFavourites.getOrDefault(viewer.userId, Collections.emptySet()).contains(session.id));
        item.addProperty("followFlag", viewer != null && follows.getOrDefault(viewer.userId, Collections.emptySet()).contains(session.userId));
        return item;
    }

    // ---- posts

    /** The viewer's post of a session (its groupId, the body) is shared again: it moves to the top of the feed. */
    private Object update(BackendStore.Account viewer, String groupId) {
        if (viewer == null) {
            return BackendStore.error(BackendStore.TOKEN_INVALID, "token invalid");
        }
        for (BackendStore.Session session : new ArrayList<>(store.sessions.values())) {
            if (session.userId == viewer.userId && groupId != null && groupId.equals(BackendStore.text(session.upload, "groupId"))) {
                store.sessions.remove(session.id);
                store.sessions.put(session.id, session);
                session.createTime = System.currentTimeMillis();
                return BackendStore.ok(null);
            }
        }
        return BackendStore.error(BackendStore.NOT_FOUND, "no such post");
    }

    // ---- riders

    /** record: followUser (the rider), isDelete (1 stops following); the follower is the signed-in rider. */
    private Object follow(BackendStore.Account viewer, JsonObject record) {
        if (viewer == null) {
            return BackendStore.error(BackendStore.TOKEN_INVALID, "token invalid");
        }
        long rider = record.get("followUser").getAsLong();
        if (store.byId(rider) == null || rider == viewer.userId) {
            return BackendStore.error(BackendStore.BAD_REQUEST, "no such rider");
        }
        Set<Long> mine = follows.computeIfAbsent(viewer.userId, k -> new LinkedHashSet<>());
        if (record.has("isDelete") && record.get("isDelete").getAsInt() == 1) {
            mine.remove(rider);
        } else {
            mine.add(rider);
        }
        return BackendStore.ok(null);
    }

    private Set<Long> fans(long rider) {
        Set<Long> fans = new LinkedHashSet<>();
        follows.forEach((fan, followed) -> {
            if (followed.contains(rider)) {
                fans.add(fan);
            }
        });
        return fans;
    }

    /** A rider as UserEntity reads it, with the viewer's follow flag. */
    JsonObject user(BackendStore.Account account, BackendStore.Account viewer) {
        JsonObject user = new JsonObject();
        user.addProperty("userId", account.userId);
        user.addProperty("followUser", account.userId);
        user.addProperty("name", account.name);
        user.addProperty("userName", account.name);
        user.addProperty("icon", account.icon);
        user.addProperty("userIcon", account.icon);
        user.addProperty("address", account.address);
        boolean followed = viewer != null && follows.getOrDefault(viewer.userId, Collections.emptySet()).contains(account.userId);
        user.addProperty("isFollow", followed ? 1 : 0);
        user.addProperty("followFlag", followed);
        for (JsonObject car : store.garage) {
            if (car.get("userId").getAsLong() == account.userId && !user.has("garageInfo")) {
                user.addProperty("garageInfo", (BackendStore.text(car, "brand_name") + " " + BackendStore.text(car, "models")).replace("null", "").trim());
            }
        }
        return user;
    }

    private Object profile(BackendStore.Account viewer, long rider) {
        BackendStore.Account account = store.byId(rider);
        if (account == null) {
            return BackendStore.error(BackendStore.NOT_FOUND, "no such user");
        }
        JsonObject user = user(account, viewer);
        user.addProperty("forumNum", newestFirst(s -> s.userId == rider).size());
        user.addProperty("toFollowNum", follows.getOrDefault(rider, Collections.emptySet()).size());
        user.addProperty("followNum", fans(rider).size());
        JsonObject body = new JsonObject();
        body.add("data", user);
        return BackendStore.ok(body);
    }

    /** The riders otherUserId follows (isFollow 1) or who follow them (isFollow 0), a page at a time (page, size). */
    private Object followList(BackendServer.Call call, BackendStore.Account viewer) {
        long rider = call.longParam("otherUserId", viewer == null ? -1 : viewer.userId);
        Set<Long> ids = call.longParam("isFollow", 1) == 1 ? follows.getOrDefault(rider, Collections.emptySet()) : fans(rider);
        int page = (int) call.longParam("page", 1), size = (int) call.longParam("size", 20);
        JsonArray items = new JsonArray();
        int i = 0;
        for (long id : ids) {
            BackendStore.Account account = store.byId(id);
            if (account != null && i >= (page - 1) * size && i < page * size) {
                items.add(user(account, viewer));
            }
            i++;
        }
        JsonObject list = new JsonObject();
        list.add("items", items);
        list.addProperty("total", ids.size());
        list.addProperty("page", page);
        return BackendStore.ok(list);
    }
}
