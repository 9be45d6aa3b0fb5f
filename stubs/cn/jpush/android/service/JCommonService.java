// Stand-in for the background service base class of the push SDK (cn.jpush.android), which is not served by
// the registry. The push service is not rebuilt: this service offers no binding and does nothing.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
