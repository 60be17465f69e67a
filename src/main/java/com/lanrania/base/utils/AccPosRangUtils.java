/*
 * Keeps, per address, the widest accelerator-position and throttle-position ranges seen so far in
 * that address's OBD preference store, and reads them back. The dataReSet methods only ever widen
 * a stored bound. The getters return the stored pair with 15 and 60 as defaults, and fall back to
 * 15..60 whenever the stored minimum exceeds the stored maximum.
 */
package com.lanrania.base.utils;

import com.lanrania.base.model.MaxMinEntity;

import unnamed.PreferenceStore;

public final class AccPosRangUtils {
    public static final AccPosRangUtils INSTANCE = new AccPosRangUtils();

    private AccPosRangUtils() {
    }

    public final void dataReSetAccPosRang(String address, MaxMinEntity accPos) {
        // The defaults of 100 for min and 0 for max mean the first sample for an address is stored
        // whenever its min is below 100 and its max is above 0. Exactly 100 or 0 is not written.
        float minAcc = PreferenceStore.getOBD(address).getFloat("K_OBD_MIN_ACC_POS", 100.0f);
        float maxAcc = PreferenceStore.getOBD(address).getFloat("K_OBD_MAX_ACC_POS", 0.0f);
        if (accPos.getMin() != null) {
            float value = accPos.getMin().floatValue();
            if (value < minAcc) PreferenceStore.getOBD(address).put("K_OBD_MIN_ACC_POS", value);
        }
        if (accPos.getMax() != null) {
            float value = accPos.getMax().floatValue();
            if (value > maxAcc) PreferenceStore.getOBD(address).put("K_OBD_MAX_ACC_POS", value);
        }
    }

    public final void dataReSetThrottlePosRang(String address, MaxMinEntity throttlePos) {
        float minThrottle = PreferenceStore.getOBD(address).getFloat("K_OBD_MIN_THROTTLE_POS", 100.0f);
        float maxThrottle = PreferenceStore.getOBD(address).getFloat("K_OBD_MAX_THROTTLE_POS", 0.0f);
        if (throttlePos.getMin() != null) {
            float value = throttlePos.getMin().floatValue();
            if (value < minThrottle) PreferenceStore.getOBD(address).put("K_OBD_MIN_THROTTLE_POS", value);
        }
        if (throttlePos.getMax() != null) {
            float value = throttlePos.getMax().floatValue();
            if (value > maxThrottle) PreferenceStore.getOBD(address).put("K_OBD_MAX_THROTTLE_POS", value);
        }
    }

    public final MaxMinEntity getAccPosRang(String address) {
        float minAcc = PreferenceStore.getOBD(address).getFloat("K_OBD_MIN_ACC_POS", 15.0f);
        float maxAcc = PreferenceStore.getOBD(address).getFloat("K_OBD_MAX_ACC_POS", 60.0f);
        // A half-written pair trips this check: a stored min of 70 with no stored max reads as
        // 70..60, so 15..60 is returned.
        if (minAcc > maxAcc) return new MaxMinEntity(15.0f, 60.0f);
        return new MaxMinEntity(minAcc, maxAcc);
    }

    public final MaxMinEntity getThrottlePosRang(String address) {
        float minAcc = PreferenceStore.getOBD(address).getFloat("K_OBD_MIN_THROTTLE_POS", 15.0f);
        float maxAcc = PreferenceStore.getOBD(address).getFloat("K_OBD_MAX_THROTTLE_POS", 60.0f);
        if (minAcc > maxAcc) return new MaxMinEntity(15.0f, 60.0f);
        return new MaxMinEntity(minAcc, maxAcc);
    }
}
