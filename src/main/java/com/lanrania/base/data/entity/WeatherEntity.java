package com.lanrania.base.data.entity;

import java.util.List;

/**
 * Current weather at a place, in the weather service's form: cod 200 on success, main holds
 * temperature (°C), pressure (hPa) and humidity (%), weather the conditions with their icon code.
 * temperature, daValue (density altitude) and icon (a drawable id) are filled in by the app for
 * display.
 */
public class WeatherEntity {
    private int cod;
    private String name;
    private MainEntity main;
    private List<ItemEntity> weather;
    private float temperature;
    private float daValue;
    private int icon;

    public int getCod() {
        return cod;
    }

    public MainEntity getMain() {
        return main;
    }

    public List<ItemEntity> getWeather() {
        return weather;
    }

    public float getTemperature() {
        return temperature;
    }

    public void setTemperature(float temperature) {
        this.temperature = temperature;
    }

    public float getDaValue() {
        return daValue;
    }

    public void setDaValue(float daValue) {
        this.daValue = daValue;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    @Override
    public String toString() {
        return "WeatherEntity{cod=" + cod + ", name='" + name + "', main=" + main + ", weather=" + weather
                + ", temperature=" + temperature + ", daValue=" + daValue + "}";
    }

    public static class MainEntity {
        private float temp;
        private float pressure;
        private double humidity;

        public float getTemp() {
            return temp;
        }

        public float getPressure() {
            return pressure;
        }

        public double getHumidity() {
            return humidity;
        }

        @Override
        public String toString() {
            return "{temp=" + temp + ", pressure=" + pressure + ", humidity=" + humidity + "}";
        }
    }

    public static class ItemEntity {
        private int id;
        private String main;
        private String description;
        private String icon;

        public String getIcon() {
            return icon;
        }

        @Override
        public String toString() {
            return "{id=" + id + ", main='" + main + "', description='" + description + "', icon='" + icon + "'}";
        }
    }
}
