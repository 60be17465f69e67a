/*
 * A mutable holder of a driver's icon, name and address; the three constructors fill nothing, only
 * the name, or all three.
 */
package com.lanrania.base.model;

/** The driver shown on score cards and video overlays. */
public class UserInfo {
    private String icon;
    private String name;
    private String address;

    public UserInfo() {
    }

    public UserInfo(String name) {
        this.name = name;
    }

    public UserInfo(String icon, String name, String address) {
        this.icon = icon;
        this.name = name;
        this.address = address;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * There is no setter for the address, so only the three-argument constructor can give it a
     * value.
     */
    public String getAddress() {
        return address;
    }
}
