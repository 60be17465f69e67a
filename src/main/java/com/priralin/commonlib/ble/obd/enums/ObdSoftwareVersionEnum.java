/*
 * Maps an OBD device's numeric software version to a named constant and answers feature checks by
 * comparing a version with the thresholds of chosen constants. A number-to-constant map is built
 * on first use through a lazy delegate, and the Companion reads it when resolving a version.
 * Static wrappers pass two of the checks through to the Companion.
 */
package com.priralin.commonlib.ble.obd.enums;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.LazyKt;
import kotlin.enums.EnumEntriesKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.collections.CollectionsKt;
import kotlin.Lazy;
import kotlin.collections.MapsKt;
import kotlin.ranges.RangesKt;
import kotlin.enums.EnumEntries;

public enum ObdSoftwareVersionEnum {
    /**
     * UPDATE's 10000 lies far above the other versions, so it passes every threshold check and is
     * also the fallback for unknown higher numbers.
     */
    UPDATE(10000),
    CY069v37(37),
    CY069v43(43),
    CY069v44(44),
    CY069v45(45),
    CY069v46(46),
    CY069v47(47),
    CY069v48(48),
    MULTI_FRAME(49),//多重复帧读取
    CY069v50(50),
    CY069v51(51),
;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    public static final Companion Companion = new Companion((DefaultConstructorMarker)null);

    // Lazily built map from version number to enum constant
    private static final Lazy versionMapDelegate = LazyKt.lazy(ObdSoftwareVersionEnum::createVersionMap);

    private int version;

    ObdSoftwareVersionEnum(int version) {
        this.version = version;
    }

    public static Map createVersionMap() {
        Iterable entries = getEntries();
        // With 11 constants, mapCapacity(11) gives 15, which is raised to the minimum of 16, so
        // the map holds every version without resizing.
        int capacity = RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(entries, 10)), 16);
        Map map = new LinkedHashMap<>(capacity);
        for (Object entry : entries) {
            ObdSoftwareVersionEnum value = (ObdSoftwareVersionEnum) entry;
            // Keys keep declaration order; if two constants had the same version, only the later
            // one would stay mapped.
            map.put(value.version, value);
        }
        return map;
    }

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    public final int getVersion() {
        return version;
    }

    /** For Kotlin callers, which reach the Companion's checks as ObdSoftwareVersionEnum.x(). */
    public static boolean isMultiFrameVersion(int version) {
        return Companion.isMultiFrameVersion(version);
    }

    public static boolean isCanSettingTimeVersion(int version) {
        return Companion.isCanSettingTimeVersion(version);
    }

    public final void setVersion(int version) {
        this.version = version;
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        private Companion() {
        }

        private final Map<Integer, ObdSoftwareVersionEnum> getVersionMap() {
            return (Map) ObdSoftwareVersionEnum.versionMapDelegate.getValue();
        }

        public final ObdSoftwareVersionEnum getEnumByVersion(Integer version) {
            // A null version resolves to UPDATE, and any number below 43, such as 40 or 20,
            // resolves to CY069v37 without a map lookup.
            if (version == null) {
                return ObdSoftwareVersionEnum.UPDATE;
            }
            if (version.intValue() < ObdSoftwareVersionEnum.CY069v43.getVersion()) {
                return ObdSoftwareVersionEnum.CY069v37;
            }
            ObdSoftwareVersionEnum found = getVersionMap().get(version);
            // From 43 up to 49, a missing key falls back to MULTI_FRAME, though each of 43 to 49
            // has its own constant. Above 49 a miss gives UPDATE, so 51 yields CY069v51 and 52
            // yields UPDATE.
            if (version.intValue() <= ObdSoftwareVersionEnum.MULTI_FRAME.getVersion()) {
                return found == null ? ObdSoftwareVersionEnum.MULTI_FRAME : found;
            }
            return found == null ? ObdSoftwareVersionEnum.UPDATE : found;
        }

        /**
         * Thresholds are read from the constants on each call, so setVersion on CY069v44,
         * CY069v50, CY069v51 or MULTI_FRAME moves these boundaries.
         */
        public final boolean isCanBusVersion(int version) {
            return version >= ObdSoftwareVersionEnum.CY069v44.getVersion();
        }

        public final boolean isCanSettingTimeVersion(int version) {
            return version >= ObdSoftwareVersionEnum.CY069v50.getVersion();
        }

        public final boolean isCanShowEF(int version) {
            return version >= ObdSoftwareVersionEnum.CY069v51.getVersion();
        }

        public final boolean isMultiFrameVersion(ObdSoftwareVersionEnum versionEnum) {
            return versionEnum.getVersion() >= ObdSoftwareVersionEnum.MULTI_FRAME.getVersion();
        }

        public final boolean isMultiFrameVersion(int version) {
            return version >= ObdSoftwareVersionEnum.MULTI_FRAME.getVersion();
        }
    }
}
