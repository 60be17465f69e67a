// Stand-in for the native side of DragyBleNativeLib (the app's JNI library, which cannot be had
// here). The AES settings it hands out are of this stand-in's own making, so data it encrypts is
// read back only with the same stand-in, never with the original app; the original keys, IVs and
// tables are unknown and nothing of them is decoded or guessed. It holds no vehicle tables: every
// car table comes back empty, which the callers take as "no data". The one table of its own making
// is the standard mode 01 PID list (SAE J1979), without which a car's supported-PID replies have
// nothing to mark: one entry per PID number 00..C0, named from the app's PidEnum, with the data
// byte count of the PIDs that enum names. It is also the shown-PID list, by which a session's
// recorded OBD columns are named again when the session opens.
package com.lanrania.res.manager;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.priralin.commonlib.ble.obd.enums.PidEnum;

import java.util.Locale;

final class DragyBleNative {
    private DragyBleNative() {
    }

    static String aesModel() {
        return "AES/CBC/PKCS5Padding";
    }

    static String aesKey() {
        return "StandIn-Data-Key";
    }

    static String aesIV() {
        return "StandIn-Data-IV0";
    }

    static String aesApiKey() {
        return "StandIn-Api-Key0";
    }

    static String aesApiIV() {
        return "StandIn-Api-IV00";
    }

    static String aesLogKey() {
        return "StandIn-Log-Key0";
    }

    static String aesLogIV() {
        return "StandIn-Log-IV00";
    }

    static String pidData() {
        JsonArray pids = new JsonArray();
        for (int id = 0; id <= 0xC0; id++) {
            String hex = String.format(Locale.ROOT, "%02X", id);
            JsonObject pid = new JsonObject();
            pid.addProperty("id", id);
            pid.addProperty("pid", hex);
            for (PidEnum known : PidEnum.values()) {
                if (known.getIdHex().equals(hex)) {
                    pid.addProperty("num", "0C,10,5E".contains(hex) ? 2 : hex.equals("A4") ? 4 : 1);
                    pid.addProperty("title", known.getTitle());
                    pid.addProperty("abb", known.getAbb());
                    pid.addProperty("unit", known.getUnit());
                    pid.addProperty("minValue", known.getMinValue());
                    pid.addProperty("maxValue", known.getMaxValue());
                }
            }
            if (id % 0x20 == 0) {
                pid.addProperty("num", 4);   // the supported-PID bitmaps
            }
            pids.add(pid);
        }
        return pids.toString();
    }

    static String pidShowData() {
        return pidData();
    }

    static String pidBMWData() {
        return "";
    }

    static String pidPorscheData() {
        return "";
    }

    static String pidPorsche718Data() {
        return "";
    }

    static String pidToyotaGR86Data() {
        return "";
    }

    static String pidToyotaGRYarisData() {
        return "";
    }

    static String pidMazdaData() {
        return "";
    }

    static String pidHyundaiElantraData() {
        return "";
    }

    static String pidVolkswagenGolfMk8Data() {
        return "";
    }

    static String canBusPorsche992Data() {
        return "";
    }

    static String canBusPorsche911Data() {
        return "";
    }

    static String canBusPorsche718Data() {
        return "";
    }

    static String canBusToyotaGR86ZN8Data() {
        return "";
    }

    static String canBusToyotaGR86ZN6Data() {
        return "";
    }

    static String canBusFerrariSF90Data() {
        return "";
    }

    static String canBusAudiTT8JData() {
        return "";
    }

    static String canBusDucatiPanigaleV4Data() {
        return "";
    }

    static String canBusMazdaMX5NCData() {
        return "";
    }

    static String canBusNissanGTRR35Data() {
        return "";
    }

    static String canBusNissan370ZData() {
        return "";
    }

    static String canBusHondaS2000Data() {
        return "";
    }

    static String canBusMercedesAMGGTData() {
        return "";
    }
}
