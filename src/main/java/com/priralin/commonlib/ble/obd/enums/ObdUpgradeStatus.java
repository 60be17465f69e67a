/*
 * Numeric codes 0x01 to 0x04 for upgrade stages, one for each constant in declaration order.
 */
package com.priralin.commonlib.ble.obd.enums;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum ObdUpgradeStatus {
    ENTER_UPGRADE_MODEL(0x01),//进入更新模式
    SHAKE_START(0x02),
    SHAKE_END(0x03),
    RESET(0x04);
    
    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    private  int id;

    ObdUpgradeStatus(int id ) {
        this.id = id;
    }

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    public final int getId() {
        return id;
    }


    /**
     * Mutates the shared constant; the id is kept apart from the ordinal, which stays 0 to 3.
     */
    public final void setId(int id) {
        this.id = id;
    }
}
