/*
 * Part of the backend stand-in (see BackendServer): what the app tells the servers about its
 * devices and what they offer back. The PIDs each car (VIN) answers (carPid/uploadCarPid), the
 * protocol, read frequency and errors the OBD adapter reported per VIN (carframe/save*), the GPS
 * devices users connected (dragyrecord/add), and the firmware versions the server holds
 * (blue/firmware/isLastestVersion offers the newest one for the device above the version it runs,
 * with the address of its file in the ObjectStore). No firmware until a run adds one.
 */
package com.lanrania.stub.backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DeviceStore {

    public static class Firmware {
        /** The device names this firmware is for start with this (e.g. the adapter's model name). */
        public String deviceName;
        public String version;
        public String updateContent;
        public String path;
    }

    private final BackendStore store;
    /** The PIDs (comma separated) the car with this VIN answers, as the app last sent them. */
    public final Map<String, String> pids = new LinkedHashMap<>();
    public final Map<String, Integer> protocols = new LinkedHashMap<>();
    /** The highest read frequency (reads per second) measured for each VIN. */
    public final Map<String, Float> frequencies = new LinkedHashMap<>();
    public final List<JsonObject> errors = new ArrayList<>();
    public final List<JsonObject> gpsDevices = new ArrayList<>();
    public final List<Firmware> firmware = new ArrayList<>();

    DeviceStore(BackendStore store) {
        this.store = store;
    }

    /** Holds a firmware file for the devices whose name starts with deviceName. */
    public synchronized Firmware addFirmware(String deviceName, String version, String updateContent, byte[] file) {
        Firmware entry = new Firmware();
        entry.deviceName = deviceName;
        entry.version = version;
        entry.updateContent = updateContent;
        entry.path = "files/firmware/" + deviceName + "_v" + version + ".bin";
        store.objects.put(entry.path, file, "application/octet-stream");
        firmware.add(entry);
        return entry;
    }

    synchronized Object endpoint(BackendServer.Call call) {
        switch (call.path) {
            case "carPid/uploadCarPid": {
                String record = call.param("record");
                JsonObject sent = record == null ? null : JsonParser.parseString(record).getAsJsonObject();
                if (sent == null || !sent.has("vin") || !sent.has("pids")) {
                    return BackendStore.error(BackendStore.BAD_REQUEST, "record with vin and pids expected");
                }
                pids.put(sent.get("vin").getAsString(), sent.get("pids").getAsString());
                return BackendStore.ok(null);
            }
            case "carframe/saveProtocol": {
                String vin = call.param("frameId");
                if (vin == null || call.param("protocol") == null) {
                    return BackendStore.error(BackendStore.BAD_REQUEST, "frameId and protocol expected");
                }
                protocols.put(vin, (int) call.longParam("protocol", 0));
                return BackendStore.ok(call.json);
            }
            case "carframe/saveFrequency": {
                String vin = call.param("frameId");
                if (vin == null || call.param("totalFrequency") == null) {
                    return BackendStore.error(BackendStore.BAD_REQUEST, "frameId and totalFrequency expected");
                }
                frequencies.merge(vin, Float.parseFloat(call.param("totalFrequency")), Math::max);
                JsonObject kept = new JsonObject();
                kept.addProperty("frameId", vin);
                kept.addProperty("totalFrequency", frequencies.get(vin));
                return BackendStore.ok(kept);
            }
            case "carframe/saveErrorInfo":
                if (call.json == null || !call.json.has("frameId")) {
                    return BackendStore.error(BackendStore.BAD_REQUEST, "frameId expected");
                }
                errors.add(call.json);
                return BackendStore.ok(null);
            case "dragyrecord/add":
                if (call.json == null || !call.json.has("deviceName")) {
                    return BackendStore.error(BackendStore.BAD_REQUEST, "device record expected");
                }
                gpsDevices.add(call.json);
                return BackendStore.ok(null);
            case "blue/firmware/isLastestVersion":
                return latest(call.param("deviceName"), call.param("softwareVersion"));
            default:
                return null;
        }
    }

    /** The newest firmware for the device; isLastest when none is newer than the one it runs. */
    private Object latest(String deviceName, String running) {
        if (deviceName == null || running == null) {
            return BackendStore.error(BackendStore.BAD_REQUEST, "deviceName and softwareVersion expected");
        }
        Firmware newest = null;
        for (Firmware entry : firmware) {
            if (deviceName.startsWith(entry.deviceName) && compare(entry.version, newest == null ? running : newest.version) > 0) {
                newest = entry;
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("isLastest", newest == null);
        data.addProperty("version", newest == null ? running : newest.version);
        data.addProperty("url", newest == null ? "" : store.root + newest.path);
        data.addProperty("updateContent", newest == null ? "" : newest.updateContent);
        return BackendStore.ok(data);
    }

    /** Versions compare as numbers where both are numbers, else as text. */
    private static int compare(String a, String b) {
        try {
            return Long.compare(Long.parseLong(a.trim()), Long.parseLong(b.trim()));
        } catch (NumberFormatException e) {
            return a.compareTo(b);
        }
    }
}
