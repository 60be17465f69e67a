/*
 * Four map display types, MAP_TYPE_NONE through MAP_TYPE_HYBRID, with getEntries returning an
 * entries list built once from values() at class load.
 */
package com.lanrania.base.widgets.map2;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum MapType {
        MAP_TYPE_NONE,
        MAP_TYPE_NORMAL,
        MAP_TYPE_SATELLITE,
        MAP_TYPE_HYBRID;

        private static final EnumEntries<MapType> ENTRIES = EnumEntriesKt.enumEntries(values());

        public static EnumEntries<MapType> getEntries() {
            return ENTRIES;
        }
}
