/*
 * Car brands, each with a display name and a regular expression over the start of an identifier
 * string. ENTRIES snapshots the constants once, when the class loads.
 */
package com.priralin.commonlib.ble.obd.enums;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum BrandEnum {
    None("None", ""),
    /**
     * Patterns begin with ^ and end with .*, so a full match needs only one of the listed
     * three-character codes at the start; for example, WBA123 matches BMW.
     */
    BMW("BMW", "^(WBA|WBS|WBX|WBY|5UX|5YM|4US|LBV).*"),
    Porsche("Porsche", "^(WP0|WP1|WPZ).*"),
    /**
     * JT[1-8D-H] covers JT1 to JT8 and JTD to JTH, and 2T[13] covers 2T1 and 2T3.
     */
    Toyota("Toyota", "^(JT[1-8D-H]|2T[13]|4T[13]|5T[BDF]|3T[MY]).*"),
    Mazda("Mazda", "^(JM1|JM3|JMZ|4F2|1YV|3MZ).*"),
    Hyundai("Hyundai", "^(KMH|KMF|KMJ|KMC|KMY).*"),
    Ferrari("Ferrari", "^(ZFF).*"),
    Audi("Audi", "^(WAU|LFV).*"),
    Ducati("Ducati", "^(ZDM|ML0).*"),
    Volkswagen("Volkswagen", "^(WVW|WVG|WV1|WV2|1VW|3VW|9BW).*"),
    Nissan("Nissan ", ""),
    Honda("Honda ", ""),
    Mercedes("Mercedes ", ""), ;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    private String brand;

    private String regex;

    BrandEnum(String brand, String regex) {
        this.brand = brand;
        this.regex = regex;

    }

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    public final String getBrand() {
        return brand;
    }

    public final String getRegex() {
        return regex;
    }

    /**
     * Enum constants are single shared instances, so these setters change the brand or pattern for
     * every user in the process.
     */
    public final void setBrand(String brand) {
        this.brand = brand;
    }

    public final void setRegex(String regex) {
        this.regex = regex;
    }
}
