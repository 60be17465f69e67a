/*
 * Abstract regex pattern whose two static methods hand compiling and the PCRE-likeness check to
 * Guava's Platform. Subclasses supply flags, matchers, source text and string form.
 */
package unnamed;

public abstract class RegexPattern {

    public abstract int flags();

    public abstract Matcher matcher(CharSequence input);

    public abstract String pattern();

    @Override
    public abstract String toString();

    public static RegexPattern compile(String str) {
        return com.google.common.base.Platform.compilePattern(str);
    }

    public static boolean isPcreLike() {
        return com.google.common.base.Platform.patternCompilerIsPcreLike();
    }
}
