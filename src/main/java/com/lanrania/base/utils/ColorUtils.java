/*
 * Static helpers that build colour ints and ColorStateLists. evaluate blends two colours in linear
 * light, getColor maps a speed onto a green-yellow-orange ramp, and the two generate methods
 * derive state-dependent switch colours from one tint by lowering its alpha byte. getRanDomColor
 * builds a random "#rrggbb" string from getRandomBeen digits, which getColorByRgb falls back to
 * when given null.
 */
package com.lanrania.base.utils;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;

import com.lanrania.base.R;

import java.util.Random;

import androidx.core.content.ContextCompat;

public class ColorUtils {

    /**
     * In the state sets below a negated attribute means that state must be absent.
     */
    private static final int ENABLE_ATTR = android.R.attr.state_enabled;

    private static final int CHECKED_ATTR = android.R.attr.state_checked;

    private static final int PRESSED_ATTR = android.R.attr.state_pressed;

    /**
     * Evaluate color, the result is always opaque.
     * @param fraction completed fraction.
     * @param startValue start color
     * @param endValue end color
     * @return calculated color
     */
    public static Object evaluate(float fraction, Object startValue, Object endValue) {
        // Only the red, green and blue bytes are read; the alpha of both inputs is ignored.
        int startInt = (Integer) startValue;
        float startR = ((startInt >> 16) & 0xff) / 255.0f;
        float startG = ((startInt >>  8) & 0xff) / 255.0f;
        float startB = ((startInt)       & 0xff) / 255.0f;

        int endInt = (Integer) endValue;
        float endR = ((endInt >> 16) & 0xff) / 255.0f;
        float endG = ((endInt >>  8) & 0xff) / 255.0f;
        float endB = ((endInt)       & 0xff) / 255.0f;

        // convert from sRGB to linear
        startR = (float)Math.pow(startR, 2.2);
        // Raising each channel to 2.2 approximates sRGB-to-linear, so the blend is done on light
        // intensity rather than on encoded values.
        startG = (float)Math.pow(startG, 2.2);
        startB = (float)Math.pow(startB, 2.2);

        endR = (float)Math.pow(endR, 2.2);
        endG = (float)Math.pow(endG, 2.2);
        endB = (float)Math.pow(endB, 2.2);

        // compute the interpolated color in linear space
        float r = startR + fraction * (endR - startR);
        // fraction 0 gives the start colour and 1 gives the end colour.
        float g = startG + fraction * (endG - startG);
        float b = startB + fraction * (endB - startB);

        // convert back to sRGB in the [0..255] range
        float a = 255.0f;
        // Black to white at fraction 0.5 gives linear 0.5, then 0.5^(1/2.2) is about 0.7297, times
        // 255 rounds to 186, so the midpoint is 0xFFBABABA rather than 0xFF808080.
        r = (float)Math.pow(r, 1.0/2.2) * 255.0f;
        g = (float)Math.pow(g, 1.0/2.2) * 255.0f;
        b = (float)Math.pow(b, 1.0/2.2) * 255.0f;

        // Alpha 255 shifted into the top byte sets the sign bit, so the returned Integer is
        // negative.
        return Math.round(a) << 24 | Math.round(r) << 16 | Math.round(g) << 8 | Math.round(b);
    }

    /**
     * Generate back color list with tint color.
     */
    public static ColorStateList generateBackColorWithTintColor(int tintColor) {
        // ColorStateList uses the first state set that matches, so the disabled entries must come
        // before the checked and pressed ones.
        final int frontColor = tintColor;

        // With an opaque tint 0xFFrrggbb, subtracting 0xE1000000 leaves alpha 0x1E and subtracting
        // 0xD0000000 leaves 0x2F, keeping the RGB bytes. The unchecked states use black at a fixed
        // low alpha.
        return new ColorStateList(
                new int[][]{
                        new int[]{-ENABLE_ATTR, CHECKED_ATTR},
                        new int[]{-ENABLE_ATTR},
                        new int[]{CHECKED_ATTR, PRESSED_ATTR},
                        new int[]{-CHECKED_ATTR, PRESSED_ATTR},
                        new int[]{CHECKED_ATTR},
                        new int[]{-CHECKED_ATTR},
                },
                new int[]{
                        frontColor - 0xE1000000,
                        0x10000000,
                        frontColor - 0xD0000000,
                        0x20000000,
                        frontColor - 0xD0000000,
                        0x20000000,
                }
        );
    }

