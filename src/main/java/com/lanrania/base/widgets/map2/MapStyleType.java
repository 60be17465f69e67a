package com.lanrania.base.widgets.map2;

import kotlin.enums.EnumEntriesKt;

import unnamed.SequenceList;

public enum MapStyleType {
        Style,
        Style2,
        NoStyle;

        /**
         * Built once from values(); callers all get this one list, in declaration order.
         */
        private static final SequenceList ENTRIES = EnumEntriesKt.enumEntries(values());

        public static SequenceList getEntries() {
            return ENTRIES;
        }
}
