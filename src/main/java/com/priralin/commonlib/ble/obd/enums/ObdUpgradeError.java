/*
 * Upgrade failure codes 1 to 3, each paired with a message string.
 */
package com.priralin.commonlib.ble.obd.enums;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum ObdUpgradeError {
    ERROR_BLUETOOTH_DISCONNECT(1, "OBD disconnected. Please try again."),
    ERROR_UPGRADE_FAIL(2,"Update failed. Please try again."),
    ERROR_UPDATED_FAIL(3,"Update failed due to a network error.")

    ;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    private  int id;

    private String error;

    /**
     * Ids are fixed per constant and separate from the ordinal, though here each id equals the
     * ordinal plus one.
     */
    ObdUpgradeError(int id, String error) {
        this.id = id;
        this.error = error;
    }

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    public final String getError() {
        return error;
    }

    public final int getId() {
        return id;
    }

    /**
     * Setters change the shared constant, so a new message or id is seen by every user of that
     * constant.
     */
    public final void setError(String error) {
        this.error = error;
    }

    public final void setId(int id) {
        this.id = id;
    }
}
