/*
 * Part of the backend stand-in (see BackendServer): what the app reports about its use and the
 * counts computed from it. The storage each user's app takes (statistic/saveUserMemoryStatistic),
 * the number of runs each rider made on each track (trace/count, which also sets the track's
 * useNum and userNum), the tracks the server knows per country (trace/count/byCountry) and the
 * codes sent to mobile numbers (account/getMobileCode, kept beside the mailed codes).
 */
package com.lanrania.stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TreeMap;

public class StatisticStore {

    private final BackendStore store;
    /** Every storage report, as the app sent it. */
    public final List<JsonObject> memory = new ArrayList<>();
    /** For each track id, the number of runs each rider reported on it. */
    public final Map<Long, Map<Long, Integer>> runCounts = new LinkedHashMap<>();

    StatisticStore(BackendStore store) {
        this.store = store;
    }

    synchronized Object endpoint(BackendServer.Call call) {
        switch (call.path) {
            case "statistic/saveUserMemoryStatistic":
                if (call.json == null || !call.json.has("userId")) {
                    return BackendStore.error(BackendStore.BAD_REQUEST, "userId expected");
                }
                memory.add(call.json);
                return BackendStore.ok(null);
            case "trace/count":
                return count(call.longParam("id", -1), call.longParam("userId", -1), (int) call.longParam("num", 0));
            case "trace/count/byCountry":
                return byCountry();
            case "account/getMobileCode": {
                String mobile = call.param("mobile");
                if (mobile == null || mobile.isEmpty()) {
                    return BackendStore.error(BackendStore.BAD_REQUEST, "mobile expected");
                }
                store.mailedCodes.put(mobile, String.format("%04d", new Random().nextInt(10000)));
                return BackendStore.ok(null);
            }
            default:
                return null;
        }
    }

    private Object count(long trackId, long userId, int num) {
        JsonObject track = store.tracks.tracks.get(trackId);
        if (track == null || store.byId(userId) == null || num < 0) {
            return BackendStore.error(BackendStore.BAD_REQUEST, "known track, rider and count expected");
        }
        Map<Long, Integer> riders = runCounts.computeIfAbsent(trackId, k -> new LinkedHashMap<>());
        riders.put(userId, num);
        track.addProperty("useNum", riders.values().stream().mapToInt(Integer::intValue).sum());
        track.addProperty("userNum", riders.size());
        return BackendStore.ok(null);
    }

    /** The countries of the known tracks, A to Z: name, initial, number of tracks, their area ids. */
    private Object byCountry() {
        Map<String, List<JsonObject>> countries = new TreeMap<>();
        for (JsonObject track : store.tracks.tracks.values()) {
            String country = BackendStore.text(track, "country");
            if (country != null && !country.isEmpty()) {
                countries.computeIfAbsent(country, k -> new ArrayList<>()).add(track);
            }
        }
        JsonArray list = new JsonArray();
        countries.forEach((country, tracks) -> {
            Set<String> areas = new LinkedHashSet<>();
            for (JsonObject track : tracks) {
                if (BackendStore.text(track, "areaId") != null) {
                    areas.add(BackendStore.text(track, "areaId"));
                }
            }
            JsonObject entry = new JsonObject();
            entry.addProperty("country", country);
            entry.addProperty("initials", country.substring(0, 1).toUpperCase());
            entry.addProperty("count", tracks.size());
            entry.addProperty("addressList", String.join(",", areas));
            list.add(entry);
        });
        return BackendStore.ok(list);
    }
}
