/*
 * Stand-in for JPush's cn.jpush.android.api.JPushMessage (the JPush Android SDK is not served):
 * the result of a tag, alias or mobile-number operation.
 */
package cn.jpush.android.api;

import java.util.Set;

public class JPushMessage {
    public String alias;
    public Set<String> tags;
    public String mobileNumber;
    public int sequence;
    public int errorCode;

    @Override
    public String toString() {
        return "JPushMessage{alias='" + alias + "', tags=" + tags + ", mobileNumber='" + mobileNumber
                + "', sequence=" + sequence + ", errorCode=" + errorCode + "}";
    }
}
