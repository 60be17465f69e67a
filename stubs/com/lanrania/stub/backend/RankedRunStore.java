/*
 * Stand-in for the app backend's ranked-run endpoints (trace/score/v2/detail, trace/history/score,
 * trace/score/comment/detail, trace/score/comment/add and trace/v2/favorite/scoreList), which
 * cannot be had here: one shared session (from BackendStore's uploads) as the run detail screen
 * reads it, the runs on that track made with the same car (whoever views), the comments on a run
 * with their replies, kept in memory, and the shared sessions the viewer marked as favourites (trace/favorite/add
 * with type 1, which TrackStore keeps apart from the favourite tracks) as the feed shows them.
 * BackendStore hands these paths to it.
 */
package com.lanrania.stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RankedRunStore {

    /** The store of the running backend stand-in. */
    public static RankedRunStore on(BackendServer server) {
        return server.store.rankedRuns;
    }

    private final BackendStore store;

    /** The number of comments on a run. */
    int commentCount(long scoreId) {
        int count = 0;
        for (JsonObject comment : comments) {
            count += comment.get("scoreId").getAsLong() == scoreId ? 1 : 0;
        }
        return count;
    }

    /** Every comment sent, in order (fields as the app sends them, plus id, userName and userIcon). */
    public final List<JsonObject> comments = new ArrayList<>();

    RankedRunStore(BackendStore store) {
        this.store = store;
    }

    Object endpoint(BackendServer.Call call) {
        switch (call.path) {
            case "trace/score/v2/detail":
                return detail(call);
            case "trace/history/score":
                return history(call);
            case "trace/score/comment/detail":
                return commentList(call.longParam("scoreId", -1));
            case "trace/score/comment/add":
                return addComment(call);
            case "trace/v2/favorite/scoreList":
                return favouriteList(call);
            default:
                return null;
        }
    }

    private Object detail(BackendServer.Call call) {
        BackendStore.Session session = store.sessions.get(call.longParam("id", -1));
        return BackendStore.ok(session == null ? null : detail(session));
    }

    private JsonObject detail(BackendStore.Session session) {
        JsonObject detail = new JsonObject();
        // the best lap's fields (the smallest useTime), then the session's over them
        JsonElement laps = session.upload.get("singleScoreList");
        if (laps != null && laps.isJsonArray() && laps.getAsJsonArray().size() > 0) {
            JsonObject best = laps.getAsJsonArray().get(0).getAsJsonObject();
            for (JsonElement lap : laps.getAsJsonArray()) {
                best = lapTime(lap.getAsJsonObject()) < lapTime(best) ? lap.getAsJsonObject() : best;
            }
            copy(best, detail);
        }
        copy(session.upload, detail);
        // the run's track, as the server knows it: its name and place
        String trackId = BackendStore.text(session.upload, "trackId");
        JsonObject track = trackId == null || trackId.isEmpty() ? null : store.tracks.tracks.get(Long.parseLong(trackId));
        for (String field : new String[]{"title", "city", "province", "country"}) {
            if (track != null && BackendStore.text(track, field) != null) {
                detail.addProperty(field.equals("title") ? "trackTitle" : field, BackendStore.text(track, field));
            }
        }
        detail.addProperty("id", session.id);
        detail.addProperty("userId", session.userId);
        BackendStore.Account owner = account(session.userId);
        detail.addProperty("name", owner == null ? "" : owner.name);
        detail.addProperty("icon", owner == null ? "" : owner.icon);
        detail.addProperty("garageId", session.upload.has("garageId") ? session.upload.get("garageId").getAsLong() : 0);
        for (JsonObject car : store.garage) { // the garage car the session names
            if (car.get("id").getAsLong() == detail.get("garageId").getAsLong()) {
                detail.addProperty("brandName", BackendStore.text(car, "brand_name"));
                detail.addProperty("model", BackendStore.text(car, "models"));
                detail.addProperty("decade", BackendStore.text(car, "car_decade"));
                detail.addProperty("models", BackendStore.text(car, "models")); // the replay reads these two
                detail.addProperty("decace", BackendStore.text(car, "car_decade"));
            }
        }
        if (!detail.has("testTime") || detail.get("testTime").isJsonNull()) {
            detail.addProperty("testTime", session.createTime / 1000);
        }
        if (!detail.has("dataInfoURL") || detail.get("dataInfoURL").isJsonNull()) {
            detail.addProperty("dataInfoURL", "");
        }
        detail.addProperty("ctime", session.createTime);
        detail.addProperty("createTime", session.createTime); // the server's time (ms), not the upload's seconds
        return detail;
    }

    /**
     * The runs on the track made with the car (garageId, trackId), whoever asks, as
     * {"data":[{id,testTime,useTime}]}; testTime as each run's detail gives it (the page marks that row).
     */
    private Object history(BackendServer.Call call) {
        String trackId = call.param("trackId");
        JsonArray runs = new JsonArray();
        for (BackendStore.Session session : store.sessions.values()) {
            JsonObject detail = detail(session);
            if (trackId == null || !detail.has("trackId") || !trackId.equals(detail.get("trackId").getAsString())
                    || detail.get("garageId").getAsLong() != call.longParam("garageId", -1)) {
                continue;
            }
            JsonObject run = new JsonObject();
            run.addProperty("id", session.id);
            run.addProperty("testTime", detail.get("testTime").getAsLong());
            run.addProperty("useTime", session.upload.has("minLapTime") ? session.upload.get("minLapTime").getAsString() : "0");
            runs.add(run);
        }
        JsonObject reply = BackendStore.ok(null);
        reply.add("data", runs);
        return reply;
    }

    /** A run's comments in order, each reply (parentId) among the children of the comment its thread starts at. */
    private Object commentList(long scoreId) {
        JsonArray list = new JsonArray();
        Map<Long, JsonObject> threads = new HashMap<>();
        for (JsonObject comment : comments) {
            if (comment.get("scoreId").getAsLong() == scoreId) {
                JsonObject thread = comment.has("parentId") ? threads.get(comment.get("parentId").getAsLong()) : null;
                if (thread == null) {
                    thread = comment.deepCopy();
                    thread.add("children", new JsonArray());
                    list.add(thread);
                } else {
                    thread.getAsJsonArray("children").add(comment);
                }
                threads.put(comment.get("id").getAsLong(), thread);
            }
        }
        return BackendStore.ok(list);
    }

    private Object addComment(BackendServer.Call call) {
        BackendStore.Account viewer = signedIn(call);
        if (viewer == null) {
            return BackendStore.error(BackendStore.TOKEN_INVALID, "token invalid");
        }
        if (call.json == null || !call.json.has("comment") || !store.sessions.containsKey(call.longParam("scoreId", -1))) {
            return BackendStore.error(BackendStore.BAD_REQUEST, "comment and scoreId expected");
        }
        JsonObject comment = call.json.deepCopy();
        comment.addProperty("id", comments.size() + 1);
        comment.addProperty("userId", viewer.userId);
        comment.addProperty("userName", viewer.name);
        comment.addProperty("userIcon", viewer.icon);
        comments.add(comment);
        return BackendStore.ok(null);
    }

    private Object favouriteList(BackendServer.Call call) {
        BackendStore.Account viewer = signedIn(call);
        if (viewer == null) {
            return BackendStore.error(BackendStore.TOKEN_INVALID, "token invalid");
        }
        List<BackendStore.Session> sessions = new ArrayList<>();
        for (long id : store.tracks.postFavourites.getOrDefault(viewer.userId, Collections.emptySet())) {
            BackendStore.Session session = store.sessions.get(id);
            if (session != null) {
                sessions.add(session);
            }
        }
        return BackendStore.ok(store.feed.page(call, sessions, viewer));
    }

    private static double lapTime(JsonObject lap) {
        String time = BackendStore.text(lap, "useTime");
        return time == null || time.isEmpty() ? Double.MAX_VALUE : Double.parseDouble(time);
    }

    private static void copy(JsonObject from, JsonObject to) {
        for (String key : from.keySet()) {
            if (!from.get(key).isJsonNull() && !from.get(key).isJsonArray() && !from.get(key).isJsonObject()) {
                to.add(key, from.get(key));
            }
        }
    }

    private BackendStore.Account account(long userId) {
        for (BackendStore.Account account : store.accounts.values()) {
            if (account.userId == userId) {
                return account;
            }
        }
        return null;
    }

    private BackendStore.Account signedIn(BackendServer.Call call) {
        for (BackendStore.Account account : store.accounts.values()) {
            if (call.token != null && call.token.equals(account.token)) {
                return account;
            }
        }
        return null;
    }
}
