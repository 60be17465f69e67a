/*
 * An immutable pair of a country's id string and its display name, both fixed at construction.
 */
package com.lanrania.base.model;

/** A country picked in the country list. */
public class CountryInfo {
    private final String id;
    private final String name;

    public CountryInfo(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        // Prints both fields, for logging.
        return "CountryInfo{id=" + id + ", name='" + name + "'}";
    }
}
