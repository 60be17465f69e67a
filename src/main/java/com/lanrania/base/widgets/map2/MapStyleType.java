/*
 * Three style constants, Style, Style2 and NoStyle, exposed through getEntries as a single static
 * list built when the enum loads.
 */
package com.lanrania.base.widgets.map2;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum MapStyleType {
        Style,
        Style2,
        NoStyle;

        private static final EnumEntries<MapStyleType> ENTRIES = EnumEntriesKt.enumEntries(values());

        public static EnumEntries<MapStyleType> getEntries() {
            return ENTRIES;
        }
}
