// Stand-in for an available update of the app-store update service (com.huawei.updatesdk), which is not
// served by the registry. The stand-in check never finds one.
package com.huawei.updatesdk.service.appmgr.bean;

import java.io.Serializable;

public class ApkUpgradeInfo implements Serializable {
}
