// Stand-in for the native side of DragyBleNativeLib (the app's JNI library, which cannot be had
// here). The AES settings it hands out are of this stand-in's own making, so data it encrypts is
// read back only with the same stand-in, never with the original app; the original keys, IVs and
// tables are unknown and nothing of them is decoded or guessed. It holds no vehicle tables: every
// table comes back empty, which the callers take as "no data".
package com.lanrania.res.manager;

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
        return "";
    }

    static String pidShowData() {
        return "";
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
