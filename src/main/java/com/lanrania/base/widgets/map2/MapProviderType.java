package com.lanrania.base.widgets.map2;

import kotlin.enums.EnumEntriesKt;

import unnamed.SequenceList;

public enum MapProviderType {
        AMAP,
        GOOGLE_MAPS,
        AUTO;

        /**
         * Built once from values(), in declaration order, and shared by all callers.
         */
        private static final SequenceList ENTRIES = EnumEntriesKt.enumEntries(values());

        public static SequenceList getEntries() {
            return ENTRIES;
        }
}
