/*
 * String helpers: they count non-overlapping matches, format numbers under Locale.ENGLISH so the
 * decimal separator is a dot on every device, build random alphanumeric strings, check for Chinese
 * characters and blank text, and fetch localized text through DeviceUtils' context. The methods
 * are independent and keep no state.
 */
package com.lanrania.base.utils;

import java.util.Locale;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.DeviceUtils;

/**
 * 字符串方法
 */
public class StrUtils {

    public static int count(String string, String delemiter) {
        int counter = 0;
        int index = 0;
        // The search resumes after the end of each match, so matches never overlap; for example,
        // "aaaa" with "aa" counts 2.
        while ((index = string.indexOf(delemiter, index)) >= 0) {
            index += delemiter.length();
            counter++;
        }
        return counter;
    }
    public static String format(String format, Object... args) {
        return String.format(Locale.ENGLISH, format, args);
    }

    public static String formatSymbol(int number, double doubleNumber){
        // Only values strictly above zero get an explicit "+". Negative values keep the minus sign
        // from formatting, and zero has no sign; formatSymbol(2, 1.5) gives "+1.50".
        if (doubleNumber > 0) {
            return "+"+StrUtils.format(number, doubleNumber);
        }else{
            return StrUtils.format(number, doubleNumber);
        }
    }

    public static String format2Point(Object... args) {
        return String.format(Locale.ENGLISH, "%.2f", args);
    }

    public static String format4Point(Object... args) {
        return String.format(Locale.ENGLISH, "%.4f", args);
    }

    public static String format(int number, Object... args) {
        // The precision is spliced into the pattern, so number 3 gives "%.3f". The argument must
        // be a floating-point value such as a Double or BigDecimal, or String.format throws
        // IllegalFormatConversionException.
        return String.format(Locale.ENGLISH, "%." + number + "f", args);
    }

    public static String getRandomString(int length) {
        Random random = new Random();
        StringBuffer sb = new StringBuffer();
        String str="abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";

        for (int i = 0; i < length; i++) {
            // Each character is picked uniformly from the 62 letters and digits; a length of 0 or
            // less returns "".
            int number = random.nextInt(str.length());
            char charAt = str.charAt(number);
            sb.append(charAt);
        }

        return sb.toString();
    }

    /**
     * 获取本地化的文本
     *
     * @param res
     * @return
     */
    public static String getLocalText(int res){
        return DeviceUtils.getContext().getResources().getText(res).toString();
    }


    /**
     * 生成大小写数字组合
     * @param length
     * @return
     */
    public static String getNumLargeSmallLetter(int length){
        StringBuffer sb=new StringBuffer();
        Random random=new Random();
        int t;

        char temp;
        for(int i = 0;i < length; i++){
            // Each position is first split evenly between letters and digits, then letters split
            // evenly between upper case (65 is 'A') and lower case (97 is 'a'), and digits are 48
            // ('0') plus 0 to 9. A given digit therefore appears with probability 1/20 and a given
            // letter with 1/104.
            t=random.nextInt(2);
            if(t%2==0){
                t=random.nextInt(2);
                if(t%2==0){
                    temp=(char)(random.nextInt(26)+65);
                }else{
                    temp=(char)(random.nextInt(26)+97);
                }
            }else{
                t=random.nextInt(10);
                temp=(char) (48+t);
            }
            sb.append(temp);
        }
        return sb.toString();
    }

    public static boolean judgeIncludeChinese(String str){
        // The range is the basic CJK Unified Ideographs block; find() returns true at the first
        // such character anywhere in the string.
        String regex = "[\u4e00-\u9fa5]";
        Pattern p = Pattern.compile(regex);
        Matcher m = p.matcher(str);
        if (m.find()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * null或全空格返回{@code true}
     * @param str
     * @return
     */
    public static boolean isSpace(String str) {
        if (str == null) return true;
        // An empty string also returns true, because the loop never runs.
        for (int i = 0, len = str.length(); i < len; ++i) {
            if (!Character.isWhitespace(str.charAt(i))) {
                return false;
            }
        }
        return true;
    }
}
