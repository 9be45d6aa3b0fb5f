// Stand-in for the push service SDK (cn.jpush.android), which is not served by the registry. The push
// service is not rebuilt: nothing registers with it, so there is no registration id.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    /** Does nothing: there is no push service to connect to. */
    public static void init(Context context) {
    }

    /** Empty: the device never registers with a push service. */
    public static String getRegistrationID(Context context) {
        return "";
    }
}
