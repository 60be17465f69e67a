/*
 * Two joint style constants, DEFAULT and ROUND, whose entries list is built once from values() and
 * returned by getEntries.
 */
package com.lanrania.base.widgets.map2;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum MapJointType {
        DEFAULT,
        ROUND;

        private static final EnumEntries<MapJointType> ENTRIES = EnumEntriesKt.enumEntries(values());

        public static EnumEntries<MapJointType> getEntries() {
            return ENTRIES;
        }
}
