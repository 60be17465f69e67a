/*
 * Always throws com.umeng.analytics.pro.ee with the integer appended to the message, so ("len=",
 * 4) gives "len=4".
 */
package unnamed;

public final class ExceptionThrower {
    public static void throwWithMessage(String message, int value) throws com.umeng.analytics.pro.ee {
        throw new com.umeng.analytics.pro.ee(new StringBuilder(message).append(value).toString());
    }
}
