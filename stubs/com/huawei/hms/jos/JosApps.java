// Stand-in for the app services entry of the app-store update service (com.huawei.hms.jos), which is not
// served by the registry.
package com.huawei.hms.jos;

import android.content.Context;

public class JosApps {
    public static AppUpdateClient getAppUpdateClient(Context context) {
        return new AppUpdateClient();
    }
}
