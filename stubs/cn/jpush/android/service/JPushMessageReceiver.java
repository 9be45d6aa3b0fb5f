// Stand-in for the message receiver base class of the push SDK (cn.jpush.android), which is not served by
// the registry. The push service is not rebuilt: no push broadcast arrives, and the callbacks do nothing
// unless a subclass overrides them.
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;

public abstract class JPushMessageReceiver extends BroadcastReceiver {
    /** The push service's broadcasts are not decoded: there is no push service sending them. */
    @Override
    public void onReceive(Context context, Intent intent) {
    }

    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onNotifyMessageArrived(Context context, NotificationMessage notificationMessage) {
    }
}
