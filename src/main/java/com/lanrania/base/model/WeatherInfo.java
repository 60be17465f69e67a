/*
 * Plain mutable holder for a time, a temperature and a weather icon name, not Parcelable. The
 * constructors set the temperature and, optionally, the icon, leaving time at 0 and weatherIcon
 * null until they are set.
 */
package com.lanrania.base.model;

/**
 * 天气信息
 */

public class WeatherInfo {

    public long time;

    public float temperature;

    public String weatherIcon;

    public float getTemperature() {
        return temperature;
    }

    public long getTime() {
        return time;
    }

    public String getWeatherIcon() {
        return weatherIcon;
    }

    public void setTemperature(float temperature) {
        this.temperature = temperature;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setWeatherIcon(String weatherIcon) {
        this.weatherIcon = weatherIcon;
    }

    public WeatherInfo(float temperature, String weatherIcon) {
        this.temperature = temperature;
        this.weatherIcon = weatherIcon;
    }

    public WeatherInfo() {
    }

    /**
     * Leaves weatherIcon null; a caller that needs an icon must call setWeatherIcon.
     */
    public WeatherInfo(float temperature) {
        this.temperature = temperature;
    }
}
