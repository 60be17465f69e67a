/*
 * Part of the backend stand-in (see BackendServer): the car catalogue and the riders' cars. The
 * brand picker's brands (app/car_Controller/getCarBrand) are the brands the server holds (added
 * by a run, the popular ones marked top) and the brands of the cars riders saved in their
 * garages, grouped by initial; the app ships no brand list of its own. The modification kinds
 * (getModifiedList) are the ones the server holds. A rider's car (BackendStore.garage, from
 * garage/add) is read back whole (u_user/getGarageDetail), changed (u_user/modGarage) and listed
 * for other riders (otherUserInfo/getOtherUserGarage); a car written carries its brand's icon
 * from the brand table as brand_logo.
 */
package com.lanrania.stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class CarStore {

    private final BackendStore store;
    /** Brands the server holds: name, icon, top (shown first). */
    public final List<JsonObject> brands = new ArrayList<>();
    /** Kinds of modification: id, modified_name, chineseName, iconShowOrNot. */
    public final List<JsonObject> modifications = new ArrayList<>();

    CarStore(BackendStore store) {
        this.store = store;
    }

    public synchronized void addBrand(String name, String icon, boolean top) {
        JsonObject brand = new JsonObject();
        brand.addProperty("id", brands.size() + 1);
        brand.addProperty("name", name);
        brand.addProperty("icon", icon);
        brand.addProperty("top", top);
        brands.add(brand);
    }

    public synchronized long addModification(String name, String chineseName) {
        JsonObject kind = new JsonObject();
        kind.addProperty("id", modifications.size() + 1);
        kind.addProperty("modified_name", name);
        kind.addProperty("chineseName", chineseName);
        kind.addProperty("iconShowOrNot", 1);
        modifications.add(kind);
        return modifications.size();
    }

    synchronized Object endpoint(BackendServer.Call call) {
        switch (call.path) {
            case "app/car_Controller/getCarBrand":
                return brandList();
            case "app/car_Controller/getModifiedList": {
                JsonArray kinds = new JsonArray();
                modifications.forEach(kinds::add);
                JsonObject data = new JsonObject();
                data.add("modified", kinds);
                return BackendStore.ok(data);
            }
            case "u_user/getGarageDetail":
            case "u_user/modGarage": {
                BackendStore.Account viewer = store.signedIn(call);
                if (viewer == null) {
                    return BackendStore.error(BackendStore.TOKEN_INVALID, "token invalid");
                }
                JsonObject car = car(call.longParam("id", -1), viewer.userId);
                if (car == null) {
                    return BackendStore.error(BackendStore.NOT_FOUND, "no such car");
                }
                if (call.path.endsWith("modGarage")) {
                    JsonObject changes = JsonParser.parseString(call.param("modInfo")).getAsJsonObject();
                    changes.remove("id");
                    changes.remove("userid");
                    changes.entrySet().forEach(e -> car.add(e.getKey(), e.getValue()));
                    setBrandLogo(car);
                    return BackendStore.ok(null);
                }
                JsonObject detail = car.deepCopy();
                if (!detail.has("modified")) {
                    detail.addProperty("modified", "[]");
                }
                JsonObject data = new JsonObject();
                data.add("garage", detail);
                return BackendStore.ok(data);
            }
            case "otherUserInfo/getOtherUserGarage": {
                long rider = call.longParam("otherUserId", -1);
                JsonArray cars = new JsonArray();
                for (JsonObject car : store.garage) {
                    if (car.get("userId").getAsLong() == rider) {
                        cars.add(car);
                    }
                }
                JsonObject data = new JsonObject();
                data.add("data", cars);
                data.add("garage", cars);
                return BackendStore.ok(data);
            }
            default:
                return null;
        }
    }

    /** A car's brand_logo: the icon of its brand (brand_name) in the brand table, none if not held. */
    synchronized void setBrandLogo(JsonObject car) {
        car.remove("brand_logo");
        brands.stream().filter(b -> b.get("name").getAsString().equalsIgnoreCase(String.valueOf(BackendStore.text(car, "brand_name")).trim()))
                .findFirst().ifPresent(b -> car.add("brand_logo", b.get("icon")));
    }

    private JsonObject car(long id, long userId) {
        for (JsonObject car : store.garage) {
            if (car.get("id").getAsLong() == id && car.get("userId").getAsLong() == userId) {
                return car;
            }
        }
        return null;
    }

    /** topList: the top brands; brand: every brand, each under its initial, A to Z. */
    private Object brandList() {
        Map<String, JsonObject> all = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        List<JsonObject> top = new ArrayList<>();
        for (JsonObject brand : brands) {
            all.putIfAbsent(brand.get("name").getAsString(), brand);
            if (brand.get("top").getAsBoolean()) {
                top.add(brand);
            }
        }
        for (JsonObject car : store.garage) {
            String name = BackendStore.text(car, "brand_name");
            if (name != null && !name.trim().isEmpty() && !all.containsKey(name.trim())) {
                JsonObject brand = new JsonObject();
                brand.addProperty("id", brands.size() + all.size() + 1);
                brand.addProperty("name", name.trim());
                brand.addProperty("icon", BackendStore.text(car, "brand_logo"));
                all.put(name.trim(), brand);
            }
        }
        JsonObject data = new JsonObject();
        data.add("topList", grouped(top));
        data.add("brand", grouped(new ArrayList<>(all.values())));
        return BackendStore.ok(data);
    }

    private static JsonArray grouped(List<JsonObject> brands) {
        Map<String, JsonArray> byInitial = new TreeMap<>();
        for (JsonObject brand : brands) {
            JsonObject item = new JsonObject();
            item.add("id", brand.get("id"));
            item.add("name", brand.get("name"));
            item.add("icon", brand.get("icon"));
            String initial = brand.get("name").getAsString().trim().substring(0, 1).toUpperCase();
            byInitial.computeIfAbsent(Character.isLetter(initial.charAt(0)) ? initial : "#", k -> new JsonArray()).add(item);
        }
        JsonArray keys = new JsonArray();
        byInitial.forEach((key, names) -> {
            JsonObject entry = new JsonObject();
            entry.addProperty("key", key);
            entry.add("names", names);
            keys.add(entry);
        });
        return keys;
    }
}
