/*
 * Stand-in for JPush's cn.jpush.android.api.CustomMessage (the JPush Android SDK is not served):
 * a message delivered to the app without a notification.
 */
package cn.jpush.android.api;

public class CustomMessage {
    public String messageId;
    public String title;
    public String message;
    /** The message's extras, as JSON. */
    public String extra;

    @Override
    public String toString() {
        return "CustomMessage{messageId='" + messageId + "', title='" + title + "', message='" + message
                + "', extra='" + extra + "'}";
    }
}
