package unnamed;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Input checks of the sign-in and garage forms, and finding a pattern in a file line. */
public class RegexMatcher {
    private static final String EMAIL = "^\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*$";
    private static final String MOBILE_EXACT = "^1[3-9]\\d{9}$";
    /** New passwords: 6 to 20 letters and digits, with at least one of each. */
    private static final String PWD = "^(?=.*[0-9])(?=.*[A-Za-z])[0-9A-Za-z]{6,20}$";
    /** Existing passwords (set under older rules): 6 to 20 characters without spaces. */
    private static final String PWD_V2 = "^\\S{6,20}$";
    private static final String ZH = "[\\u4e00-\\u9fa5]";

    public static boolean isEmail(CharSequence input) {
        return isMatch(EMAIL, input);
    }

    public static boolean isMobileExact(CharSequence input) {
        return isMatch(MOBILE_EXACT, input);
    }

    public static boolean isPwd(CharSequence input) {
        return isMatch(PWD, input);
    }

    public static boolean isPwdV2(CharSequence input) {
        return isMatch(PWD_V2, input);
    }

    /** True when the text contains a Chinese character. */
    public static boolean isZh(CharSequence input) {
        return input != null && Pattern.compile(ZH).matcher(input).find();
    }

    public static boolean isMatch(String regex, CharSequence input) {
        return input != null && input.length() > 0 && Pattern.matches(regex, input);
    }

    /** The first part of input that matches regex, or null. */
    public static String getMatchesFirst(String regex, CharSequence input) {
        if (input == null) {
            return null;
        }
        Matcher matcher = Pattern.compile(regex).matcher(input);
        return matcher.find() ? matcher.group() : null;
    }
}
