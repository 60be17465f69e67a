package com.lanrania.base.model;

/** A calendar date (month 1-based) and hour, for grouping sessions by day. */
public class DateInfo {
    public int year;
    public int month;
    public int day;
    public int hour;

    public DateInfo(int year, int month, int day, int hour) {
        this.year = year;
        this.month = month;
        this.day = day;
        this.hour = hour;
    }
}