    /**
     * Generate thumb color list with tint color.
     */
    public static ColorStateList generateThumbColorWithTintColor(int tintColor) {
        // For an opaque tint, subtracting 0xAA000000 leaves alpha 0x55 and 0x99000000 leaves 0x66;
        // OR with 0xFF000000 forces the checked thumb fully opaque whatever the tint's alpha.
        return new ColorStateList(
                new int[][]{
                        new int[]{-ENABLE_ATTR, CHECKED_ATTR},
                        new int[]{-ENABLE_ATTR},
                        new int[]{PRESSED_ATTR, -CHECKED_ATTR},
                        new int[]{PRESSED_ATTR, CHECKED_ATTR},
                        new int[]{CHECKED_ATTR},
                        new int[]{-CHECKED_ATTR},
                },
                new int[]{
                        tintColor - 0xAA000000,
                        0xFFBABABA,
                        tintColor - 0x99000000,
                        tintColor - 0x99000000,
                        tintColor| 0xFF000000,
                        0xFFEEEEEE,
                }
        );
    }

    /**
     * get color by speed
     * @param speed
     */
    public static int getColor(double speed, double maxSpeed, boolean transparent) {
        // The thresholds are fractions of maxSpeed: one fifth, one half and two thirds. With
        // maxSpeed 100, speeds below 20 are fixed green (78, 159, 92), and speeds of two thirds or
        // more are fixed orange (234, 117, 25).
        double part = maxSpeed / 5;
        int r, g, b = 0;
        if (speed < part) {
            r = 78;
            g = 159;
            b = 92;
        }
        else if (speed >= part && speed < maxSpeed * 2 / 3) {
            if (speed < maxSpeed / 2) {
                // Between part and half of maxSpeed the colour moves from green towards yellow
                // (238, 242, 4). With maxSpeed 100 and speed 35, fraction is 15/30 = 0.5, giving r
                // 158, g 200 and b 48 after truncation.
                float fraction = (float) ((speed - part) / (maxSpeed / 2 - part));
                r = (int) (78 + fraction * (238 - 78));
                g = (int) (159 + fraction * (242 - 159));
                b = (int) (92 + fraction * (4 - 92));
            }
            else {
                // From half to two thirds of maxSpeed the colour moves from yellow to orange.
                float fraction = (float) ((speed - maxSpeed / 2) / (maxSpeed * 2 / 3 - maxSpeed / 2));
                r = (int) (238 + fraction * (234 - 238));
                g = (int) (242 + fraction * (117 - 242));
                b = (int) (4 + fraction * (25 - 4));
            }
        }
        else {
            r = 234;
            g = 117;
            b = 25;
        }
        // Opaque gives alpha 255; the transparent case rounds 127.5 up to 128, so alpha is 0x80.
        int a = Math.round(255 * (transparent ? 0.5f : 1.0f)) << 24;
        return a | Math.round(r) << 16| Math.round(g) << 8| Math.round(b);
    }

    /**
     * Colour from RGB to int
     *
     * @param rgb
     */
    public static int getColorByRgb(final String rgb) {
        try {
            // A null argument is replaced by a random "#rrggbb" string; a string Color.parseColor
            // rejects is caught and -1 is returned.
            return Color.parseColor(null != rgb ? rgb : getRanDomColor());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * Get fast user color.
     *
     * @param context
     */
    public static int getFastColor(final Context context) {
        // Resolves the colour resource through ContextCompat, so the context's theme and
        // configuration apply.
        return ContextCompat.getColor(context, R.color.text_fast);
    }

    /**
     * RGB随机色
     */
    public static String getRanDomColor() {
        // A '#' and six hex digits form a string in the "#rrggbb" form that Color.parseColor
        // accepts.
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("#");
        for (int i = 0; i < 6; i++) {
            stringBuffer.append(getRandomBeen());
        }
        return String.valueOf(stringBuffer);
    }

    public static int getRandom(final int mod) {
        // A new Random is created on every call, so getRandomBeen builds one for each digit.
        Random random = new Random();
        int randomBeen = random.nextInt(mod);
        return randomBeen;
    }

    public static String getRandomBeen() {
        int randomBeen = getRandom(16);
        // nextInt(16) returns 0 to 15, and each value maps to one lowercase hex digit.
        switch (randomBeen) {
            case 0:
                return "0";
            case 1:
                return "1";
            case 2:
                return "2";
            case 3:
                return "3";
            case 4:
                return "4";
            case 5:
                return "5";
            case 6:
                return "6";
            case 7:
                return "7";
            case 8:
                return "8";
            case 9:
                return "9";
            case 10:
                return "a";
            case 11:
                return "b";
            case 12:
                return "c";
            case 13:
                return "d";
            case 14:
                return "e";
            case 15:
                return "f";
        }
        return "";
    }
}
