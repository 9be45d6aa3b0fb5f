// Stand-in for the update check callback of the app-store update service (com.huawei.updatesdk), which is
// not served by the registry.
package com.huawei.updatesdk.service.otaupdate;

import android.content.Intent;

public interface CheckUpdateCallBack {
    /** The check's outcome; an update, if any, is the ApkUpgradeInfo extra "updatesdk_update_info". */
    void onUpdateInfo(Intent intent);

    void onMarketInstallInfo(Intent intent);

    void onMarketStoreError(int code);

    void onUpdateStoreError(int code);
}
