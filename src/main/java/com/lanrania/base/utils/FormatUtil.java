/*
 * Static helpers that turn epoch timestamps, durations in seconds and date strings into display
 * text, and date strings back into epoch milliseconds. Many timestamp formatters share one rule: a
 * value below 10000000000 is taken as seconds and multiplied by 1000, otherwise as milliseconds.
 * formatTime(long, String) applies that rule for the short pattern wrappers, and there zero gives
 * an empty string. Duration text comes from formatDataFormS, which the formatMilFormS and
 * formatDataFormDS overloads feed. The class holds no fields, and each formatter call creates its
 * own SimpleDateFormat or Calendar.
 */
package com.lanrania.base.utils;

import android.os.Build;
import android.text.TextUtils;

import com.lanrania.base.model.DateInfo;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Currency;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.DensityUtils;
import unnamed.DeviceUtils;
import unnamed.AppConfig;

public class FormatUtil {
    /**
     * Parses a UTC string in yyyy-MM-dd'T'HH:mm:ss'Z' form and prints it as yyyy-MM-dd HH:mm:ss in
     * the device time zone; text that does not parse gives an empty string.
     */
    public static String convertToLocalTime(String time1) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault());
        // The 'Z' in the pattern is a quoted literal and is not read as a zone, so setting UTC
        // here is what makes the parsed instant correct.
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            Date date = sdf.parse(time1);
            SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            sdf2.setTimeZone(TimeZone.getDefault());
            return sdf2.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Returns an empty string unless startTime is positive, and appends " - " and the end date
     * only for a positive endTime; both values are epoch milliseconds.
     */
    public static String formatActivityDate(Long startTime, Long endTime) {
        if (startTime != null && startTime > 0) {
            StringBuilder sb = new StringBuilder();
            // With AppConfig.enabled on a Chinese device the dates are numeric yyyy.MM.dd;
            // otherwise they are built as the formatMonth text, the day, a comma and the year.
            if (AppConfig.enabled && DeviceUtils.isChinese()) {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd", Locale.US);
                sb.append(sdf.format(new Date(startTime)));
                if (endTime != null && endTime > 0) {
                    sb.append(" - ").append(sdf.format(new Date(endTime)));
                }
            } else {
                // One Calendar in the device zone is reused for the end time after the start
                // fields are read.
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(startTime);
                int startYear = calendar.get(Calendar.YEAR);
                // Calendar.MONTH is zero-based, so formatMonth receives 0 for the first month.
                int startMonth = calendar.get(Calendar.MONTH);
                int startDay = calendar.get(Calendar.DAY_OF_MONTH);
                sb.append(DensityUtils.formatMonth(startMonth)).append(" ").append(startDay).append(", ").append(startYear);
                if (endTime != null && endTime > 0) {
                    calendar.setTimeInMillis(endTime);
                    int endYear = calendar.get(Calendar.YEAR);
                    int endMonth = calendar.get(Calendar.MONTH);
                    int endDay = calendar.get(Calendar.DAY_OF_MONTH);
                    sb.append(" - ").append(DensityUtils.formatMonth(endMonth)).append(" ").append(endDay).append(", ").append(endYear);
                }
            }
            return sb.toString();
        }
        return "";
    }

    /**
     * Empty or null gives 0; otherwise the parsed value is divided by 6000000, e.g. "12000000"
     * gives 2.0. A non-numeric string throws NumberFormatException.
     */
    public static double formatDouble(String valSt) {
        if (!TextUtils.isEmpty(valSt)) {
            return Double.parseDouble(valSt) / 6000000;
        }
        return 0;
    }

    /**
     * Removes every img tag the pattern matches and leaves other markup; null or empty input is
     * returned as it is.
     */
    public static String formatHtml(String input) {
        if (TextUtils.isEmpty(input)) return input;
        if (input.contains("<img")) {
            String regex = "<img[^>]*src\\s*=\\s*(.*?)[^>]*?>";
            java.util.regex.Pattern patten = Pattern.compile(regex, Pattern.CASE_INSENSITIVE);
            Matcher matcher = patten.matcher(input);
            // String.replace drops all identical copies of a matched tag at once, so a repeated
            // tag is gone after its first match.
            while (matcher.find()) {
                String img = matcher.group();
                input = input.replace(img, "");
            }
        }
        return input;
    }

    /**
     * Negative input gives "". Minutes are not zero-padded. For example, 3725.5 s splits into hour
     * 1, minute 2 and 5.5 s, giving the prefix "1:2:". Seconds below 10 get a leading "0". The
     * seconds are rounded to accuracy first, so 59.6 s at accuracy 0 gives "1:00".
     */
    public static String formatDataFormS(int accuracy, double seconds, boolean isAll) {
        if (seconds < 0) {
            return "";
        }
        seconds = Double.parseDouble(StrUtils.format(accuracy, seconds));
        int minute = (int) Math.floor(seconds / 60);
        int hour = minute / 60;
        seconds = seconds - minute * 60;
        String time = "";
        if (hour > 0) {
            time = hour + ":";
        }
        // hour was taken from the full minute count before this step, so only the remainder below
        // 60 prints as minutes.
        minute = minute % 60;
        // isAll forces a "0:" minute field under one minute, so 5 s gets a "0:" prefix with isAll
        // and no minute field without it.
        if (isAll) {
            if (minute > 0) {
                time += (minute + ":");
            } else {
                time += "0:";
            }
        } else {
            if (minute > 0) {
                time += (minute + ":");
            }
        }
        if (accuracy == 0) {
            if (seconds < 10) {
                time += ("0" + StrUtils.format(accuracy, seconds));
            } else {
                time += StrUtils.format(accuracy, seconds);
            }
        } else {
            if (seconds < 10) {
                time += ("0" + StrUtils.format(accuracy, seconds));
            } else {
                time += StrUtils.format(accuracy, seconds);
            }
        }
        return time;
    }

    /**
     * Works on the raw seconds with no rounding step. The minute field always prints because the
     * minute count can't be negative here, e.g. 65.37 s gives "1:" followed by "0" and
     * StrUtils.format(2, 5.3).
     */
    public static String formatDataFormS(double s) {
        if (s < 0) {
            return "";
        }
        int minute = (int) Math.floor(s / 60);
        int hour = minute / 60;
        s = s - minute * 60;
        String time = "";
        if (hour > 0) {
            time = hour + ":";
        }
        minute = minute % 60;
        if (minute >= 0) {
            time += (minute + ":");
        }
        // Seconds are cut to tenths: 5.37 becomes 5.3.
        s = Math.floor(s * 10) / 10;
        if (s < 10) {
            time += ("0" + StrUtils.format(2, s));
        } else {
            time += StrUtils.format(2, s);
        }
        return time;
    }

    /**
     * Formats a duration in seconds; null gives an empty string.
     */
    public static String formatDataFormDS(Double dal) {
        if (dal == null) {
            return "";
        }
        return formatDataFormS(dal);
    }

    /**
     * format activity time
     */
    public static String formatMilFormS(String milDuration) {
        // The string is parsed as a float; a null or non-numeric value throws.
        return formatMilFormS(Float.parseFloat(milDuration));
    }

    public static String formatMilFormS(double milDuration) {
        // Uses accuracy 2 and always prints the minute field.
        return formatDataFormS(2, milDuration, true);
    }

    public static String formatMilFormS(int accuracy, double milDuration) {
        // The minute field is forced only when accuracy is 0.
        return formatDataFormS(accuracy, milDuration, accuracy == 0);
    }


    /**
     * timestamp->time
     */
    public static String formatTime(long time) {
        // Values below 10000000000 are taken as seconds, e.g. 86400 becomes 86400000 ms. Zero is
        // not rejected here, unlike in formatTime(long, String).
        if (time < 10000000000L) {
            time *= 1000;
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd HH:mm", Locale.US);
        return sdf.format(new Date(time));
    }

    /**
     * These pattern wrappers go through formatTime(long, String), so they share its zero check and
     * its seconds-to-milliseconds rule.
     */
    public static String formatTime5(long time) {
        return formatTime(time, "MM-dd");
    }

    public static String formatTimes(long time) {
        return formatTime(time, "MM/dd/yyyy");
    }

    public static String formatTimes2(long time) {
        return formatTime(time, "yyyy/MM/dd");
    }

    public static String formatTimes3(long time) {
        return formatTime(time, "dd/MM/yyyy");
    }

    public static String formatTimes4(long time) {
        return formatTime(time, "MM/dd yyyy");
    }

    /**
     * Zero gives an empty string; smaller values are scaled from seconds as in formatTime.
     */
    public static String formatTime6(long time) {
        if (time == 0) return "";
        if (time < 10000000000L) {
            time *= 1000;
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        return sdf.format(new Date(time));
    }

    public static String formatTime8(long time) {
        if (time == 0) return "";
        if (time < 10000000000L) {
            time *= 1000;
        }
        SimpleDateFormat sdf = new SimpleDateFormat("MM/dd yyyy", Locale.US);
        return sdf.format(new Date(time));
    }

    public static String formatTime7(long time) {

        if (time < 10000000000L) {
            time *= 1000;
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss", Locale.US);
        return sdf.format(new Date(time));
    }


    public static String formatTime4(long time) {
        if (time < 10000000000L) {
            time *= 1000;
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        return sdf.format(new Date(time));
    }

    /**
     * There is no seconds scaling here, so time must already be in milliseconds; it is printed in
     * the device zone.
     */
    public static String formatTime3(long time) {
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss", Locale.US);
        return sdf.format(new Date(time));
    }

    public static String formatTime2(long time) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.US);
        return sdf.format(new Date(time));
    }

    /**
     * Zero yields an empty string. Locale.US keeps the digits and any month text independent of
     * the device language, while the zone stays the device default.
     */
    public static String formatTime(long time, String format) {
        if (time == 0) {
            return "";
        }
        if (time < 10000000000L) {
            time *= 1000;
        }
        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.US);
        return sdf.format(new Date(time));
    }


    /**
     * Reads strDate with the given pattern as GMT and returns epoch milliseconds. On a parse
     * failure it prints the trace and returns 0, so 0 stands both for failure and for the epoch
     * itself.
     */
    public static long toTimeStamp(String strDate, String format) {
        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.US);
        long l = 0;
        try {
            sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
            Date date = sdf.parse(strDate);
            l = date.getTime();
            System.out.println("时间戳：" + l);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return l;
    }

    /**
     * Same contract with a fixed yyyy-MM-dd HH:mm:ss pattern read as UTC.
     */
    public static long toTimeStamp(String strDate) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        long l = 0;
        try {
            sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date date = sdf.parse(strDate);
            l = date.getTime();
            System.out.println("时间戳：" + l);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return l;
    }

    /**
     * Day-first pattern read as GMT; failure returns 0.
     */
    public static long toTimeStamp2(String strDate) {
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.US);
        long l = 0;
        try {
            sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
            Date date = sdf.parse(strDate);
            l = date.getTime();
            System.out.println("时间戳：" + l);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return l;
    }

    public static String getNewDate() {
        return getNewDate("yyyyMMddHHmmss");
    }

    /**
     * Current time in the default locale and zone, unlike the Locale.US formatters.
     */
    public static String getNewDate(String format) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
       return simpleDateFormat.format(new Date());
    }

    /**
     * time is in milliseconds and is printed in the default locale and zone.
     */
    public static String msFormat2(long time){
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        return simpleDateFormat.format(new Date(time));
    }

    /**
     * Splits milliseconds into hours, minutes and seconds without wrapping the hours, e.g. 3725000
     * gives "01:02:05" and 360000000 gives "100:00:00".
     */
    public static String formatMillisec(long millisec){
        return String.format("%02d:%02d:%02d",millisec/ 3600000 ,millisec/60000%60,millisec/1000%60);
    }

    /**
     * currency code -> currency symbol
     */
    public static String formatPrice(String currencyCode){
        // From API 29 the symbol comes from java.util.Currency, which throws
        // IllegalArgumentException for an unknown code. Older versions map only USD and CNY and
        // return any other code unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
            return  Currency.getInstance(currencyCode).getSymbol();
        }else {
            switch (currencyCode){
                case "USD":
                    return "$";
                case "CNY":
                    return "￥";
                default:
                    return currencyCode;
            }
        }
    }

    /**
     * Fields are read in the device time zone; hour runs from 0 to 23.
     */
    public static DateInfo formatSecToDate(long sec){
        Calendar c = Calendar.getInstance(TimeZone.getDefault());
        // sec is read as milliseconds, as the callers pass. Month is shifted to 1-based.
        c.setTimeInMillis(sec);
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH) + 1;
        int day = c.get(Calendar.DAY_OF_MONTH);
        int hour = c.get(Calendar.HOUR_OF_DAY);
        return new DateInfo(year,month,day,hour);
    }

    /**
     * format second to time: am pm
     */
    public static String formatSecToTime(long sec){
        // The hour stays in 24-hour form and minutes are not padded, so 14:05 gives "14:5 pm";
        // every hour from 12 on is marked pm.
        Calendar c = Calendar.getInstance(TimeZone.getDefault());
        c.setTimeInMillis(sec);
        int hour = c.get(Calendar.HOUR_OF_DAY);
        int min = c.get(Calendar.MINUTE);
        if (hour >= 12){
            return hour + ":" + min + " pm";
        }else {
            return hour + ":" + min + " am";
        }
    }

    /**
     * Epoch milliseconds of the start of today in the device zone, found by zeroing the time
     * fields.
     */
    public static long getCurrentDayStamp(){
        Calendar date = Calendar.getInstance();
        date.set(Calendar.HOUR_OF_DAY, 0);
        date.set(Calendar.MINUTE, 0);
        date.set(Calendar.SECOND, 0);
        date.set(Calendar.MILLISECOND, 0);
        return date.getTimeInMillis();
    }

}
