/*
 * Gives the app one object through which it reads string settings and data tables. Each instance
 * method returns what the static method of the same name on DragyBleNative returns, adding
 * nothing. The private constructor leaves the two static fields, which point to the same object,
 * as the only instance. The methods fall into groups by name prefix: aes values, then pid and
 * canBus tables per vehicle model. No method keeps state here, so they may be called in any order.
 */
package com.lanrania.res.manager;

/**
 * Java face of the app's native library, which holds the AES settings and the vehicle PID
 * tables. The library itself cannot be had here, so nothing is loaded: each method hands on to
 * DragyBleNative, the stand-in of its native side. Reached as INSTANCE or instance.
 */
public final class DragyBleNativeLib {
    /**
     * INSTANCE and instance are one object, so callers may use either spelling.
     */
    public static final DragyBleNativeLib INSTANCE = new DragyBleNativeLib();
    public static final DragyBleNativeLib instance = INSTANCE;

    private DragyBleNativeLib() {
    }

    /**
     * Nothing is cached: every call goes to DragyBleNative again, so the result is whatever that
     * method returns at the time.
     */
    public String aesModel() {
        return DragyBleNative.aesModel();
    }

    public String aesKey() {
        return DragyBleNative.aesKey();
    }

    public String aesIV() {
        return DragyBleNative.aesIV();
    }

    public String aesApiKey() {
        return DragyBleNative.aesApiKey();
    }

    public String aesApiIV() {
        return DragyBleNative.aesApiIV();
    }

    public String aesLogKey() {
        return DragyBleNative.aesLogKey();
    }

    public String aesLogIV() {
        return DragyBleNative.aesLogIV();
    }

    /**
     * The pid and canBus accessors below follow the same pattern: one method per table, each
     * returning its DragyBleNative counterpart unchanged.
     */
    public String pidData() {
        return DragyBleNative.pidData();
    }

    public String pidShowData() {
        return DragyBleNative.pidShowData();
    }

    public String pidBMWData() {
        return DragyBleNative.pidBMWData();
    }

    public String pidPorscheData() {
        return DragyBleNative.pidPorscheData();
    }

    public String pidPorsche718Data() {
        return DragyBleNative.pidPorsche718Data();
    }

    public String pidToyotaGR86Data() {
        return DragyBleNative.pidToyotaGR86Data();
    }

    public String pidToyotaGRYarisData() {
        return DragyBleNative.pidToyotaGRYarisData();
    }

    public String pidMazdaData() {
        return DragyBleNative.pidMazdaData();
    }

    public String pidHyundaiElantraData() {
        return DragyBleNative.pidHyundaiElantraData();
    }

    public String pidVolkswagenGolfMk8Data() {
        return DragyBleNative.pidVolkswagenGolfMk8Data();
    }

    public String canBusPorsche992Data() {
        return DragyBleNative.canBusPorsche992Data();
    }

    public String canBusPorsche911Data() {
        return DragyBleNative.canBusPorsche911Data();
    }

    public String canBusPorsche718Data() {
        return DragyBleNative.canBusPorsche718Data();
    }

    public String canBusToyotaGR86ZN8Data() {
        return DragyBleNative.canBusToyotaGR86ZN8Data();
    }

    public String canBusToyotaGR86ZN6Data() {
        return DragyBleNative.canBusToyotaGR86ZN6Data();
    }

    public String canBusFerrariSF90Data() {
        return DragyBleNative.canBusFerrariSF90Data();
    }

    public String canBusAudiTT8JData() {
        return DragyBleNative.canBusAudiTT8JData();
    }

    public String canBusDucatiPanigaleV4Data() {
        return DragyBleNative.canBusDucatiPanigaleV4Data();
    }

    public String canBusMazdaMX5NCData() {
        return DragyBleNative.canBusMazdaMX5NCData();
    }

    public String canBusNissanGTRR35Data() {
        return DragyBleNative.canBusNissanGTRR35Data();
    }

    public String canBusNissan370ZData() {
        return DragyBleNative.canBusNissan370ZData();
    }

    public String canBusHondaS2000Data() {
        return DragyBleNative.canBusHondaS2000Data();
    }

    public String canBusMercedesAMGGTData() {
        return DragyBleNative.canBusMercedesAMGGTData();
    }
}
