package com.lanrania.base.model;

/** A car brand picked in the brand list. */
public class BrandInfo {
    private final String name;
    private final String icon;

    public BrandInfo(String name, String icon) {
        this.name = name;
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }
}
