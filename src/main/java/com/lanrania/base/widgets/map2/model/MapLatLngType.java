/*
 * Two lat/lng types, WGS84 and GCJ02; getEntries returns them as a list built once from values().
 */
package com.lanrania.base.widgets.map2.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum MapLatLngType {
    WGS84,
    GCJ02;

    private static final EnumEntries<MapLatLngType> ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<MapLatLngType> getEntries() {
        return ENTRIES;
    }
}
