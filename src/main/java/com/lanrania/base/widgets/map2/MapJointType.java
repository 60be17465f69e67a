package com.lanrania.base.widgets.map2;

import kotlin.enums.EnumEntriesKt;

import unnamed.SequenceList;

public enum MapJointType {
        DEFAULT,
        ROUND;

        /**
         * Built once from values(), so every getEntries() call returns the same list.
         */
        private static final SequenceList ENTRIES = EnumEntriesKt.enumEntries(values());

        public static SequenceList getEntries() {
            return ENTRIES;
        }
}
