/*
 * Map provider choices AMAP, GOOGLE_MAPS and AUTO; AMapViewImpl reports AMAP, and getEntries
 * returns one cached list of all three.
 */
package com.lanrania.base.widgets.map2;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum MapProviderType {
        AMAP,
        GOOGLE_MAPS,
        AUTO;

        private static final EnumEntries<MapProviderType> ENTRIES = EnumEntriesKt.enumEntries(values());

        public static EnumEntries<MapProviderType> getEntries() {
            return ENTRIES;
        }
}
