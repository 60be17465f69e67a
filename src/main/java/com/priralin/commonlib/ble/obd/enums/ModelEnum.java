/*
 * Vehicle model labels, each holding one text string, grouped under brand headings only by
 * position and comments; no field links a model to a BrandEnum constant.
 */
package com.priralin.commonlib.ble.obd.enums;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum ModelEnum {
    None(""),//编程None

    // -------------------- BMW --------------------
    G("G"),
    /**
     * The label joins E and F with an ideographic comma, so code that compares labels must use
     * this exact string.
     */
    EF("E、F"),
    // -------------------- Porsche --------------------
    N992("992"),
    N992_GT3RS("N992_GT3RS"),N911("911"),N718("718"),

    // -------------------- Toyota --------------------
    GR86("GR86"),GR86_ZN6("GR86_ZN6"),
    GR_Yaris("GR Yaris"),

    // -------------------- Mazda --------------------
    MX_5("MX-5"),
    MX_5_NC("MX-5_NC"),

    // -------------------- Hyundai --------------------
    Elantra("Elantra"),

    // -------------------- Ferrari --------------------
    SF90("SF90"),

    // -------------------- Audi --------------------
    TT_8J("TT_8J"),

    // -------------------- Ducati --------------------
    Panigale_V4("Panigale_V4"),

    // -------------------- Volkswagen --------------------
    Golf_Mk8("Golf_Mk8"),

    Ioniq5("Ioniq5"),

    GT_R_R35("GT-R R35"),
    N370Z("370Z"),
    S2000("S2000"),
    AMG_GT("AMG GT");

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    private String model;

    ModelEnum(String model) {
        this.model = model;
    }

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    public final String getModel() {
        return model;
    }

    public final void setModel(String model) {
        this.model = model;
    }


}
