// Stand-in for a received notification of the push SDK (cn.jpush.android), which is not served by the
// registry. The push service is not rebuilt, so none is ever delivered.
package cn.jpush.android.api;

public class NotificationMessage {
    public String notificationContent;
    /** The JSON extras sent with the notification. */
    public String notificationExtras;
}
