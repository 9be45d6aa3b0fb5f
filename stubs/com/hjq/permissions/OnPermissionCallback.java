// Stands for the request result callback of the permission library (com.hjq.permissions), not served by the registry.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    /** The permissions granted; allGranted when every requested permission is granted. */
    void onGranted(List<String> permissions, boolean allGranted);

    /** The permissions denied; doNotAskAgain when one of them can no longer be asked for in a dialog. */
    default void onDenied(List<String> permissions, boolean doNotAskAgain) {
    }
}
