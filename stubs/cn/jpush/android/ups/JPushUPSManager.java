// Stand-in for the push switch of the push SDK (cn.jpush.android), which is not served by the registry.
// The push service is not rebuilt: switching push on or off changes nothing and reports back at once.
package cn.jpush.android.ups;

import android.content.Context;

public class JPushUPSManager {
    public static void turnOnPush(Context context, UPSTurnCallBack callback) {
        callback.onResult(new TokenResult());
    }

    public static void turnOffPush(Context context, UPSTurnCallBack callback) {
        callback.onResult(new TokenResult());
    }
}
