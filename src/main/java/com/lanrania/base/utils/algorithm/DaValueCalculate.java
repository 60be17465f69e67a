/*
 * Computes density altitude from temperature, pressure, relative humidity and elevation. The dew
 * point gives the actual vapour pressure, and pressure is brought to the site's height. Moist-air
 * density follows, and that density is mapped to the height the standard atmosphere assigns it.
 */
package com.lanrania.base.utils.algorithm;

import com.lanrania.base.data.entity.WeatherEntity;

import unnamed.Logger2;

public class DaValueCalculate {
    /**
     * Polynomial approximation of saturation vapour pressure in hPa at t in °C. At t = 0 the
     * polynomial is about 1, giving 6.1078.
     */
    private static double calcVaporPressure_wobus(double t) {
        double c0 = .99999683;
        double c1 = -.90826951e-2;
        double c2 = .78736169e-4;
        double c3 = -.61117958e-6;
        double c4 = .43884187e-8;
        double c5 = -.29883885e-10;
        double c6 = .21874425e-12;
        double c7 = -.17892321e-14;
        double c8 = .11112018e-17;
        double c9 = -.30994571e-20;
        double p;

        p = c0 + t * (c1 + t * (c2 + t * (c3 + t * (c4 + t * (c5 + t * (c6 + t * (c7 + t * (c8 + t * (c9)))))))));

        return (6.1078 / (Math.pow(p, 8)));
    }

    /**
     * Converts geopotential height to geometric height with an Earth radius of 6369000 m; calcH is
     * its inverse.
     */
    private static double calcZ(double h) {
        double r = 6369000d;
        return r * h / (r - h);
    }

    private static double calcH(double z) {
        double r = 6369000d;
        return r * z / (z + r);
    }

    /**
     * Power-law reduction of pressure to geopotential height h; at h = 0 it returns press.
     */
    private static double calcAs2Press(double press, double h) {
        return Math.pow(Math.pow(press, 0.190263) - h * 8.417286e-05, 1d / 0.190263);
    }

    /**
     * Density in kg/m³ as the sum of dry-air and vapour terms; ×100 turns hPa into Pa, and
     * temperature is taken in kelvin.
     */
    private static double calcDensity(double pressure, double e, double Tavg) {
        double Md = 287.0531;
        double Mw = 461.49640;
        double tavgK = 273.15d + Tavg;
        double p = pressure - e;
        return e * 100d / (Mw * tavgK) + p * 100d / (Md * tavgK);
    }

    /**
     * Standard-atmosphere height for a density; 1.225 kg/m³ gives about 0 m.
     */
    private static double calcAltitude(double density) {
        double p = 2395.771308 * (density * 1000d) / 2.93481783e6;
        return -44.33076923076923 * (Math.exp(0.23496924566952423 * Math.log(p)) - 1d) * 1000d;
    }

    /**
     * Humidity is a percentage and must be above 0, since its logarithm is taken.
     */
    private static double e_calc(double temperature, double cur_press, double humidity, double elevation) {
        double Tc = temperature * 1.0d;
        double rh = humidity * 1.0d / 100d;
        double logRh = Math.log(rh);
        // dew point from temperature and relative humidity (Magnus formula)
        double gamma = Tc * 17.625d / (Tc + 243.04d);
        double dewPoint = (logRh + gamma) * 243.04d / (17.625d - Math.log(rh) - gamma);
        calcVaporPressure_wobus(Tc);
        // Saturation pressure at the dew point equals the actual vapour pressure.
        double e = calcVaporPressure_wobus(dewPoint);
        double h = calcH(1.0d * elevation);
        double p1 = calcAs2Press(cur_press * 1.0d, h);
        double rho = calcDensity(p1, e, Tc);
        double z = calcAltitude(rho);
        double Davalue = calcZ(z);
        return Davalue;
    }

    public static double get(WeatherEntity weatherEntity,double alt) {

        double davalue = e_calc(weatherEntity.getTemperature(),
                weatherEntity.getMain().getPressure(),
                weatherEntity.getMain().getHumidity(),
                alt);

        Logger2.i("davalue:" + davalue);
        return davalue;
    }
}
